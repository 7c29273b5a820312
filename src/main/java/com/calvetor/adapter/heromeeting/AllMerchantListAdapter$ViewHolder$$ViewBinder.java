/*
 * Binds the three views of one merchant row to the matching AllMerchantListAdapter.ViewHolder
 * fields. bind looks up each view by id in the source and casts it to the field's type, and unbind
 * clears the same fields.
 */
package com.calvetor.adapter.heromeeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class AllMerchantListAdapter$ViewHolder$$ViewBinder<T extends AllMerchantListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout without one of these ids fails here, and the quoted
   * field name only labels that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_store, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id.img_store, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id.tv_storeName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_storeName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_storeExplain, "field 'tvStoreExplain'");
    target.tvStoreExplain = finder.castView(view, R.id.tv_storeExplain, "field 'tvStoreExplain'");
  }

  /**
   * Setting the three fields back to null drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.imgStore = null;
    target.tvStoreName = null;
    target.tvStoreExplain = null;
  }
}
