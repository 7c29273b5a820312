/*
 * Sell-at-market form that shows the PI balance, feeds the ask amount field to a text watcher, and
 * talks to the server in two steps sharing one callback. The last int passed to NetRequests is 1
 * for the check and 2 for the entrust, matching the cases onSuccess switches on. A successful
 * check stores its price, shows its cash as the order value and enables the sell button. A click
 * sends an entrust at that stored price. Its reply clears the form, opens an unlock dialog on
 * ACCOUNT_LOCK, or clears the form and shows the message.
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

public class SellMarketPriceFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.et_AskAmount)
    EditText etAskAmount;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_orderValue)
    TextView tvOrderValue;
    @Bind(R.id.btn_sell)
    Button btnSell;
    @Bind(R.id.tv_paiBalance)
    TextView tvPaiBalance;
    @Bind(R.id.tv_max)
    TextView tvMax;

    String tag;
    /**
     * Starts at 0, and in this class only a successful check reply assigns it.
     */
    float price;
    double piBalance =0;
    double usdBalance =0;
    TextWatcher watcher = new SellPriceTextWatcher(this);
    /**
     * Sent by both requestCheckTrust and submitEntrust; it starts at 0.
     */
    float amount=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_market_price;
    }

    @Override
    protected void initViews(View view) {
        try {
            BalanceInfo balance = UserCache.getBalanceInfo();
            piBalance = balance.data.account.piBalance;
            usdBalance = balance.data.account.usdBalance;
            tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(balance.data.account.piBalance+""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sell button starts disabled; in this class only a successful check reply enables it.
        AppUtils.getInstance().setButtonEnabled(btnSell,false);
        etAskAmount.addTextChangedListener(watcher);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            try {
                BalanceInfo balance = UserCache.getBalanceInfo();
                piBalance = balance.data.account.piBalance;
                usdBalance = balance.data.account.usdBalance;
                tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(balance.data.account.piBalance+""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void requestCheckTrust() {// 检查委托价格
        // No loading dialog is started for the check, though onSuccess still calls
        // hideLoadingDialog for it.
        NetRequests.checkTrust(2,amount,"CHECKTRUST",1,this);
    }

    public void submitEntrust(float price){//委托
        startLoading();
        NetRequests.entrust(amount,2,price,"Entrust",2,this);
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError,context));
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        hideLoadingDialog();
        // A requestCode other than 1 or 2 matches no case, so only the loading dialog is hidden.
        switch (requestCode){
            case 1:
                CheckEntrustInfo checkEntrustInfo = (CheckEntrustInfo) o;
                if (checkEntrustInfo.isSuccess()){
                    // The stored price is what onClick later sends, while the cash value is only
                    // displayed.
                    price=checkEntrustInfo.data.price;
                    float  temp = checkEntrustInfo.data.cash;
                    tvOrderValue.setText(checkEntrustInfo.data.cash+"");
                    AppUtils.getInstance().setButtonEnabled(btnSell,true);
                }else {
                    AppUtils.getInstance().setButtonEnabled(btnSell,false);
                    ToastUtils.showToast(checkEntrustInfo.getMsg());
                }
                break;
            case 2:
                BaseEntity data = (BaseEntity) o;
                if (data.isSuccess()){
                    ToastUtils.showToast(getString(R.string.Success));
                    etAskAmount.setText("");
                    tvOrderValue.setText("0");
                    AppUtils.getInstance().setButtonEnabled(btnSell,false);
                }else if (data.getResultCode().equals("ACCOUNT_LOCK")){
                    // Only this branch keeps the entered amount; the dialog receives a callback
                    // bound to this fragment.
                    UnLockDialog unLockDialog = new UnLockDialog(activity, new SellPriceCallback(this));
                    unLockDialog.show();
                }else {
                    // Other failures clear the amount and disable the button, so selling again
                    // needs a new amount and a successful check.
                    etAskAmount.setText("");
                    tvOrderValue.setText("0");
                    AppUtils.getInstance().setButtonEnabled(btnSell,false);
                    ToastUtils.showToast(data.getMsg());
                }
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.btn_sell)
    public void onClick() {
        // Sends the price from the latest successful check reply, not a fresh quote.
        submitEntrust(price);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }


}
