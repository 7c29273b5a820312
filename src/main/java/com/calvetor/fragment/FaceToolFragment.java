/*
 * Builds an expression picker. onCreateView loads the installed packages and their details from
 * ExpressionDao, then sizes a group strip with one cell per package plus a leading default-emoji
 * cell, and shows the selected group in gridView. The settings button opens
 * ExpressionManageActivity with request code 1031; on return, removed ids may reset the view to
 * emoji, and everything is reloaded. packages and detailsByGroup are parallel lists that showGroup
 * reads by the same index.
 */
package com.calvetor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.friend.expression.ExpressionManageActivity;
import com.calvetor.base.BaseAppFragment;
import com.calvetor.database.ExpressionDao;
import com.calvetor.entitys.ExpressionDetailsInfo;
import com.calvetor.entitys.ExpressionPackageInfo;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceToolFragment extends BaseAppFragment {
    @Bind(R.id.gridView)
    GridView gridView;

    @Bind(R.id.groupGridView)
    GridView groupGridView;

    View rootView;

    /**
     * Package id of the shown group, where 0 means the built-in emoji. It is compared with package
     * ids, not with grid positions.
     */
    int selectedGroupId = 0;

    List<ExpressionPackageInfo.DataBean> packages = new ArrayList<>();
    List<List<ExpressionDetailsInfo.DataBean>> detailsByGroup = new ArrayList<>();

    @OnClick(R.id.iv_setting)
    public void onClick() {
        startActivityForResult(new Intent(activity, ExpressionManageActivity.class), 1031);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1031) {
            // The "remove" extra holds comma-separated package ids. For example, "3,7" while
            // selectedGroupId is 7 switches to emoji. The refresh that follows calls showGroup(7)
            // again, which matches no package and so leaves the emoji adapter in place.
            String remove = data.getStringExtra("remove");
            if (!TextUtils.isEmpty(remove)) {
                String[] ids = remove.split(",");
                boolean isRemoveCurrentGroup = false;
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i].equals("" + selectedGroupId)) {
                        isRemoveCurrentGroup = true;
                    }
                }

                if (isRemoveCurrentGroup) {
                    showGroup(0);
                }
            }
            //表情管理返回后刷新数据
            refreshData();
        }
    }

    ExpressionChangeListener callback;

    public void setChangeListener(ExpressionChangeListener listener) {
        this.callback = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_face_tool, container, false);
        ButterKnife.bind(this, rootView);

        loadExpressionData();
        setupGroupGrid();

        return rootView;
    }

    private void loadExpressionData() {
        ExpressionDao dao = new ExpressionDao(context);
        // packages is replaced and detailsByGroup is rebuilt in the same order, so entry i in each
        // list describes the same package.
        packages = dao.getInstalledPackages();
        detailsByGroup.clear();
        for (int i = 0; i < packages.size(); i++) {
            detailsByGroup.add(dao.getDetails(packages.get(i).id));
        }
        Log.e("表情内容", new Gson().toJson(detailsByGroup));
    }

    private void setupGroupGrid() {
        // One extra cell for the emoji group. For example, 3 packages give 4 columns and a width
        // of dpToPx(252).
        int count = detailsByGroup.size() + 1;
        //动态控制gridView的宽度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) groupGridView.getLayoutParams();
        params.width = AppUtils.dpToPx(63*count);
        groupGridView.setNumColumns(count);
        groupGridView.setLayoutParams(params);

        groupGridView.setAdapter(new FaceToolGridAdapter(this, count));
        groupGridView.setOnItemClickListener(new FaceToolItemClickListener(this));

        showGroup(selectedGroupId);
    }


    void showGroup(int index) {
        if (index == 0) {   //默认的emoji
            gridView.setNumColumns(6);
            EmojiAdapter adatper = new EmojiAdapter(this);
            gridView.setAdapter(adatper);
        } else {    //自定义表情
            for (int i = 0; i < packages.size(); i++) {
                // The group is matched by package id. Position i then selects the detail list and
                // is passed on to the delayed refresh.
                if (index == packages.get(i).id) {
                    final List<ExpressionDetailsInfo.DataBean> details = detailsByGroup.get(i);
                    gridView.setNumColumns(4);
                    final DetailAdapter adapter = new DetailAdapter(this, details);
                    gridView.setAdapter(adapter);

                    //延迟刷新表情列表
                    Handler handler = new Handler();
                    // The new Handler binds to the calling thread's looper, and AdapterRefreshTask
                    // runs 1500 ms later with this position and adapter.
                    handler.postDelayed(new AdapterRefreshTask(this, i, adapter), 1500);
                }
            }
        }
    }

    void refreshData() {
        loadExpressionData();
        setupGroupGrid();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface ExpressionChangeListener {
        void onExpressionChanged(String changeName);
    }
}
