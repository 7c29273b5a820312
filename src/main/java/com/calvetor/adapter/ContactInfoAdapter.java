/*
 * Lists contact entries held as string arrays, where index 0 is the type key passed to
 * AppUtils.getSocialIcon and index 1 is the text shown beside it. addContact keeps entries of the
 * same type next to each other, and getView relies on that grouping to show the type icon only on
 * the first row of each run. Rows are recycled through a ViewHolder stored in the view's tag. Each
 * delete icon gets a ContactRemoveClickListener that carries the adapter and the row position.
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
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactInfoAdapter extends BaseAdapter {

    /**
     * Public backing list. Each element needs at least two entries, since getView reads [0] and
     * [1], and [0] must be non-null because equals is called on it.
     */
    public List<String[]> items = new ArrayList<>();

    public Context context;
    /**
     * When false, getView hides the delete icon of each row it binds.
     */
    public boolean deletable = false;

    public ContactInfoAdapter(Context activity) {
        this.context = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_agency, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.ivType.setBackgroundResource(AppUtils.getInstance().getSocialIcon(items.get(position)[0]));
        viewHolder.tvText.setText(items.get(position)[1]);
        if (!deletable) {
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
        }
        viewHolder.ivDelete.setOnClickListener(new ContactRemoveClickListener(this, position));

        // Each row after the first compares its type with the row above. For types A, A, B the
        // icons show, hide, show, so one icon heads each group.
        if (position > 0) {
            String[] pre = items.get(position - 1);
            if (pre[0].equals(items.get(position)[0])) {
                viewHolder.ivType.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivType.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ivType.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void onContactChanged(String message) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {

        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Inserts right after the first entry of the same type, otherwise appends. For example, [A, B]
     * plus A' gives [A, A', B]. The loop never runs on an empty list, so the isEmpty check below
     * is what adds the first item.
     */
    public void addContact(String[] item) {
        for (int i = 0; i < items.size(); i++) {
            if (item[0].equals(items.get(i)[0])) {
                items.add(i + 1, item);
                break;
            }
            if (i == items.size() - 1) {
                items.add(item);
                break;
            }
        }

        if (items.isEmpty()) {
            items.add(item);
        }

        notifyDataSetChanged();
    }

}
