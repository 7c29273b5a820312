/*
 * Shows an exchange screen with the user's two balances, a buy/sell tab pager and an order book
 * list. initViews builds the pager and the list adapter and fills the book from the cache;
 * lazyLoad then requests fresh book data and posts refreshTask on handler. onSuccess refills the
 * shared askList/bidList in place, marks rows whose sumAmount rose or fell against a stored
 * snapshot, rewrites the cache and refreshes the list. tradeSide decides which side's price
 * tvPrice shows. onDestroyView unbinds the views and onDestroy cancels the pending refresh.
 */
package com.calvetor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.adapter.TradePriceAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.TradePriceInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ExpandView;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExchangeFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_pai)
    TextView tvPai;
    @Bind(R.id.tv_paiBalances)
    TextView tvPaiBalances;
    @Bind(R.id.tv_USD)
    TextView tvUSD;
    @Bind(R.id.tv_usdBalances)
    TextView tvUsdBalances;
    @Bind(R.id.tv_HValue)
    TextView tvHValue;
    @Bind(R.id.tv_LValue)
    TextView tvLValue;
    @Bind(R.id.rl_value)
    RelativeLayout rlValue;
    @Bind(R.id.btn_buy)
    RadioButton btnBuy;
    @Bind(R.id.btn_sell)
    RadioButton btnSell;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rl_sellOrBuy)
    RelativeLayout rlSellOrBuy;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.expandView)
    ExpandView expandView;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.tv_new)
    TextView tvNew;
    @Bind(R.id.tv_newPrice)
    TextView tvNewPrice;
    @Bind(R.id.tvH)
    TextView tvH;
    @Bind(R.id.tvL)
    TextView tvL;
    @Bind(R.id.ll_)
    LinearLayout ll;
    /**
     * Created in initViews. loadCachedList and onSuccess both call notifyDataSetChanged on it, so
     * neither may run before initViews.
     */
    private TradePriceAdapter tradeAdapter;

    /**
     * Copied from UserCache each time the fragment becomes visible to the user.
     */
    double piBalance;
    double usdBalance;
    /**
     * Holds 1 while the buy tab is selected and 2 for the sell tab. updatePriceText uses it to
     * pick which list supplies tvPrice.
     */
    int tradeSide;
    /**
     * askList and bidList are handed to TradePriceAdapter and are only changed in place with clear
     * and addAll, never reassigned, so notifyDataSetChanged sees the new rows.
     */
    List<TradePriceInfo.SellBean> askList = new ArrayList<TradePriceInfo.SellBean>();  //卖单
    List<TradePriceInfo.BuyBean> bidList = new ArrayList<TradePriceInfo.BuyBean>();   //买单
    int unusedFlag;
    /**
     * Reference rows from the first book, against which each later response is compared row by
     * row.
     */
    List<TradePriceInfo.SellBean> sellSnapshot = new ArrayList<TradePriceInfo.SellBean>();
    List<TradePriceInfo.BuyBean> buySnapshot = new ArrayList<TradePriceInfo.BuyBean>();
    int unusedCount;

    /**
     * Posted on handler 2000 ms after lazyLoad and removed in onDestroy.
     */
    private Runnable refreshTask = new BookOfferPoller(this);
    private AdapterView.OnItemClickListener itemListener = new ExchangeItemClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    /**
     * Appends the lists that onSuccess last saved under the same two keys. It does not clear
     * first, so call it only while both lists are still empty, as initViews does.
     */
    public void loadCachedList() {
        List cachedAsk = (List) dataStore.getAsObject("TRUST_LIST_ASK");
        List cachedBid = (List) dataStore.getAsObject("TRUST_LIST_BID");
        if (cachedAsk != null) {
            askList.addAll(cachedAsk);
        }
        if (cachedBid != null) {
            bidList.addAll(cachedBid);
        }
        //第一次加载默认是卖盘
        try {
            // Because tradeSide starts at 1, the ask side is shown first and the last element of
            // askList supplies the price. For example, with 5 cached asks it reads index 4.
            if (askList.size() > 0) {
                tvPrice.setText(AppUtils.getInstance().formatFixed2Str(askList.get(askList.size() - 1).price));
            } else {
                tvPrice.setText(" ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tradeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the page becomes visible. A missing nested object in the cached
        // BalanceInfo throws, and the catch leaves the previous text in place.
        if (isVisibleToUser) {
            try {
                BalanceInfo mBalanceInfo = UserCache.getBalanceInfo();
                if (mBalanceInfo != null) {
                    tvNewPrice.setText(AppUtils.getInstance().formatFixed2Str(mBalanceInfo.data.tradeVolume.closePrice + ""));

                    tvLValue.setText(AppUtils.getInstance().formatFixed2Str(mBalanceInfo.data.tradeVolume.lowPrice + ""));
                    tvHValue.setText(AppUtils.getInstance().formatFixed2Str(mBalanceInfo.data.tradeVolume.highPrice + ""));

                    //派币个人余额
                    piBalance = mBalanceInfo.data.account.piBalance;
                    //USD个人余额
                    usdBalance = mBalanceInfo.data.account.usdBalance;
                    //派币个人余额
                    String mPiBalance = AppUtils.getInstance().formatFixed4Str(piBalance + "");
                    //USD个人余额
                    String mUsdBalance = AppUtils.getInstance().formatFixed4Str(usdBalance + "");
                    tvPaiBalances.setText(AppUtils.getInstance().buildDecimalSpan(mPiBalance, 13, 11, R.color.white, R.color.whiteb9, R.color.white67));
                    tvUsdBalances.setText(AppUtils.getInstance().buildDecimalSpan(mUsdBalance, 13, 11, R.color.white, R.color.whiteb9, R.color.white67));

                } else {
                    // With no cached BalanceInfo, both balances show "0" while the high, low and
                    // latest price fields keep whatever they showed before.
                    tvPaiBalances.setText("0");
                    tvUsdBalances.setText("0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void initViews(View v) {
        // The buy tab is the initial selection, matching what switchTab(0) sets.
        tradeSide = 1;
        ExchangeTabList exchTabList = new ExchangeTabList(this);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), exchTabList);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every tab page stays created while paging.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // 添加委托单
        tradeAdapter = new TradePriceAdapter(context, askList, bidList);
        listView.setAdapter(tradeAdapter);
        listView.setOnItemClickListener(itemListener);

        titleBar.setBtnListener(new ExchangeTitleBarListener(this));
        // Runs after tradeAdapter is assigned, because loadCachedList calls
        // notifyDataSetChanged on it.
        loadCachedList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView supplies the root view. Binding fills the @Bind fields from it and
        // registers the onClick handlers.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // onSuccess and onError both hide the loading state. One request goes out at once, and
        // refreshTask is posted to run 2000 ms later.
        startLoading();
        requestBookOffers();
        handler.postDelayed(refreshTask, 2000);
    }

    Handler handler = new TradeHandler(this);

    public void requestBookOffers() {
        // onSuccess acts only on result id 1; results with other ids have no effect.
        NetRequests.getBookOffers(6, "bookOffer", 1, this);
    }

    /**
     * handleMessage forwards to handleUiMessage only while the weak reference still returns the
     * fragment; otherwise the message is dropped.
     */
    private class TradeHandler extends Handler {
        private WeakReference<ExchangeFragment> fragmentRef;

        public TradeHandler(ExchangeFragment fragment) {
            fragmentRef = new WeakReference<ExchangeFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExchangeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleUiMessage(msg);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the generated unbind. refreshTask stays queued until
        // onDestroy.
        ButterKnife.unbind(this);

    }

    private void handleUiMessage(Message msg) {
        switch (msg.what) {
        }
    }


    @OnClick({R.id.btn_buy, R.id.btn_sell, R.id.ll_bottom, R.id.iv_arrow})
    public void onClick(View v) {
        // ll_bottom and iv_arrow both toggle the panel. The two radio buttons map to tab indexes 0
        // and 1.
        switch (v.getId()) {
            case R.id.ll_bottom:
                toggleExpandView();
                break;
            case R.id.iv_arrow:
                toggleExpandView();
                break;
            case R.id.btn_buy:
                switchTab(0);
                break;
            case R.id.btn_sell:
                switchTab(1);
                break;
        }
    }

    public void toggleExpandView() {
        // The current state is read before it is changed, so the arrow icon matches the new state:
        // collapsing sets arrow_showup and expanding sets arrow_showdown.
        if (expandView.isExpanded()) {
            ivArrow.setBackgroundResource(R.drawable.arrow_showup);
            expandView.collapse();
        } else {
            ivArrow.setBackgroundResource(R.drawable.arrow_showdown);
            expandView.expand();
        }
    }

    /**
     * Index 0 selects buy (tradeSide 1, page 0) and index 1 selects sell (tradeSide 2, page 1);
     * any other index changes nothing. The panel is always expanded rather than toggled, and
     * tvPrice is recomputed for the new side.
     */
    final void switchTab(int index) {
        switch (index) {
            case 0:
                tradeSide = 1;
                btnBuy.setTextColor(getResources().getColor(R.color.white));
                btnBuy.setBackgroundResource(R.drawable.layer_left_corners_yellow_bg);

                btnSell.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnSell.setBackgroundResource(R.drawable.layer_right_corners_white_bg);

                viewPager.setCurrentItem(0, false);

                expandView.expand();
                ivArrow.setBackgroundResource(R.drawable.arrow_showdown);
                updatePriceText();
                break;

            case 1:
                tradeSide = 2;
                btnBuy.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnBuy.setBackgroundResource(R.drawable.layer_left_corners_white_bg);

                btnSell.setTextColor(getResources().getColor(R.color.white));
                btnSell.setBackgroundResource(R.drawable.layer_right_corners_yellow_bg);

                viewPager.setCurrentItem(1, false);

                expandView.expand();
                ivArrow.setBackgroundResource(R.drawable.arrow_showdown);
                updatePriceText();
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending run of refreshTask on handler.
        handler.removeCallbacks(refreshTask);
    }

    /**
     * 请求处理
     *
     * @param result
     * @param id
     */
    @Override
    public void onSuccess(Object result, int id) {
        // Hidden before the id check, so the loading state ends for every result.
        hideLoadingDialog();
        switch (id) {
            case 1:
                try {
                    TradePriceInfo mTradePriceInfo = (TradePriceInfo) result;

                    if (mTradePriceInfo.isSuccess()) {
                        // The snapshots are filled only when both are empty, that is on the first
                        // response that has rows. They are not replaced afterwards, so later rows
                        // are always compared against that first book.
                        if (sellSnapshot.size() == 0 && buySnapshot.size() == 0) {
                            sellSnapshot.addAll(mTradePriceInfo.data.sell);
                            buySnapshot.addAll(mTradePriceInfo.data.buy);
                        } else {
                            //判断卖单每行记录是否变动
                            if (mTradePriceInfo.data.sell.size() == sellSnapshot.size()) {
                                for (int i = 0; i <= mTradePriceInfo.data.sell.size() - 1; i++) {
                                    try {
                                        if (mTradePriceInfo.data.sell.get(i).sumAmount > sellSnapshot.get(i).sumAmount) {
                                            mTradePriceInfo.data.sell.get(i).arrowType = 1;
                                        } else if (mTradePriceInfo.data.sell.get(i).sumAmount < sellSnapshot.get(i).sumAmount) {
                                            mTradePriceInfo.data.sell.get(i).arrowType = 2;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                            //判断买单每行记录是否变动
                            if (mTradePriceInfo.data.buy.size() == buySnapshot.size()) {
                                for (int j = 0; j < mTradePriceInfo.data.buy.size(); j++) {
                                    try {
                                        if (mTradePriceInfo.data.buy.get(j).sumAmount > buySnapshot.get(j).sumAmount) {
                                            mTradePriceInfo.data.buy.get(j).arrowType = 1;
                                        } else if (mTradePriceInfo.data.buy.get(j).sumAmount < buySnapshot.get(j).sumAmount) {
                                            mTradePriceInfo.data.buy.get(j).arrowType = 2;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                        }
                        // The lists are cleared and refilled in place so that the adapter keeps
                        // the same list objects.
                        askList.clear();
                        bidList.clear();
                        askList.addAll(mTradePriceInfo.data.sell);
                        bidList.addAll(mTradePriceInfo.data.buy);
                        // The price text is refreshed from the new lists before the cache and the
                        // adapter are updated.
                        updatePriceText();
                        // loadCachedList reads the lists back from these keys.
                        dataStore.put("TRUST_LIST_ASK", askList);
                        dataStore.put("TRUST_LIST_BID", bidList);
                        tradeAdapter.notifyDataSetChanged();
                    } else if (mTradePriceInfo.isFailed()) {
                        // A response that is neither success nor failed is ignored without a
                        // message.
                        ToastUtils.showToast(mTradePriceInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void updatePriceText() {
        // Side 1 shows the last ask and side 2 shows the first bid. For example, with asks [a0,
        // a1, a2] the buy tab shows a2's price. An empty list shows a single space, and a
        // formatting exception leaves the old text.
        if (tradeSide == 1) {
            try {
                if (askList.size() > 0) {
                    tvPrice.setText(AppUtils.getInstance().formatFixed2Str(askList.get(askList.size() - 1).price));
                } else {
                    tvPrice.setText(" ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (bidList.size() > 0) {
                    tvPrice.setText(AppUtils.getInstance().formatFixed2Str(bidList.get(0).price));
                } else {
                    tvPrice.setText(" ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 错误信息处理
     *
     * @param error
     * @param id
     */
    @Override
    public void onError(VolleyError error, int id) {
        hideLoadingDialog();
        switch (id) {
            default:
                // Errors are only logged. No toast is shown, and the lists keep their current
                // rows.
                Logger.fatal(ErrorMessages.getErrorMessage(error, context));
                break;


        }
    }


}
