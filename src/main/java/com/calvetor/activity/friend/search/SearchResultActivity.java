/*
 * Runs one kind of search, public numbers or friends, chosen once from the type extra. initViews
 * sets the title and builds only the adapter for that kind. The search button hides the keyboard,
 * shows the loading dialog and sends a request; the request's response listener fills that adapter
 * and hides the dialog again.
 */
package com.calvetor.activity.friend.search;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.FriendsAdapter;
import com.calvetor.adapter.PublicNumberAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.view.TitleBar;

public class SearchResultActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.tv_searchResult)
    TextView tvSearchResult;
    @Bind(R.id.plv_result)
    PullToRefreshListView plvResult;

    /**
     * Values of the type extra that SearchActivity sends; any other value leaves searchType
     * without a matching case, so no adapter is built and search does nothing.
     */
    public static final int TYPE_PUBLIC_NUMBER = 101;
    public static final int TYPE_FRIEND = 102;

    int searchType;
    /**
     * Each screen creates only one of these two adapters, the one matching searchType; the other
     * stays null, and only the listener of the same kind touches it.
     */
    PublicNumberAdapter publicNumberAdapter;
    FriendsAdapter friendsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // Must be read before initViews, which branches on searchType.
        searchType = getIntent().getIntExtra("type", 0);
        initViews();

    }

    private void initViews() {

        titleBar.setOnBackListener(this);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));

        switch (searchType) {
            case TYPE_PUBLIC_NUMBER:
                titleBar.setTitleText(getString(R.string.search_public_number));
                // Pull to refresh is off in both modes, so results change only through the search
                // button.
                plvResult.setMode(PullToRefreshBase.Mode.DISABLED);
                initPublicNumberAdapter();
                break;
            case TYPE_FRIEND:
                titleBar.setTitleText(getString(R.string.search_friend));
                plvResult.setMode(PullToRefreshBase.Mode.DISABLED);
                initFriendsAdapter();
                break;
        }

        // Friend results get no item click listener, so tapping a friend row does nothing here.
        if (searchType == TYPE_PUBLIC_NUMBER)
            plvResult.setOnItemClickListener(new PublicNumberItemClickListener(this));
    }

    private void initFriendsAdapter() {
        friendsAdapter = new FriendsAdapter(this);
        plvResult.setAdapter(friendsAdapter);
    }

    private void initPublicNumberAdapter() {
        publicNumberAdapter = new PublicNumberAdapter(this);
        plvResult.setAdapter(publicNumberAdapter);
    }

    @OnClick(R.id.btn_search)
    public void onClick() {

        hideKeyboard();
        search();
    }

    private void search() {
        switch (searchType) {
            case TYPE_PUBLIC_NUMBER:
                searchPublicNumber();
                break;
            case TYPE_FRIEND:
                searchFriend();
                break;
        }
    }

    private void searchPublicNumber() {
        startLoading();
        // The first two arguments are fixed, so each search sends the same values for them along
        // with the current text.
        NetRequests.searchPublicNumbers(1, 100, etSearch.getText().toString()
                , new PublicNumberResponseListener(this));
    }

    private void searchFriend() {
        startLoading();
        NetRequests.searchFriendsByText(etSearch.getText().toString(), new FriendResponseListener(this));
    }
}
