/*
 * Searches for places by typed text and lists up to ten matches. onClick trims the edit box's
 * text; if it is empty it shows a toast, otherwise it starts the loading dialog and sends a text
 * search. onSuccess replaces the adapter's rows with at most the first ten results. onError hides
 * the dialog and shows the error message as a toast.
 */
package com.calvetor.activity.ar.google;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.adapter.SearchGoogleAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.GoogleSearchInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceGoogleActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.et_place)
    EditText etPlace;//位置编辑框

    SearchGoogleAdapter adapter;

    private AdapterView.OnItemClickListener itemClickListener = new SearchPlaceItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        titleBar.setOnBackListener(this);
        adapter = new SearchGoogleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 从服务器搜索位置
     */
    private void searchPlace(String address) {
        startLoading();
        NetRequests.searchPlaceByText(this, address);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Text of only spaces trims to empty and is rejected, so a search is sent only when the
        // text has at least one non-space character.
        String placeName = etPlace.getText().toString().trim();
        if (TextUtils.isEmpty(placeName)) {
            ToastUtils.showToast(R.string.placeIsEmpty);
        } else {
            searchPlace(placeName);
        }
    }

    /**
     * 网络请求成功
     *
     * @param response
     * @param requestCode
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            hideLoadingDialog();
            GoogleSearchInfo info = (GoogleSearchInfo) response;
            if (info.isSuccess()) {
                //如果大于10条数据,只取10条数据
                if (info.results.size() > 10) {
                    List<GoogleSearchInfo.ResultsBean> list = new ArrayList<GoogleSearchInfo.ResultsBean>();
                    for (int i = 0; i < 10; i++) {
                        GoogleSearchInfo.ResultsBean resultsBean = info.results.get(i);
                        list.add(resultsBean);
                    }
                    info.results = list;
                }

                // Each new search replaces the rows of the last one instead of adding to them.
                adapter.items.clear();
                adapter.items.addAll(info.results);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络请求出错
     *
     * @param error
     * @param requestCode
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            // The dialog is hidden before the message is built, so it closes even if building the
            // message throws.
            String msg = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
