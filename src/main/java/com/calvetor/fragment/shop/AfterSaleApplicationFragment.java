/*
 * Shows the after-sale application layout. Its button starts ReceivingInfoActivity for a result
 * with request code 0, through ReceivingInfoClickListener. When that result comes back,
 * onActivityResult only logs the codes.
 */
package com.calvetor.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.utils.Logger;

public class AfterSaleApplicationFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_application;
    }

    @Override
    protected void initViews(View rootView) {
        // The view with id button must be a Button in this layout, or the cast fails.
        Button button= (Button) rootView.findViewById(R.id.button);
        button.setOnClickListener(new ReceivingInfoClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two codes are joined around a marker string, so request 0 and result -1 log as
        // "0=========Fragment=========-1".
        Logger.logObject((Object) (requestCode+"=========Fragment========="+resultCode));
    }

}
