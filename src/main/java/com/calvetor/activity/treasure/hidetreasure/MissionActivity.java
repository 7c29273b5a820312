/*
 * Shows two lists of mission templates, the user's own and the system's. One guide-list request
 * fills both, through a callback that writes into both adapters. The new-mission button opens
 * AddMissionActivity for a result. Any RESULT_OK that comes back is passed on to this screen's
 * caller with the same data, and the screen closes.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.hidetreasure.MyMissionMouldAdapter;
import com.calvetor.adapter.hidetreasure.OtherMissionMouldAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.view.NoScrollListView;

/**
 * 隐宝-任务模板
 */
public class MissionActivity extends BaseActivity {

    @Bind(R.id.btnBack)
    ImageView            btnBack;
    @Bind(R.id.tvTitle)
    TextView             tvTitle;
    @Bind(R.id.tv_newMission)
    TextView             tvNewMission;
    @Bind(R.id.listview_mineMission)
    NoScrollListView     listviewMineMission;
    @Bind(R.id.listview_otherMission)
    NoScrollListView     listviewOtherMission;

    /**
     * Filled by GuideListCallback, which clears and refills their guideList only when the reply
     * has rows for that list.
     */
    MyMissionMouldAdapter    mineAdapter;
    OtherMissionMouldAdapter otherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission);
        ButterKnife.bind(this);
        // The adapters must exist before loadGuideList runs, since its callback writes to them.
        initView();
        loadGuideList();
    }

    public void initView() {
        mineAdapter = new MyMissionMouldAdapter(context);
        otherAdapter = new OtherMissionMouldAdapter(context);
        listviewMineMission.setAdapter(mineAdapter);
        listviewOtherMission.setAdapter(otherAdapter);
        listviewMineMission.setOnItemClickListener(new MissionGuideItemClickListener(this));
        listviewOtherMission.setOnItemClickListener(new MissionSecondItemClickListener(this));
    }

    void loadGuideList() {
        // GuideListCallback calls hideLoadingDialog on both success and error to end this loading
        // state.
        startLoading();
        NetRequests.getGuideList(new GuideListCallback(this));
    }

    @OnClick({R.id.btnBack, R.id.tv_newMission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tv_newMission:
                startActivityForResult(new Intent(context, AddMissionActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so a RESULT_OK from any activity started
        // here closes this screen too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
