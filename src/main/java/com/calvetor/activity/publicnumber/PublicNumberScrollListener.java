package com.calvetor.activity.publicnumber;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

class PublicNumberScrollListener implements AbsListView.OnScrollListener {
    final PublicNumberActivity activity;

    PublicNumberScrollListener(PublicNumberActivity publicNumberActivity) {
        activity = publicNumberActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reaching the top loads the next older page from the stored messages
        if (firstVisibleItem == 0 && !activity.loadLocked) {
            // loadLocked acts as a busy flag until the runnable clears it, so one page loads per
            // reach of the top.
            activity.loadLocked = true;
            activity.currentPage++;
            // Example: with cachedCount 45 and pageSize 20, page 2 gives 5 and page 3 gives -15, a
            // partial page.
            int pos = activity.cachedCount - activity.currentPage * activity.pageSize;
            // At -pageSize or below, nothing older is left. loadLocked stays set, so later scrolls
            // load nothing.
            if (pos <= -activity.pageSize) {
                activity.loadingBar.setVisibility(View.GONE);
                return;
            }
            if (pos < 0 && pos > -activity.pageSize) {
                activity.loading = true;
                // Example: 20 + (-15) = 5, the size of the partial page.
                activity.pageIndex = activity.pageSize + pos;
            }
            new Handler().postDelayed(new PublicNumberLoadRunnable(this, pos), 300L);
        }
    }
}
