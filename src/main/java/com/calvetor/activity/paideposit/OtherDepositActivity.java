/*
 * Displays a QR payment screen built from Intent extras. onCreate binds the views, initViews loads
 * the two prompt colors, and showDepositInfo draws the screen. showDepositInfo chooses the
 * background and colored prompts by depositType, shows the formatted amount and encodes the qrCode
 * extra into a 400x400 bitmap. The two-part prompts come from setColoredPrompt, which wraps the
 * middle of three string resources in a font tag of the chosen color.
 */
package com.calvetor.activity.paideposit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.qrcode.QrCodeEncoder;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.TitleBar;

public class OtherDepositActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.rlPayOrder)
    RelativeLayout rlPayOrder;
    @Bind(R.id.tvQrPrompt)
    TextView tvQrPrompt;
    @Bind(R.id.ivQrCode)
    ImageView ivQrCode;
    @Bind(R.id.tvAmountUnit)
    TextView tvAmountUnit;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.llAmount)
    LinearLayout llAmount;
    @Bind(R.id.tvAmountPrompt)
    TextView tvAmountPrompt;
    @Bind(R.id.tvScanPrompt)
    TextView tvScanPrompt;
    /**
     * Both colors are set in initViews. showDepositInfo reads them, so that call must come first
     * or both colors stay 0.
     */
    private int blueColor;
    private int greenColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_deposit);
        ButterKnife.bind(this);
        initViews();
        showDepositInfo();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        blueColor = context.getResources().getColor(R.color.tv_blue);
        greenColor = Color.parseColor("#32cb3b");
    }

    private void showDepositInfo() {
        // A missing extra gives 0, which takes the else branch. Only an explicit 8 selects the
        // Alipay resources.
        int depositType = getIntent().getIntExtra("depositType", 0);
        if (depositType == 8) { // 支付宝
            rlPayOrder.setBackgroundResource(R.drawable.iv_alipay_qrcode_bg);
            tvAmountPrompt.setTextColor(blueColor);
            setColoredPrompt(tvQrPrompt, blueColor, R.string.use, R.string.Alipay,
                    R.string.scanBottomQrCode);
            setColoredPrompt(tvScanPrompt, blueColor, R.string.PleaseScreenShots, R.string.Alipay,
                    R.string.scanFunction);
        } else { // 微信
            rlPayOrder.setBackgroundResource(R.drawable.iv_weixin_qrcode_bg);
            tvAmountPrompt.setTextColor(greenColor);
            setColoredPrompt(tvQrPrompt, greenColor, R.string.use, R.string.weiXin,
                    R.string.scanBottomQrCode);
            setColoredPrompt(tvScanPrompt, greenColor, R.string.PleaseScreenShots, R.string.weiXin,
                    R.string.scanFunction);
        }

        String depositAmount = getIntent().getStringExtra("amount");
        // An empty or missing amount leaves tvAmount with its layout text. Otherwise the value
        // goes through formatFixed2Str before display.
        if (!TextUtils.isEmpty(depositAmount)) {
            tvAmount.setText(AppUtils.getInstance().formatFixed2Str(depositAmount));
        }
        String qrCode = getIntent().getStringExtra("qrCode");
        // A missing or empty qrCode extra skips encoding, and ivQrCode keeps whatever the layout
        // gave it.
        if (!TextUtils.isEmpty(qrCode)) {
            // 生成二维码
            try {
                // Any exception from encoding is caught and printed, leaving ivQrCode unchanged
                // instead of ending the activity.
                Bitmap qrBitmap = QrCodeEncoder.encode(qrCode, 400, 400);
                ivQrCode.setImageBitmap(qrBitmap);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads exactly three ids in order: prefix, colored middle and suffix. Passing fewer than
     * three throws ArrayIndexOutOfBoundsException. The color int is concatenated as a signed
     * decimal, so 0xFF0000FF becomes the text -16776961 inside the font tag.
     */
    private void setColoredPrompt(TextView tv, int color, int... ids){
        tv.setText(Html.fromHtml(getStringRes(ids[0]) + "<font color=" + color + ">"
                + getStringRes(ids[1]) + "</font>" + getStringRes(ids[2])));
    }

    /**
     * Resolves through the context field that this class uses but does not declare, so it comes
     * from BaseActivity.
     */
    private String getStringRes(int id){
        return context.getResources().getString(id);
    }
}
