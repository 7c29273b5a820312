/*
 * Connects the five view fields of UnOverdueFragment to the layout it inflates: the pull list, its
 * empty-state text, the size and used texts, and the prop container. unbind clears them again. The
 * fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, and
 * these two calls reach this class's methods.
 */
package com.calvetor.fragment.treasure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class UnOverdueFragment$$ViewBinder<T extends UnOverdueFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be present in the layout. A missing one stops binding with a message that names
   * the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.tvSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'");
    target.tvUsed = finder.castView((View) finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'"), R.id.tv_used, "field 'tvUsed'");
    target.llProp = finder.castView((View) finder.findRequiredView(source, R.id.ll_prop, "field 'llProp'"), R.id.ll_prop, "field 'llProp'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.tvSize = null;
    target.tvUsed = null;
    target.llProp = null;
  }
}
