/*
 * Shows a promotion screen with a cover image, a countdown, the top three ranked users and totals,
 * all filled from one network request. onCreate binds the views, writes placeholder text, calls
 * startLoading and sends the request. The result comes back to onSuccess or onError, and both end
 * the pull-to-refresh and hide the loading dialog before they touch the views. A successful
 * response is drawn by showChainPaiInfo, which also replaces the one countDownTimer the activity
 * keeps; onDestroy cancels that timer. Pulling down sends the same request again, and three
 * clickable views open other screens.
 */
package com.calvetor.activity.pai_pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.activity.other.WebViewActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ChainPaiInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 功能   链派
 */
public class ChainPaiActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback {
    /**
     * Assigned by the generated binder during ButterKnife.bind in onCreate and null before that,
     * so nothing may read these fields earlier.
     */
    @Bind(R.id.titleBar)
    TitleBar                titleBar;
    @Bind(R.id.ivUserHeadportrait1)
    RoundedImageView        ivUserHeadportrait1;
    @Bind(R.id.tvUserName1)
    TextView                tvUserName1;
    @Bind(R.id.tvGeneralizeNumber1)
    TextView                tvGeneralizeNumber1;
    @Bind(R.id.ivUserHeadportrait2)
    RoundedImageView        ivUserHeadportrait2;
    @Bind(R.id.tvUserName2)
    TextView                tvUserName2;
    @Bind(R.id.tvGeneralizeNumber2)
    TextView                tvGeneralizeNumber2;
    @Bind(R.id.ivUserHeadportrait3)
    RoundedImageView        ivUserHeadportrait3;
    @Bind(R.id.tvUserName3)
    TextView                tvUserName3;
    @Bind(R.id.tvGeneralizeNumber3)
    TextView                tvGeneralizeNumber3;
    @Bind(R.id.btnImmediatelyParticipation)
    Button                  btnImmediatelyParticipation;
    @Bind(R.id.activityRuleContent3)
    TextView                activityRuleContent3;
    @Bind(R.id.tvLinkStartDate)
    TextView                tvLinkStartDate;
    @Bind(R.id.tvActivityAwardHint)
    TextView                tvActivityAwardHint;
    @Bind(R.id.tvClickLookRuleDetails)
    TextView                tvClickLookRuleDetails;
    @Bind(R.id.rlRankingList1)
    RelativeLayout          rlRankingList1;
    @Bind(R.id.rlRankingList2)
    RelativeLayout          rlRankingList2;
    @Bind(R.id.rlRankingList3)
    RelativeLayout          rlRankingList3;
    @Bind(R.id.tvNoPai)
    TextView                tvNoPai;
    @Bind(R.id.tvActivityCountDown1)
    TextView                tvActivityCountDown1;
    @Bind(R.id.tvActivityPeopleNumber)
    TextView                tvActivityPeopleNumber;
    @Bind(R.id.refreshScrollView)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.ivChainPaiImage)
    ImageView               ivChainPaiImage;
    /**
     * The single running timer; a new one replaces it on every successful load, and it stays null
     * until the first response.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chainpai);
        // Views must be bound before initViews, which sets listeners and text on them.
        ButterKnife.bind(this);
        initViews();
        // startLoading is called before the request is sent, so the hideLoadingDialog call in
        // either callback comes after it.
        startLoading();
        loadChainPai();
    }



    public void initViews() {
        titleBar.setOnBackListener(this);
        refreshScrollView.setOnRefreshListener(this);
        // Each rank row starts with a count of 0 until data arrives; the int from getColor is
        // written into the font tag as its decimal value, and showChainPaiInfo reuses the same
        // markup with the real count.
        tvGeneralizeNumber1.setText(Html.fromHtml(getString(R.string.generalize)+"<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+ "0 " + "</font>"+ getString(R.string.people)));
        tvGeneralizeNumber2.setText(Html.fromHtml(getString(R.string.generalize)+"<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+ "0 " + "</font>"+ getString(R.string.people)));
        tvGeneralizeNumber3.setText(Html.fromHtml(getString(R.string.generalize)+"<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+ "0 " + "</font>"+ getString(R.string.people)));
        tvActivityAwardHint.setText(Html.fromHtml(getString(R.string.activityAwardHint)+"<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+ getString(R.string.clickLookDetails) + " " + "</font>"));
        // Plain setText, so the angle brackets are shown as literal characters and not read as
        // markup.
        tvClickLookRuleDetails.setText("<<"+getString(R.string.clickLookRuleDetails)+">>");
    }

    private void loadChainPai() {
        // Request code 1 is passed back to both callbacks, which do not check it; a pull-down
        // refresh runs this same call.
        NetRequests.getChainPai(1, this);
    }

    //格式化时间为0s、01:11这种形式
    public <T> String formatTime(T time) {
        // A null value gives the literal 0s form; any other value goes through its string form, so
        // a non-numeric value makes parseDouble throw.
        if (time == null) {
            return "0s";
        }
        Double timeD = Double.parseDouble(time + "");
        // Splits a count of seconds by truncation: for 3725, hours is 1, minutes is (62.08 - 60)
        // cut to 2, and seconds is 3725 - 120 - 3600 = 5.
        Integer hours = (int) (timeD / 3600);
        Integer minutes = (int) ((timeD / 60) - hours * 60);
        Integer seconds = (int) ((timeD - minutes * 60 - hours * 60 * 60));
        // With hours there are three fields, so 3725 gives 01:02:05; the 0 flag and width 2 pad
        // each part, and the comma flag only groups values of 1000 or more.
        if (hours > 0) {
            return String.format("%1$,02d:%2$,02d:%3$,02d", hours, minutes, seconds);
        } else if (minutes > 0) {
            // Under an hour only minutes and seconds are shown, so 75 gives 01:15.
            return String.format("%1$,02d:%2$,02d", minutes, seconds);
        } else {
            // Same pattern as the branch above, so under a minute the minutes field stays, e.g. 42
            // gives 00:42.
            return String.format("%1$,02d:%2$,02d", minutes, seconds);
        }
    }
    @Override
    public void onSuccess(Object object, int requestCode) {
        // Done first, so the refresh header and the loading dialog are cleared whether or not the
        // response reports success.
        refreshScrollView.onRefreshComplete();
        hideLoadingDialog();
        ChainPaiInfo chainPaiInfo = (ChainPaiInfo) object;
        if (chainPaiInfo.isSuccess()) {
            showChainPaiInfo(chainPaiInfo);
        } else {
            // A failed response only shows its message; the views keep what the previous load or
            // initViews put there.
            ToastUtils.showToast(chainPaiInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        refreshScrollView.onRefreshComplete();
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        // On a network error the ranking rows are hidden and the empty-state text is shown, even
        // if an earlier load had filled them.
        tvNoPai.setVisibility(View.VISIBLE);
        rlRankingList1.setVisibility(View.GONE);
        rlRankingList2.setVisibility(View.GONE);
        rlRankingList3.setVisibility(View.GONE);
    }
    private void showChainPaiInfo(ChainPaiInfo chainPaiInfo) {
        if (chainPaiInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(chainPaiInfo.data.imageUrl)){
            // The image is resized to the view's current width and height, so its size depends on
            // the view having been laid out when the response arrives.
            Picasso.with(context).load(chainPaiInfo.data.imageUrl).resize(ivChainPaiImage.getWidth(),ivChainPaiImage.getHeight()).into(ivChainPaiImage);
        }

        //倒计时超过一小时或为负数时按0处理
        if (chainPaiInfo.data.lastGiveTimes > 3600 || chainPaiInfo.data.lastGiveTimes < 0){
            chainPaiInfo.data.lastGiveTimes = 0;
        }
        // The old timer is cancelled before a new one is created, so repeated refreshes do not
        // leave two countdowns running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Seconds to milliseconds: 90 becomes 90000, and after the clamp above the value is at
        // most 3600000.
        long countTime = chainPaiInfo.data.lastGiveTimes * 1000;
        // Ticks every 1000 ms and is given this activity.
        countDownTimer = new ChainPaiCountDownTimer(this, countTime, 1000L);
        countDownTimer.start();
        String chainRuleTemplate = getString(R.string.activityRuleContent3);
        // The minutes value is boxed as an Integer to fill the placeholder in the rule template.
        String chainRule = String.format(chainRuleTemplate,Integer.valueOf(chainPaiInfo.data.lastMinutes));
        activityRuleContent3.setText(chainRule);
        List<ChainPaiInfo.DataBean.RankListBean> rankList = chainPaiInfo.data.rankList;
        // All rows are hidden first, so a shorter list than last time leaves no stale rows; the
        // loop then shows one row per entry.
        rlRankingList1.setVisibility(View.GONE);
        rlRankingList2.setVisibility(View.GONE);
        rlRankingList3.setVisibility(View.GONE);
        // The null check sits in the loop condition, so a missing list skips the loop; only
        // indexes 0 to 2 have rows, and later entries fall to default.
        for(int i = 0;rankList != null && i < rankList.size();i++) {
            switch (i) {
                case 0:
                    AppUtils.loadRoundHeadAlt(rankList.get(i).userAddress,
                                              ivUserHeadportrait1);
                    tvUserName1.setText(rankList.get(i).userName);
                    tvGeneralizeNumber1.setText(Html.fromHtml(
                            getString(R.string.generalize) +
                            "<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+
                             rankList.get(i).sumCount + "</font>"
                            + getString(R.string.people)));
                    rlRankingList1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    AppUtils.loadRoundHeadAlt(rankList.get(i).userAddress,
                            ivUserHeadportrait2);
                    tvUserName2.setText(rankList.get(i).userName);
                    tvGeneralizeNumber2.setText(Html.fromHtml(
                            getString(R.string.generalize) +
                            "<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+
                             rankList.get(i).sumCount + "</font>"
                            + getString(R.string.people)));
                    rlRankingList2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    AppUtils.loadRoundHeadAlt(rankList.get(i).userAddress,
                            ivUserHeadportrait3);
                    tvUserName3.setText(rankList.get(i).userName);
                    tvGeneralizeNumber3.setText(Html.fromHtml(
                            getString(R.string.generalize) +
                            "<font color='" + getResources().getColor(R.color.yellow_14) + "'>"+
                             rankList.get(i).sumCount + "</font>"
                            + getString(R.string.people)));
                    rlRankingList3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        tvLinkStartDate.setText(AppUtils.getInstance().formatDate(chainPaiInfo.data.linkStartDate,"yyyy.MM.dd"));
        // With no entries the empty-state text replaces the rows; otherwise it is hidden because
        // at least row one was shown.
        if (rankList == null || rankList.size() == 0) {
            tvNoPai.setVisibility(View.VISIBLE);
            rlRankingList1.setVisibility(View.GONE);
            rlRankingList2.setVisibility(View.GONE);
            rlRankingList3.setVisibility(View.GONE);
        } else {
            tvNoPai.setVisibility(View.GONE);
        }
        // The total is joined to the suffix string with no space between them.
        tvActivityPeopleNumber.setText(chainPaiInfo.data.sumCount + getString(R.string.person));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from ticking on after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Dispatches on the clicked view's id for the three ids in the annotation.
     */
    @OnClick({R.id.tvActivityAwardHint, R.id.tvClickLookRuleDetails, R.id.btnImmediatelyParticipation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnImmediatelyParticipation:
                AppUtils.startYoyoPai(this, new ChainPaiCancelListener(this));
                break;
            case R.id.tvActivityAwardHint:
                startActivity(new Intent(context,RewardActivity.class));
                break;
            case R.id.tvClickLookRuleDetails:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Picks the rule page by language code: zh gets the Chinese page and every other
                // code gets the English one, passed in the webUrl extra.
                if (LanguageUtils.getLanguage().equals("zh")) {
                    intent.putExtra("webUrl", "http://www.appsite.example/doc/copairule/index_cn.html");
                } else {
                    intent.putExtra("webUrl", "http://www.appsite.example/doc/copairule/index_en.html");
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        loadChainPai();
    }

    /**
     * Pull-up does nothing; only pull-down reloads.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

    }
}
