/*
 * Shows the user's land holdings and income: a header with last week's income, the land count,
 * yesterday's date and yesterday's total, above a list of per-land profit rows. Data comes only
 * from getMyLandList(1, this). lazyLoad fires it with a loading dialog and pull-to-refresh fires
 * it without one. Both results arrive in onSuccess or onError, which first close the dialog and
 * the refresh spinner, then update the views or show a toast. Butter Knife binds the views in
 * onCreateView and unbinds them in onDestroyView.
 */
package com.calvetor.fragment.paiworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.activity.paiworld.HoldLandActivity;
import com.calvetor.adapter.paiworld.MyLandAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.paiworld.MyLandInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.DrawableTextView;
import com.calvetor.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MyLandFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener, RequestCallback {

    @Bind(R.id.tvLastWeekIncome)
    TextView tvLastWeekIncome;
    @Bind(R.id.dtvHaveLandNum)
    DrawableTextView mDtvHaveLandNum;
    @Bind(R.id.llHaveLandNum)
    LinearLayout mLlHaveLandNum;
    @Bind(R.id.tvDate)
    TextView mTvDate;
    @Bind(R.id.listView)
    NoScrollListView mListView;
    @Bind(R.id.tvYesterdayTotalIncome)
    TextView tvYesterdayTotalIncome;
    @Bind(R.id.ptrMyLand)
    PullToRefreshScrollView ptrMyLand;

    /**
     * Created once in initList and given the new profit list on each successful load.
     */
    private MyLandAdapter landAdapter;
    /**
     * Replaced by each successful response; a null profitList in a response is treated as empty.
     */
    private List<MyLandInfo.DataBean.ProfitListBean> profitList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_land;
    }

    @Override
    protected void initViews(View view) {

        initRefreshListener();

        initList();
    }

    private void initRefreshListener() {
        ptrMyLand.setOnRefreshListener(this);
    }

    private void initList() {
        View footview = LayoutInflater.from(context).inflate(R.layout.footview_look_all_income, null);
        DrawableTextView dtvLookAllIncome = (DrawableTextView) footview.findViewById(R.id.dtvLookAllIncome);
        // The footer's link opens the earning record screen through MyLandEarningClickListener.
        dtvLookAllIncome.setOnClickListener(new MyLandEarningClickListener(this));
        mListView.removeFooterView(footview);
        // The footer is added before setAdapter, which ListView required on releases before API
        // 19.
        mListView.addFooterView(footview);
        landAdapter = new MyLandAdapter(context);
        mListView.setAdapter(landAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Only the first load shows the loading dialog. onRefresh sends the same request without
        // it.
        startLoading();
        NetRequests.getMyLandList(1, this);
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

    /**
     * Reached through MyLandBinderClickListener, which the view binder sets on llHaveLandNum.
     */
    @OnClick(R.id.llHaveLandNum)
    public void onClick() {
        startActivity(new Intent(context, HoldLandActivity.class));
    }

    @Override
    public void onSuccess(Object response, int action) {
        // Any exception is printed and swallowed. Examples are a response that is not a MyLandInfo
        // or a null data object. The views keep whatever updates ran before the failing step.
        try {
            hideLoadingDialog();
            ptrMyLand.onRefreshComplete();
            MyLandInfo myLandInfo = (MyLandInfo) response;
            // A response that is neither successful nor failed changes nothing beyond closing the
            // indicators.
            if (myLandInfo.isSuccess()) {
                // Formatting with %s turns any value into text, so a null field shows as "null"
                // rather than throwing.
                tvLastWeekIncome.setText(String.format("%s", myLandInfo.data.lastWeekSumProfitTotal));
                mDtvHaveLandNum.setText(String.format("%s", myLandInfo.data.myWorldMapCount));
                mTvDate.setText(AppUtils.getInstance().formatDate(myLandInfo.data.yesterdayDate, "yyyy-MM-dd"));
                // Appends the π sign, so a total of 12.5 displays as "12.5π".
                tvYesterdayTotalIncome.setText(String.format("%sπ", myLandInfo.data.yesterdaySumProfitTotal));
                List<MyLandInfo.DataBean.ProfitListBean> profitList = myLandInfo.data.profitList;
                if (profitList == null) {
                    profitList = new ArrayList<>();
                }
                // The field is replaced, not merged, so a refresh drops rows missing from the new
                // response.
                MyLandFragment.this.profitList = profitList;
                landAdapter.setItems(profitList);
            } else if (myLandInfo.isFailed()) {
                ToastUtils.showToast(myLandInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int action) {
        try {
            hideLoadingDialog();
            ptrMyLand.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        NetRequests.getMyLandList(1, this);
    }
}
