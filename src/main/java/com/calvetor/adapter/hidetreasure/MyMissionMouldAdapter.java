/*
 * Lists one line of text per entry from one of two sources: mission beans when mode is 1, and the
 * public guideList otherwise. getCount and getView both branch on mode, so they read the same
 * list. Views are reused through a holder stored in each view's tag.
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

public class MyMissionMouldAdapter extends BaseAdapter {
    /**
     * Selects the data source. The context-only constructor leaves it at 0, so guideList is used.
     */
    int mode;
    public ArrayList<GuideInfo> guideList = new ArrayList<GuideInfo>();
    List<MissionModelInfo.MyBean> missionList = new ArrayList<>();
    private Context context;

    public MyMissionMouldAdapter(int mode, Context context, List<MissionModelInfo.MyBean> myList) {
        this.context = context;
        // Keeps the caller's list itself, so later changes to that list appear after
        // notifyDataSetChanged.
        this.missionList = myList;
        this.mode = mode;
    }


    public MyMissionMouldAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mode == 1 ? missionList.size() : guideList.size();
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
        // The layout is inflated and bound only when no recycled view is offered. A reused view
        // already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_textview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mode == 1) {
            holder.tvMission.setText(missionList.get(position).content);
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
