/*
 * Sell-at-limit form. It shows the PI balance from UserCache, lets a text watcher validate the
 * amount and principal fields, and on a button click sends an entrust with the last parsed amount
 * and principal. The fragment is its own request callback: success clears the form, ACCOUNT_LOCK
 * opens an unlock dialog, and other failures show a toast. A public static callback lets code
 * outside the fragment push a principal into the field, and pendingPrincipal holds one to apply at
 * the next initViews.
 */
package com.calvetor.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.UnLockDialog;

public class SellLimitPriceFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.tv_paiBalance)
    TextView tvPaiBalance;
    @Bind(R.id.et_principal)
    EditText etPrincipal;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_amountTooMuch)
    TextView tvAmountTooMuch;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_orderValue)
    TextView tvOrderValue;
    @Bind(R.id.btn_buy)
    Button btnBuy;

    double piBalance =0;
    double usdBalance =0;
    /**
     * These hold the last values the watcher parsed successfully, and sendEntrust sends them
     * rather than the current field text.
     */
    float amount=0;
    float principal = 0;
    /**
     * Read and cleared once in initViews, so a value set before the views exist is applied to
     * etPrincipal then.
     */
    public static String pendingPrincipal;
    /**
     * Points at a setter bound to the instance that most recently ran initViews, or null once
     * that instance's views are destroyed.
     */
    public static PrincipalCallback callback;
    /**
     * Records the setter this instance published, so onDestroyView can tell whether the static
     * slot still points at it.
     */
    private PrincipalCallback ownCallback;

    /**
     * One watcher instance serves both edit fields, so a change to either one re-validates the
     * pair.
     */
    TextWatcher watcher = new SellLimitTextWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_limit_price;
    }

    @Override
    protected void initViews(View view) {
        // Any exception while reading the cached balance leaves both balances at their previous
        // values, which are 0 on the first run.
        try {
            BalanceInfo balance = UserCache.getBalanceInfo();
            piBalance = balance.data.account.piBalance;
            usdBalance = balance.data.account.usdBalance;
            tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(piBalance +""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        etPrincipal.addTextChangedListener(watcher);
        etAmount.addTextChangedListener(watcher);
        callback = ownCallback = new SellPrincipalSetter(this);
        if (!TextUtils.isEmpty(pendingPrincipal)){
            // setText fires the watcher, so the pending principal is validated at once like typed
            // text.
            etPrincipal.setText(pendingPrincipal);
            pendingPrincipal=null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            try {
                BalanceInfo balance = UserCache.getBalanceInfo();
                piBalance = balance.data.account.piBalance;
                usdBalance = balance.data.account.usdBalance;
                tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(piBalance +""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void sendEntrust() {// 委托
        startLoading();
        NetRequests.entrust(amount,2,principal,"Entrust",1,this);
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        hideLoadingDialog();
        BaseEntity data = (BaseEntity) o;
        if (data.isSuccess()) {
            ToastUtils.showToast(getString(R.string.Success));
            etAmount.setText("");
            tvOrderValue.setText("");
            etPrincipal.setText("");
        } else if (data.getResultCode().equals("ACCOUNT_LOCK")) {
            // The dialog receives a SellLimitCallback, whose success path calls sendEntrust again
            // with the stored amount and principal.
            UnLockDialog unLockDialog = new UnLockDialog(activity, new SellLimitCallback(this));
            unLockDialog.show();
        } else {
            ToastUtils.showToast(data.getMsg());
        }

    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError,context));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Another instance may have replaced the static slot since; clearing it only when it holds
        // this instance's setter leaves theirs working.
        if (callback == ownCallback) {
            callback = null;
        }
        ownCallback = null;
        ButterKnife.unbind(this);
    }

    public interface PrincipalCallback{
        void  accept(String s);
    }
    @OnClick(R.id.btn_buy)
    public void onClick() {
        sendEntrust();
    }
}
