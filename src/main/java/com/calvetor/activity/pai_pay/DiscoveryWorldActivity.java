/*
 * Shows a static screen with a scaled background image and a highlighted tip, and opens one of two
 * other screens on click. onCreate binds the views and then calls initViews. initViews reads the
 * three text pieces and the highlight color into fields, then builds the tip from them.
 */
package com.calvetor.activity.pai_pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.TitleBar;

public class DiscoveryWorldActivity extends BaseActivity {
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.btn_goHide)
    Button btnGoHide;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    /**
     * Filled in initViews and used there only, to build the tip.
     */
    String firstTreasureText;
    String secondTreasureText;
    String thirdTreasureText;
    int highlightColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_world);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Runs the base handling first, then closes this screen.
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        firstTreasureText = context.getString(R.string.treasure1);
        secondTreasureText = context.getString(R.string.treasure2);
        thirdTreasureText = context.getString(R.string.treasure3);
        highlightColor = context.getResources().getColor(R.color.green_70);
        // Uses the full display width so the image spans the screen.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // 背景图按 1085:818 的宽高比缩放
        int height = width * 818 / 1085;
        // Integer division truncates the height: a display 1080 px wide gives 1080 * 818 / 1085 =
        // 814.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, height);
        // The margins are converted from dp to pixels, so the 30 dp gap keeps its size on any
        // screen density.
        params.topMargin = AppUtils.dpToPx(30.0F);
        params.bottomMargin = AppUtils.dpToPx(30.0F);
        ivBg.setLayoutParams(params);
        ivBg.setBackgroundResource(R.drawable.iv_chaingroup);

        // The tip joins the three strings with two amounts between them, each wrapped in a font
        // tag that carries highlightColor.
        tvTip.setText(Html.fromHtml(firstTreasureText
                + "<font color='" + highlightColor + "'>10000\u03c0 </font>" + secondTreasureText
                + "<font color='" + highlightColor + "'>300\u03c0\u301c800\u03c0 </font>"
                + thirdTreasureText
        ));
    }



    @OnClick({R.id.btn_goHide, R.id.tv_introduce})
    public void onClick(View view) {
        // btn_goHide opens the hide-treasure home screen and tv_introduce opens the introduction
        // screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_goHide:
                startActivity(new Intent(context, HideTreasureHomeActivity.class));
                break;
            case R.id.tv_introduce:
                startActivity(new Intent(context, TreasureMapIntroduceActivity.class));
                break;
            default:
                break;
        }
    }
}
