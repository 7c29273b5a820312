/*
 * Runs after the scroll listener's delay to prepend a page of stored messages to the top of the
 * list. When the loading flag is set, it reads from jsonDao with pageIndex and 0. Otherwise it
 * reads with pageSize and the position computed by the listener. After inserting at index 0, it
 * moves the selection to pageIndex + 1 or pageSize + 1.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import com.calvetor.entitys.publicnumber.PublicNumberNewListInfo;

import java.util.List;

class PublicNumberLoadRunnable implements Runnable {
    final int position;
    final PublicNumberScrollListener scrollListener;

    PublicNumberLoadRunnable(PublicNumberScrollListener publicNumberScrollListener, int position) {
        scrollListener = publicNumberScrollListener;
        this.position = position;
    }

    @Override
    public void run() {
        List<PublicNumberNewListInfo.DataBean.ListBean> tempData;
        // Cleared first, so a later reach of the top can start another load.
        scrollListener.activity.loadLocked = false;
        if (scrollListener.activity.loading) {
            // loading is set by the scroll listener for the last, partial page. For example,
            // cachedCount 25, pageSize 10 and currentPage 3 give pos -5 and pageIndex 5, so this
            // branch calls getNewListItems(5, 0).
            tempData = scrollListener.activity.jsonDao.getNewListItems(scrollListener.activity.pageIndex, 0);
            scrollListener.activity.newsList.addAll(0, tempData);
            scrollListener.activity.listAdapter.notifyDataSetChanged();
            scrollListener.activity.listView.setSelection(scrollListener.activity.pageIndex + 1);
            scrollListener.activity.loadingBar.setVisibility(View.GONE);
        } else {
            tempData = scrollListener.activity.jsonDao.getNewListItems(scrollListener.activity.pageSize, position);
            scrollListener.activity.newsList.addAll(0, tempData);
            scrollListener.activity.listAdapter.notifyDataSetChanged();
            scrollListener.activity.listView.setSelection(scrollListener.activity.pageSize + 1);
        }
    }
}
