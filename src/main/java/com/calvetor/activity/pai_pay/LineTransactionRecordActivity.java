/*
 * Shows a paged list of line transaction records with pull-down refresh and pull-up load-more.
 * onCreate binds the views, builds the shared orderRequest and starts the first fetch. Each pull
 * handler changes the request code and page index, then calls requestRecords, which sends the
 * current page with this activity as the callback. Replies reach onSuccess or onError with code 5
 * for the first load, 6 for pull-down and 7 for pull-up. updateList changes the records list that
 * the adapter shares, then notifies the adapter.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.heromeeting.LineTranscationRecordAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.LineTranscationRecordListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.net.ErrorMessages;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LineTransactionRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
												RequestCallback{

	@Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.listview) PullToRefreshListView listview;
    /**
     * Created in initViews and given to the adapter there; updateList clears and refills this same
     * instance and never swaps it, so the adapter always sees the current rows.
     */
    List<LineTranscationRecordListInfo.ListData> records;
    LineTranscationRecordAdapter adapter;
    @Bind(R.id.tv_empty) TextView tvEmpty;
    OrderRequest orderRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_trancation_record);

        ButterKnife.bind(this);
        initViews();
        // Builds orderRequest with page 1, size 20 and code 5. requestRecords reads these fields, so
        // this must come first.
        initRequest();
        startLoading();
        requestRecords();
    }

	private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
	}

    @Override 
    public void onTitleBarLeftClick(TitleBar titleBar){
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews(){
        records = new ArrayList<LineTranscationRecordListInfo.ListData>();
        titleBar.setOnBackListener(this);
        // BOTH turns on both pull directions, and they reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set next.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        adapter = new LineTranscationRecordAdapter(context, records);
        listview.setAdapter(adapter);
    }

    public void requestRecords(){
        NetRequests.getLineTranscationRecords(orderRequest.getPageIndex(),
                orderRequest.getPageSize(), orderRequest.getRequestCode(), this);    	
    }
    
	@Override
	public void onPullDownToRefresh(PullToRefreshBase paramView) {
		// Pull-down always goes back to page 1, and code 6 makes updateList replace the list
		// rather than append to it.
		orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestRecords();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase paramView) {
		orderRequest.setRequestCode(7);
        // The page index moves forward before the request. updateList steps it back when that page
        // comes back empty, and onSuccess and onError when the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        requestRecords();
	}

    @Override
    public void onSuccess(Object paramObject, int requestCode) {
        try {
            hideLoadingDialog();
            // The pull indicator is stopped before the reply is cast, so it still stops if the
            // cast throws; the catch below swallows that exception.
            listview.onRefreshComplete();
            switch (requestCode) {
                case 5:
                case 6:
                case 7:
                    LineTranscationRecordListInfo recordListInfo = (LineTranscationRecordListInfo) paramObject;
                    if (recordListInfo.isSuccess()) {
                        // Codes 5 and 6 carry page 1 and replace the rows, while 7 carries a later
                        // page and appends. For example, a pull-up after the first load asks for
                        // page 2, and its 20 rows follow the first 20.
                        switch (requestCode) {
                            case 6:
                            case 5:
                                updateList(recordListInfo.data.list, false);
                                break;
                            case 7:
                                updateList(recordListInfo.data.list, true);
                                break;
                        }
                    } else {
                        // Only a pull-up moved the index forward, so only code 7 moves it back. If
                        // page 3 is refused, the index returns to 2 and the next pull-up asks for
                        // page 3 again.
                        if (requestCode == 7) {
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                        }
                        // The logged count falls back to 0 when the reply has no data or no list.
                        Logger.event("failed:" + (recordListInfo.data != null && recordListInfo.data.list != null
                                ? recordListInfo.data.list.size() : 0));
                        ToastUtils.showToast(recordListInfo.getMsg());
                    }
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    
    @Override
    public void onError(VolleyError paramVolleyError, int paramInt) {
        if (paramInt == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        hideLoadingDialog();
        listview.onRefreshComplete();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(paramVolleyError, context));
    }
    
    /**
     * When add is true the page is appended; when false it replaces the list. A null or empty page
     * leaves the records as they are, and on a pull-up it also shows the finished toast and steps
     * the page index back.
     */
    private void updateList(List<LineTranscationRecordListInfo.ListData> temp, boolean add){
        if(temp!=null && !temp.isEmpty()){
            if(temp.size()==0) {
                listview.setEmptyView(tvEmpty);
            }
            if(add) records.addAll(temp);
            else {
                records.clear();
                records.addAll(temp);
            }
            // Set once any non-empty page arrives; nothing in this class sets it back to false.
            orderRequest.setHasNetData(true);
        }
        else if(add){
            ToastUtils.showToast(getString(R.string.updata_finish));
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        // Exceptions from these view calls are swallowed, so a failure here only leaves the list
        // unrefreshed.
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // tvEmpty is attached only here, after a reply has been handled, not in initViews.
            listview.setEmptyView(tvEmpty);
        }catch (Exception e){

        }
    }
}
