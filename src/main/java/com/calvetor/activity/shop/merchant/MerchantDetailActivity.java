/*
 * Shows one merchant's storefront: the merchant header, a list of goods categories, a paged list
 * of the selected category's goods that loads more when pulled up, a cart summary and a toggleable
 * cart panel. onCreate reads the merchant from the intent, builds the adapters and a
 * MerchantGoodsLoader, and requests the category list. When that arrives, one goods list is
 * allocated per category and the first is selected, which starts paging. The cart is read from
 * local storage by merchant id and kept current by EventBus ShoppingCartEvents. Placing an order
 * needs a delivery address, which is fetched or picked before ConfirmOrderActivity opens.
 */
package com.calvetor.activity.shop.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantInformationAmpActivity;
import com.calvetor.adapter.shop.GoodTypesAdapter;
import com.calvetor.adapter.shop.GoodsAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.entitys.shop.GetMerchantProductCatListInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.event.ShoppingCartEvent;
import com.calvetor.fragment.shop.ShoppingCartFragment;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 商家详情界面
 */
public class MerchantDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener,PullToRefreshBase.OnRefreshListener2<ListView>,RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_car)
    RelativeLayout llCar;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.lv_type)
    ListView lvType;
    @Bind(R.id.lv_goods)
    PullToRefreshListView lvGoods;
    @Bind(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @Bind(R.id.bt_order)
    Button btOrder;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;
    @Bind(R.id.fl_goodsCart)
    FrameLayout flGoodsCart;
    @Bind(R.id.ll_noGoods)
    LinearLayout llNoGoods;
    @Bind(R.id.ll_noGood)
    LinearLayout llNoGood;

    /**
     * This merchant's cart. A refresh event replaces the whole list, and a clear event empties it
     * in place. The order button checks it for null or empty before ordering.
     */
    ArrayList<GoodInfo> cartGoods;
    MerchantListInfo.ListData merchantInfo;
    GoodTypesAdapter<GetMerchantProductCatListInfo.GoodsTypeBean> goodTypesAdapter;
    GoodsAdapter<GoodInfo> goodsAdapter;
    /**
     * Tags the category request, and onSuccess and onError react only to this code. The value is a
     * compile-time constant so it can be used as a switch case.
     */
    final int categoryRequestCode = 101;
    /**
     * The base for goods-page request codes: the loader adds the selected category index to it, so
     * index 2 gives 10088.
     */
    final int goodsRequestCode = 10086;
    /**
     * Cleared while a next page is loading and set back by MerchantGoodsCallback. Category taps
     * are ignored in between, so the selection cannot move away from the request in flight.
     */
    boolean typeSelectable = true;
    /**
     * Holds one goods list per category, in the same order as the category adapter. A slot stays
     * null until that category is first selected. The array itself exists only after categories
     * arrive, so it is null before that and when the merchant has none.
     */
    ArrayList<GoodInfo>[] goodsByType;
    public ShoppingCartFragment cartFragment;
    /**
     * Pages goods for the selected category into whichever list the adapter is showing at the
     * moment.
     */
    PullRefreshListPager<GoodInfo> goodsLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);
        // The views must be bound before initViews and loadData, because both use the bound fields
        // straight away.
        ButterKnife.bind(this);
        // Receives ShoppingCartEvents in onEventMainThread until onDestroy unregisters this
        // activity.
        EventBus.getDefault().register(this);
        // The merchant must be in the intent, because the adapters, loaders and requests that
        // follow all read its fields.
        merchantInfo = (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");
        initViews();
        loadData();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // Only pulling up at the end of the list is enabled, and that gesture is what loads the
        // next page.
        lvGoods.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvGoods.setOnRefreshListener(this);
        initAdapters();
    }

    private void initAdapters() {
        goodTypesAdapter = new GoodTypesAdapter<>(this);
        lvType.setAdapter(goodTypesAdapter);
        lvType.setOnItemClickListener(this);

        goodsAdapter = new GoodsAdapter<>(this, merchantInfo, true);
        lvGoods.setAdapter(goodsAdapter);
        initGoodsLoader();
    }

    private void initGoodsLoader() {
        // The loader starts on the adapter's current goodsList. selectGoodsType later moves both
        // of them to the same per-category list, keeping the two in step.
        goodsLoader = new MerchantGoodsLoader(this, lvGoods, goodsAdapter, goodsAdapter.goodsList, false);
        goodsLoader.setEmptyView(llNoGood);
    }

    /**
     * 加载进来的页面
     */
    private void loadData() {
        // The stored cart is keyed by the merchant id turned into a string.
        cartGoods = ShoppingCartUtils.loadCart("" + merchantInfo.id);

        goodsAdapter.setMerchant(merchantInfo);
        ImageLoader2.loadWithPlaceholder(merchantInfo.arLogoImg, ivHead, R.drawable.iv_default_round_head);
        tvName.setText(AppUtils.nullToEmpty(merchantInfo.merchantName));
        tvIntroduce.setText(AppUtils.nullToEmpty(merchantInfo.merDesc));
        // The cart badge and total are filled from the stored cart before any goods arrive.
        refreshCartSummary();
        startLoading();
        // Asks for page 1 of the categories with a page size of 100. Its reply comes back to this
        // activity's onSuccess or onError under categoryRequestCode.
        NetRequests.getMerchantProductCatList("" + merchantInfo.id, null, null, 1, 100, categoryRequestCode, this);

    }

    /**
     * Updates the badge and total from cartGoods. The badge is hidden at zero, so a count of 0
     * hides it and 3 shows "3". The total is whatever string totalPrice gives back.
     */
    private void refreshCartSummary() {
        int count = ShoppingCartUtils.totalCount(cartGoods);
        tvTotalNum.setText("" + count);
        if (count > 0)
            tvTotalNum.setVisibility(View.VISIBLE);
        else
            tvTotalNum.setVisibility(View.GONE);
        String price=ShoppingCartUtils.totalPrice(cartGoods);
        tvTotalAmount.setText(price + "");
    }

    @OnClick({R.id.ll_car, R.id.ll_info, R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // Toggles the cart panel. A new ShoppingCartFragment is added into fl_goodsCart
                // when none is showing or the current one is being removed; otherwise the current
                // one is removed and forgotten.
                if (cartFragment == null || cartFragment.isRemoving()) {
                    cartFragment = new ShoppingCartFragment(merchantInfo, false);
                    getFragmentManager().beginTransaction().add(R.id.fl_goodsCart, cartFragment).commit();
                } else {
                    getFragmentManager().beginTransaction().remove(cartFragment).commit();
                    cartFragment = null;
                }
                break;
            case R.id.bt_order:
                // An empty or not-yet-loaded cart only shows a toast.
                if(cartGoods==null||cartGoods.isEmpty()){
                    ToastUtils.showToast(R.string.GoodsCartIsNull);
                }
                else{
                    placeOrder();
                }
                break;
            case R.id.ll_info:
                // Hands the merchant's images, location, contact and address fields to the
                // merchant information screen as separate extras.
                Intent intent = new Intent(context, MerchantInformationAmpActivity.class);
                intent.putExtra("merImgList", merchantInfo.merImgList);
                intent.putExtra("latitude", merchantInfo.latitude);
                intent.putExtra("longitude", merchantInfo.longitude);
                intent.putExtra("merchantName", merchantInfo.merchantName);
                intent.putExtra("sourceUserAddress", merchantInfo.sourceUserAddress);
                intent.putExtra("phoneNum", merchantInfo.mobile);
                intent.putExtra("merType", merchantInfo.merType);
                intent.putExtra("merchantAddress",merchantInfo.merchantAddress);
                intent.putExtra("detailAddress",merchantInfo.detailedAddress);
                intent.putExtra("merDesc",merchantInfo.merDesc);
                intent.putExtra("applyType",merchantInfo.applyType);
                intent.putExtra("shopUrl", merchantInfo.shopUrl);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_type:
                // Ignores taps while a page is loading, and ignores taps on the category that is
                // already selected.
                if (typeSelectable && goodTypesAdapter.getSelectedPosition() != position) {
                    // The selection must change before selectGoodsType runs, because the loader's
                    // requestPage reads the selected position to choose the category id and the
                    // request code.
                    goodTypesAdapter.setSelectedPosition(position);
                    selectGoodsType(position);
                }
                break;
        }
    }

    /**
     * On the first visit to a category, this creates its list, points the adapter and the loader
     * at it, and calls init to fetch its first page. On later visits it just switches back to the
     * kept list with no request, so loaded pages are kept for the life of the activity. It must
     * run after goodsByType has been allocated.
     */
    private void selectGoodsType(int index) {
        if (goodsByType[index] == null) {
            goodsByType[index] = new ArrayList<>();
            goodsAdapter.goodsList = goodsByType[index];
            goodsLoader.setDataList(goodsAdapter.goodsList);
            goodsAdapter.notifyDataSetChanged();
            goodsLoader.init();
        } else {
            goodsAdapter.goodsList = goodsByType[index];
            goodsAdapter.notifyDataSetChanged();
            goodsLoader.setDataList(goodsAdapter.goodsList);
        }


    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof ShoppingCartEvent) {
            ShoppingCartEvent shoppingCartEvent = (ShoppingCartEvent) event;
            switch (shoppingCartEvent.getAction()) {
                // Action 1 takes the event's goods as the new cart and passes every category list
                // with it to syncCartNumbers before redrawing.
                case 1:
                    /**
                     * 刷新购物车
                     */
                    cartGoods = shoppingCartEvent.getGoodInfos();
                    ShoppingCartUtils.syncCartNumbers(goodsByType, cartGoods);
                    refreshCartSummary();
                    goodsAdapter.notifyDataSetChanged();
                    break;
                // Action 2 empties the cart, resets the numbers in all category lists and closes
                // any open cart panel.
                case 2:
                    /**
                     * 清空购物车
                     */
                    cartGoods.clear();
                    refreshCartSummary();
                    ShoppingCartUtils.resetAllNumbers(goodsByType);
                    goodsAdapter.notifyDataSetChanged();
                    if (cartFragment != null) {
                        // commitAllowingStateLoss lets the removal go through even if the activity
                        // state has already been saved when the event arrives.
                        getFragmentManager().beginTransaction().remove(cartFragment).commitAllowingStateLoss();
                        cartFragment = null;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering cart events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        switch (requestCode) {
            case categoryRequestCode:
                hideLoadingDialog();
                GetMerchantProductCatListInfo botosInfo = (GetMerchantProductCatListInfo) bean;
                if (botosInfo.isSuccess()) {
                    // No categories shows the llNoGoods view and leaves goodsByType null, so no
                    // goods paging starts.
                    if (botosInfo.data == null || botosInfo.data.isEmpty()) {
                        llNoGoods.setVisibility(View.VISIBLE);
                    } else {
                        if (botosInfo.data != null) {
                            goodTypesAdapter.typeList = botosInfo.data;
                            goodTypesAdapter.notifyDataSetChanged();
                            if (goodTypesAdapter.typeList.size() > 0) {
                                // The array size follows the category count, so 4 categories give
                                // 4 null slots. selectGoodsType(0) then fills slot 0 and starts
                                // its first page.
                                goodsByType = new ArrayList[goodTypesAdapter.typeList.size()];
                                selectGoodsType(0);
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("" + botosInfo.msg);
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        switch (requestCode) {
            case categoryRequestCode:
                hideLoadingDialog();
                ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        goodsLoader.refreshFirstPage();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Category switching is blocked until the page reply arrives. This keeps the request code,
        // which is built from the selected position, matching the check in MerchantGoodsCallback.
        typeSelectable = false;
        try {
            // This lookup throws when no categories are loaded or the selected position is out of
            // range, which sends control to the catch below.
            String catId = goodTypesAdapter.typeList.get(goodTypesAdapter.getSelectedPosition()).id;
            goodsLoader.loadNextPage();
        }catch (Exception e){
            // Posts MerchantGoodsRefresher to this thread's looper to run 200 ms later.
            new Handler().postDelayed(new MerchantGoodsRefresher(this),200);
        }
    }

    //region CONFIRM ORDER
    AddressManageInfo.DataBean address;

    /**
     * Uses the address already held, if there is one. Otherwise it shows the loading dialog and
     * fetches the address list, and MerchantAddressCallback handles the reply.
     */
    private void placeOrder() {
        if (address != null)
            goToConfirmOrder();
        else {
            startLoading();
            NetRequests.getAddressManageList("", "", 1, 101, new MerchantAddressCallback(this));
        }
    }

    /**
     * Opens the confirm screen with the merchant, the current cart and the chosen address as
     * extras. It is package-visible so address callbacks in this package can call it.
     */
    final void goToConfirmOrder() {
        startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("merchantInfo", merchantInfo)
                .putExtra("goodsList", cartGoods)
                .putExtra("address", address));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. The picked address comes back in
        // the "AddressManageInfo.DataBean" extra.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                // A null intent or an extra of another type throws here, which leaves address
                // unchanged.
                address = (AddressManageInfo.DataBean) data.getSerializableExtra("AddressManageInfo.DataBean");
            } catch (Exception e) {

            }
            if (address != null)
                goToConfirmOrder();
        }

    }
    //endregion
}
