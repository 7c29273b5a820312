/*
 * Binds the six views of one score row to a TreasureMoreDetailActivity list ViewHolder: avatar,
 * user name, star bar, star container, time text and divider. ViewHolder's constructor calls
 * ButterKnife.bind(this, view), which runs bind with the inflated row as source; unbind nulls the
 * same six fields.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.StarBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class TreasureMoreDetailActivity$Myadapter$ViewHolder$$ViewBinder<T extends TreasureMoreDetailActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View        view;
        // Every lookup searches only the row given as source, so each inflated row gets its own
        // holder views.
        view = (View)finder.findRequiredView(source, R.id.img_head, "field \'imgHead\'");
        target.imgHead = (RoundedImageView)finder.castView(view, R.id.img_head, "field \'imgHead\'");
        view = (View)finder.findRequiredView(source, R.id.tv_username, "field \'tvUsername\'");
        target.tvUsername = (TextView)finder.castView(view, R.id.tv_username, "field \'tvUsername\'");
        view = (View)finder.findRequiredView(source, R.id.starBar, "field \'starBar\'");
        target.starBar = (StarBar)finder.castView(view, R.id.starBar, "field \'starBar\'");
        view = (View)finder.findRequiredView(source, R.id.ll_star, "field \'llStar\'");
        target.llStar = (LinearLayout)finder.castView(view, R.id.ll_star, "field \'llStar\'");
        view = (View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'");
        target.tvTime = (TextView)finder.castView(view, R.id.tv_time, "field \'tvTime\'");
        // vLine stays a plain View, so no castView step is needed; getView hides it on the last
        // row.
        view = (View)finder.findRequiredView(source, R.id.vLine, "field \'vLine\'");
        target.vLine = view;
    }

    @Override
    public void unbind(T target)
    {
        target.imgHead = null;
        target.tvUsername = null;
        target.starBar = null;
        target.llStar = null;
        target.tvTime = null;
        target.vLine = null;
    }
}
