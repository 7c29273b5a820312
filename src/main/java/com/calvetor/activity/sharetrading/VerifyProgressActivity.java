/*
 * Shows a three-step review progress drawn from the cached isboss value. onCreate sets the layout,
 * binds views, hooks the title bar's back action, and styles the three StepViews and the resubmit
 * button for the current state. It then sends a global-params request handled by
 * VerifyProgressCallback. States 2 and 8 show step two as current and hide resubmit; state 3
 * reaches step three with a failed mark and enables resubmit; other values leave the inflated
 * layout untouched.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.StepView;
import com.calvetor.view.TitleBar;

public class VerifyProgressActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.sv_1)
    StepView sv1;
    @Bind(R.id.sv_2)
    StepView sv2;
    @Bind(R.id.sv_3)
    StepView sv3;
    @Bind(R.id.btn_resubmit)
    Button btnResubmit;
    @Bind(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_progress);
        ButterKnife.bind(this);
        // initTitleBar only wires the title bar's back action, so it must run after
        // ButterKnife.bind while titleBar is set.
        initTitleBar();
        // Also has to follow bind, since it writes into the bound StepViews and button.
        showReviewSteps();
        // The request is sent after the steps are drawn, so the screen already reflects the cached
        // state while the reply is pending.
        NetRequests.getGlobalParams(1111, "", 222, new VerifyProgressCallback(this));
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void showReviewSteps() {
        // Only 2, 8 and 3 change anything; any other value leaves the steps and btnResubmit as the
        // layout inflated them.
        switch (UserCache.getIsBoss()) {
            //已申请boss
            case 2:
            case 8:
                sv1.viewCircle.setBackgroundResource(R.drawable.tick_circle);
                sv1.viewLineBottom.setBackgroundResource(R.color.yellow_14);
                sv1.tvInfo.setText(getString(R.string.AlreadyApplied));

                sv2.viewLineTop.setBackgroundResource(R.color.yellow_14);

                // The cast assumes sv2's circle sits in a LinearLayout, or it throws
                // ClassCastException; the existing params are edited in place.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sv2.viewCircle.getLayoutParams();
                lp.width = AppUtils.getInstance().dpToPx(20.0F);
                lp.height = AppUtils.getInstance().dpToPx(20.0F);
                sv2.vLeft.setVisibility(View.GONE);
                // Setting the params back requests a new layout, so the 20 dp width and height
                // take effect.
                sv2.viewCircle.setLayoutParams(lp);
                sv2.viewCircle.setBackgroundResource(R.drawable.iv_order_detail_sel);
                sv2.viewLineBottom.setBackgroundResource(R.color.tv_grey);
                sv2.tvInfo.setText(getString(R.string.CheckingYourPersonalInformation));

                sv3.viewLineTop.setBackgroundResource(R.color.tv_grey);
                sv3.viewCircle.setBackgroundResource(R.drawable.circle_grey);
                sv3.tvInfo.setText(getString(R.string.AlreadyResult));
                // Hidden with GONE, so the button also gives up its space in the layout.
                btnResubmit.setVisibility(View.GONE);
                break;
            //认证不通过
            case 3:
                sv1.viewCircle.setBackgroundResource(R.drawable.tick_circle);
                sv1.viewLineBottom.setBackgroundResource(R.color.yellow_14);
                sv1.tvInfo.setText(getString(R.string.AlreadyApplied));

                sv2.viewLineTop.setBackgroundResource(R.color.yellow_14);
                sv2.viewCircle.setBackgroundResource(R.drawable.tick_circle);
                sv2.viewLineBottom.setBackgroundResource(R.color.yellow_14);
                sv2.tvInfo.setText(getString(R.string.CheckingYourPersonalInformation));

                sv3.viewLineTop.setBackgroundResource(R.color.yellow_14);
                sv3.viewCircle.setBackgroundResource(R.drawable.circle_delete);
                sv3.tvInfo.setText(getString(R.string.AlreadyResult));
                // Only the failed state colors tvInfo red; its text is not changed here.
                tvInfo.setTextColor(getResources().getColor(R.color.tv_red));
                // This is the only branch that enables btnResubmit; it leaves the button's
                // visibility as it was.
                btnResubmit.setEnabled(true);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.btn_resubmit)
    public void onClick() {
        // Finishing right after the start removes this screen from the back stack, so backing out
        // of the join screen does not return here.
        startActivity(new Intent(this, JoinShareTransactionActivity.class));
        finish();
    }
}
