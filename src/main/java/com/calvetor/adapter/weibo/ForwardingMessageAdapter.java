/*
 * Shows forwarded posts as rows built from item_forwarding_message. The upper block shows the
 * forwarding user's post. The lower block shows the source post from relaySrouce, with its images
 * split into a grid. getView reuses or inflates a row, fills it through bindData, and then
 * attaches click listeners to both blocks and both avatars, plus an item listener on the image
 * grid. Each listener carries the row's position.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoForwardingMessageInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.List;

public class ForwardingMessageAdapter extends BaseAdapter {
    /**
     * Stored for use outside the code shown here; getView does not call either callback directly.
     */
    OnItemClickCallback actionListener;
    ItemClickCallback callback;

    /**
     * Only the grid adapter created by the most recent bindData call that had images; each row's
     * grid keeps its own through setAdapter.
     */
    private WeiBoGridAdapter gridAdapter;
    private List<WeiBoForwardingMessageInfo.DataBean> dataList;
    private Context context;
    private LayoutInflater inflater;

    public ForwardingMessageAdapter(Context context, List<WeiBoForwardingMessageInfo.DataBean> dataList,
                                    OnItemClickCallback actionListener, ItemClickCallback callback) {
        this.dataList = dataList;
        this.context = context;

        this.actionListener = actionListener;
        this.callback = callback;
        // The inflater is fetched once here and reused for every new row in getView.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Gives the same result as dataList.size(). A null list throws here.
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so a caller can read the row's data through the adapter.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_forwarding_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Data is bound before the listeners. Both steps run on every call, so a recycled row
        // always ends up with this position's content and click targets.
        bindData(position, holder);
        bindClickListener(holder.rlOther, convertView, parent, position);
        bindClickListener(holder.rlMine, convertView, parent, position);
        bindClickListener(holder.ivOtherHead, convertView, parent, position);
        bindClickListener(holder.ivMineHead, convertView, parent, position);

        // The grid's item listener is rebuilt with this row's position, so a tap on one image can
        // be tied back to its post.
        holder.gridView.setOnItemClickListener(new ForwardingItemClickListener(this, position));
        return convertView;
    }

    private void bindData(int position, ViewHolder holder) {
        WeiBoForwardingMessageInfo.DataBean dataBean = dataList.get(position);
        // A null bean skips all binding. A recycled row then still shows the previous post's
        // content.
        if (dataBean != null) {
            try {
                holder.tvOtherName.setText("" + dataBean.userName);
                // The avatar address is passed as-is, unlike the comment adapter, which prefixes
                // ApiConfig.imageBaseUrl.
                AppUtils.loadRoundHeadAlt(dataBean.userAddress, holder.ivOtherHead);
                holder.tvOtherReply.setText(dataBean.blogContent);

                holder.tvOtherTime.setText(AppUtils.getInstance().formatDate(dataBean.createAt, "yyyy-MM-dd HH:mm"));
                // Without relaySrouce, the lower block is cleared and its image grid hidden.
                if (dataBean.relaySrouce != null) {
                    holder.tvMineName.setText(dataBean.relaySrouce.userName);
                    holder.tvMineReply.setText(dataBean.relaySrouce.blogContent);
                    AppUtils.loadRoundHeadAlt(dataBean.relaySrouce.userAddress, holder.ivMineHead);
                    holder.tvMineTime.setText(AppUtils.getInstance().formatDate(dataBean.relaySrouce.createAt, "yyyy-MM-dd HH:mm"));

                    if (!TextUtils.isEmpty(dataBean.relaySrouce.imageList)) { //有图片
                        holder.gridView.setVisibility(View.VISIBLE);
                        // Splits the comma-separated image string, so "a.jpg,b.jpg" becomes two
                        // grid entries. Arrays.asList wraps that array as a fixed-size list.
                        String[] imageArray = dataBean.relaySrouce.imageList.split(",");
                        List imagelist = Arrays.asList(imageArray);

                        // A new grid adapter is made for each bind, because a reused grid could
                        // otherwise keep another row's images.
                        gridAdapter = new WeiBoGridAdapter(context, imagelist);
                        holder.gridView.setAdapter(gridAdapter);
                    } else {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tvMineReply.getLayoutParams();
                        // setMargins takes raw pixels: left 20, top 20, right 0, bottom 20. This
                        // widens the reply text's spacing when there is no image grid below it.
                        params.setMargins(20, 20, 0, 20);//4个参数按顺序分别是左上右下
                        holder.tvMineReply.setLayoutParams(params);
                        holder.gridView.setVisibility(View.GONE);
                    }
                } else {
                    // Clears every lower-block view and hides the grid, so a recycled row does not
                    // show an earlier post's forwarded source.
                    holder.tvMineName.setText("");
                    holder.tvMineReply.setText("");
                    holder.ivMineHead.setImageDrawable(null);
                    holder.tvMineTime.setText("");
                    holder.gridView.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the view a listener holding the row's position, its parent, the row view and this
     * view's id. With the id, one listener type can serve all four clickable views.
     */
    private void bindClickListener(View view, View convertView, ViewGroup parent, int position) {
        int viewId = view.getId();
        view.setOnClickListener(new ForwardingViewClickListener(this, convertView, parent, position, viewId));
    }

    /**
     * Caches the row's eleven child views, which ButterKnife.bind fills from the inflated layout.
     */
    static class ViewHolder {
        @Bind(R.id.ivOtherHead)
        RoundedImageView ivOtherHead;
        @Bind(R.id.tvOtherName)
        TextView tvOtherName;
        @Bind(R.id.tvOtherReply)
        TextView tvOtherReply;
        @Bind(R.id.tvOtherTime)
        TextView tvOtherTime;
        @Bind(R.id.rlOther)
        RelativeLayout rlOther;

        @Bind(R.id.ivMineHead)
        RoundedImageView ivMineHead;
        @Bind(R.id.tvMineName)
        TextView tvMineName;
        @Bind(R.id.tvMineReply)
        TextView tvMineReply;
        @Bind(R.id.tvMineTime)
        TextView tvMineTime;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.rlMine)
        RelativeLayout rlMine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
