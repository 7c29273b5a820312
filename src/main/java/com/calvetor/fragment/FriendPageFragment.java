/*
 * Shows the friend list as an alphabetized ListView. initViews reads friends from FriendStore,
 * sorts them with FriendSortComparator, and binds a FriendListAdapter below a search header. It
 * then starts a FriendPageRefreshTask thread and hooks the IndexesView side bar to an
 * IndexSelectionListener. scrollToSection maps an index section to a list row through
 * getPositionForSection, adding one for the header. FriendOptionsDialog is the per-friend dialog
 * with modify, delete and cancel actions.
 */
package com.calvetor.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.base.BaseAppFragment;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendSortComparator;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.view.IndexesView;

import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("ValidFragment")
public class FriendPageFragment extends BaseAppFragment
{
    View rootView;

    ListView listView;

    BaseAdapter adapter;

    ArrayList<FriendInfo> friends;

    IndexesView indexesView;

    WalletDatabase friendStore;

    FriendSortComparator pinyinComparator = new FriendSortComparator();

    Handler handler = new FriendPageHandler(this);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_friend_page, container, false);
        initViews();
        return rootView;
    }

    protected void initViews()
    {
        friendStore = new WalletDatabase(activity, UserCache.getAddress());
        listView = (ListView)rootView.findViewById(R.id.lv);
        friends = new FriendStore(activity).getFriendList();
        // Sorted before the adapter is built, so the rows and the section lookups in
        // getPositionForSection see the same order.
        Collections.sort(friends, pinyinComparator);
        initListView();

        new Thread(new FriendPageRefreshTask(FriendPageFragment.this)).start();

        indexesView = (IndexesView)rootView.findViewById(R.id.indexesView);
        indexesView.setOnScrollToListener(new IndexSelectionListener(this));
    }

    private void initListView()
    {
        adapter = new FriendListAdapter(this);

        View headerView = LayoutInflater.from(activity).inflate(R.layout.headerview_sousuo, null);
        headerView.setOnClickListener(new SearchFriendsClickListener(this));

        // With a header present when setAdapter runs, ListView wraps the adapter, so row positions
        // count the header as row 0.
        listView.addHeaderView(headerView);// 需要先于setAdapter
        listView.setAdapter(adapter);
    }

    /**
     * 滑动选中
     * 
     * @param section
     */
    void scrollToSection(int section)
    {
        // With fewer than two friends there is nothing to jump between, and getPositionForSection
        // would return -1.
        if (friends.size() < 2)
        {
            return;
        }
        int position = getPositionForSection(section) + 1;// 把第一项的搜索排除掉
        // Example: sort indexes 0, 0, 2, 5 and section 3 give index 2, so row 3 is selected, which
        // is the third friend after the header.
        if (position > 0)
        {
            listView.setSelection(position);
        }
    }

    int getPositionForSection(int section)
    {
        if (friends == null || friends.size() < 2)
        {
            return -1;
        }
        // Falls back to the nearest lower section that has a friend, recursing at most section
        // times; section 0 with no match gives 0, the first friend.
        for (int i = 0; i < friends.size(); i++)
        {
            if (friends.get(i).getSortIndex() == section)
            {
                return i;
            }
            if (i == friends.size() - 1)// 没有匹配到
            {
                return section == 0 ? 0 : getPositionForSection(section - 1);
            }
        }
        // Only reached when the loop runs zero times, which the size check above rules out.
        return 0;
    }

    class FriendOptionsDialog
    {
        FriendInfo friend;
        /**
         * Kept so the click listeners, which receive this dialog object, can reach the outer
         * fragment along with friend and dialog.
         */
        FriendPageFragment fragment = FriendPageFragment.this;

        public FriendOptionsDialog(FriendInfo friend)
        {
            this.friend = friend;
        }

        AlertDialog dialog;

        public AlertDialog show(final Context context)
        {
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_setnickname, null);
            TextView tv_modify = (TextView)dialogView.findViewById(R.id.tv_modify);
            TextView tv_delete = (TextView)dialogView.findViewById(R.id.tv_delete);
            TextView tv_cancel = (TextView)dialogView.findViewById(R.id.tv_cancel);
            tv_modify.setOnClickListener(new EditNicknameClickListener(this));
            tv_delete.setOnClickListener(new DeleteFriendClickListener(this));
            tv_cancel.setOnClickListener(new DismissDialogClickListener(this));
            // Set after dialog.show() because an AlertDialog builds its own content when first
            // shown, which would replace a view set earlier.
            dialog.getWindow().setContentView(dialogView);
            return dialog;
        }

    }
}
