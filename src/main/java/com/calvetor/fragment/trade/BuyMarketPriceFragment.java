/*
 * A market-price buy form that works in two steps: the typed principal is priced by the server,
 * then the order is sent at that price. requestCheckTrust sends checkQuantity, and its reply
 * stores marketPrice, copies checkQuantity into entrustQuantity, shows the returned cash and
 * decides whether buy is enabled. Tapping buy calls submitOrder with the stored price. The order
 * reply resets the form or, on ACCOUNT_LOCK, opens an UnLockDialog. Both replies arrive in
 * onSuccess and are told apart by requestCode.
 */
package com.calvetor.fragment.trade;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.CheckEntrustInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.UnLockDialog;

public class BuyMarketPriceFragment extends BaseFragment implements RequestCallback {
    @Bind(R.id.tv_usdBalance)
    TextView tvUsdBalance;
    @Bind(R.id.et_principal)
    EditText etPrincipal;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_orderValue)
    TextView tvOrderValue;
    @Bind(R.id.btn_buy)
    Button btnBuy;
    @Bind(R.id.tv_max)
    TextView tvMax;

    TextWatcher mTextWatcher = new BuyMarketTextWatcher(this);

    double usdBalance;
    double piBalance;

    /**
     * The quantity actually ordered; it changes only when a price check succeeds.
     */
    float entrustQuantity;
    /**
     * What the next price check sends; no method in this class assigns it.
     */
    float checkQuantity;
    /**
     * The price from the last successful check; it stays 0 until then, so buy before any check
     * sends 0.
     */
    float marketPrice;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_market_price;
    }

    @Override
    protected void initViews(View view) {
        try {
            BalanceInfo balanceInfo = UserCache.getBalanceInfo();
            // There is no null check here: a missing BalanceInfo throws, the exception is printed,
            // and both balances stay at 0.0.
            piBalance = balanceInfo.data.account.piBalance;
            usdBalance = balanceInfo.data.account.usdBalance;
            tvUsdBalance.setText(AppUtils.getInstance().formatFixed4Str("" + balanceInfo.data.account.usdBalance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Buy starts disabled; only a successful check with a non-zero price and enough balance
        // enables it.
        AppUtils.getInstance().setButtonEnabled(btnBuy, false);
        etPrincipal.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-reads the cached balance each time the page becomes visible. A call before the views
        // are bound throws at tvUsdBalance inside the try, after the balances are already updated.
        if(isVisibleToUser){
            try {
                BalanceInfo balanceInfo = UserCache.getBalanceInfo();
                piBalance = balanceInfo.data.account.piBalance;
                usdBalance = balanceInfo.data.account.usdBalance;
                tvUsdBalance.setText(AppUtils.getInstance().formatFixed4Str("" + balanceInfo.data.account.usdBalance));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sends the price check for checkQuantity. It does not start a loading indicator.
     */
    public void requestCheckTrust() {
        NetRequests.checkTrust(1, checkQuantity, "CHECKTRUST", 1, this);
    }

    /**
     * Pairs the given price with entrustQuantity, the quantity that was priced, rather than
     * whatever checkQuantity holds at tap time.
     */
    public void submitOrder(float price) {//price is marketPrice
        startLoading();
        NetRequests.entrust(entrustQuantity, 1, price, "Entrust", 2,this);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }

    @Override
    public void onSuccess(Object ob, int requestCode) {
        // The price check starts no indicator, so for case 1 this call has nothing of its own to
        // hide.
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                CheckEntrustInfo checkEntrustInfo = (CheckEntrustInfo) ob;
                if (checkEntrustInfo.isSuccess()) {
                    marketPrice = checkEntrustInfo.data.price;
                    entrustQuantity = checkQuantity;
                    // Computed before the zero test: with usdBalance 100 and marketPrice 4 this is
                    // 25.0; with marketPrice 0 the double division gives Infinity, which is not
                    // shown on that path.
                    double quantity = usdBalance / marketPrice;//用户最多可购买的数量
                    tvOrderValue.setText("" + checkEntrustInfo.data.cash);
                    if (marketPrice == 0) {
                        AppUtils.getInstance().setButtonEnabled(btnBuy, false);
                    } else {
                        // With usdBalance 100, cash 80 hides the max hint and enables buy. Cash
                        // 120 shows " (max) " with the formatted 25.0 and leaves the button's
                        // state as it was.
                        if (usdBalance > checkEntrustInfo.data.cash) {
                            tvMax.setVisibility(View.GONE);
                            AppUtils.getInstance().setButtonEnabled(btnBuy, true);
                        } else {
                            tvMax.setVisibility(View.VISIBLE);
                            tvMax.setText(" (max) " + AppUtils.getInstance().formatFixed4Str(""+quantity));
                        }
                    }
                } else {
                    ToastUtils.showToast(checkEntrustInfo.getMsg());
                }
                break;
            case 2:
                BaseEntity baseEntity = (BaseEntity) ob;
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.Success));
                    etPrincipal.setText("");
                    tvOrderValue.setText("" + 0);
                    AppUtils.getInstance().setButtonEnabled(btnBuy, false);
                } else {
                    // A locked account opens the unlock dialog with a BuyMarketCallback and keeps
                    // the input. Every other failure resets the form as a success does, then shows
                    // the server's message.
                    if(baseEntity.getResultCode().equals("ACCOUNT_LOCK")){
                        //账户锁定
                        new UnLockDialog(activity,new BuyMarketCallback(this)).showDialog();
                    }else {
                        etPrincipal.setText("");
                        tvOrderValue.setText("" + 0);
                        AppUtils.getInstance().setButtonEnabled(btnBuy, false);
                        ToastUtils.showToast(baseEntity.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_buy)
    public void onClick() {
        submitOrder(marketPrice);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
