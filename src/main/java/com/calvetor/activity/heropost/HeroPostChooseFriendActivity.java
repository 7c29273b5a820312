/*
 * Loads the friend list from the server into friends and shows it through Myadapter, which marks
 * at most one row as selected. Commit returns selectedFriends as JSON and friendAddress as the
 * activity result, then closes. friendAddress is written inside getView when the selected row is
 * drawn, so it reflects a selection only after that row has been rendered. Row clicks are passed
 * to a HeroPostChooseFriendItemListener built with this activity.
 */
package com.calvetor.activity.heropost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heropost.HeroPostFriendInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HeroPostChooseFriendActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.commit)
    Button commit;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Filled by onSuccess and read directly by Myadapter, so any change needs
     * notifyDataSetChanged.
     */
    List<HeroPostFriendInfo.DataBean> friends = new ArrayList<>();
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Null until getView draws the selected row, so commit can return a null friendAddress extra.
     */
    String friendAddress;
    /**
     * Serialized by commit; an empty list gives "[]".
     */
    List<HeroPostFriendInfo.DataBean> selectedFriends=new ArrayList<>();
    Myadapter friendAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heropost_choose_friends);
        ButterKnife.bind(this);
        // The dialog is hidden in both onSuccess and onError.
        startLoading();
        loadFriendList();
        // onSuccess calls friendAdapter.notifyDataSetChanged, so it depends on initView having set
        // friendAdapter here.
        initView();
    }

    /**
     * 获取好友列表
     */
    public void loadFriendList() {
        // Uses request code 1, but onSuccess ignores the code and casts every reply to
        // HeroPostFriendInfo.
        NetRequests.getFriendList("GETFRIENDLIST", 1, this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initView() {
        titleBar.setOnBackListener(this);
        friendAdapter = new Myadapter();
        listview.setAdapter(friendAdapter);
        listview.setOnItemClickListener(itemClickListener);
    }

    /**
     * The initializer runs when the activity is constructed, before onCreate, and initView
     * attaches it to the list.
     */
    AdapterView.OnItemClickListener itemClickListener = new HeroPostChooseFriendItemListener(this);

    @OnClick(R.id.commit)
    public void onClick() {
        Gson gson = new Gson();
        // For example, two selected beans give a JSON array of two objects.
        String friendjson = gson.toJson(selectedFriends);
        Intent intent = new Intent();
        intent.putExtra("friendlist", friendjson);
        intent.putExtra("friendAddress", friendAddress);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }



    /**
     * Inner class, so it reads friends and writes friendAddress on the enclosing activity.
     */
    public class Myadapter extends BaseAdapter {
        /**
         * -1 matches no row position, so no row is checked.
         */
        private int selectedPos = -1;// 表示什么都没选

        /**
         * Redraws the visible rows; the one at position gets the check and updates friendAddress
         * as it is drawn.
         */
        public void setSelected(int position) {
            selectedPos = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return friends.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index, not the bean, so callers must look the bean up in friends
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is offered; otherwise the holder comes
            // from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_choose_friend, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            HeroPostFriendInfo.DataBean model = friends.get(position);
            AppUtils.loadRoundHeadAlt(model.friendaddress, holder.iv);

            // Falls back to the username when the nickname is null or empty.
            if (!TextUtils.isEmpty(model.friendnickname))
                holder.nickname.setText("" + model.friendnickname);
            else
                holder.nickname.setText("" + model.friendusername);

            // 根据selectedPos来设置选中状况
            if (selectedPos == position) {
                // This is the only place friendAddress is set.
                friendAddress=friends.get(position).friendaddress;
                holder.check.setImageResource(R.drawable.check_blue);
            } else {
                // Resource 0 clears the image, so a recycled row does not keep a stale check.
                holder.check.setImageResource(0);
            }


            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.iv)
            RoundedImageView iv;
            @Bind(R.id.nickname)
            TextView nickname;
            @Bind(R.id.check)
            ImageView check;
            @Bind(R.id.ll_all)
            LinearLayout llAll;

            ViewHolder(View view) {
                // The holder's fields are filled by the generated ViewHolder binder, with the row
                // view as source.
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        HeroPostFriendInfo info = (HeroPostFriendInfo) response;
        try {
            // A successful reply with null data leaves the list unchanged.
            if (info.isSuccess()) {
                if (info.data != null) {
                    friends.addAll(info.data);
                    friendAdapter.notifyDataSetChanged();
                }
            } else {
                // Set only on a failure reply; the ListView then shows tvEmpty while the adapter
                // has no rows.
                listview.setEmptyView(tvEmpty);
                ToastUtils.showToast(info.getMsg());
            }

        } catch (Exception e) {
            // Failures while applying the reply are only printed; the dialog is already hidden by
            // then.
            e.printStackTrace();
        }


    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }
}
