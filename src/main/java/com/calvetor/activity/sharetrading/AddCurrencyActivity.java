/*
 * Builds a new currency group with its accounts and appends it to the list the caller passes in.
 * initData works out which currencies are still free, and initView prepares the account list with
 * an add footer. The chooser row opens a bottom dialog of the free currencies. onActivityResult
 * adds an account returned under request code 1 unless its id is already shown. Confirm returns
 * the extended list only once at least one account has been added.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.AccountAdapter;
import com.calvetor.adapter.PayTypeAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.sharetransaction.AccountListBean;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.BottomUpListDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddCurrencyActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.ll_chooseCurrency)
    LinearLayout llChooseCurrency;
    @Bind(R.id.lv_account)
    ListView lvAccount;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    ArrayList<AccountListBean> selectedAccounts;
    AccountAdapter<AddAccountInfo.DataBean> accountAdapter;
    ArrayList<String> currencyNames;
    View footerView;
    BottomUpListDialog currencyDialog;

    public final int requestCode=0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_currency);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        selectedAccounts= (ArrayList<AccountListBean>) getIntent().getSerializableExtra("dataList");
        currencyNames=new ArrayList<String>();
        // Any exception while reading the cached global parameters is only printed. currencyNames
        // keeps whatever was added so far, and the currency text stays as the layout set it.
        try{
            // offer only the currencies that have no account list yet
            List<GlobalParamInfo.EnBean> en = UserCache.getGlobalParamInfo().data.currency.en;
            for (int i = 0; i < en.size(); i++) {
                String currencyName=en.get(i).currency;
                boolean isAdd=true;
                // Worked case: global currencies USD, EUR and GBP, with EUR already in
                // selectedAccounts, give currencyNames USD and GBP, and USD is shown first.
                for (int j = 0; j < selectedAccounts.size(); j++) {
                    if(currencyName.equals(selectedAccounts.get(j).currency)){
                        isAdd=false;
                        break;
                    }
                }
                if(isAdd){
                    currencyNames.add(currencyName);
                }
            }
            if(currencyNames.size()>0){
                // initData runs after ButterKnife.bind, so tvCurrency is already bound here; with
                // no free currency the text is left unchanged.
                tvCurrency.setText(currencyNames.get(0));
            }
        }catch(Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        titleBar.setOnBackListener(this);
        accountAdapter=new AccountAdapter<>(this);
        footerView= LayoutInflater.from(this).inflate(R.layout.footview_text_center, null);
        footerView.setOnClickListener(new AddCurrencyAddClickListener(this));
        lvAccount.addFooterView(footerView);
        lvAccount.setAdapter(accountAdapter);
    }

    @OnClick({R.id.ll_chooseCurrency, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chooseCurrency:
                showCurrencyDialog();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // With no accounts added, confirm does nothing and shows no message.
                if(accountAdapter.dataList.size()!=0){
                    AccountListBean accountListBean=new AccountListBean();
                    // The currency stored is whatever tvCurrency shows when confirm is pressed.
                    accountListBean.currency=tvCurrency.getText().toString();
                    // The cast expects the adapter's list to be an ArrayList; the new group holds
                    // that same list object.
                    accountListBean.accounts= (ArrayList<AddAccountInfo.DataBean>) accountAdapter.dataList;
                    selectedAccounts.add(accountListBean);
                    Intent intent=new Intent();
                    intent.putExtra("dataList",selectedAccounts);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    private void showCurrencyDialog() {
        // The dialog is built once and reused; currencyNames does not change after initData, so
        // its items stay current.
        if(currencyDialog==null){
            PayTypeAdapter currencyAdapter=new PayTypeAdapter(context,currencyNames);
            currencyDialog=new BottomUpListDialog(this,currencyAdapter,new AddCurrencyItemClickListener(this));
        }
        currencyDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field requestCode is compared because the parameter shadows it; other codes and
        // cancelled results are ignored.
        if(requestCode==this.requestCode&&resultCode==RESULT_OK) {
            AddAccountInfo.DataBean bean = (AddAccountInfo.DataBean) data.getSerializableExtra("dataBean");
            // Duplicates are matched by id with equals, so bean.id must not be null; a match only
            // shows a toast.
            for (int i = 0; i < accountAdapter.dataList.size(); i++) {
                AddAccountInfo.DataBean dataBean = accountAdapter.dataList.get(i);
                if (bean.id.equals(dataBean.id)) {
                    ToastUtils.showToast(R.string.AccountAlreadyExists);
                    return;
                }
            }
            accountAdapter.dataList.add(bean);
            accountAdapter.notifyDataSetChanged();
        }
    }
}
