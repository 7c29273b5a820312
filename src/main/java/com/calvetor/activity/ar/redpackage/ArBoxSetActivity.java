/*
 * Screen for reading and changing a red-package key. On open it fetches the current key and fills
 * the input with it. The save button validates the input and sends it. The copy button puts the
 * input text on the clipboard. Both network requests report to the same onSuccess and onError and
 * are told apart by client id: 1 for the fetch and 2 for the save.
 */
package com.calvetor.activity.ar.redpackage;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.weibo.CheckOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class ArBoxSetActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_order)
    EditText etOrder;
    @Bind(R.id.btn_saveOrder)
    Button btnSaveOrder;
    @Bind(R.id.btn_copyOrder)
    Button btnCopyOrder;



    String savedOrder;
    /**
     * Filled from the input in onClick just before savePackageKey, which sends this field, so it
     * must be set before that call.
     */
    String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_box_set);
        ButterKnife.bind(this);
        initViews();
        // Runs after binding and initViews because the reply writes into etOrder.
        requestPackageKey();
    }

    /**
     * Wires the back button and the text watcher.
     */
    public void initViews() {
        titleBar.setOnBackListener(this);
        etOrder.addTextChangedListener(textWatcher);
    }

    /**
     * 获取口令
     */
    public void requestPackageKey() {
        startLoading();
        // Client id 1 routes the reply to the first branch of onSuccess, where it is cast to
        // CheckOrderInfo.
        NetRequests.getRedPackageKey(1,this);
    }


    public void savePackageKey() {
        startLoading();
        // Client id 2 routes the reply to the BaseEntity branch of onSuccess.
        NetRequests.saveRedPackageKey(orderNo,2, this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @OnClick({R.id.btn_saveOrder, R.id.btn_copyOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_saveOrder:
                orderNo = etOrder.getText().toString();
                // Length is checked before emptiness: a 16-character key is rejected, a
                // 15-character one goes on to the emptiness check, and an empty string falls to
                // the last branch.
                if (orderNo.length() > 15){
                    ToastUtils.showToast(getResources().getString(R.string.inputOrder));
                }else if (!TextUtils.isEmpty(orderNo)){

                    savePackageKey();
                }
                else {
                    ToastUtils.showToast(getString(R.string.ordersetNotNull));
                }
                break;
            case R.id.btn_copyOrder:
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    // Empty input shows a toast instead of overwriting the clipboard with nothing.
                    if(!TextUtils.isEmpty(etOrder.getText().toString())){
                        cmb.setText(etOrder.getText().toString());
                        ToastUtils.showToast(R.string.copySuccess);
                    }else {
                        ToastUtils.showToast(R.string.orderNotNull);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int beforeCount, int afterCount) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {

        }

    };
    /**
     * The cast in each case depends on the client id passed in requestPackageKey or
     * savePackageKey, so a new request needs its own id and its own case here.
     */
    @Override
    public void onSuccess(Object o, int clientId) {
        hideLoadingDialog();
        switch (clientId) {
            case 1:
                CheckOrderInfo checkOrderInfo = (CheckOrderInfo) o;
                // An empty key from the server leaves whatever is already in the input.
                if (!TextUtils.isEmpty(checkOrderInfo.data.redpagekey)){
                    etOrder.setText("" + checkOrderInfo.data.redpagekey);
                    // Moves the cursor to the end of the text; for a 6-character key the selection
                    // becomes 6.
                    etOrder.setSelection(etOrder.getText().toString().length());
                }
                break;
            case 2:
                BaseEntity entity = (BaseEntity) o;
                if (entity.isSuccess()) {
                    ToastUtils.showToast(getResources().getString(R.string.saveSuccess));
                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int clientId) {
        // Both requests end up here on failure: the dialog is hidden and a message is shown, while
        // the input keeps its text.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
