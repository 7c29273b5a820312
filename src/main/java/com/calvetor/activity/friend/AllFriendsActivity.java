/*
 * Hosts a single FriendPageFragment under a title bar. onCreate inflates the layout, binds the
 * views, wires the title bar's back button to this activity, and then makes sure the fragment sits
 * in the fl_fragment container.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.FriendPageFragment;
import com.calvetor.view.TitleBar;

public class AllFriendsActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.fl_fragment)
    FrameLayout flFragment;
    FriendPageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_friends);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initViews, which uses titleBar.
        ButterKnife.bind(this);
        initViews();
        restoreData();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // After the activity is recreated, the fragment manager may already hold a fragment in the
        // container. Reusing that fragment keeps a second copy from being stacked on top of it.
        fragment = (FriendPageFragment) getFragmentManager().findFragmentById(R.id.fl_fragment);
        if (fragment == null) {
            fragment = new FriendPageFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
        }
    }

    private void restoreData() {
    }
}
