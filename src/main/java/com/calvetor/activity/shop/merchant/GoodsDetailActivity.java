/*
 * Shows one product of a merchant and lets the user build that merchant's cart and go to checkout.
 * onCreate reads the merchant and the product from the Intent, loads the saved cart by merchant
 * id, fills the page and the cart summary, and registers for EventBus. ShoppingCartEvent actions
 * then replace or empty the cart and redraw it. The cart row toggles a ShoppingCartFragment. If
 * the cart is not empty, the order button opens ConfirmOrderActivity once an address is known;
 * without one it first requests the address list.
 */
package com.calvetor.activity.shop.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.event.ShoppingCartEvent;
import com.calvetor.fragment.shop.ShoppingCartFragment;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.GoodsAdderView;
import com.calvetor.view.ImagesViewPager;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

public class GoodsDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivVp)
    ImagesViewPager ivVp;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.gav)
    GoodsAdderView gav;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.ll_car)
    RelativeLayout llCar;
    @Bind(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @Bind(R.id.bt_order)
    Button btOrder;
    @Bind(R.id.fl_goodsCart)
    FrameLayout flGoodsCart;


    GoodInfo goodInfo;
    ArrayList<GoodInfo> goodsList;

    MerchantListInfo.ListData merchantInfo;
    public ShoppingCartFragment cartFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // between the two.
        EventBus.getDefault().register(this);
        initTitleBar();
        showGoodInfo();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void showGoodInfo() {
        merchantInfo = (MerchantListInfo.ListData)
                getIntent().getSerializableExtra("merchantInfo");
        // The cart is stored per merchant, keyed by the merchant id as a string.
        goodsList = ShoppingCartUtils.loadCart(merchantInfo.id + "");
        goodInfo = (GoodInfo) getIntent().getSerializableExtra("goodInfo");
        // imageList holds comma-separated image addresses: "a.jpg,b.jpg" gives two pages in the
        // pager.
        String[] images = goodInfo.imageList.split(",");//图片集合解析
        if (images != null && images.length > 0)
            ivVp.setUrls(Arrays.asList(images));
        tvGoodName.setText(AppUtils.nullToEmpty(goodInfo.productName));
        tvAmount.setText(AppUtils.nullToEmpty(goodInfo.productPrice) + "");
        tvIntroduce.setText(AppUtils.nullToEmpty(goodInfo.productContent));

        gav.setGoodInfo(goodInfo);

        refreshCartSummary();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_car, R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // Toggles the cart overlay. When no fragment is shown, or the old one is being
                // removed, a new one is added into fl_goodsCart; otherwise the current one is
                // removed and forgotten.
                if(cartFragment==null||cartFragment.isRemoving()){
                    cartFragment=new ShoppingCartFragment(merchantInfo,false);
                    getFragmentManager().beginTransaction().add(R.id.fl_goodsCart,cartFragment).commit();
                }else {
                    getFragmentManager().beginTransaction().remove(cartFragment).commit();
                    cartFragment=null;
                }

                break;
            case R.id.bt_order:
                // An empty or unloaded cart only shows a toast, and no address lookup starts.
                if(goodsList==null||goodsList.isEmpty()){
                    ToastUtils.showToast(R.string.GoodsCartIsNull);
                }else {
                    submitOrder();
                }
                break;
        }
    }


    /**
     * Redraws the item-count badge and the cart total from goodsList; the badge is hidden when the
     * count is 0.
     */
    private void refreshCartSummary() {
        int totalNum = ShoppingCartUtils.totalCount(goodsList);
        tvTotalNum.setText(totalNum + "");
        if (totalNum > 0) {
            tvTotalNum.setVisibility(View.VISIBLE);
        } else {
            tvTotalNum.setVisibility(View.GONE);
        }
        String price = ShoppingCartUtils.totalPrice(goodsList);
        tvTotalAmount.setText(price + "");
    }

    @Override
    public void onEventMainThread(BaseEvent event) {

        if(event instanceof ShoppingCartEvent){
            ShoppingCartEvent shoppingCartEvent=(ShoppingCartEvent)event;
            switch (shoppingCartEvent.getAction()){
                // Action 1 takes the event's list as the cart, runs syncItemNumber for this
                // product against it, then redraws the adder and the summary.
                case 1:
                    goodsList= shoppingCartEvent.getGoodInfos();
                    ShoppingCartUtils.syncItemNumber(goodInfo,goodsList);
                    gav.setGoodInfo(goodInfo);
                    refreshCartSummary();
                    break;
                // Action 2 empties the cart in place, sets this product's count to 0 and closes
                // the cart overlay if it is open; other action values are ignored.
                case 2:
                    goodsList.clear();
                    refreshCartSummary();
                    goodInfo.num = 0;
                    gav.setGoodInfo(goodInfo);
                    if(cartFragment!=null){
                        // commitAllowingStateLoss lets the removal go through even if the event
                        // arrives after the activity has saved its state, where commit would
                        // throw.
                        getFragmentManager().beginTransaction().remove(cartFragment).commitAllowingStateLoss();
                        cartFragment=null;
                    }
                    break;
            }

        }

    }

    private void submitOrder() {
        if (address != null) {
            goToConfirmOrder();
        } else {
            startLoading();
            // With no address, the loading indicator starts and the address list is requested,
            // with this activity handed to DefaultAddressCallback.
            NetRequests.getAddressManageList("", "", 1, 101, new DefaultAddressCallback(this));
        }
    }

    /**
     * Package-visible and final rather than private, so other classes in this package can start
     * checkout. It passes the merchant, the cart and the address as the three extras
     * ConfirmOrderActivity reads.
     */
    final void goToConfirmOrder() {
        startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("merchantInfo", merchantInfo)
                .putExtra("goodsList", goodsList)
                .putExtra("address", address));
    }
    /**
     * Null until an address arrives; once it is set, later taps on the order button reuse it.
     */
    AddressManageInfo.DataBean address;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // A failed cast is swallowed and keeps the previous address; a missing extra
                    // sets address to null, so checkout does not open.
                    try {
                        address = (AddressManageInfo.DataBean) data.getSerializableExtra("AddressManageInfo.DataBean");
                    } catch (Exception e) {
                    }
                    if (address != null) {
                        goToConfirmOrder();
                    }
                    break;
            }

        }
    }

}
