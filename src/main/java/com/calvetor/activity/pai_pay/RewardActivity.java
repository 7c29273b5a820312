/*
 * Shows reward rules fetched over the network. onCreate binds the views, then initViews loads the
 * strings, colour, adapter, header and footer, and only then does loadRewardRule start the
 * request, because onSuccess writes into all of them. The response fills two styled rule lines and
 * appends the gift entries to the list.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.heromeeting.RewardAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heromeeting.RewardRuleInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class RewardActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_reward1)
    TextView tvReward1;
    @Bind(R.id.tv_reward2)
    TextView tvReward2;
    @Bind(R.id.listview)
    NoScrollListView listview;

    /**
     * The numeric fields hold the values from the latest successful response; they stay 0 until
     * one arrives.
     */
    int canNumber;
    int morePai;
    int topPai;
    /**
     * footerView is the inflated footer, and footerLayout is its container, whose background
     * onSuccess recolours.
     */
    View footerView;
    LinearLayout footerLayout;
    List<RewardRuleInfo.DataBean.GiftInfJsonBean> giftList;
    RewardAdapter rewardAdapter;
    String firstAwardText;
    String thanFirstText;
    String moreThanText;
    String peopleHourText;
    /**
     * Resolved colour int, inserted as the font colour attribute of the highlighted numbers.
     */
    int yellowColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);
        initViews();
        loadRewardRule();
    }

    public void loadRewardRule() {
        // The loading indicator shown here is hidden in both onSuccess and onError, so every
        // response path clears it.
        startLoading();
        // The result comes back to this activity through its RequestCallback methods; requestCode
        // is not checked there.
        NetRequests.getRewardRule(1, this);
    }

    @Override
    public void onSuccess(Object info, int requestCode) {
        hideLoadingDialog();
        RewardRuleInfo rewardRuleInfo = (RewardRuleInfo) info;
        if (rewardRuleInfo.isSuccess()) {
            topPai = rewardRuleInfo.data.topPai;
            canNumber = rewardRuleInfo.data.canNumber;
            morePai = rewardRuleInfo.data.morePai;
            // The footer colour depends on whether the gift count is even or odd: 4 gifts give
            // white and 3 give btn_grey.
            if (rewardRuleInfo.data.giftInfJson.size() % 2 == 0) {
                footerLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                footerLayout.setBackgroundColor(getResources().getColor(R.color.btn_grey));
            }

            // Example: canNumber 5 and morePai 10 produce "1." plus the moreThan text, a yellow 5,
            // the peopleHour text, a comma, the awardFirst text and a yellow 10 followed by "π。".
            tvReward1.setText(Html.fromHtml("1." + moreThanText +
                    "<font color='" + yellowColor + "'>" + canNumber + "</font>" + peopleHourText + "," +
                    firstAwardText + "<font color='" + yellowColor + "'>" + morePai + "</font>π。"));

            tvReward2.setText(Html.fromHtml("2." + thanFirstText +
                    firstAwardText + "<font color='" + yellowColor + "'>" + topPai + "</font>π。"));

            // The new entries are appended to the existing list rather than replacing it, so a
            // second successful response would add its gifts after the first.
            giftList.addAll(rewardRuleInfo.data.giftInfJson);
            rewardAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(rewardRuleInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // The error is turned into a message through ErrorMessages using the activity context,
        // then shown as a toast.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    public void initViews() {
        firstAwardText = getResources().getString(R.string.awardFirst);
        moreThanText = getResources().getString(R.string.moreThan);
        peopleHourText = getResources().getString(R.string.peopleHour);
        yellowColor = getResources().getColor(R.color.yellow_14);
        thanFirstText = getResources().getString(R.string.thanFirst);
        // giftList is the list the adapter holds, so onSuccess only has to fill this same list and
        // notify the adapter.
        giftList = new ArrayList<>();
        rewardAdapter = new RewardAdapter(context, giftList);
        listview.setAdapter(rewardAdapter);
        titleBar.setOnBackListener(this);
        // The header and footer are inflated with no parent because the list adds them as its own
        // rows.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_reward_head, null);
        listview.addHeaderView(headerView);
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_reward_bottom, null);
        // onSuccess needs footerLayout, so it has to be found here before the response arrives.
        footerLayout = (LinearLayout) footerView.findViewById(R.id.ll_);
        listview.addFooterView(footerView);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
}
