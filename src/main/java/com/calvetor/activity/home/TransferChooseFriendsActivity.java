/*
 * Lets the user pick a friend as the transfer recipient and hands that choice back to
 * TransferActivity. init builds selectedFriends from the locally stored friend list and an
 * optional JSON friend list from the intent, then attaches an adapter and an item listener that
 * are both built around this activity. setSelectedPosition records a new choice and redraws the
 * list. Commit returns selectedParams under "Params" with result code 1, which TransferActivity's
 * onActivityResult reads.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class TransferChooseFriendsActivity extends BaseActivity {


    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.commit)
    Button commit;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Replaced in init by the intent's JSON; Gson yields null when the extra is absent, and the
     * filtering loop checks for that.
     */
    ArrayList<FriendInfo> friends = new ArrayList<>();
    ArrayList<FriendInfo> selectedFriends = new ArrayList<>();

    TransferUserParams selectedParams;
    AdapterView.OnItemClickListener itemClickListener = new FriendItemClickListener(this);
    BaseAdapter adapter;
    /**
     * -1 until setSelectedPosition is first called.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_choose_friends);
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        friends = new Gson().fromJson(getIntent().getStringExtra("friendlist"), new FriendListTypeToken(this).getType());

        FriendStore friendStore = new FriendStore(this);
        ArrayList<FriendInfo> allFriend = friendStore.getFriendList();
        // Must be non-null, since equals is called on it for every friend that passes the type
        // test.
        String userAddress = UserCache.getAddress();


        //从allFriend中筛选好友，去掉本人
        for (int i = 0; i < allFriend.size(); i++) {
            FriendInfo friendInfo = allFriend.get(i);
            // Only entries with shipType 1 and rev1 other than "1" go on. The inner loop adds each
            // such friend once either way: on a match before breaking, otherwise at the last
            // index. For example, with friends holding A and B, a stored friend C is added at j =
            // 1.
            if (friendInfo.shipType == 1&&!"1".equals(friendInfo.rev1)) {
                if (userAddress.equals(friendInfo.otherAddress))
                    continue;
                if (friends != null && !friends.isEmpty()) {
                    for (int j = 0; j < friends.size(); j++) {
                        FriendInfo atFriend = friends.get(j);
                        if (atFriend.otherAddress.equals(friendInfo.otherAddress)) {
                            selectedFriends.add(friendInfo);
                            break;
                        } else if (j == friends.size() - 1)
                            selectedFriends.add(friendInfo);
                    }
                } else selectedFriends.add(friendInfo);
            }
        }

        initList();
    }

    private void initList() {
        titleBar.setOnBackListener(this);
        adapter = new FriendListAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Notifies the adapter so the rows redraw against the new position.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.commit)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("Params", selectedParams);
        // Result code 1 instead of RESULT_OK, so TransferActivity fills in the recipient instead
        // of closing itself.
        setResult(1, intent);
        finish();
    }
}
