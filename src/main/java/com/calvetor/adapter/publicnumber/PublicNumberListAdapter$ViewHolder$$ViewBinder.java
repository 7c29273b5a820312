/*
 * Binds the head image and two text views of a PublicNumberListAdapter row holder. bind looks up
 * each id in the row with findRequiredView, which fails with the quoted field name when the id is
 * absent, and casts the view into the matching holder field. unbind sets all three fields back to
 * null, so the holder drops its view references.
 */
package com.calvetor.adapter.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class PublicNumberListAdapter$ViewHolder$$ViewBinder<T extends PublicNumberListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_publicNumberName, "field 'tvPublicNumberName'");
    target.tvPublicNumberName = finder.castView(view, R.id.tv_publicNumberName, "field 'tvPublicNumberName'");
    view = finder.findRequiredView(source, R.id.tv_publicNumberMsg, "field 'tvPublicNumberMsg'");
    target.tvPublicNumberMsg = finder.castView(view, R.id.tv_publicNumberMsg, "field 'tvPublicNumberMsg'");
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvPublicNumberName = null;
    target.tvPublicNumberMsg = null;
  }
}
