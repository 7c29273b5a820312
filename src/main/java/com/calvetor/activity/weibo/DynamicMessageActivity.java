/*
 * Shows a four-row menu of message categories, each with a title from a string array, an icon and
 * a count taken from the launching intent. While the screen exists it publishes a listener in a
 * static field so code outside it can reach it, and onDestroy withdraws that listener. Returning
 * from a started activity redraws the list.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.adapter.ar.DynamicMessageAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

import java.util.Timer;

public class DynamicMessageActivity extends BaseActivity {

    public interface DynamicMessageCallback{
        void onUpdate();
    }
    /**
     * Static, so only one listener is held at a time. onCreate sets it, and onDestroy clears it
     * only if it is still the one that instance set.
     */
    public static DynamicMessageCallback callback;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    String[] titles;
    /**
     * iconIds and counts each have four entries and are read by row index, together with titles.
     */
    int[] iconIds = {R.drawable.iv_system_mes, R.drawable.iv_ait, R.drawable.iv_dynamic_comment, R.drawable.iv_click};
    int[] counts = new int[4];
    int commentCount=0;
    int forwardCount=0;
    private int reserved=0;
    int praiseCount=0;
    int followCount=0;
    DynamicMessageAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener = new DynamicMessageItemClickListener(this);
    private Timer refreshTimer;
    private DynamicMessageCallback ownCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_dynamicmessage);
        ButterKnife.bind(this);
        initViews();
        ownCallback = new DynamicMessageCountListener(this);
        callback = ownCallback;
    }
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        followCount = getIntent().getIntExtra("followCount",0);
        forwardCount = getIntent().getIntExtra("forwardCount",0);
        commentCount = getIntent().getIntExtra("commentCount",0);
        praiseCount=getIntent().getIntExtra("praiseCount",0);
        // The row order is follow, forward, comment, praise; any missing extra defaults to 0.
        counts[0] = followCount;
        counts[1]=forwardCount;
        counts[2] = commentCount;
        counts[3] = praiseCount;
        titleBar.setOnBackListener(this);
        titles = getResources().getStringArray(R.array.dynamicMessage);
        adapter = new DynamicMessageAdapter(context, titles, iconIds, counts);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only redraws the list; the counts are not read from anywhere again.
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a newer instance has already replaced callback, it is left in place for that
        // instance.
        if(callback != null && callback == ownCallback){
            callback = null;
        }
    }

}
