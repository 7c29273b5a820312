/*
 * Lets the user pick friends to invite into an existing group. onCreate reads the group's session
 * id and its current members as JSON from the intent. It then builds the candidate list from
 * stored friends with shipType 1 and rev1 other than "1" that are not already members, matching by
 * address. selected runs parallel to candidates: FriendCheckAdapter and CheckClickListener toggle
 * its entries, and updateCommitButton shows the count. commit joins the chosen addresses and sends
 * a type-26 friend request whose body is the group name and session id, and GroupInviteCallback
 * handles the reply.
 */
package com.calvetor.activity.friend.addfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.FriendStore;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ActivityAddUserForGroup extends BaseActivity implements View.OnClickListener {
	
	ArrayList<FriendInfo> groupFriends = new ArrayList<>();
	
    TitleBar titleBar;
    Button commitButton;
    ListView listView;
    BaseAdapter adapter = null;

    long sessionId;
    ArrayList<FriendInfo> candidates = new ArrayList<>();
    /**
     * Same length and order as candidates: index i holds candidates[i] when that friend is checked
     * and null when it is not.
     */
    ArrayList<FriendInfo> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_addusergorgroup);
        
        // When the extra is absent, sessionId is -1.
        sessionId = getIntent().getLongExtra("sessionId", -1);
        String friendListJson = getIntent().getStringExtra("friendlist");
        groupFriends = new Gson().fromJson(friendListJson, new FriendInfoListType(this).getType());
        
        ArrayList<FriendInfo> friendList = new FriendStore(this).getFriendList();
        for (int i=0;i < friendList.size();i++) {
         	FriendInfo f = friendList.get(i);
        	if (f.shipType==1 && !"1".equals(f.rev1)) {
            	// A friend is added only when the loop reaches the last member without an address
            	// match, so an empty member list yields no candidates.
            	for (int j = 0;j<groupFriends.size();j++) {
            		if (groupFriends.get(j).address.equals(f.otherAddress)) {
            			break;
            		}
            		if (j == groupFriends.size() - 1) {
            			candidates.add(f);
            			// The null placeholder keeps selected the same length as candidates,
            			// starting with every friend unchecked.
            			selected.add(null);
            		}
            	}
        	}
        }
        initViews();
    }

    private void initViews() {
        //bind
    	titleBar = (TitleBar)findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);

        commitButton = (Button) findViewById(R.id.commit);
        listView=(ListView) findViewById(R.id.listview);

        //render
        adapter = new FriendCheckAdapter(this);
        listView.setAdapter(adapter);
    }

   
    /**
     * Counts the non-null entries. With none the button shows the plain confirm label and is
     * disabled, and with two it shows the label followed by "(2)" and is enabled.
     */
    final void updateCommitButton() {
        int selectedCount = 0;
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i) != null) {
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            commitButton.setText(getString(R.string.confirm));
            commitButton.setEnabled(false);
        } else {
            commitButton.setText(getString(R.string.confirm) + "(" + selectedCount + ")");
            commitButton.setEnabled(true);
        }
    }

    private void commit() {
    	String addressList = "";
    	for (int i=0;i<selected.size();i++) {
    		FriendInfo f = selected.get(i);
    		if (f != null) {
    			// The first address is stored without a leading comma, so choosing A and C
    			// produces "addrA,addrC".
    			if (addressList.equals("")) {
        			addressList = f.otherAddress;
        		} else {
        			addressList = addressList + "," + f.otherAddress;
        		}
    		}
		}
    	// The loading dialog is shown here and hidden by GroupInviteCallback on both success and
    	// error.
    	startLoading();
    	FriendInfo group = new FriendStore(this).findFriendBySessionId(sessionId);
    	// The group's name comes from the stored entry for this session id and is sent as
    	// "name,sessionId".
    	NetRequests.sendFriendRequest(addressList, group.groupName+","+sessionId, 26, new GroupInviteCallback(this));
    }

    

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                onBackPressed();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

}
