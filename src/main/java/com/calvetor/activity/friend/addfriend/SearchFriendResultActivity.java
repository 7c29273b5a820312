/*
 * Shows search results passed in as JSON under the "json" extra. The JSON is parsed into
 * SearchFriendInfo, and its data list is kept in results before SearchFriendResultAdapter is
 * attached. Only the back control is handled as a click.
 */
package com.calvetor.activity.friend.addfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class SearchFriendResultActivity extends BaseActivity implements View.OnClickListener {

    BaseAdapter adapter;
    ListView    listView;
    ArrayList<SearchFriendInfo.Data> results;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_friend_result);
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);
        String json = getIntent().getStringExtra("json");
        // results is filled before initViews runs, so it is already set when the adapter is
        // created.
        results = new Gson().fromJson(json,SearchFriendInfo.class).data;
        initViews();
    }

    private void initViews(){
        listView = (ListView) findViewById(R.id.listview);
        // The adapter gets this activity rather than a copy of the list.
        adapter = new SearchFriendResultAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left:
                onBackPressed();
                break;

        }
    }

    
}
