/*
 * Feeds ImageViewsActivity's pager one zoomable TouchImageView for each path in imgPaths. Remote
 * paths load through ImageLoader2 with a default placeholder, and any other path loads as a local
 * file through Picasso. Each page also gets a long-click handler that saves its image. The page
 * view itself is the key object handed back to the pager.
 */
package com.calvetor.activity.other;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common_library.widget.TouchImageView;
import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.SaveImageLongClickListener;
import com.squareup.picasso.Picasso;

import java.io.File;

class ImageViewPagerAdapter extends PagerAdapter {
  final ImageViewsActivity activity;

  ImageViewPagerAdapter(ImageViewsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // An identity check is enough because instantiateItem returns the same view it adds to the
    // container.
    return view == object;
  }

  /**
   * 加载查看大图
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    TouchImageView view = new TouchImageView(activity);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.MATCH_PARENT);
    view.setLayoutParams(params);
    // Any path that begins with http, including https, is treated as remote, and everything else
    // is treated as a file path.
    if (activity.imgPaths.get(position).startsWith("http")) {
      ImageLoader2.loadWithPlaceholder(activity.imgPaths.get(position), view, R.drawable.iv_weibo_default);
    } else {
      Picasso.with(activity).load(new File(activity.imgPaths.get(position))).into(view);
    }
    view.setOnLongClickListener(new SaveImageLongClickListener(activity, activity.imgPaths.get(position)));
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the page the pager is discarding, which undoes the addView in instantiateItem.
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // The count is read live from imgPaths, so the pager must be told whenever that list changes.
    return activity.imgPaths.size();
  }
}
