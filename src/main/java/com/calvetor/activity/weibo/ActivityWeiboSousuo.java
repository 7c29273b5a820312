/*
 * Search screen that lists matching users with an avatar and a name. A text watcher is attached to
 * the box, and requestSearch sends the query through NetRequests with this activity as the
 * callback. A successful reply replaces the shared results list that the inner adapter reads. The
 * adapter and its row holder use results directly, so every change to that list must be followed
 * by notifyDataSetChanged.
 */
package com.calvetor.activity.weibo;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeiboSearchInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ActivityWeiboSousuo extends BaseActivity implements RequestCallback {
    @Bind(R.id.left)
    LinearLayout left;
    @Bind(R.id.edittext_sousuo)
    EditText edittextSousuo;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Read by requestSearch; no method in this class assigns it.
     */
    String keyword;
    Myadapter adapter;
    /**
     * Backing list for Myadapter, created once and changed in place so the adapter always reads
     * the current contents.
     */
    List<WeiboSearchInfo.DataBean> results = new ArrayList<>();
    /**
     * Both listeners are built with this activity during field initialisation, before onCreate
     * runs and before any view is bound.
     */
    AdapterView.OnItemClickListener itemClickListener = new SearchResultClickListener(this);
    TextWatcher textWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_search);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Must run after ButterKnife.bind, because it uses edittextSousuo and listview.
     */
    public void initViews() {
        edittextSousuo.addTextChangedListener(textWatcher);
        adapter = new Myadapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
    }

    @OnClick(R.id.left)
    public void onClick() {
        finish();
    }

    public void requestSearch() {
        // Always asks for page 1 under the tag "search"; the reply arrives in onSuccess or onError
        // on this activity.
        NetRequests.search(keyword, "search", 1, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        WeiboSearchInfo info = (WeiboSearchInfo) data;
        // On success the list is cleared and then refilled, so results from an earlier query never
        // mix with new ones. On failure the old results stay on screen and only the server message
        // is shown.
        if(info.isSuccess()){
            results.clear();
            results.addAll(info.data);
            adapter.notifyDataSetChanged();
        }else {
            ToastUtils.showToast(info.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }

    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView==null){
                // A row is inflated only when no recycled view is offered; the holder is stored in
                // the view's tag so a reused row skips the view lookups.
                convertView=LayoutInflater.from(context).inflate(R.layout.item_transferrecord,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            WeiboSearchInfo.DataBean dataBean = results.get(position);
            AppUtils.loadRoundHeadAlt(dataBean.userAddress, viewHolder.imgHead);
            // Concatenating with an empty string turns a null userName into the text "null"
            // instead of throwing.
            viewHolder.tvUsername.setText(""+dataBean.userName);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.img_head)
            RoundedImageView imgHead;
            @Bind(R.id.tv_username)
            TextView tvUsername;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.iv_value)
            TextView ivValue;
            @Bind(R.id.tv_state)
            TextView tvState;
            @Bind(R.id.rela_all)
            RelativeLayout relaAll;

            /**
             * Fills the six fields from this row view through the generated row binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
