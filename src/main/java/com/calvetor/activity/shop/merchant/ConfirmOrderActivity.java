/*
 * Shows the order summary before checkout and sends the order to the server. onCreate reads the
 * merchant, the cart list and the delivery address from the launching Intent. It then builds a
 * header (address and merchant) and a footer (postage and totals) around the goods ListView and
 * fills them. Tapping the address row opens the address picker with request code 1, and
 * onActivityResult redraws the header with the address it returns. The create-order button turns
 * each cart item into a request entry and posts them with the address id.
 */
package com.calvetor.activity.shop.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.adapter.shop.GoodsOrderAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.entitys.shop.CreateOnLineOrderInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.entitys.shop.GoodRequestInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ConfirmOrderActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.lv_goods)
    ListView lvGoods;
    @Bind(R.id.btn_cancel)
    Button btCancel;
    @Bind(R.id.bt_createOrder)
    Button btCreateOrder;

    GoodsOrderAdapter<GoodInfo> goodsAdapter;
    MerchantListInfo.ListData merchantInfo;
    ArrayList<GoodInfo> goodsList;
    AddressManageInfo.DataBean address;

    HeadViewHolder headHolder;
    View headView;

    FootViewHolder footHolder;
    View footView;
    CreateOnLineOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        merchantInfo = (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");
        goodsList = (ArrayList<GoodInfo>) getIntent().getSerializableExtra("goodsList");
        // All three extras must be present: bindData and createOrder read merchantInfo, goodsList
        // and address with no null checks.
        address = (AddressManageInfo.DataBean) getIntent().getSerializableExtra("address");
        initViews();
        bindData();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        initHeadView();
        initFootView();
        // setAdapter runs only after the header and footer are added, which older ListView
        // versions require.
        initAdapter();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_comfirm_order_list, null);
        headHolder = new HeadViewHolder(headView);
        lvGoods.addHeaderView(headView);
    }

    private void initFootView() {
        footView = LayoutInflater.from(this).inflate(R.layout.foot_comfirm_order_list, null);
        footHolder = new FootViewHolder(footView);
        lvGoods.addFooterView(footView);
    }

    private void bindData() {
        headHolder.tvName.setText(AppUtils.nullToEmpty(address.realName));
        headHolder.tvPhone.setText("+" + address.phoneCode + " " + address.phone);
        headHolder.tvAddress.setText(AppUtils.nullToEmpty(address.country) +
                AppUtils.nullToEmpty(address.district) + AppUtils.nullToEmpty(address.realAddress));
        headHolder.tvMerchantName.setText(AppUtils.nullToEmpty(merchantInfo.merchantName));
        // A free-shipping merchant gets a blank postage, and the order total is the goods total
        // alone.
        if (merchantInfo.freeMailFlag != null && merchantInfo.freeMailFlag == 1) {//1包邮
            footHolder.tvPostage.setText("");
            footHolder.tvOrderTotalAmount.setText(new BigDecimal(ShoppingCartUtils.totalPrice(goodsList)).toString());
        } else {
            // A missing courier fee counts as zero, so the BigDecimal sum below is not built from
            // null.
            if(merchantInfo.courierFee==null){
                merchantInfo.courierFee="0";
            }

            footHolder.tvPostage.setText(AppUtils.nullToEmpty(merchantInfo.courierFee) + "");
            try {
                // The goods total plus the fee: for example totalPrice "12.50" and fee "3" give
                // "15.50". Both strings must parse as decimals.
                footHolder.tvOrderTotalAmount.setText(new BigDecimal(ShoppingCartUtils.totalPrice(goodsList)).add(new BigDecimal(merchantInfo.courierFee)).toString());
            } catch (Exception e) {
                // If BigDecimal cannot parse the total or the fee, the screen shows a wrong-price
                // toast and closes instead of showing a total.
                ToastUtils.showToast(getString(R.string.wrongPrice));
                finish();
            }
        }
        // Set in both branches, from ShoppingCartUtils.totalProfit over the same goods list.
        footHolder.tvReturnTotal.setText(ShoppingCartUtils.totalProfit(goodsList) + "");
    }

    /**
     * Handles both footer buttons: cancel only closes the screen, and create-order starts the
     * request.
     */
    @OnClick({R.id.btn_cancel, R.id.bt_createOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.bt_createOrder:
                createOrder();
                break;
        }
    }

    private void initAdapter() {
        goodsAdapter = new GoodsOrderAdapter<>(this);
        // The adapter is given the same list instance that came from the Intent and that the
        // totals are computed from.
        goodsAdapter.goodsList = goodsList;
        lvGoods.setAdapter(goodsAdapter);

    }

    private void createOrder() {
        // The loading indicator starts before the request is sent, and this method does not hide
        // it.
        startLoading();
        ArrayList<GoodRequestInfo> infos = new ArrayList<>();
        for (GoodInfo item : goodsList) {
            // One request entry per cart line, in cart order.
            GoodRequestInfo requestInfo = item.getGoodRequestInfo("");
            infos.add(requestInfo);

        }

        // The order uses the address held now, which onActivityResult may have replaced since
        // onCreate.
        NetRequests.createOnLineOrder(infos, address.id, new CreateOrderCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result carrying the address extra replaces
        // the address and redraws the same three header fields as bindData; if the extra is
        // missing, the old address stays.
        if (resultCode == RESULT_OK) {
            AddressManageInfo.DataBean addressInfo = (AddressManageInfo.DataBean) data.getSerializableExtra("AddressManageInfo.DataBean");
            if (addressInfo != null) {
                address = addressInfo;
                headHolder.tvName.setText(AppUtils.nullToEmpty(address.realName));
                headHolder.tvPhone.setText("+" + address.phoneCode + " " + address.phone);
                headHolder.tvAddress.setText(AppUtils.nullToEmpty(address.country) +
                        AppUtils.nullToEmpty(address.district) + AppUtils.nullToEmpty(address.realAddress));
            }
        }
    }

    /**
     * Static because it only holds the footer's views and needs nothing from the activity.
     */
    static class FootViewHolder {
        @Bind(R.id.tv_postage)
        TextView tvPostage;
        @Bind(R.id.tv_returnTotal)
        TextView tvReturnTotal;
        @Bind(R.id.tv_orderTotalAmount)
        TextView tvOrderTotalAmount;

        FootViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static so that its click handler can start activities on, and finish, the enclosing
     * screen.
     */
    class HeadViewHolder implements View.OnClickListener {
        @Bind(R.id.rl_address)
        RelativeLayout rlAddress;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.ll_merchant)
        LinearLayout llMerchant;
        @Bind(R.id.tv_merchantName)
        TextView tvMerchantName;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            rlAddress.setOnClickListener(this);
            llMerchant.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_address:
                    // Opens the address list in select mode; the chosen address comes back through
                    // onActivityResult with request code 1.
                    startActivityForResult(new Intent(context, AddressManageActivity.class)
                            .putExtra("optionType", AddressManageActivity.selectOptionType), 1);
                    break;
                case R.id.ll_merchant:
                    // Tapping the merchant row closes this screen without creating an order.
                    finish();
                    break;
            }
        }
    }
}
