/*
 * Attaches the views of a RewardActivity. It looks up the title bar, both reward text views and
 * the list by id and casts each into its field, and unbind sets all four back to null. A missing
 * id makes findRequiredView fail with the quoted field name.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_reward1, "field 'tvReward1'");
        target.tvReward1 = finder.castView(view, R.id.tv_reward1, "field 'tvReward1'");
        view = finder.findRequiredView(source, R.id.tv_reward2, "field 'tvReward2'");
        target.tvReward2 = finder.castView(view, R.id.tv_reward2, "field 'tvReward2'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvReward1 = null;
        target.tvReward2 = null;
        target.listview = null;
    }
}
