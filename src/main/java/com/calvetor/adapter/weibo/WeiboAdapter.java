/*
 * Renders a social feed list: for each entry in dataList it fills one row with the author, the
 * post text, an optional block for a relayed post, picture grids, a follow button, comment and
 * praise counts and a praise icon. getView reuses rows through a ViewHolder2 kept in the view's
 * tag. It rebinds every widget on every call and attaches new listener objects that receive this
 * adapter, the current DataBean and sometimes the position. bindExpandableText is the shared
 * helper that wires both the author's text and the relayed text to their show-all views.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.DateFormatter;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;

public class WeiboAdapter extends BaseAdapter {
    /**
     * Public and filled directly by outside code. getCount and getView read it on each pass, so
     * the list widget only sees changes after the adapter is notified.
     */
    public ArrayList<WeibolistInfo.DataBean> dataList = new ArrayList<WeibolistInfo.DataBean>();

    Context context;

    public WeiboAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the DataBean. A caller that needs the entry must index
        // dataList with the position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index. An id therefore names a different entry whenever items are
        // inserted or removed ahead of it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        // Read before the recycle check because every branch below needs it. A position outside
        // dataList throws IndexOutOfBoundsException.
        final WeibolistInfo.DataBean dataBean = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weibo_new, null);
            holder2 = new ViewHolder2(convertView);

            // Storing the holder in the tag lets a recycled row skip the 23 lookups and casts in
            // the binder.
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        //设置动态人的信息
        AppUtils.loadAvatar(1,holder2.rivOther, dataBean.user.userAddress);
        // A fresh listener is attached on every bind and replaces the previous one. A recycled row
        // therefore never opens the profile of the entry it showed before.
        holder2.rivOther.setOnClickListener(new UserProfileClickListener(this, dataBean));

        holder2.tvOtherUserName.setText(dataBean.user.userName + "");
        holder2.tvOtherTime.setText(DateFormatter.formatTimeSmart(dataBean.weibo.createAt));
        bindExpandableText(holder2.tvOtherText, holder2.tvOtherShowAll, dataBean, dataBean.weibo.blogContent);

        // A positive relaySourceId marks the post as a relay of another post. rlFrom then shows
        // that source's avatar, name, time, text and pictures, all read from relaySrouce.
        if (dataBean.weibo.relaySourceId > 0) {
            holder2.rlFrom.setVisibility(View.VISIBLE);
            AppUtils.loadAvatar(1,holder2.riv, dataBean.weibo.relaySrouce.userAddress);
            holder2.riv.setOnClickListener(new RelayUserClickListener(this, dataBean));

            holder2.tvUserName.setText(dataBean.weibo.relaySrouce.userName + "");
            holder2.tvTime.setText(DateFormatter.formatTimeSmart(dataBean.weibo.relaySrouce.createAt));
            bindExpandableText(holder2.tvText, holder2.tvShowAll, dataBean,dataBean.weibo.relaySrouce.blogContent);

            // A new adapter is created per bind, so picture URLs from the row's previous entry are
            // never carried over. When imageList is empty this adapter is still attached, but the
            // grid is hidden.
            holder2.pictureAdapter = new WeiboPictureGvAdapter(context, 60);
            if (!TextUtils.isEmpty(dataBean.weibo.relaySrouce.imageList)) {
                // Comma split, for example "a.jpg,b.jpg" gives two URLs. String.split drops
                // trailing empty strings, so "a.jpg," also gives one URL.
                String[] pictures = dataBean.weibo.relaySrouce.imageList.split(",");
                // Arrays.asList returns a fixed-size list, so the URLs are copied into a resizable
                // ArrayList.
                holder2.pictureAdapter.pictureUrls = new ArrayList<String>(Arrays.asList(pictures));
                holder2.gvPicture.setVisibility(View.VISIBLE);
            }else{
                holder2.gvPicture.setVisibility(View.GONE);
            }
            holder2.gvPicture.setAdapter(holder2.pictureAdapter);
            holder2.rlFrom.setOnClickListener(new RelayDetailClickListener(this, dataBean));
        } else {
            holder2.rlFrom.setVisibility(View.GONE);
        }

        // This test is the exact complement of the relay test above. A row therefore shows either
        // its own picture grid or the relayed grid, never both.
        if (dataBean.weibo.relaySourceId <= 0) {
            holder2.pictureAdapter0 = new WeiboPictureGvAdapter(context, 40);
            if (!TextUtils.isEmpty(dataBean.weibo.imageList)) {
                String[] pictures = dataBean.weibo.imageList.split(",");
                holder2.pictureAdapter0.pictureUrls = new ArrayList<String>(Arrays.asList(pictures));
                holder2.gvPicture0.setVisibility(View.VISIBLE);
            }else{
                holder2.gvPicture0.setVisibility(View.GONE);
            }
            holder2.gvPicture0.setAdapter(holder2.pictureAdapter0);
        }else{
            holder2.gvPicture0.setVisibility(View.GONE);
        }

        //设置底部操作按钮
        if (UserCache.getAddress().equals(dataBean.user.userAddress)) {
            // 如果是自己的钱包则隐藏关注行为
            holder2.ivAttention.setVisibility(View.INVISIBLE);
        } else {
            // 如果不是自己的钱包需要根据follow的状态判断关注行为
            holder2.ivAttention.setVisibility(View.VISIBLE);
            // Follow values 1 and 4 share the follow icon and action. Values 2 and 3 each use
            // their own icon and listener.
            switch (dataBean.weibo.follow) {
                case 1://也未关注对方
                case 4:
                    holder2.ivAttention.setBackgroundResource(R.drawable.attention);
                    holder2.ivAttention.setOnClickListener(new WeiboActionOneClickListener(this, dataBean, position));
                    break;
                case 2://已关注过对方
                    holder2.ivAttention.setBackgroundResource(R.drawable.already_attention);
                    holder2.ivAttention.setOnClickListener(new WeiboActionTwoClickListener(this, dataBean, position));
                    break;
                case 3:// 相互关注过
                    holder2.ivAttention.setBackgroundResource(R.drawable.attention_each_other);
                    holder2.ivAttention.setOnClickListener(new WeiboActionTwoAltClickListener(this, dataBean, position));
                    break;
            }
        }

        // A positive count is shown as a number in place of the comment label. For example
        // commentCount 3 shows "3" and hides tvComment, while 0 shows the label instead.
        if (dataBean.statistics.commentCount > 0) {
            holder2.tvCommentNum.setText(dataBean.statistics.commentCount + "");
            holder2.tvCommentNum.setVisibility(View.VISIBLE);
            holder2.tvComment.setVisibility(View.GONE);
        } else {
            holder2.tvCommentNum.setVisibility(View.GONE);
            holder2.tvComment.setVisibility(View.VISIBLE);
        }

        // Same rule as for comments: praiseCount 12 shows "12", and 0 or less shows the tvAlike
        // label.
        if (dataBean.statistics.praiseCount > 0) {
            holder2.tvAlikeNum.setText(dataBean.statistics.praiseCount + "");
            holder2.tvAlikeNum.setVisibility(View.VISIBLE);
            holder2.tvAlike.setVisibility(View.GONE);
        } else {
            holder2.tvAlikeNum.setVisibility(View.GONE);
            holder2.tvAlike.setVisibility(View.VISIBLE);
        }

        // 喜欢
        if (dataBean.weibo.praise == 2) {
            // Only the value 2 selects the filled praise icon. Every other value, including 0 and
            // 1, gets the normal icon.
            holder2.ivAlike.setImageResource(R.drawable.iv_praise_sel);
        } else {
            holder2.ivAlike.setImageResource(R.drawable.iv_praise_nor);
        }

        holder2.llRelay.setOnClickListener(new ForwardClickListener(this, dataBean));
        holder2.llComment.setOnClickListener(new WeiboDetailFromIndexClickListener(this, dataBean));
        // The praise listener also receives the position, as the follow listeners do, while the
        // relay and comment listeners receive only the entry.
        holder2.llAlike.setOnClickListener(new FriendsPraiseClickListener(this, position, dataBean));

        // The whole row opens the detail view. Clicks on the inner views that have their own
        // listeners are handled by those listeners instead.
        convertView.setOnClickListener(new WeiboDetailOpenListener(this, dataBean));
        return convertView;
    }


    /**
     * Fields are package-private so the binder in this package can assign them. The two picture
     * adapters are not bound views; getView replaces them on each bind.
     */
    static class ViewHolder2 {


        @Bind(R.id.tv_otherShowAll)
        TextView tvOtherShowAll;
        @Bind(R.id.tv_showAll)
        TextView tvShowAll;
        @Bind(R.id.riv_other)
        ImageView rivOther;
        @Bind(R.id.tv_otherUserName)
        TextView tvOtherUserName;
        @Bind(R.id.tv_otherTime)
        TextView tvOtherTime;
        @Bind(R.id.tv_otherText)
        TextView tvOtherText;
        @Bind(R.id.iv_attention)
        ImageView ivAttention;
        @Bind(R.id.iv_hot)
        ImageView ivHot;
        @Bind(R.id.riv)
        ImageView riv;
        @Bind(R.id.tv_userName)
        TextView tvUserName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        @Bind(R.id.tv_comment_num)
        TextView tvCommentNum;
        @Bind(R.id.tv_alike_num)
        TextView tvAlikeNum;
        @Bind(R.id.ll_relay)
        LinearLayout llRelay;
        @Bind(R.id.ll_comment)
        LinearLayout llComment;
        @Bind(R.id.iv_alike)
        ImageView ivAlike;
        @Bind(R.id.tv_alike)
        TextView tvAlike;
        @Bind(R.id.ll_alike)
        LinearLayout llAlike;
        @Bind(R.id.rl_from)
        RelativeLayout rlFrom;
        @Bind(R.id.gv_picture0)
        NoScrollGridView gvPicture0;
        @Bind(R.id.gv_picture)
        NoScrollGridView gvPicture;
        WeiboPictureGvAdapter pictureAdapter;
        WeiboPictureGvAdapter pictureAdapter0;

        ViewHolder2(View v) {
            ButterKnife.bind(this, v);
        }
    }

    // Binds text that can be expanded via the "show all" view
    void bindExpandableText(TextView textView, TextView showAllView, WeibolistInfo.DataBean dataBean, String originText){
        // Long-press copy is registered on every call, including calls for rows that are being
        // rebound.
        AppUtils.setLongClickCopy(textView,context);
        // The global layout listener receives the text view, its entry and the show-all view, so
        // it can act once the text has been laid out and its size is known.
        textView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ExpandTextLayoutListener(this, textView,dataBean, showAllView));
        textView.setText(originText + "");
        // One listener instance serves both views, so a tap on the text and a tap on the show-all
        // view take the same path with the same entry.
        ExpandTextClickListener expandTextClickListener =  new ExpandTextClickListener(this, dataBean, textView, showAllView);
        textView.setOnClickListener(expandTextClickListener);
        showAllView.setOnClickListener(expandTextClickListener);
    }
}
