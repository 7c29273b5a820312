/*
 * Looks up one account by the "address" intent extra and lists the result. onCreate binds the
 * views and starts the request, and postAccount reports back to searchHandler. showResults then
 * installs an AddFriendResultAdapter that reads from this activity.
 */
package com.calvetor.activity.friend.addfriend;

import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.SearchFriendInfo;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.view.TitleBar;

public class AddFriendActivity extends BaseActivity {

    @Bind(R.id.titleBar)
	TitleBar titleBar;
    @Bind(R.id.listview)
    ListView listview;

    String address;
    SearchFriendInfo searchResult;

    Handler searchHandler = new SearchResultHandler(this);
    Handler dataHandler   = new AddFriendResultHandler(this);

    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_friend);
        // The ButterKnife binding must run before titleBar is used on the next line.
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        requestAccount();
    }

    private void requestAccount(){
        address = getIntent().getStringExtra("address");
        // The loading indicator is shown before the request goes out.
        startLoading();
        
	      new RequestSender().postAccount(this,searchHandler,address);
	}

    /**
     * Each call builds a fresh adapter, so the list redraws from the activity's current state.
     */
    final void showResults(){
        adapter = new AddFriendResultAdapter(this);
		listview.setAdapter(adapter);
    }
}
