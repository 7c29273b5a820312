/*
 * Shows a sort header that opens and closes a grid of sort names in place, with no popup.
 * initViews fills the grid from the same merchantSort array the list fragment uses. A tap on the
 * sort bar flips the grid's visibility and the arrow, and the back button finishes the activity.
 * No list requests are sent.
 */
package com.calvetor.fragment.heromeeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.heromeeting.MerchantSortAdapter;
import com.calvetor.base.BaseFragment;

public class AllMerchantGoogle extends BaseFragment {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_sort)
    TextView tvSort;

    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.ll_allMerchantSort)
    LinearLayout llAllMerchantSort;
    @Bind(R.id.gv_sort)
    GridView gvSort;

    MerchantSortAdapter sortAdapter;

    String[] sortNames;
    /**
     * Mirrors gvSort's visibility, so each tap on the sort bar flips between shown and hidden.
     */
    boolean sortShowing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allmerchant_google;
    }

    @Override
    protected void initViews(View view) {
        // sortNames and sortAdapter are set here, so the grid has rows only once this has run
        // after binding.
        sortNames = getResources().getStringArray(R.array.merchantSort);
        sortAdapter = new MerchantSortAdapter(context, sortNames);
        gvSort.setAdapter(sortAdapter);
        gvSort.setOnItemClickListener(itemClickListener);
    }


    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound after the base class creates the layout and unbound in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_allMerchantSort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            // The grid starts in the layout's own visibility state while sortShowing starts false,
            // so the first tap shows the grid.
            case R.id.ll_allMerchantSort:
                if (sortShowing) {
                    sortShowing = false;
                    gvSort.setVisibility(View.GONE);
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
                } else {
                    sortShowing = true;
                    gvSort.setVisibility(View.VISIBLE);
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_top);
                }
                break;
        }
    }


}
