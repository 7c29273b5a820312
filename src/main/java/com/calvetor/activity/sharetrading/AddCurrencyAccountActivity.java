/*
 * Edits the accounts of one currency group, picked from a list the caller passes in, then hands
 * the whole list back. onCreate reads the list and index from the intent, and initView shows that
 * group's currency and accounts. onActivityResult appends an account returned under request code 1
 * unless its id is already listed. Confirm returns the list as the result and removes the group if
 * it ended with no accounts.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.AccountAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.sharetransaction.AccountListBean;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class AddCurrencyAccountActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.lv_account)
    ListView lvAccount;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    AccountAdapter<AddAccountInfo.DataBean> accountAdapter;
    View footerView;

    int position;
    ArrayList<AccountListBean> accountList;

    public final int requestCode=0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_currency_account);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // initView indexes accountList with this value, so the caller must pass a valid index for
        // the list it sends.
        position=getIntent().getIntExtra("position",-1);
        accountList= (ArrayList<AccountListBean>) getIntent().getSerializableExtra("dataList");

    }

    private void initView() {
        titleBar.setOnBackListener(this);
        accountAdapter=new AccountAdapter<AddAccountInfo.DataBean>(this);
        // The footer is inflated without a parent and added before setAdapter, the order that
        // older ListView versions require.
        footerView= LayoutInflater.from(this).inflate(R.layout.footview_text_center, null);
        footerView.setOnClickListener(new AddCurrencyAccountAddClickListener(this));
        lvAccount.addFooterView(footerView);
        lvAccount.setAdapter(accountAdapter);

        tvCurrency.setText(accountList.get(position).currency);
        // The adapter is given the group's own accounts list, so accounts appended in
        // onActivityResult land inside accountList and go back with it on confirm.
        accountAdapter.dataList = accountList.get(position).accounts;
        accountAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // a currency without any account is dropped from the list
                if(accountAdapter.dataList.size()==0){
                    // remove(int) drops by index: with three groups and an empty group at position
                    // 1, the returned list holds the other two.
                    accountList.remove(position);
                }
                Intent intent=new Intent();
                intent.putExtra("dataList", accountList);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==this.requestCode&&resultCode==RESULT_OK) {
            AddAccountInfo.DataBean bean = (AddAccountInfo.DataBean) data.getSerializableExtra("dataBean");
            // Duplicates are matched by id with equals, so bean.id must not be null; a match shows
            // a toast and leaves the list untouched.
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
