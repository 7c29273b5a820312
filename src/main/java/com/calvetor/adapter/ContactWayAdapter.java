/*
 * Shows ContactWayEntity rows, each with the contact number as text and the icon
 * AppUtils.getSocialIcon picks for its contact way. getView inflates item_contact_info only when
 * no row is passed in for reuse, keeps the ViewHolder in the view's tag, and then calls
 * bindViewHolder to fill it for the current position. The list given to the constructor is kept by
 * reference and read directly, so later changes to it show once the adapter is notified.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class ContactWayAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ContactWayEntity> entities;

    public ContactWayAdapter(Context context, List<ContactWayEntity> entities) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size() > 0 ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewHolder(holder, position);
        return convertView;
    }

    private void bindViewHolder(ViewHolder holder, int position) {
        ContactWayEntity entity = entities.get(position);
        holder.tvContactWay.setText(entity.getContactNumber());
        holder.ivContactWay.setImageResource(AppUtils.getInstance().getSocialIcon(entity.getContactWay()));
        // The icon is hidden when this row's contact way equals the one above, so with ways A, A,
        // B only rows 0 and 2 show it. Setting VISIBLE in the other branch matters because a
        // recycled row may still be hidden.
        if (position > 0 && entity.getContactWay().equals(entities.get(position - 1).getContactWay())) {
            holder.ivContactWay.setVisibility(View.INVISIBLE);
        } else {
            holder.ivContactWay.setVisibility(View.VISIBLE);
        }

    }

    static
    class ViewHolder {
        @Bind(R.id.iv_contactWay)
        ImageView ivContactWay;
        @Bind(R.id.tv_contactWay)
        TextView tvContactWay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
