/*
 * Supplies fragment_progress_query as its layout. initViews wires nothing, so the screen shows the
 * layout as inflated.
 */
package com.calvetor.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseFragment;

public class ProgressQueryFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_progress_query;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getLayoutId, and ButterKnife then binds to
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }
}
