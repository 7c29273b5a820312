/*
 * Lets the user pick a phone country code from the cached global parameters and returns it to the
 * caller. The list shown is the Chinese one when the app language is zh and the English one
 * otherwise. The same test in onItemClick decides which item type to cast to, so both must agree.
 * Picking an item sends the code back as a string extra named code with RESULT_OK and closes the
 * screen.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.adapter.PhoneCodeAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.List;

public class PhoneCodeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.lv_phoneCode)
    ListView lvPhoneCode;

    PhoneCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code);
        ButterKnife.bind(this);

        // initView must run before initData, because initData writes into the adapter that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        adapter = new PhoneCodeAdapter(this);
        lvPhoneCode.setAdapter(adapter);
        lvPhoneCode.setOnItemClickListener(this);

    }

    private void initData() {
        // A null list, or any exception while reading the cache such as missing global params,
        // shows a parameter error and closes the screen.
        try {
            if (LanguageUtils.getLanguage().equals("zh")) {
                List<GlobalParamInfo.DataBean.PhoneCodeBean.CnBean> list = UserCache.getGlobalParamInfo().data.phonecode.cn;
                if (list != null) {
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(getString(R.string.ParamsError));
                    finish();
                }
            } else {
                List<GlobalParamInfo.DataBean.PhoneCodeBean.EnBean> list = UserCache.getGlobalParamInfo().data.phonecode.en;
                if (list != null) {
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(getString(R.string.ParamsError));
                    finish();
                }
            }
        } catch (Exception e) {
            ToastUtils.showToast(getString(R.string.ParamsError));
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (LanguageUtils.getLanguage().equals("zh")) {

            // Prefixing with an empty string turns the code into a String whatever its field type.
            intent.putExtra("code", "" + ((GlobalParamInfo.DataBean.PhoneCodeBean.CnBean) adapter.items.get(position)).code);
        } else {
            intent.putExtra("code", "" + ((GlobalParamInfo.DataBean.PhoneCodeBean.EnBean) adapter.items.get(position)).code);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
