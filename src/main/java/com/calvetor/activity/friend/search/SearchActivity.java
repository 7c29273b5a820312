/*
 * Shows the search menu with a public-number entry and a friend entry. Tapping one opens
 * SearchResultActivity with a type extra, which selects the search that screen runs and the
 * adapter it builds.
 */
package com.calvetor.activity.friend.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_publicNumber)
    LinearLayout llPublicNumber;
    @Bind(R.id.ll_friend)
    LinearLayout llFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        // Binding must come before initViews, which uses the titleBar field that binding fills in.
        ButterKnife.bind(this);
        initViews();
        onCancel2();

    }

    private void initViews() {

        titleBar.setOnBackListener(this);
    }

    private void onCancel2() {
    }

    @OnClick({R.id.ll_publicNumber, R.id.ll_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_publicNumber:
                // The result screen reads the type extra with 0 as its default, so leaving the
                // extra out gives a result screen with no search mode.
                startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("type", SearchResultActivity.TYPE_PUBLIC_NUMBER));
                break;
            case R.id.ll_friend:
                startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("type", SearchResultActivity.TYPE_FRIEND));
                break;
        }
    }
}
