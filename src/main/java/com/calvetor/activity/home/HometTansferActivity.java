/*
 * Lists the accounts the user recently transferred to, first from a locally stored copy and then
 * from the server's list. Cached and fetched entries share the records list that the inner adapter
 * reads, and a server result overwrites both that list and the stored copy under a key built from
 * the user's address. Tapping the row opens a transfer screen, tapping the title opens transfer
 * records, and a RESULT_OK result triggers a reload.
 */
package com.calvetor.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.LastAccountListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近转账
 */
public class HometTansferActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.line_)
    LinearLayout line;
    @Bind(R.id.listview)
    ListView listview;

    Myadapter adapter;
    /**
     * Backs the adapter; each change here is followed by notifyDataSetChanged so the list redraws.
     */
    List<LastAccountListInfo.Data> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hometransfer);
        ButterKnife.bind(this);
        // Order matters. This creates the adapter that showCachedAccounts notifies, and showCachedAccounts fills from
        // the cache before loadRecentAccounts starts the request.
        initViews();
        showCachedAccounts();//从存储中获取最近转账账户记录
        loadRecentAccounts();//加载最近账户列表
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        Intent intent = new Intent(context, TransferRecodeActivity.class);
        startActivity(intent);
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        adapter = new Myadapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);//ListView条目单击事件
    }

    //最近转账列表网络请求
    public void loadRecentAccounts() {
        startLoading();
        // The new adapter reads the same records list, so rows already loaded from the cache stay
        // visible while the request runs.
        adapter = new Myadapter();
        listview.setAdapter(adapter);
        // Request code 1 comes back to onSuccess and onError, which do not branch on it.
        NetRequests.getLastAccountList("RECORD", 1, this);
    }

    //最近账户列表
    public void showCachedAccounts() {
        // The key is the user's address plus a fixed suffix, so each address keeps its own list;
        // the cast assumes the value stored by onSuccess.
        List<LastAccountListInfo.Data> lists = (List<LastAccountListInfo.Data>) dataStore.getObject(UserCache.getAddress() + "LASTLY_TRANSFER_RECORD");
        // With no stored list, for example on a first visit, records stays empty until the request
        // returns.
        if (lists != null) {
            records.addAll(lists);
            adapter.notifyDataSetChanged();
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new HometTransferUserItemClickListener(this);

    @OnClick(R.id.line_)
    public void onClick() {
        Intent intent=new Intent(context,TransferToUserHomeActivity.class);
        intent.putExtra("transType",1);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; any other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {//刷新数据
            loadRecentAccounts();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        hideLoadingDialog();
        LastAccountListInfo lastAccountListInfo = (LastAccountListInfo) result;
        if (lastAccountListInfo.isSuccess()) {
            // Clearing before adding replaces the cached entries instead of appending duplicates
            // of them.
            records.clear();
            records.addAll(lastAccountListInfo.data);
            // Stores the refreshed list so the next visit can show it before its own request
            // finishes.
            dataStore.putObject(UserCache.getAddress() + "LASTLY_TRANSFER_RECORD", records);
            adapter.notifyDataSetChanged();
        } else {
            // On a failed response the list and the stored copy keep their earlier entries.
            ToastUtils.showToast(lastAccountListInfo.getMsg());
        }
    }

    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the record; callers who need the data must index records
            // themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                // A new row is inflated only when no recycled view is offered, and its holder is
                // kept as the tag for reuse.
                view = LayoutInflater.from(context).inflate(R.layout.item_transfer, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            AppUtils.loadRoundHead(records.get(i).address, viewHolder.imgHead);//加载头像
            viewHolder.tvUsername.setText(records.get(i).username);//账户名
            // The field named for time shows the account's email here.
            viewHolder.tvTime.setText(records.get(i).email);
            return view;
        }

        class ViewHolder {
            @Bind(R.id.img_head)
            RoundedImageView imgHead;
            @Bind(R.id.tv_username)
            TextView tvUsername;//账户名
            @Bind(R.id.tv_time)
            TextView tvTime;//账户邮箱

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
