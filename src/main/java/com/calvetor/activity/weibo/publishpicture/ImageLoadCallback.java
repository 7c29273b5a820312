/*
 * Picasso load callback that, once the image has loaded, makes the target view visible and raises
 * it above its siblings; a failed load leaves the view as it was.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * 图片加载的回调，加载成功后显示图片
 */
class ImageLoadCallback implements Callback {
    final AlbumViewPager.AlbumPageListener listener;
    final MatrixImageView imageView;

    ImageLoadCallback(AlbumViewPager.AlbumPageListener listener,
                      MatrixImageView srcImage) {
        this.listener = listener;
        this.imageView = srcImage;
    }

    @Override
    public void onSuccess() {
        imageView.setVisibility(View.VISIBLE);
        imageView.getParent().bringChildToFront(imageView); //此行代码是将下载好的图片，放置在视图层次的最顶端
    }

    @Override
    public void onError() {
    }
}
