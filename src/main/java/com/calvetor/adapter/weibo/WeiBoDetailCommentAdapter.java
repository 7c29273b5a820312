/*
 * Shows a list of comments. Each row has an avatar, a name, the comment text, a formatted time and
 * a praise icon with its count. getView reuses a recycled row and its tagged ViewHolder when it
 * can. bindItem then copies the comment at that position into the holder's views. After that,
 * click listeners are attached to the avatar and the praise area. The adapter reads the caller's
 * list directly, so changes to that list show on the next getView.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickListener;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class WeiBoDetailCommentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WeiBoGetCommentsInfo.DataBean> comments;
    /**
     * Package-visible, so the listeners built below, which receive this adapter, can reach it.
     * Nothing in this class reads it.
     */
    OnItemClickListener resourceHelper;

    /**
     * Stored for the same reason as resourceHelper. The adapter itself never calls it.
     */
    ItemClickCallback actionListener;
    private Context context;

    public WeiBoDetailCommentAdapter(Context context, List<WeiBoGetCommentsInfo.DataBean> comments,
                                     ItemClickCallback actionListener, OnItemClickListener resourceHelper) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comments = comments;
        this.actionListener = actionListener;
        this.resourceHelper = resourceHelper;
        this.context = context;
    }

    @Override
    public int getCount() {
        // This is simply the list size. An empty list gives 0 rows.
        return comments.size() > 0 ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view. The holder is stored as the
        // tag so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weibo_detail_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //bind View
        bindItem(position, holder);

        //bind Click
        bindCommentClick(holder.ivHead, convertView, parent, position);
        // Listeners are replaced on every call, so a recycled row never keeps a listener bound to
        // its old position. The praise listener also receives the icon and count views of this
        // row.
        bindPraiseClick(holder.llPraise, convertView, parent, position, holder.ivPraise, holder.tvPraiseNum);

        return convertView;
    }

    /**
     * Reads the position from the live list, so the position must be below its current size.
     */
    private void bindItem(int position, ViewHolder holder) {
        WeiBoGetCommentsInfo.DataBean itemData = comments.get(position);
        AppUtils.loadRoundHeadAlt(itemData.userAddress, holder.ivHead);
        holder.tvName.setText(itemData.userName);

        // A reply prefix appears only when both the source name is non-empty and the source id is
        // positive. For example, name "Ann" with id 5 gives the reply string, then "@Ann:" in a
        // font tag, then a space and the content. Id 0 or an empty name shows the content alone.
        if (TextUtils.isEmpty(itemData.sourceUserName) || itemData.commentSourceUserId <= 0) {
            holder.tvReply.setText(itemData.commentContent);
        } else {
            // The colour comes from resources on each bind and is placed into the font tag's color
            // attribute.
            int sel_color = context.getResources().getColor(R.color.tab_text_sel);
            String reply = context.getResources().getString(R.string.reply);
            String at = "@" + itemData.sourceUserName + ":";
            holder.tvReply.setText(Html.fromHtml(reply + "<font color='" + sel_color + "'>" + at + "</font> " + itemData.commentContent));
        }

        holder.tvTime.setText(AppUtils.getInstance().formatDate(itemData.createAt, "yyyy-MM-dd HH:mm"));

        // A praise value of exactly 1 shows iv_praise_nor. Any other value, including 0, shows
        // iv_praise_sel.
        if (itemData.praise == 1) {
            holder.ivPraise.setImageResource(R.drawable.iv_praise_nor);
        } else {
            holder.ivPraise.setImageResource(R.drawable.iv_praise_sel);
        }
        // String concatenation makes the count plain text. A bare int passed to setText would be
        // taken as a string resource id.
        holder.tvPraiseNum.setText("" + itemData.praiseCount);
    }

    /**
     * The listener gets the adapter, the row, the list view, the position and the clicked view's
     * id, so one listener class can tell its source apart.
     */
    private void bindCommentClick(View resViewId, View parent, ViewGroup outParent, int position) {
        int viewId = resViewId.getId();
        resViewId.setOnClickListener(new DetailCommentClickListener(this, parent, outParent, position, viewId));
    }

    /**
     * Same as bindCommentClick, but the praise icon and count views of this row are also passed
     * along.
     */
    private void bindPraiseClick(View resViewId, View parent, ViewGroup outParent, int position,ImageView ivPraise,TextView tvPraiseNum) {
        int viewId = resViewId.getId();
        resViewId.setOnClickListener(new DetailCommentImageClickListener(this,parent,outParent,position,viewId,ivPraise,tvPraiseNum));
    }

    static class ViewHolder {
        @Bind(R.id.ivHead)
        RoundedImageView ivHead;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvTime)
        TextView tvTime;

        @Bind(R.id.tvReply)
        TextView tvReply;
        @Bind(R.id.ivPraise)
        ImageView ivPraise;
        @Bind(R.id.tvPraiseNum)
        TextView tvPraiseNum;
        @Bind(R.id.llPraise)
        LinearLayout llPraise;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
