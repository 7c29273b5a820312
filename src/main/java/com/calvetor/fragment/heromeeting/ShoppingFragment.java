/*
 * Hosts a two-page pager switched by two title views, a sort grid that a header opens and closes,
 * and a back button that finishes the host activity. Clicks reach the two onClick methods through
 * the bindings made in onCreateView. The title views call switchTab, which moves the pager and
 * marks one title as chosen. The sort header flips sortExpanded, which drives both the grid's
 * visibility and the arrow drawable.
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
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.adapter.heromeeting.MerchantSortAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class ShoppingFragment extends BaseFragment {

    @Bind(R.id.vp_viewpager)
    NoScrollViewPager vpViewpager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.stvNearMerchant)
    SwitchTitleView stvNearMerchant;
    @Bind(R.id.stvAllMerchant)
    SwitchTitleView stvAllMerchant;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.ll_allMerchantSort)
    LinearLayout llAllMerchantSort;
    @Bind(R.id.gv_sort)
    GridView gvSort;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Tracks whether gvSort is shown; it starts false, so the first header click shows the grid
     * and sets the upward arrow.
     */
    boolean sortExpanded = false;
    FragmentListPagerAdapter sortAdapter;
    String[] sortNames;
    MerchantSortAdapter merchantSortAdapter;
    AdapterView.OnItemClickListener itemClickListener = new ShoppingSortItemClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    /**
     * Nothing is set up here; all view wiring comes from the bindings made in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Only 0 and 1 are handled, and any other index leaves the pager and titles unchanged. Index 0
     * selects stvNearMerchant and page 0; index 1 selects stvAllMerchant and page 1.
     */
    public void switchTab(int index) {
        switch (index) {
            case 0:
                vpViewpager.setCurrentItem(0);
                stvNearMerchant.setChooseStatue(true);
                stvAllMerchant.setChooseStatue(false);
                break;

            case 1:
                stvNearMerchant.setChooseStatue(false);
                stvAllMerchant.setChooseStatue(true);

                vpViewpager.setCurrentItem(1);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, so switchTab and onClick must not run again
        // until the view is recreated.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_allMerchantSort, R.id.stvNearMerchant, R.id.stvAllMerchant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_allMerchantSort:
                // The flag, the arrow drawable and the grid visibility are changed together, so
                // they stay matched as long as only this handler changes gvSort.
                if (sortExpanded) {
                    sortExpanded = false;
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
                    gvSort.setVisibility(View.GONE);
                } else {
                    sortExpanded = true;
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_top);
                    gvSort.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.stvNearMerchant:
                switchTab(0);
                break;
            case R.id.stvAllMerchant:
                switchTab(1);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
