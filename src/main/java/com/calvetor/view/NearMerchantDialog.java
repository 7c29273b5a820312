/*
 * Shows a borderless popup with one merchant's name, type and address. The caller sets the three
 * values with the setters, and onResume copies them into the views bound in onCreateView. Setter
 * calls made after that change nothing on screen until the next resume. Tapping the delete icon or
 * the root layout closes the popup, while tapping the name row only forwards to the optional
 * OnMerchantActionListener.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.entitys.MerchantTypeEnum;

public class NearMerchantDialog extends DialogFragment {

    public interface OnMerchantActionListener {
        void onNameClicked();
    }

    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.ivArrow)
    ImageView ivArrow;
    @Bind(R.id.tvMerchantType)
    TextView tvMerchantType;
    @Bind(R.id.tvMerchantAddress)
    TextView tvMerchantAddress;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;
    @Bind(R.id.rlRoot)
    RelativeLayout rlRoot;

    /**
     * These defaults mean unset: an empty name or address leaves the layout's own text in place,
     * and type 0 is still looked up like any other value.
     */
    private String merchantName = "";
    private int merchantType = 0;
    private String merchantAddress = "";

    /**
     * onClick skips this while it is null, so the merchant-name row does nothing until
     * setListener is called.
     */
    public OnMerchantActionListener listener;

    public void setListener(OnMerchantActionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and the window background made transparent, so only the
        // inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View v = inflater.inflate(R.layout.dialog_near_merchant, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantType(int merchantType){
        this.merchantType = merchantType;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    @Override
    public void onResume() {
        super.onResume();
        bindMerchantInfo();
    }

    /**
     * MerchantTypeEnum.MerchantType.getMerchantType maps the stored int to a string resource id,
     * which is resolved through the host activity, so the dialog must be attached when this runs.
     */
    private void bindMerchantInfo() {
        if (!TextUtils.isEmpty(merchantName)) {
            tvMerchantName.setText(merchantName);
        }
        if (!TextUtils.isEmpty(merchantAddress)) {
            tvMerchantAddress.setText(merchantAddress);
        }

        String merchantTypeText = getActivity().getResources().getString(MerchantTypeEnum.MerchantType.getMerchantType(merchantType));
        tvMerchantType.setText(merchantTypeText);
    }

    /**
     * Unbinding here clears the view fields after the hierarchy is gone; bindMerchantInfo runs
     * only from onResume, while the views are still bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.rlRoot, R.id.rlMerchantName, R.id.ivDelete})
    public void onClick(View v) {
        // Dispatch is by view id. The name row does not dismiss, so the listener decides whether
        // the popup stays open.
        switch (v.getId()) {
            case R.id.rlMerchantName:
                if (listener != null) {
                    listener.onNameClicked();
                }
                break;
            case R.id.ivDelete:
                dismiss();
                break;
            case R.id.rlRoot:
                dismiss();
                break;
        }
    }
}
