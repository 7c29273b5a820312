/*
 * Lists public number accounts from a DataBean list in a BaseAdapter. getView reuses a recycled
 * row when one is passed in and reads its ViewHolder back from the view tag. Otherwise it inflates
 * item_public_number_list and stores a new holder in the tag. Either way it then fills the row
 * from the entry at that position. getCount reads dataList directly, so the list must be non-null
 * before the adapter is shown.
 */
package com.calvetor.adapter.publicnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.publicnumber.PublicNumberListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class PublicNumberListAdapter extends BaseAdapter{

    Context context;
    List<PublicNumberListInfo.DataBean> dataList;
    public PublicNumberListAdapter(Context context){this.context=context;}

    public PublicNumberListAdapter(Context context, List<PublicNumberListInfo.DataBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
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
        ViewHolder holder=null;
        if(convertView==null)
        {
            convertView= LayoutInflater.from(context).inflate(R.layout.item_public_number_list, null);
            holder=new ViewHolder(convertView);
            // Storing the holder on the view lets later reuse of this row skip the lookups done in
            // the ViewHolder constructor.
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        PublicNumberListInfo.DataBean dataBean=dataList.get(position);
        holder.tvPublicNumberName.setText(dataBean.username);
        holder.tvPublicNumberMsg.setText(dataBean.nickname);
        // The head image URL comes from AppUtils.getImageUrl, with iv_default_round_head passed as
        // the placeholder.
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true,dataBean.headimg), holder.imgHead,R.drawable.iv_default_round_head);

        return convertView;
    }


    static class ViewHolder{

        @Bind(R.id.tv_publicNumberName)
        TextView tvPublicNumberName;
        @Bind(R.id.tv_publicNumberMsg)
        TextView tvPublicNumberMsg;
        @Bind(R.id.img_head)
        RoundedImageView imgHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
