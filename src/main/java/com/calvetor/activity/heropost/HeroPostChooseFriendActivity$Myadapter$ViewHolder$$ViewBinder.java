/*
 * Binds the four child views of one friend row into a ViewHolder. The source is the row view that
 * the holder's constructor passes to ButterKnife.bind, so this runs once for each newly inflated
 * row and not for recycled ones.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class HeroPostChooseFriendActivity$Myadapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.heropost.HeroPostChooseFriendActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv = finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
        target.nickname = finder.castView((View) finder.findRequiredView(source, R.id.nickname, "field 'nickname'"), R.id.nickname, "field 'nickname'");
        target.check = finder.castView((View) finder.findRequiredView(source, R.id.check, "field 'check'"), R.id.check, "field 'check'");
        target.llAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"), R.id.ll_all, "field 'llAll'");
    }

    /**
     * Clears the four row fields; nothing else in the holder is changed.
     */
    @Override
    public void unbind(T target) {
        target.iv = null;
        target.nickname = null;
        target.check = null;
        target.llAll = null;
    }
}
