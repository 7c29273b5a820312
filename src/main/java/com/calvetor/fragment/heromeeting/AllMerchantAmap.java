/*
 * Shows a merchant list that can be paged, searched and pulled to refresh. initViews builds the
 * adapter, the sort popup and an OrderRequest that holds the page index, page size and request
 * code. lazyLoad sends the first request, and each later trigger (a sort choice, a search tap, a
 * pull down or a pull up) writes that shared request before calling requestMerchants or
 * searchMerchants. Replies reach onSuccess or onError, which branch on searchMode and on the
 * returned code. Normal replies flow through showMerchants into merchants, while search replies
 * fill searchMerchants. searchMode is read when the reply arrives, not stored with the request, so
 * whichever sender ran last decides which branch handles it.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.shop.merchant.MerchantDetailActivity;
import com.calvetor.adapter.heromeeting.AllMerchantListAdapter;
import com.calvetor.adapter.heromeeting.MerchantSortAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.OnItemSelectedCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.MerchantSortPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all merchants with a sort popup, keyword search and paging in both pull directions.
 * Request codes mark why a page was asked for: 5 is the first load, a new sort or a tap on search,
 * 6 is pull-down and 7 is pull-up. Replies to 5 and 6 replace the rows and replies to 7 append.
 */
public class AllMerchantAmap extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback, OnItemSelectedCallback, MerchantSortPopup.MerchantDropdownCallback {


    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_sort)
    TextView tvSort;

    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.ll_allMerchantSort)
    LinearLayout llAllMerchantSort;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_searchResult)
    LinearLayout llSearchResult;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;


    /**
     * Loaded from R.array.merchantSort. A position in it is both the sortIndex sent with each
     * request and the label shown in tvSort.
     */
    String[] sortNames;

    MerchantSortPopup sortPopup;
    MerchantSortAdapter sortAdapter;
    AllMerchantListAdapter merchantAdapter;

    /**
     * Tracks whether the sort popup is open, so a tap on the sort bar toggles it. onClick and
     * onItemSelected write it.
     */
    boolean sortShowing = false;
    /**
     * Position of the chosen sort in sortNames, starting at 0. Each list and search request sends
     * it as the sort parameter.
     */
    int sortIndex = 0;

    /**
     * Shared by every request path. Senders set the page and code, and onSuccess and onError step
     * the page index back after a failed or empty pull-up.
     */
    OrderRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allmerchant;
    }

    /**
     * Backing list of the adapter in normal mode. showMerchants fills it in place, so
     * notifyDataSetChanged redraws the rows.
     */
    List<MerchantListInfo.ListData> merchants = new ArrayList<>();
    /**
     * Holds only the latest normal-mode page. In search mode it is cleared and used as the
     * adapter's list when a search finds nothing.
     */
    List<MerchantListInfo.ListData> pageMerchants = new ArrayList<>();
    /**
     * Rows of the current search. A search with code 5 or 6 replaces them and a code 7 reply
     * appends to them.
     */
    List<MerchantListInfo.ListData> searchMerchants = new ArrayList<>();
    boolean searchTag = false;
    String lastStr;
    String unusedText;

    /**
     * Page 1 of size 20 with code 5, so the first lazyLoad asks for the first page and its reply
     * replaces the rows.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    @Override
    protected void initViews(View view) {
        // BOTH turns on both pull directions, so onPullDownToRefresh and onPullUpToRefresh are
        // both reachable.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        merchantAdapter = new AllMerchantListAdapter(context, merchants);
        listview.setAdapter(merchantAdapter);
        sortNames = getResources().getStringArray(R.array.merchantSort);
        sortPopup = new MerchantSortPopup(context, sortNames, this);
        sortPopup.setDismissCallback(this);
        listview.setOnItemClickListener(itemClickListener);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        etSearch.addTextChangedListener(new AllMerchantAmapSearchWatcher(this));
        // request stays null until this runs, and every request path reads it.
        initRequest();
    }


    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Click positions run one ahead of the data index, so the first row arrives as 1
                // and is read as rows[0]. The decremented value is reused for the merchant below.
                // Only merchants with a non-zero isAuth open the detail screen, and a click with
                // no matching row throws and is only logged.
                List<MerchantListInfo.ListData> rows = searchMode == 1 ? searchMerchants : merchants;
                if (rows.get(--position).getIsAuth() != 0) {
                    Intent shopIntent = new Intent(context, MerchantDetailActivity.class);
                    shopIntent.putExtra("merchantInfo", rows.get(position));
                    startActivity(shopIntent);
                } else {
                    ToastUtils.showToast(getString(R.string.authnizeShops));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                if (searchTag) {
                    searchTag = false;
                    searchMode = 2;
                    listview.setMode(PullToRefreshBase.Mode.BOTH);
                    request.setPageIndex(1);
                    requestMerchants();

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Rows are cleared and redrawn before sending, so the old order is not shown while the new
        // one loads. Code 5 with page 1 makes the reply replace the rows.
        merchants.clear();
        merchantAdapter.notifyDataSetChanged();
        sortShowing = false;
        sortPopup.dismiss();
        ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
        tvSort.setText(sortNames[position]);
        sortIndex = position;
        request.setRequestCode(5);
        request.setPageIndex(1);
        this.startLoading();
        this.requestMerchants();

        // For position 0 the generic label from R.string.allMerchantsort overwrites the
        // sortNames[0] text set above.
        if (position == 0) {
            tvSort.setText(getString(R.string.allMerchantsort));
        }
    }

    /**
     * Uses the request as initRequest left it: page 1, code 5.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();

        this.startLoading();
        this.requestMerchants();
    }

    /**
     * Sends the list request. A non-empty keyword sends a search and leaves
     * searchMode as it is. An empty keyword forces normal mode, so the reply goes to
     * showMerchants.
     */
    public void requestMerchants() {
        // In normal mode a typed keyword is still sent. Because searchMode stays 2 here, that
        // reply goes through the normal branch into merchants.
        String keyword = etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            //搜索模式
            NetRequests.getMerchantList(request.getPageIndex(), request.getPageSize(), sortIndex, keyword, "ALLMERCHANT", request.getRequestCode(), this);

        } else {
            //申请正常模式
            searchMode = 2;
            NetRequests.getMerchantList(request.getPageIndex(), request.getPageSize(), sortIndex, "", "ALLMERCHANT", request.getRequestCode(), this);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound here and unbound in onDestroyView, so the views are reachable only
        // between these two calls.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 当前操作模式 用于区别搜索时和正常刷新模式
     * (1: search, 2: normal paging)
     */
    public int searchMode = 2;

    /**
     * Sets mode 1 before sending, so the reply takes the search branch. It reuses whatever page
     * and code the caller wrote into request.
     */
    public void searchMerchants(String keyword) {
        searchMode = 1;
        NetRequests.getMerchantList(request.getPageIndex(), request.getPageSize(), sortIndex, keyword, "ALLMERCHANT",
                request.getRequestCode(), this);
    }

    @OnClick({R.id.ll_search, R.id.iv_back, R.id.ll_allMerchantSort, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_allMerchantSort:
                // The same tap toggles the popup. The arrow points up while it is open and down
                // once it is closed.
                if (sortShowing) {
                    sortShowing = false;
                    sortPopup.dismiss();
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
                } else {
                    sortShowing = true;
                    // The popup drops down below the llTop bar.
                    sortPopup.showAsDropDown(llTop);
                    ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_top);
                }
                break;
            case R.id.ll_search: {
                //搜索框
                llSearch.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.VISIBLE);
            }
            break;

            case R.id.iv_search:
                try {
                    // Code 5 and page 1 make the reply replace searchMerchants. An empty box still
                    // enters search mode and sends an empty keyword.
                    String text = etSearch.getText().toString();
                    request.setRequestCode(5);
                    request.setPageIndex(1);
                    searchMerchants(text);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down asks for page 1 with code 6 and stays in whichever mode is current, so its
        // reply replaces that mode's rows.
        request.setRequestCode(6);
        //比较特殊,判定是否是搜索模式
        request.setPageIndex(1);

        if (searchMode == 1) {


            try {
                searchMerchants(etSearch.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else {
            requestMerchants();
        }
    }

    /**
     * Pull-up asks for the next page with code 7. An empty page or a failed request steps the index
     * back: if page 3 returns nothing, the index drops to 2 and the next pull-up asks for page 3
     * again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        request.setRequestCode(7);
        request.setPageIndex(request.getPageIndex() + 1);
        if (searchMode == 1) {

            try {
                searchMerchants(etSearch.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else {
            requestMerchants();
        }

    }


    @Override
    public void onSuccess(Object result, int requestCode) {
        // Loading and the refresh indicator stop before any branching, so a reply that fails to
        // parse below still frees the list for the next pull.
        this.hideLoadingDialog();
        listview.onRefreshComplete();

        if (searchMode == 1) {
            MerchantListInfo pageInfo = (MerchantListInfo) result;
            switch (requestCode) {
                case 5:
                case 6:

                    try {
                        if (pageInfo.isSuccess()) {

                            // A non-empty page gets a new adapter over searchMerchants. After
                            // this, merchantAdapter points at the search rows, so a later code 7
                            // notify redraws them.
                            if (pageInfo.data.pageData.list.size() > 0) {

                                searchMerchants.clear();
                                searchMerchants.addAll(pageInfo.data.pageData.list);

                                merchantAdapter = new AllMerchantListAdapter(context, searchMerchants);
                                listview.setAdapter(merchantAdapter);
                            } else {
                                // When nothing matches, the adapter is set over the cleared
                                // pageMerchants so tvEmpty shows. merchants is left as it was.
                                ToastUtils.showToast(getString(R.string.noShop));
                                searchMerchants.clear();
                                pageMerchants.clear();
                                merchantAdapter = new AllMerchantListAdapter(context, pageMerchants);
                                listview.setAdapter(merchantAdapter);
                                listview.setEmptyView(tvEmpty);
                            }

                        } else {
                            ToastUtils.showToast(pageInfo.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 7: {
                    try {
                        // A failed reply steps the page index back by one; a null or empty page also
                        // ends paging.
                        if (!pageInfo.isSuccess()) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        } else if (pageInfo.data.pageData.list == null || pageInfo.data.pageData.list.isEmpty()) {
                            ToastUtils.showToast(getString(R.string.updata_finish));
                            request.setPageIndex(request.getPageIndex() - 1);


                        } else {
                            //将新的数据放入合适的位置
                            searchMerchants.addAll(pageInfo.data.pageData.list);
                            merchantAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
            }
        } else if (searchMode == 2) {
            switch (requestCode) {
                case 5:
                case 6:
                case 7: {
                    try {
                        // pageMerchants keeps just this page. A failed reply to code 5 or 6 leaves
                        // the rows alone, and only code 7 steps the page index back.
                        MerchantListInfo pageInfo = (MerchantListInfo) result;
                        if (pageInfo.isSuccess()) {

                            pageMerchants.clear();
                            pageMerchants.addAll(pageInfo.data.pageData.list);

                            switch (requestCode) {
                                case 5:
                                case 6:

                                    showMerchants(pageInfo.data.pageData.list, false);

                                    break;
                                case 7:

                                    showMerchants(pageInfo.data.pageData.list, true);

                                    break;
                            }
                        } else if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
            }
        }


    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {

            this.hideLoadingDialog();

            listview.onRefreshComplete();
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }

            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the rows for codes 5 and 6 and appends for code 7. An empty reply to 5 or 6 keeps
     * the current rows. hasNetData is set only when rows arrive, and the empty view lets tvEmpty
     * show while merchants is empty.
     */
    private void showMerchants(List<MerchantListInfo.ListData> list, boolean isLoadMore) {

        if (list == null || list.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        } else {
            if (isLoadMore) {
                merchants.addAll(list);
            } else {
                merchants.clear();
                merchants.addAll(list);

            }
            request.setHasNetData(true);
        }

        try {
            merchantAdapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);

        } catch (Exception e) {
        }


    }

    @Override
    public void onDropdownDismissed() {
        ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
    }


}
