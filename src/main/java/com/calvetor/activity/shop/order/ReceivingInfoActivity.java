/*
 * Shows the recipient name, phone, postal code and address of an order record passed in the
 * starting intent, and closes itself when no record was passed.
 */
package com.calvetor.activity.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.shop.ShopOrderDetailInfo;
import com.calvetor.view.TitleBar;

public class ReceivingInfoActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_receivePeople)
    TextView tvReceivePeople;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_hisLocation)
    TextView tvHisLocation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_info);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        Intent intent = getIntent();
        // The extra's key is the record class's full name, so the sender must use that same key
        // and put the record as a Serializable value.
        ShopOrderDetailInfo.DataBean.OrderRecordBean orderRecordBean = (ShopOrderDetailInfo.DataBean.OrderRecordBean) intent.getSerializableExtra(ShopOrderDetailInfo.DataBean.OrderRecordBean.class.getName());
        if (orderRecordBean != null) {
            tvReceivePeople.setText(orderRecordBean.realname);
            tvPhone.setText(orderRecordBean.phone);
            tvCode.setText(orderRecordBean.postCode);
            tvHisLocation.setText(orderRecordBean.receiptAddress);
        } else {
            finish();
        }

    }
}
