/*
 * Dialog for placing a bid, with a price field, plus and minus buttons that move the price by one
 * step, and a payment password field. Callers set the step and start price, register an
 * OnBidConfirmListener and then show the dialog. onCreateView binds the views and seeds the price
 * at one step above the start price. onClick handles the four buttons, and confirm passes the
 * trimmed price and password to the listener only after validateInput accepts them.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.KeyboardUtils;
import com.calvetor.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class LandBidDialog extends DialogFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ivBidAdd)
    ImageView ivBidAdd;
    @Bind(R.id.etPrice)
    EditText etPrice;
    @Bind(R.id.ivBidSub)
    ImageView ivBidSub;
    @Bind(R.id.etpPayPwd)
    EditText etpPayPwd;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    private OnBidConfirmListener listener;
    /**
     * Both values are read once, in setupPrice during onCreateView. setStep and setStartPrice
     * therefore take effect only when called before the dialog's view is created.
     */
    private double step = 0;
    private double startPrice = 0;

    public void setStep(double step) {
        this.step = step;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public interface OnBidConfirmListener {
        void onConfirm(DialogInterface dialog, String price, String payPwd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets it after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View v = inflater.inflate(R.layout.dialog_land_bid, container, false);
        ButterKnife.bind(this, v);
        setupPrice();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Lowest accepted bid, startPrice + step. With start 100 and step 5 it is 105, which is both
     * the seeded price and the floor for minus and confirm.
     */
    private double minPrice = 0;
    private TextWatcher priceWatcher = new PriceTextWatcher(this);

    private void setupPrice() {
        etPrice.addTextChangedListener(priceWatcher);
        minPrice = startPrice + step;
        // String.format("%s", 105.0) yields "105.0". formatUpTo2DecimalsStr then formats it for
        // display, and the cursor moves to the end of the text.
        String str = String.format("%s", minPrice);
        String tmp= AppUtils.getInstance().formatUpTo2DecimalsStr(str);
        etPrice.setText(tmp);
        etPrice.setSelection(tmp.length());
    }

    @OnClick({R.id.ivBidSub, R.id.ivBidAdd, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBidSub:
                String temp0 = etPrice.getText().toString().trim();
                double price = AppUtils.parseDoubleOrZero(temp0);
                // A field that parses to zero or less is left alone. Otherwise one step is
                // subtracted, and the result is written back only if it stays at or above
                // minPrice. With minPrice 105 and step 5, 110 becomes 105, while 105 would drop to
                // 100 and only shows the prompt.
                if (price > 0) {
                    price -= step;
                    if (price >= minPrice) {
                        String str = String.format("%s", price);
                        String tmp= AppUtils.getInstance().formatUpTo2DecimalsStr(str);
                        etPrice.setText(tmp);
                        etPrice.setSelection(tmp.length());
                    } else {
                        ToastUtils.showToast(R.string.bidPricePrompt);
                    }
                }
                break;
            case R.id.ivBidAdd:
                String temp1 = etPrice.getText().toString().trim();
                double price1 = AppUtils.parseDoubleOrZero(temp1);
                // Adding has no upper limit and starts from whatever the field currently parses
                // to.
                price1 += step;
                String str=String.format("%s", price1);
                String tmp=AppUtils.getInstance().formatUpTo2DecimalsStr(str);
                etPrice.setText(tmp);
                etPrice.setSelection(tmp.length());
                break;
            case R.id.btn_cancel:
                KeyboardUtils.hideKeyboard(btnCancel);
                dismiss();
                break;
            case R.id.btn_confirm:
                // The listener is called without a null check, so setListener must be called
                // before confirm can be pressed.
                if (validateInput()) {
                    KeyboardUtils.hideKeyboard(btnConfirm);
                    dismiss();

                    String price2 = etPrice.getText().toString().trim();
                    String payPwd = etpPayPwd.getText().toString().trim();
                    listener.onConfirm(getDialog(), price2, payPwd);
                }
                break;
        }
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first failure with a single toast: first the price
        // against minPrice, then that the trimmed password is not empty.
        boolean flag=false;
        double price = AppUtils.parseDoubleOrZero(etPrice.getText().toString().trim());
        // minPrice may carry a rounding error (0.1 + 0.2 is 0.30000000000000004, shown as 0.3).
        if (price < minPrice - 0.000001) {
            ToastUtils.showToast(R.string.bidPricePrompt);
            return flag;
        }

        String payPwd = etpPayPwd.getText().toString().trim();
        if (TextUtils.isEmpty(payPwd)) {
            ToastUtils.showToast(R.string.payment_passWordHint);
            return flag;
        }
        flag=true;
        return flag;
    }


    public LandBidDialog setListener(OnBidConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
