/*
 * Shows the friend list, without friends of ship type 1, sorted by FriendSortComparator, below a
 * search header and beside an index bar. initViews loads and sorts the list once on the main
 * thread and builds the list view. It then starts LoadFriendsTask, which loads and sorts the list
 * again on a worker thread and passes it to handler, which replaces friends and refreshes the
 * adapter. FriendActionDialog lets the user open the nickname editor or delete a friend, after
 * which the list is reloaded. The friends field is the shared state: the handler and the dialog
 * replace it, and getPositionForSection scans it.
 */
package com.calvetor.activity.friend;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.friend.addfriend.SearchFriendsActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendSortComparator;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.IndexesView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.Collections;

public class AllGroupsActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    ListView listView;
    BaseAdapter adapter;
    IndexesView indexesView;
    /**
     * This list is replaced as a whole, never edited in place, both by the handler after the
     * background load and by the delete action. The section lookup scans it.
     */
    ArrayList<FriendInfo> friends;


    /**
     * A pop-up with modify, delete and cancel actions for one friend. It is an inner class so the
     * delete action can reach the activity's friends, adapter and comparator.
     */
    class FriendActionDialog {
        AlertDialog dialog;
        FriendInfo friend;
        AllGroupsActivity allGroupsActivity = AllGroupsActivity.this;

        public FriendActionDialog(FriendInfo friend) {
            this.friend = friend;
        }


        /**
         * Creates and shows the dialog, puts the inflated dialog_setnickname view in place of the
         * window content, and returns the dialog. Modify and cancel dismiss it at once; delete
         * dismisses it only when every step succeeds.
         */
        public AlertDialog showDialog(final Context context) {
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_setnickname, null);
            TextView tv_modify = (TextView) view.findViewById(R.id.tv_modify);
            TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intentSetNickname = new Intent(context, ActivitySetNikename.class);
                    // The friend is sent as Gson JSON under the "json" extra, the same form
                    // ChatSettingsActivity uses when it opens ActivitySetNikename.
                    intentSetNickname.putExtra("json", new Gson().toJson(friend));
                    context.startActivity(intentSetNickname);
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes this session's messages from the current user's WalletDatabase, then
                    // the friend record, then reloads and re-sorts the list from FriendStore. Any
                    // exception is only printed: the dialog stays open, no toast appears, and
                    // steps that already ran are not undone.
                    try {
                        WalletDatabase messageStore = new WalletDatabase(context, UserCache.getAddress());
                        messageStore.deleteBySession(friend.sessionId);
                        FriendStore friendStore = new FriendStore(context);
                        friendStore.removeFriend(friend.sessionId);
                        allGroupsActivity.friends = friendStore.getFriendsExcludingShipType1();
                        Collections.sort(allGroupsActivity.friends, comparator);
                        allGroupsActivity.adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        ToastUtils.showToast(R.string.deleteSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.getWindow().setContentView(view);
            return dialog;
        }
    }

    WalletDatabase messageStore;
    /**
     * One comparator is shared by the first load, the background task and the delete action, so
     * all three produce the same order.
     */
    FriendSortComparator comparator = new FriendSortComparator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_groups);
        ButterKnife.bind(this);
        initViews();
        restoreData();
    }

    /**
     * The list is loaded synchronously before initListView, so friends is not null when the list
     * and the index bar are set up. The background task then replaces it with a freshly loaded
     * copy.
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        messageStore = new WalletDatabase(context, UserCache.getAddress());
        listView = (ListView) findViewById(R.id.lv);
        FriendStore friendStore = new FriendStore(context);
        friends = friendStore.getFriendsExcludingShipType1();
        Collections.sort(friends, comparator);
        initListView();
        new Thread(new LoadFriendsTask()).start();

        indexesView = (IndexesView) findViewById(R.id.indexesView);
        indexesView.setOnScrollToListener(new SectionScrollListener(this));
    }

    /**
     * This handler is created on the main thread while the activity is being built, so
     * handleMessage runs on that thread. That is why LoadFriendsTask hands its list over here
     * instead of touching friends or the adapter itself. arg1 tags the sender; only 1 is handled,
     * and any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int threadId = msg.arg1;
            switch (threadId) {
                case 1:
                    AllGroupsActivity.this.friends = (ArrayList<FriendInfo>) msg.obj;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Reads and sorts the friend list on the worker thread and sends it with arg1 = 1 and the list
     * in obj. It never touches views.
     */
    private class LoadFriendsTask implements Runnable {
        @Override
        public void run() {
            FriendStore friendStore = new FriendStore(activity);
            ArrayList<FriendInfo> friends = friendStore.getFriendsExcludingShipType1();
            Collections.sort(friends, comparator);
            Message msg = handler.obtainMessage();
            msg.arg1 = 1;
            msg.obj = friends;
            handler.sendMessage(msg);
        }
    }

    /**
     * The search header is added before setAdapter, which older ListView versions require. The
     * header takes list position 0, so every friend sits one position lower than its index in
     * friends.
     */
    private void initListView() {
        adapter = new FriendListAdapter(this);
        View headerview = LayoutInflater.from(activity).inflate(R.layout.headerview_sousuo, null);
        headerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SearchFriendsActivity.class));
            }
        });
        listView.addHeaderView(headerview);
        listView.setAdapter(adapter);
    }

    private void restoreData() {

    }

    /**
     * Moves the list to the first friend of a section. With fewer than two friends, nothing moves.
     * The +1 steps over the header: a section found at friend index 3 selects list position 4. A
     * result of -1 would become 0 and be skipped by the check.
     */
    void scrollToSection(int sectionIndex) {
        if (friends.size() < 2) return;
        // one header view sits above the first friend
        int selection = getPositionForSection(sectionIndex) + 1;
        if (selection > 0) {
            listView.setSelection(selection);
        }
    }

    /**
     * Scans friends in sorted order for the first one whose sort index equals sectionIndex. When
     * no friend matches, it tries the previous section, down to section 0, which maps to index 0.
     * Example: with sort indexes [0, 0, 2, 5] and sectionIndex 3, nothing matches, so it tries 2
     * and returns 2. It returns -1 when friends is null or holds fewer than two entries.
     */
    int getPositionForSection(int sectionIndex) {
        if (friends == null || friends.size() < 2) return -1;
        for (int i = 0; i < friends.size(); i++) {
            FriendInfo item = friends.get(i);
            if (item.getSortIndex() == sectionIndex) {
                return i;
            }
            if (i == friends.size() - 1) {
                return sectionIndex == 0 ? 0 : getPositionForSection(sectionIndex - 1);
            }
        }
        return 0;
    }
}
