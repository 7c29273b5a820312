/*
 * Lists the user's public accounts. The list cached for the current user appears first, then one
 * request fetches the current list and replaces it. dataList is the single list shared by the
 * adapter, the cache loader and the response handler, so it is changed in place and the adapter is
 * notified after each change. PublicNumberOpenListener handles taps on a row.
 */
package com.calvetor.activity.publicnumber;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.publicnumber.PublicNumberListAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.publicnumber.PublicNumberListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PublicNumberListActivity extends BaseActivity implements RequestCallback {
    PublicNumberListAdapter adapter;
    /**
     * Only assigned in initViews, and the adapter is built on this same instance, so it must be
     * mutated rather than replaced.
     */
    List<PublicNumberListInfo.DataBean> dataList;
    @Bind({R.id.listview})
    PullToRefreshListView listview;
    OrderRequest orderRequest;
    @Bind({R.id.titleBar})
    TitleBar titleBar;
    @Bind({R.id.tv_empty})
    TextView tvEmpty;
    AdapterView.OnItemClickListener itemClickListener = new PublicNumberOpenListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number_list);
        ButterKnife.bind(this);
        // initViews must run first: it creates dataList and the adapter that loadCachedList fills from
        // the cache.
        initViews();
        loadCachedList();
        requestPublicNumbers();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar view) {
        super.onTitleBarLeftClick(view);
        finish();
    }

    public void requestPublicNumbers() {
        startLoading();
        // Request type 1 is passed, but onSuccess and onError never look at the type.
        NetRequests.queryPublicNumberList(1, this);
    }

    public void initViews() {
        this.dataList = new ArrayList<>();
        this.titleBar.setOnBackListener(this);
        // Pull-to-refresh is turned off, so the list is only fetched by calls to
        // requestPublicNumbers.
        this.listview.setMode(PullToRefreshBase.Mode.DISABLED);
        this.listview.setOnItemClickListener(this.itemClickListener);
        this.adapter = new PublicNumberListAdapter(this.context, this.dataList);
        this.listview.setAdapter(this.adapter);
    }

    // Shows the list cached for the current user before the request returns
    public void loadCachedList() {
        // The key is the user's address followed by PUBLICNUMBER_LIST, giving each user a separate
        // cached list. With no entry, the null check leaves the list empty.
        List<PublicNumberListInfo.DataBean> cache = (List) this.dataStore.getAsObject(UserCache.getAddress() + "PUBLICNUMBER_LIST");
        if (cache != null) {
            this.dataList.addAll(cache);
        }
        this.adapter.notifyDataSetChanged();
        // setEmptyView makes tvEmpty show whenever the adapter has no rows.
        this.listview.setEmptyView(this.tvEmpty);
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        try {
            hideLoadingDialog();
            PublicNumberListInfo pnInfo = (PublicNumberListInfo) response;
            if (pnInfo.isSuccess()) {
                // Fresh rows take the cached rows' place, and are written back under the same key.
                this.dataList.clear();
                // A null data field counts as no rows, so both the list and the stored cache end
                // up empty.
                if (pnInfo.data != null) {
                    this.dataList.addAll(pnInfo.data);
                }
                // The list handed to the store is the adapter's own dataList.
                this.dataStore.put(UserCache.getAddress() + "PUBLICNUMBER_LIST", this.dataList);
                this.adapter.notifyDataSetChanged();
                this.listview.setEmptyView(this.tvEmpty);
                return;
            }
            // On a rejected reply the cached rows stay on screen and the server message is shown.
            ToastUtils.showToast(pnInfo.getMsg());
            this.listview.setEmptyView(this.tvEmpty);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            hideLoadingDialog();
            // A network error only shows a message, and whatever rows are already shown remain.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
