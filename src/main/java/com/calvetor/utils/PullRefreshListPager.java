/*
 * Drives paged loading for a pull-to-refresh list. Subclasses fetch in requestPage and hand
 * results back through onDataLoaded, which updates dataList, currentPage and the adapter.
 * currentPage is -1 before any result, 0 after an empty refresh, and otherwise the number of pages
 * dataList covers. Call init first: it shows cached rows when caching is enabled, then requests
 * page 1.
 */
package com.calvetor.utils;

import android.view.View;
import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;

import java.util.List;

public abstract class PullRefreshListPager<T> {
    public final int REFRESH_MODE = 1;
    public final int LOAD_MORE_MODE = 2;
    public boolean cacheEnabled = false;//是否启用缓存
    PullToRefreshListView listView;
    public BaseAdapter adapter;
    View emptyView;
    List<T> dataList;
    public int currentPage = -1;
    public int pageSize = 20;
    /**
     * Set by init, so onPrepareRefresh and the currentPage reset run only on the first refresh
     * after it.
     */
    boolean refreshPending = true;

    public PullRefreshListPager(PullToRefreshListView listView, BaseAdapter adapter, List<T> list, boolean enableCache) {
        this.listView = listView;
        this.cacheEnabled = enableCache;
        this.adapter = adapter;
        this.dataList = list;
    }

    public void setDataList(List<T> list) {
        this.dataList = list;
    }

    public void init() {
        refreshPending = true;
        if (cacheEnabled) {
            // Cached rows replace the list at once, before page 1 arrives; load errors are
            // ignored.
            dataList.clear();
            try {
                List<T> tmpList = loadCachedList();
                if (tmpList != null && !tmpList.isEmpty()) {
                    dataList.addAll(tmpList);
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        refreshFirstPage();
    }

    public void refreshFirstPage() {
        if (refreshPending) {
            currentPage = -1;
            onPrepareRefresh();
            refreshPending = false;
        }

        requestPage(1, pageSize, REFRESH_MODE);
    }

    /**
     * Picks the page from the size of dataList. With pageSize 20, 40 rows ask for page 3. With 45
     * rows (currentPage 3), page 3 is asked for again, since that page was partial.
     */
    public void loadNextPage() {
        if (currentPage == -1) {
            refreshFirstPage();
        } else if (dataList.isEmpty()) {
            refreshFirstPage();
        } else if (dataList.size() % pageSize == 0) {//根据已有数据数量判断下一页
            requestPage(currentPage + 1, pageSize, LOAD_MORE_MODE);
        } else {
            requestPage(currentPage, pageSize, LOAD_MORE_MODE);
        }
    }

    /**
     * onRefreshComplete and onLoadFinished run for every result, including errors. A null list
     * means failure and leaves the list untouched, and exceptions are swallowed.
     */
    public void onDataLoaded(List<T> tmpList, int mode) {
        try {
            listView.onRefreshComplete();
            onLoadFinished();
            if (mode == REFRESH_MODE) {//刷新
                if (tmpList == null) { //错误
                    //do nothing...
                } else if (tmpList.isEmpty()) { //无数据
                    if (emptyView != null) {
                        try {
                            listView.setEmptyView(emptyView);
                        } catch (Exception e) {
                        }
                    }
                    // 0 marks an empty refresh, and the empty list makes loadNextPage refresh
                    // instead of paging.
                    currentPage = 0;
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else { //有数据，清空列表，加入数据
                    dataList.clear();
                    dataList.addAll(tmpList);
                    if (cacheEnabled) {
                        saveToCache(tmpList);
                    }

                    currentPage = 1;
                    adapter.notifyDataSetChanged();
                }
            } else if (mode == LOAD_MORE_MODE) {//加载更多
                if (tmpList == null) { //错误
                    //do nothing...
                } else if (tmpList.isEmpty()) { //无数据
                    //do nothing...
                } else {
                    // Rows shown while currentPage is still -1, such as cached ones, are dropped
                    // before paged rows are added.
                    if (currentPage == -1) { //首次加载更多，清空列表
                        dataList.clear();
                    }
                    // Trims the partial last page before re-adding it. With 45 rows and pageSize
                    // 20, 5 rows are dropped and the refetched page 3 is added; currentPage then
                    // becomes rows divided by 20, rounded up.
                    int removeCount = (dataList.size() % pageSize);
                    for (int i = 0; i < removeCount; i++) {//存在重复数据去掉重复的
                        dataList.remove(dataList.size() - 1);
                    }
                    dataList.addAll(tmpList);
                    currentPage = dataList.size() / pageSize;
                    if (dataList.size() % pageSize > 0) {
                        currentPage++;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){

        }
    }

    public void setEmptyView(View evtView) {
        emptyView = evtView;
    }

    public abstract void onPrepareRefresh();

    /**
     * @param mode          {@code LOAD_MORE_MODE}{@code REFRESH_MODE}
     */
    public abstract void requestPage(int page, int numberPerPage, int mode);

    public abstract void saveToCache(List<T> tmpList);

    public abstract void onLoadFinished();

    public abstract List<T> loadCachedList();
}
