/*
 * Shows the conversation list page. When its view is created, it reads the stored friend
 * conversations, fills a ListView behind a header of five shortcuts, and starts a poller thread.
 * Without its owning FriendFragment, it removes itself instead of drawing. The adapter, listeners,
 * poller and refresh handler all receive this fragment and can reach its package-private fields.
 */
package com.calvetor.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;

import java.util.ArrayList;

/**
 * 通讯页
 */
@SuppressLint("ValidFragment")
public class ConversationPageFragment extends BaseFragment {
    ListView listView;
    ArrayList<FriendInfo> friendInfos;

    BaseAdapter adapter;
    Handler handler = new ConversationRefreshHandler(this);

    FriendFragment friendFragment;

    public ConversationPageFragment(FriendFragment friendFragment) {
        this.friendFragment = friendFragment;
    }

    /**
     * Android needs a public no-argument constructor to re-create the fragment, and friendFragment
     * stays null in that case; FriendFragment adds a page of its own, so such a page removes itself.
     */
    public ConversationPageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves no view, and removal keeps this orphan page out of the fragment
        // manager.
        if (friendFragment == null) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_page;
    }

    @Override
    protected void initViews(View view) {

        listView = (ListView) rootView.findViewById(R.id.lv);


        // Conversations are read from the store only here, once per view creation.
        FriendStore friendStore = new FriendStore(activity);
        friendInfos = friendStore.getFriendConversations();
        initList();
        // Started after initList, so the list and adapter already exist when the poller begins.
        new Thread(new FriendListPoller(this)).start();
    }

    /**
     * Builds the adapter and a header with five click targets.
     */
    private void initList() {
        adapter = new ConversationAdapter(this);
        // Inflated without a parent, so the header root's layout params are not resolved against a
        // container.
        View headerview = LayoutInflater.from(activity).inflate(R.layout.headerview_conversation, null);
        headerview.findViewById(R.id.ll_search).setOnClickListener(new ConversationSearchClickListener(this));

        headerview.findViewById(R.id.ll_group).setOnClickListener(new ConversationGroupsClickListener(this));
        headerview.findViewById(R.id.ll_friends).setOnClickListener(new ConversationFriendsClickListener(this));
        headerview.findViewById(R.id.ll_dynamic).setOnClickListener(new ConversationDynamicClickListener(this));
        headerview.findViewById(R.id.llPublicNum).setOnClickListener(new ConversationPublicNumberClickListener(this));
        // Older Android versions reject addHeaderView after setAdapter, so the header goes first.
        // It takes list position 0, shifting item positions by one against the data.
        listView.addHeaderView(headerview);
        listView.setAdapter(adapter);
    }


    /**
     * Shows a delete confirmation for one conversation; both listeners receive this helper, which
     * holds the dialog, the chosen friend and the outer fragment.
     */
    class DeleteConversationDialog {
        FriendInfo friendInfo;
        AlertDialog dialog;
        ConversationPageFragment fragment = ConversationPageFragment.this;

        public DeleteConversationDialog(FriendInfo friendInfo) {
            this.friendInfo = friendInfo;
        }

        public AlertDialog showDialog(Context context) {
            dialog = new AlertDialog.Builder(context).create();
            // show() must come before setContentView, because AlertDialog installs its own layout
            // when first shown and would replace an earlier custom view.
            dialog.show();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_conversation, null);
            ((TextView) view.findViewById(R.id.delete)).setOnClickListener(new DeleteSessionClickListener(this));
            ((TextView) view.findViewById(R.id.cancel)).setOnClickListener(new DismissDialogClickListener2(this));
            dialog.getWindow().setContentView(view);
            return dialog;
        }
    }
}
