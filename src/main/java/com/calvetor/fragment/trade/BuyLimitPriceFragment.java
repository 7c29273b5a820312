/*
 * A limit-price buy form that shows the cached USD balance, takes a bid price and amount, and
 * sends one entrust request when buy is tapped. One BuyLimitTextWatcher observes both inputs. A
 * public static preset price and a static PriceCallback let other code push a price into whichever
 * instance last built its view. Replies come back through RequestCallback: success clears the
 * form, an ACCOUNT_LOCK result opens an UnLockDialog, and other failures or network errors become
 * toasts.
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

import java.math.BigDecimal;

public class BuyLimitPriceFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.tv_usdBalance)
    TextView tvUsdBalance;
    @Bind(R.id.et_bidPrice)
    EditText etBidPrice;
    @Bind(R.id.tv_amountTooMuch)
    TextView tvAmountTooMuch;
    @Bind(R.id.et_bidAmount)
    EditText etBidAmount;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_orderValue)
    TextView tvOrderValue;
    @Bind(R.id.btn_buy)
    Button btnBuy;

    TextWatcher mTextWatcher = new BuyLimitTextWatcher(this);

    double usdBalance;
    double piBalance;
    /**
     * sendEntrust reads amount and price, but no method in this class assigns them, so they must
     * be set before buy is tapped.
     */
    BigDecimal amount;
    BigDecimal price;
    BigDecimal orderValue;

    /**
     * initViews copies a non-empty value into the bid price field and then clears it, so a preset
     * is applied only once.
     */
    public static String mPresetPrice;
    /**
     * Static. Each initViews replaces it with a setter for the current instance, so it always
     * refers to the most recently built view, or is null once that view is destroyed.
     */
    public static PriceCallback mPriceValueCallback;
    /**
     * This instance's own setter, kept so onDestroyView can tell whether the static callback still
     * points here.
     */
    private PriceCallback mOwnPriceCallback;
    public interface PriceCallback{
        public void onPriceSelected(String value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_limit_price;
    }

    @Override
    protected void initViews(View view) {
        try {
            // A null BalanceInfo leaves the balances at 0.0. An exception anywhere in the nested
            // data chain is caught and printed, so the form still builds.
            BalanceInfo balanceInfo = UserCache.getBalanceInfo();
            if(balanceInfo!=null){
                piBalance = balanceInfo.data.account.piBalance;
                usdBalance = balanceInfo.data.account.usdBalance;
                tvUsdBalance.setText(AppUtils.getInstance().formatFixed4Str(""+balanceInfo.data.account.usdBalance));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        etBidPrice.addTextChangedListener(mTextWatcher);
        etBidAmount.addTextChangedListener(mTextWatcher);
        mOwnPriceCallback = new BuyBidPriceSetter(this);
        mPriceValueCallback = mOwnPriceCallback;
        // The preset is applied after the watchers are attached, so setting it fires the watcher
        // just as typing would.
        if(!TextUtils.isEmpty(mPresetPrice)){
            etBidPrice.setText(mPresetPrice);
            mPresetPrice = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-reads the cached balance each time the page becomes visible, not only when the view
        // is built. If this arrives before the views are bound, the null tvUsdBalance throws
        // inside the try, but the balances have already been updated by then.
        if(isVisibleToUser){
            try {
                BalanceInfo balanceInfo = UserCache.getBalanceInfo();
                if(balanceInfo!=null) {
                    piBalance = balanceInfo.data.account.piBalance;
                    usdBalance = balanceInfo.data.account.usdBalance;
                    tvUsdBalance.setText(AppUtils.getInstance().formatFixed4Str("" + balanceInfo.data.account.usdBalance));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendEntrust() {
        startLoading();
        // Both BigDecimal values are converted to float for the request.
        NetRequests.entrust(amount.floatValue(), 1, price.floatValue(), "Entrust", 1,this);
    }

    @Override
    public void onSuccess(Object ob, int requestCode) {
        // requestCode is not checked, because this fragment sends only the entrust request. The
        // indicator is hidden before any branch, so every reply clears it.
        hideLoadingDialog();
        BaseEntity baseEntity = (BaseEntity) ob;
        if (baseEntity.isSuccess()) {
            ToastUtils.showToast(getString(R.string.Success));
            // On success both inputs are emptied; on failure they are kept so the user can try
            // again.
            etBidAmount.setText("");
            etBidPrice.setText("");
        } else {
            // A locked account gets the unlock dialog, built with a BuyLimitCallback for this
            // fragment, instead of a toast.
            if(baseEntity.getResultCode().equals("ACCOUNT_LOCK")){
                //账户锁定
                new UnLockDialog(activity,new BuyLimitCallback(this)).showDialog();
            }else{
                ToastUtils.showToast(baseEntity.getMsg());
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static callback is cleared only if it is still this instance's. A newer instance
        // that has already run initViews keeps its own setter.
        if (mPriceValueCallback == mOwnPriceCallback) {
            mPriceValueCallback = null;
        }
        mOwnPriceCallback = null;
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_buy)
    public void onClick() {
        sendEntrust();
    }
}
