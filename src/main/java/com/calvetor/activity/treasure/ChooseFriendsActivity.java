/*
 * Lets the user pick friends from the stored friend list and returns the picks as JSON. onCreate
 * reads the preselected list passed under "friendlist" and filters the stored friends into
 * canFriends. It also builds the parallel friends list, in which preselected entries are marked.
 * FriendListAdapter shows canFriends as rows, and FriendItemClickListener toggles entries in
 * friends and then calls updateChosenCount. commit collects the non-null entries of friends and
 * finishes with them as the result. The pick limit is 10, or heroMaxNum in hero mode.
 */
package com.calvetor.activity.treasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ChooseFriendsActivity extends BaseActivity implements View.OnClickListener{
    ListView listView;
    BaseAdapter adapter;
    ArrayList<FriendInfo> friendList = new ArrayList();
    /**
     * Friends that can be chosen, in row order; every add here is paired with an add to friends,
     * so both lists always have the same size.
     */
    ArrayList<FriendInfo> canFriends = new ArrayList();
    // one entry per row of canFriends: the friend when checked, null when not
    ArrayList<FriendInfo> friends = new ArrayList();
    /**
     * Limit on checked rows, enforced by FriendItemClickListener; onCreate replaces it with
     * heroMaxNum in hero mode.
     */
    int maxChooseCount = 10;
    TitleBar titleBar;
    TextView confirmNumText;
    boolean isHero = false;

    /**
     * Hero-mode limit from the intent; 0 or less means no limit, both when clicking and in the
     * confirm label.
     */
    int heroMaxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friends);
        this.isHero = getIntent().getBooleanExtra("isHero", false);
        this.heroMaxNum = getIntent().getIntExtra("heroMaxNum", 0);
        if (this.isHero) {
            this.maxChooseCount = this.heroMaxNum;
        } else {
            this.maxChooseCount = 10;
        }
        // Gson returns null when the "friendlist" extra is missing, and both the loop below and
        // initViews handle that null.
        this.friendList = (new Gson()).fromJson(getIntent().getStringExtra("friendlist"),new FriendListTypeToken(this).getType());
        // The loop casts this to ArrayList, so getFriendList must return one.
        Object storedFriends = (new FriendStore(this)).getFriendList();
        String myAddress = UserCache.getAddress();
        for (int i = 0; i < ((ArrayList) storedFriends).size(); i++) {
            FriendInfo friend = (FriendInfo) ((ArrayList) storedFriends).get(i);
            // A friend is offered only with shipType 1, rev1 not "1", and an address different
            // from the current user's.
            if ((friend.shipType == 1)) {
                if ((!"1".equals(friend.rev1)) && (!myAddress.equals(friend.otherAddress))) {
                    // With no preselection, every eligible friend starts unchecked.
                    if ((this.friendList == null) || (this.friendList.isEmpty())) {
                        this.canFriends.add(friend);
                        this.friends.add(null);
                    } else {
                        // Otherwise the friend starts checked when any preselected entry has the
                        // same otherAddress, and the loop breaks at the first match.
                        for (int j = 0; j < this.friendList.size(); j++) {
                            if (this.friendList.get(j).otherAddress.equals(friend.otherAddress)) {
                                this.canFriends.add(friend);
                                this.friends.add(friend);
                                break;
                            }
                            // The last index is reached with no match, so the friend is added
                            // unchecked; with 3 preselected entries, this happens at j == 2.
                            if (j == -1 + this.friendList.size()) {
                                this.canFriends.add(friend);
                                this.friends.add(null);
                            }
                        }
                    }
                }
            }
        }
        initViews();
    }

    /**
     * Builds the confirm label. For example, 4 chosen with a hero limit of 5 gives the confirm
     * text followed by "(4/5)", and hero mode with a limit of 0 or less gives "(4)". Outside hero
     * mode the total shown is maxChooseCount.
     */
    private void updateConfirmText(boolean heroMode, int heroMax, int chosenCount) {
        if (heroMode){
            if (heroMax > 0) {
                confirmNumText.setText(getString(R.string.confirm) + "(" + chosenCount + "/" + heroMax + ")");
            }else{
                confirmNumText.setText(getString(R.string.confirm) + "(" + chosenCount + ")");
            }
        }else{
            confirmNumText.setText(getString(R.string.confirm) + "(" + chosenCount + "/" + this.maxChooseCount + ")");
        }
    }

    private void initViews() {
        this.titleBar = ((TitleBar) findViewById(R.id.titleBar));
        this.titleBar.setOnBackListener(this);
        this.confirmNumText = ((TextView) findViewById(R.id.tv_chooseNum));
        // The first label counts the size of the passed list; later labels come from
        // updateChosenCount, which counts non-null entries in friends.
        if(this.friendList != null) {
            updateConfirmText(isHero, heroMaxNum, friendList.size());
        }else{
            updateConfirmText(isHero, heroMaxNum, 0);
        }
        this.listView = ((ListView) findViewById(R.id.listview));
        // The adapter reads canFriends and friends from this activity, so onCreate builds both
        // before calling initViews.
        this.adapter = new FriendListAdapter(this);
        this.listView.setAdapter(this.adapter);
    }

    /**
     * Called after every toggle to recount the checked entries and refresh the label.
     */
    final void updateChosenCount() {
        int i = 0;
        for(int j = 0; j<friends.size();j++){
            if(friends.get(j) != null){
                ++i;
            }
        }
        updateConfirmText(isHero, heroMaxNum, i);
    }

    /**
     * Returns the checked friends in row order as Gson JSON under "friendlist" with RESULT_OK, the
     * same key and form that onCreate reads.
     */
    private void commit() {
        ArrayList chosen = new ArrayList();
        for (int i = 0; i < this.friends.size(); i++) {
            FriendInfo friend = this.friends.get(i);
            if (friend != null) {
                chosen.add(friend);
            }
        }
        String json = new Gson().toJson(chosen);
        setResult(RESULT_OK, new Intent().putExtra("friendlist", json));
        finish();
    }

    @Override
    public void onClick(View v) {
        // A click on the view with id left goes back, and one with id commit returns the choice;
        // other ids do nothing.
        switch (v.getId()) {
            case R.id.left:
                onBackPressed();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

}
