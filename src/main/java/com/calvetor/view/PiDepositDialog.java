/*
 * Confirms a deposit by showing the amount and currency in a styled title, a grey message line for
 * USD, and a password field whose text is passed to OnDepositConfirmListener on confirm. All data
 * comes through the five-argument constructor, and setTitle can be chained on before showing to
 * replace the default heading. onCreateView builds every text once. After that, onClick either
 * closes the dialog or, for non-empty input, closes it and reports the password.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.utils.AppUtils;

/**
 * Data is passed through the constructor and kept in fields rather than a Bundle, so a dialog
 * that the system re-creates has none and closes.
 */
@SuppressLint("ValidFragment")
public class PiDepositDialog extends DialogFragment {


    View rootView;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.et_payPass)
    EditText etPayPass;
    @Bind(R.id.et_SmsCode)
    EditText etSmsCode;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_SmsCode)
    LinearLayout llSmsCode;
    @Bind(R.id.et_googleCode)
    EditText etGoogleCode;


    /**
     * messageHead and messageTail are appended after the text_deposit_msg string to form the grey
     * message line.
     */
    String messageHead;
    String messageTail;
    String amount;
    String currency;
    OnDepositConfirmListener listener;
    String title;

    public PiDepositDialog(String amount,String currency, String messageHead,String messageTail,OnDepositConfirmListener listener) {
        this.amount = amount;
        this.currency = currency;
        this.messageHead = messageHead;
        this.messageTail = messageTail;
        this.listener = listener;
    }

    public PiDepositDialog() {
    }

    /**
     * Returns this so it can be chained after the constructor. It must be called before
     * onCreateView runs, since the title is read only there.
     */
    public PiDepositDialog setTitle(String title){
        this.title = title;
        return this;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-created by the system: the amount and the listener are gone.
        if (listener == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The layout also holds llSmsCode and etGoogleCode inputs, which are hidden so only the
        // password field remains.
        rootView = inflater.inflate(R.layout.dialog_reset_dynamic_secret, container);
        ButterKnife.bind(this, rootView);
        llSmsCode.setVisibility(View.GONE);
        etGoogleCode.setVisibility(View.GONE);
        String title ;
        if (this.title==null){
            title = getString(R.string.sure_to_deposit);
        }else {
            title =this.title;
        }
        // With amount "100" and currency "USD", the title reads the heading followed by " 100
        // USD"; the spaces around the amount separate it from its neighbouring parts.
        String tmpMark=" ";
        String amount =tmpMark+ this.amount+tmpMark;
        String tmpCurrency = currency;
        // currency must be non-null here. Any value other than "USD" is shown as the
        // AccelerateCard string instead.
        if (!currency.equals("USD")){
            tmpCurrency =PWalletApplication.getInstance().getString(R.string.AccelerateCard);
        }
        SpannableString spannableString = new SpannableString(title+amount+tmpCurrency);
        // Spans are set per part: the heading in black at size 16, the amount in yellow at 16 and
        // the currency text in yellow at 10.
        AppUtils.setColorAndSizeSpan(spannableString,title, R.color.text_black_1a,16);
        AppUtils.setColorAndSizeSpan(spannableString,amount, R.color.text_yellow_3a,16);
        AppUtils.setColorAndSizeSpan(spannableString,tmpCurrency, R.color.text_yellow_3a,10);
        tvTitle.setText(spannableString);
         title = getString(R.string.text_deposit_msg)+ messageHead+ messageTail;
        spannableString = new SpannableString(title);
        AppUtils.setColorAndSizeSpan(spannableString,title, R.color.text_grey_99,10);
        // The test uses tmpCurrency, so the message shows for a USD deposit. For other currencies
        // the comparison is against the AccelerateCard text, and tvMessage is hidden unless that
        // text reads USD.
        if (tmpCurrency.equals("USD")){
            tvMessage.setText(spannableString);
        }else {
            tvMessage.setVisibility(View.GONE);
        }

        etPayPass.setHint(R.string.piDepositHint);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // An empty field does nothing and keeps the dialog open. Otherwise the dialog
                // closes first and the untrimmed text goes to the listener, which is non-null here
                // because onCreateView removes instances without one.
                if (!TextUtils.isEmpty(etPayPass.getText().toString())) {
                    dismiss();
                    listener.onConfirm(etPayPass.getText().toString());
                }
                break;
        }
    }

    /**
     * The caller implements this to receive the password as typed once the user confirms.
     */
    public interface OnDepositConfirmListener{
        void onConfirm(String password);
    }
}
