/*
 * Screen with two radio tabs over a NoScrollViewPager. initViews attaches the tab listener and
 * fills the pager with the fragments from CreatePaiDepositPagerFragments, starting on the first
 * page. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.calvetor.fragment.sharetrading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.view.MyRadioButton;
import com.calvetor.view.NoScrollViewPager;

public class CreatePaiDepositFragment extends BaseFragment {

    @Bind(R.id.rbDeposit)
    MyRadioButton rbDeposit;

    @Bind(R.id.rbBuy)
    MyRadioButton rbBuy;

    @Bind(R.id.rGroup)
    RadioGroup rGroup;

    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_pai_deposit;
    }

    @Override
    protected void initViews(View view) {

        rGroup.setOnCheckedChangeListener(tabCheckedListener);
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private void initViewPager() {
        CreatePaiDepositPagerFragments paiPagerFragments = new CreatePaiDepositPagerFragments(this);
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), paiPagerFragments);
        viewPager.setAdapter(adapter);
        // Starts on page 0, and false switches to it without a scroll animation.
        viewPager.setCurrentItem(0, false);

    }

    /**
     * Page switching on tab changes is handled by this separate listener built from the fragment.
     */
    private RadioGroup.OnCheckedChangeListener tabCheckedListener = new CreatePaiDepositCheckedChangeListener(this);

}
