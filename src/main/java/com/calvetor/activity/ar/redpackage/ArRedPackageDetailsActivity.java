/*
 * Shows the result of a pulled red package. The result is passed in through the intent extra
 * "PullRedPageInfo", and the screen closes at once when that extra is missing. It shows an
 * optional first-person hint and the amount followed by its currency.
 */
package com.calvetor.activity.ar.redpackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PullRedPageInfo;
import com.calvetor.view.TitleBar;

public class ArRedPackageDetailsActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvHint)
    TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_red_package_details);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        // The key must match the one PullRedPackageCallback uses with putExtra.
        PullRedPageInfo pullRedPageInfo = (PullRedPageInfo) getIntent().getSerializableExtra("PullRedPageInfo");
        if (pullRedPageInfo == null) {
            finish();
        } else {
            // The hint stays as the layout sets it unless firstPreson has text.
            if(!TextUtils.isEmpty(pullRedPageInfo.data.firstPreson)){
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(pullRedPageInfo.data.firstPreson);
            }
            // Currency "PAI" is shown as the π sign: an amount of 5 reads "5 π", while other
            // currencies show their code, such as "5 " followed by the code.
            if (pullRedPageInfo.data.currency.equals("PAI"))
                tvMoney.setText(pullRedPageInfo.data.getAmount + " π");
            else {
                tvMoney.setText(pullRedPageInfo.data.getAmount + " " + pullRedPageInfo.data.currency);
            }
        }
    }
}
