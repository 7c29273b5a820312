/*
 * Displays the signed-in user's avatar, name, phone number and a QR code, all read from UserCache
 * when the screen is created. onCreate sets the layout, binds the views and fills them once;
 * nothing here refreshes them later.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.qrcode.QrCodeEncoder;
import com.google.zxing.WriterException;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MyQRActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_qr)
    ImageView ivQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化视图数据
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        //头像
        AppUtils.loadRoundHeadAlt(UserCache.getAddress(), imgHead);

        //昵称
        tvUserName.setText(UserCache.getUserName());

        //号码
        tvPhone.setText("+" + UserCache.getPhoneCode() + " " + UserCache.getMobile());

        //二维码
        try {
            // The QR payload is the fixed prefix "sk||" followed by the user's address. An
            // encoding failure only logs the stack trace and leaves the image empty.
            ivQr.setImageBitmap(QrCodeEncoder.encodeToBitmap("sk||" + UserCache.getAddress()));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
