/*
 * Binds the personal-data screen's views into the fields of a PersonalDataActivity and releases
 * them again. bind looks up each layout id in the given source, casts the view to the field's type
 * and stores it on the target. The head-photo row, the nickname row, the phone row and the edit
 * button all send taps to the target's single onClick(View), which switches on the view id. unbind
 * clears every field that bind set, so it belongs after bind for the same target.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class PersonalDataActivity$$ViewBinder<T extends com.calvetor.activity.mine.PersonalDataActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, and the quoted text names the
     * field or method in that error. castView casts to whatever type the target's field declares,
     * so a layout whose view type differs fails here at bind time rather than at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
        target.rivHead = finder.castView(view, R.id.riv_head, "field 'rivHead'");
        view = finder.findRequiredView(source, R.id.ll_headPhoto, "field 'llHeadPhoto' and method 'onClick'");
        target.llHeadPhoto = finder.castView(view, R.id.ll_headPhoto, "field 'llHeadPhoto'");
        // The listener captures target and forwards the clicked view. The debouncing base class
        // filters a second tap that arrives before the first is handled, so a rapid double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_usermame, "field 'tvUsermame'");
        target.tvUsermame = finder.castView(view, R.id.tv_usermame, "field 'tvUsermame'");
        view = finder.findRequiredView(source, R.id.ll_username, "field 'llUsername'");
        target.llUsername = finder.castView(view, R.id.ll_username, "field 'llUsername'");
        view = finder.findRequiredView(source, R.id.tv_nickmame, "field 'tvNickmame'");
        target.tvNickmame = finder.castView(view, R.id.tv_nickmame, "field 'tvNickmame'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.lv_otherInfo, "field 'lvOtherInfo'");
        target.lvOtherInfo = finder.castView(view, R.id.lv_otherInfo, "field 'lvOtherInfo'");
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
        target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
        // ll_nickName is bound only for its click and has no field on the target, so unbind has
        // nothing of it to clear.
        view = finder.findRequiredView(source, R.id.ll_nickName, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each field that bind assigned so the activity stops holding its views. Listeners set
     * on the views are not removed here.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.rivHead = null;
        target.llHeadPhoto = null;
        target.tvUsermame = null;
        target.llUsername = null;
        target.tvNickmame = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.tvAddress = null;
        target.lvOtherInfo = null;
        target.btnEdit = null;
        target.uploadView = null;
    }
}
