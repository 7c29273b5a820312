/*
 * Lists the members of one group session in a grid. onCreate keeps the "sessionId" extra (-1 when
 * absent), and every onResume asks RequestSender.fetchSession for that session, with the reply
 * sent to handler, which is built with this activity. initViews attaches an adapter and an
 * item-click listener, both built with this activity, to the grid; it is package-private and not
 * called from the lifecycle methods here. openFriendPage sends a tapped address to the personal
 * page, a stranger page or chat settings.
 */
package com.calvetor.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.calvetor.R;
import com.calvetor.activity.mine.PersonalDataActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class ActivityFriendOfGroup extends BaseActivity {

    long sessionId;
    ArrayList<FriendInfo> friends = new ArrayList<>();

    TitleBar titleBar;
    GridView gridView;
    BaseAdapter adapter;

    Handler handler = new FriendOfGroupHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendofgroup);

        Intent intent = getIntent();
        // A missing extra gives -1, which is passed unchanged to fetchSession.
        sessionId = intent.getLongExtra("sessionId", -1);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because the fetch is in onResume, membership reloads each time the screen comes back to
        // the front, not only when it is first created.
        RequestSender sender = new RequestSender();
        sender.fetchSession(this, handler, sessionId);
    }


    void initViews() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);

        gridView = (GridView) findViewById(R.id.gv);
        adapter = new FriendGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new FriendGridItemClickListener(this));
    }


    /**
     * Static and takes a Context, so callers that hold no instance of this activity can use it.
     */
    static void openFriendPage(Context context, String address) {
        //打开好友的界面
        String myAddress = UserCache.getAddress();
        // The own-address check comes first, so the user's own entry always opens the personal
        // page, even if the friend store also holds that address.
        if (myAddress.equals(address)) {
            //me
            Intent intent = new Intent(context, PersonalDataActivity.class);
            context.startActivity(intent);
        } else {
            FriendStore friendStore = new FriendStore(context);

            FriendInfo friend = friendStore.findFriendByAddress(address);
            // null means the address is not a stored friend, so the stranger page opens with the
            // address as an extra; a stored friend opens chat settings instead.
            if (friend == null) {
                //陌生人页面
                Intent intent = new Intent(context, ContactFromQRActivity.class);
                intent.putExtra("address", address);
                context.startActivity(intent);
            } else {
                //好友
                Intent intent = new Intent(context, ChatSettingsActivity.class);
                intent.putExtra("address", address);
                context.startActivity(intent);
            }
        }

    }
}
