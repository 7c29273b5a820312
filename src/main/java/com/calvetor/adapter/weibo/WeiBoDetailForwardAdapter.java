/*
 * Shows a list of replies, one row each, with an avatar, a name, the reply text and a formatted
 * time. It follows the same pattern as the comment adapter. getView reuses a tagged ViewHolder on
 * recycled rows, bindItem fills it from the item at that position, and a click listener is
 * attached to the avatar. The adapter reads the caller's list directly.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiboGetReplyListInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class WeiBoDetailForwardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WeiboGetReplyListInfo.DataBean> replies;
    /**
     * Package-visible and passed in by the caller. The listener built in bindForwardClick receives
     * this adapter. Nothing in this class calls it.
     */
    ItemClickCallback actionListener;

    public WeiBoDetailForwardAdapter(Context context, List<WeiboGetReplyListInfo.DataBean> replies,
                                     ItemClickCallback actionListener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.replies = replies;
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        // Returns the list size. An empty list gives no rows.
        return replies.size() > 0 ? replies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when nothing is recycled. Its holder goes in the tag, so reuse
        // skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weibo_detail_forwarding, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //bind View
        bindItem(position, holder);

        //bind Click
        bindForwardClick(holder.ivHead, convertView, parent, position);

        return convertView;
    }

    /**
     * The row's text is the item's blogContent. The time uses the same yyyy-MM-dd HH:mm pattern as
     * the comment rows.
     */
    private void bindItem(int position, ViewHolder holder) {
        WeiboGetReplyListInfo.DataBean itemData = replies.get(position);
        AppUtils.loadRoundHeadAlt(itemData.userAddress, holder.ivHead);
        holder.tvName.setText(itemData.userName);
        holder.tvReply.setText(itemData.blogContent);
        holder.tvTime.setText(AppUtils.getInstance().formatDate(itemData.createAt, "yyyy-MM-dd HH:mm"));
    }

    /**
     * The avatar's id is passed with the adapter, row, list view and position, so the listener
     * knows which view and row were clicked.
     */
    private void bindForwardClick(View ivViewId, View parent, ViewGroup outParent, int position) {
        int viewId = ivViewId.getId();
        ivViewId.setOnClickListener(new DetailForwardClickListener(this, parent, outParent, position, viewId));
    }

    static class ViewHolder {
        @Bind(R.id.ivHead)
        RoundedImageView ivHead;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvReply)
            TextView tvReply;
        @Bind(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
