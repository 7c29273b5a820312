/*
 * Lists one line of text per entry, taking the content of reference beans when mode is 1 and of
 * the public guideList otherwise. getCount and getView branch on the same mode value. Rows are
 * recycled through a holder kept in each view's tag.
 */
package com.calvetor.adapter.hidetreasure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.adapter.heropost.MissionModelInfo;
import com.calvetor.entitys.GuideInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherMissionMouldAdapter extends BaseAdapter {
    int mode;
    public ArrayList<GuideInfo> guideList = new ArrayList<GuideInfo>();
    /**
     * Has no default list. It is read only when mode is 1, and the context-only constructor leaves
     * mode at 0.
     */
    List<MissionModelInfo.RefBean> refList;
    private Context context;

    public OtherMissionMouldAdapter(int mode, Context context, List<MissionModelInfo.RefBean> refList) {
        this.context = context;
        this.mode = mode;
        this.refList = refList;
    }

    public OtherMissionMouldAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mode == 1 ? refList.size() : guideList.size();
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
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated once and
        // its holder is stored as the tag for later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_textview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mode == 1) {
            holder.tvMission.setText(refList.get(position).content);
        }   else {
            holder.tvMission.setText(guideList.get(position).content);
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_mission)
        TextView tvMission;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
