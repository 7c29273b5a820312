/*
 * Binds PublicNumberInfoActivity's view fields to the views with matching ids in the source, and
 * clears them again on unbind. Each field goes through findRequiredView and castView, which throw
 * with the quoted field description if a view is missing or has the wrong type. The follow and
 * unfollow buttons also get debounced listeners that hand clicks to the activity's onClick.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class PublicNumberInfoActivity$$ViewBinder<T extends PublicNumberInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If any lookup throws, bind stops there, so the remaining fields and listeners are left
        // unbound.
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.imgHead = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
        target.tbReceiveMessages = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tbReceiveMessages, "field 'tbReceiveMessages'"), R.id.tbReceiveMessages, "field 'tbReceiveMessages'");
        target.rlReceiveMessages = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlReceiveMessages, "field 'rlReceiveMessages'"), R.id.rlReceiveMessages, "field 'rlReceiveMessages'");
        target.tvPublicNumberName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPublicNumberName, "field 'tvPublicNumberName'"), R.id.tvPublicNumberName, "field 'tvPublicNumberName'");
        target.tvDiscoveryAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'"), R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'");
        target.tvPublicNumberExplain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPublicNumberExplain, "field 'tvPublicNumberExplain'"), R.id.tvPublicNumberExplain, "field 'tvPublicNumberExplain'");
        // The view is kept in a local so one instance can be cast into the field and also receive
        // the listener. The description names onClick as well, for the error text.
        View view2 = (View) finder.findRequiredView(source, R.id.btnAttention, "field 'btnAttention' and method 'onClick'");
        target.btnAttention = (Button) finder.castView(view2, R.id.btnAttention, "field 'btnAttention'");
        view2.setOnClickListener(new InfoFirstClickListener(this, target));
        View view3 = (View) finder.findRequiredView(source, R.id.btnUnAttention, "field 'btnUnAttention' and method 'onClick'");
        target.btnUnAttention = (Button) finder.castView(view3, R.id.btnUnAttention, "field 'btnUnAttention'");
        // The unfollow button gets its own listener class, built the same way with this binder and
        // the target.
        view3.setOnClickListener(new InfoSecondClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the fields but does not touch the listeners already set on the views.
        target.titleBar = null;
        target.imgHead = null;
        target.tbReceiveMessages = null;
        target.rlReceiveMessages = null;
        target.tvPublicNumberName = null;
        target.tvDiscoveryAccount = null;
        target.tvPublicNumberExplain = null;
        target.btnAttention = null;
        target.btnUnAttention = null;
    }
}
