/*
 * Shows a deposit screen with a pager of deposit pages and a row that opens a chooser of deposit
 * modes. initViews sets up the pager on page 0 and builds the chooser's item list. A pick in the
 * chooser sets the row's label and jumps the pager to the page at the same index.
 */
package com.calvetor.fragment.sharetrading;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.view.CommonChooseDialogFragment;
import com.calvetor.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class OtherDepositFragment extends BaseFragment implements CommonChooseDialogFragment.OnItemChosenListener {
    private RechargeOrDrawActivity rechargeActivity;
    @Bind(R.id.tvDepositMode)
    TextView tvDepositMode;
    @Bind(R.id.llDepositMode)
    LinearLayout llDepositMode;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    private CommonChooseDialogFragment chooseDialog;
    private List<String> items=new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host is not a RechargeOrDrawActivity, the cast error is caught and
            // rechargeActivity stays null.
            rechargeActivity = (RechargeOrDrawActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_deposit;
    }

    @Override
    protected void initViews(View view) {
        initViewPager();
        initChooseDialog();
    }

    //初始化ViewPager
    private void initViewPager() {
        DepositFragmentList listFragments=new DepositFragmentList(this);
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentListPagerAdapter pagerAdapter=new FragmentListPagerAdapter(getChildFragmentManager(),listFragments);
        viewPager.setAdapter(pagerAdapter);
        // Passing false jumps to the first page without animation.
        viewPager.setCurrentItem(0,false);
    }

    //初始化充值方式选择对话框
    private void initChooseDialog() {
        chooseDialog = new CommonChooseDialogFragment();
        chooseDialog.setOnItemChosenListener(this);
        items.clear();
        // The list position is used directly as the page index in onItemChosen, so this order must
        // follow the page order of DepositFragmentList.
        items.add(getStringRes(R.string.paiDeposit));
        items.add(getStringRes(R.string.thirdDeposit));
    }
    /**
     * Resolves text through the context held by BaseFragment.
     */
    private String getStringRes(int stringID){
        return context.getResources().getString(stringID);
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
        ButterKnife.unbind(this);

    }

    @OnClick(R.id.llDepositMode)
    public void onClick() {
        // The chooser is not shown once the host activity is finishing.
        if (!rechargeActivity.isFinishing()) {
            chooseDialog.show(rechargeActivity.getFragmentManager(), "chooseDialog");
            chooseDialog.setItems(items);
        }
    }

    @Override
    public void onItemChosen(int index) {
        // The index is used both to read the label and as the page number, so 0 shows the
        // paiDeposit page.
        tvDepositMode.setText(items.get(index));
        viewPager.setCurrentItem(index,false);
    }
}
