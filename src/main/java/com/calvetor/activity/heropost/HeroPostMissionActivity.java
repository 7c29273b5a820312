/*
 * Shows two sets of mission templates returned by one server request: the user's own set and a
 * referenced set, each in a non-scrolling list. Picking a row from either list returns it as a
 * GuideInfo result and closes the screen. The new-mission text opens AddMissionActivity with
 * isHero set, and any OK result from it is passed straight back to this screen's caller.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.adapter.heropost.MissionModelInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.adapter.hidetreasure.MyMissionMouldAdapter;
import com.calvetor.adapter.hidetreasure.OtherMissionMouldAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class HeroPostMissionActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.tv_newMission)
    TextView tvNewMission;
    @Bind(R.id.listview_mineMission)
    NoScrollListView listviewMineMission;
    @Bind(R.id.listview_otherMission)
    NoScrollListView listviewOtherMission;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    MyMissionMouldAdapter mineAdapter;
    OtherMissionMouldAdapter otherAdapter;
    /**
     * Shared with the adapters; onSuccess appends to them and then notifies.
     */
    List<MissionModelInfo.MyBean> mineList = new ArrayList<>();
    List<MissionModelInfo.RefBean> otherList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heropost_mission);
        ButterKnife.bind(this);
        // Runs before the request, so the adapters exist when onSuccess notifies them.
        initView();
        startLoading();
        loadMissions();
    }

    public void initView() {
        mineAdapter = new MyMissionMouldAdapter(1,context, mineList);
        otherAdapter = new OtherMissionMouldAdapter(1,context, otherList);
        listviewMineMission.setAdapter(mineAdapter);
        listviewOtherMission.setAdapter(otherAdapter);
        listviewMineMission.setOnItemClickListener(mineItemClickListener);
        listviewOtherMission.setOnItemClickListener(otherItemClickListener);
    }

    public void loadMissions() {
        // Uses request code 1; onSuccess ignores the code and casts every reply to
        // MissionModelInfo.
        NetRequests.queryMyAndRefGuild("queryMyAndRefGuild", 1, this);
    }

    /**
     * Both listeners return the chosen template as guideInfo, as AddMissionActivity does, so the
     * caller reads a result the same way whichever list it came from.
     */
    AdapterView.OnItemClickListener mineItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent data=new Intent();
            // The position is used directly as an index, matching the adapter's order over
            // mineList.
            MissionModelInfo.MyBean myBean=mineList.get(position);
            GuideInfo guideInfo = new GuideInfo();
            // The id becomes a string through concatenation; for example, 42 becomes "42".
            guideInfo.id = "" + myBean.id;
            guideInfo.content = myBean.content;
            guideInfo.imglist = myBean.imglist;
            data.putExtra("guideInfo", guideInfo);
            // The result must be set before finish for the caller to receive it.
            setResult(RESULT_OK,data);
            finish();
        }
    };
    AdapterView.OnItemClickListener otherItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent data=new Intent();
            // Same steps as the mine listener, but reading from otherList.
            MissionModelInfo.RefBean refBean=otherList.get(position);
            GuideInfo guideInfo = new GuideInfo();
            guideInfo.id = "" + refBean.id;
            guideInfo.content = refBean.content;
            guideInfo.imglist = refBean.imglist;
            data.putExtra("guideInfo", guideInfo);
            setResult(RESULT_OK,data);
            finish();
        }
    };
    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        MissionModelInfo info = (MissionModelInfo) response;
        if (info.isSuccess()) {
            // Appends rather than replaces; loadMissions runs only once, from onCreate.
            mineList.addAll(info.data.my);
            otherList.addAll(info.data.ref);
            mineAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
        } else
            ToastUtils.showToast(info.getMsg());
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @OnClick({R.id.btnBack, R.id.tv_newMission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.tv_newMission:
                Intent intent = new Intent(context, AddMissionActivity.class);
                intent.putExtra("isHero",true);
                // onActivityResult does not check this request code.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are forwarded. A cancelled AddMissionActivity leaves this screen open so
        // a template can still be picked.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
