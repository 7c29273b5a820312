/*
 * Builds a group from the user's contacts. onCreate reads the stored friend list, keeps entries
 * with shipType 1 whose rev1 is not "1", and adds one null to selectedFriends per kept friend, so
 * the two lists share indices. The adapter and text watcher are built with this activity.
 * updateCommitButton counts the non-null slots and checks the group-name text to set the confirm
 * button's label and enabled state. commit joins the chosen friends' otherAddress values with
 * commas and posts them with the group name through RequestSender, whose reply goes to handler.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ActivityCreateGroup extends BaseActivity implements View.OnClickListener {

    TextView groupNameView;
    ListView listView;
    ArrayList<FriendInfo> friends = new ArrayList<>();
    /**
     * Runs parallel to friends: slot i is null while friend i is unselected, otherwise it holds
     * that friend; onCreate fills it with nulls so both lists have the same size.
     */
    ArrayList<FriendInfo> selectedFriends = new ArrayList<>();
    BaseAdapter adapter;

    Button commitButton;

    /**
     * Passed to postGroupCreate in commit, so the create-group reply is delivered here.
     */
    Handler handler = new CreateGroupHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creategroup);

        FriendStore friendStore = new FriendStore(this);
        ArrayList<FriendInfo> friendList = friendStore.getFriendList();

        for (int i = 0; i < friendList.size(); i++) {
            FriendInfo friendInfo = friendList.get(i);
            if (friendInfo.shipType == 1) {
                // Calling equals on the literal means a null rev1 does not throw, and such a
                // friend is kept.
                if (!"1".equals(friendInfo.rev1)) {
                    friends.add(friendInfo);
                    // Keeps selectedFriends the same length as friends, so an index into one is
                    // valid for the other.
                    selectedFriends.add(null);
                }
            }
        }
        // Runs after both lists are filled, so the adapter created in initViews starts with the
        // complete list.
        initViews();
    }


    private void initViews() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);
        commitButton = (Button) findViewById(R.id.commit);
        groupNameView = (TextView) findViewById(R.id.groupName);
        groupNameView.addTextChangedListener(new GroupNameTextWatcher(this));
        listView = (ListView) findViewById(R.id.listview);

        adapter = new CreateGroupAdapter(this);
        listView.setAdapter(adapter);
    }

    private void commit() {
        startLoading();
        String addresses = "";
        for (int i = 0; i < selectedFriends.size(); i++) {
            FriendInfo info = selectedFriends.get(i);
            if (info == null) continue;
            // The first selected address starts the string and later ones are prefixed with a
            // comma; slots [A, null, B] give "a,b". With nothing selected, an empty string is
            // posted.
            if (addresses.equals("")) addresses = info.otherAddress;
            else {
                addresses = addresses + "," + info.otherAddress;
            }
        }
        RequestSender sender = new RequestSender();
        // Appending "" turns the CharSequence from getText into a String.
        sender.postGroupCreate(this, handler, groupNameView.getText() + "", addresses);
    }

    /**
     * 更新确定按钮状态
     */
    final void updateCommitButton() {
        int count = 0;
        for (int i = 0; i < selectedFriends.size(); i++) {
            FriendInfo friend = selectedFriends.get(i);
            if (friend != null) count++;
        }
        // With no selection the button is disabled and shows only the confirm text. With a
        // selection the count is appended, e.g. 3 picks give confirm + "(3)", and the button is
        // enabled only if the group name is not empty.
        if (count == 0) {
            commitButton.setText(getString(R.string.confirm));
            commitButton.setEnabled(false);
        } else {
            commitButton.setText(getString(R.string.confirm) + "(" + count + ")");
            if (TextUtils.isEmpty(groupNameView.getText().toString())) {
                commitButton.setEnabled(false);
            } else {
                commitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                commit();
                break;
        }
    }
}
