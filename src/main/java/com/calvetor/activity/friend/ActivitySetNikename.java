/*
 * Edits the name attached to one relation. The FriendInfo arrives as JSON in the "json" extra; if
 * that extra is missing or empty, a toast is shown and the screen closes. With shipType 1 the
 * field is labelled and filled as the friend's nickName. With shipType 2 the title and label
 * change and the field edits groupName. commit posts the edited text with friendInfo.id through
 * RequestSender, and the reply goes to saveHandler.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.view.TitleBar;

/**
 * 更改备注
 */
public class ActivitySetNikename extends BaseActivity implements View.OnClickListener {

    EditText nicknameEdit;
    FriendInfo friendInfo;

    Button commitButton;
    Handler nameHandler = new NicknameRelationHandler(this);
    Handler saveHandler = new NicknameHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setnikename);

        String json = getIntent().getStringExtra("json");
        if (TextUtils.isEmpty(json)) {
            ToastUtils.showToast(R.string.ParamsError);
            finish();
            // finish() does not end onCreate, so without this return the code below would parse
            // the missing JSON.
            return;
        }
        Gson gson = new Gson();
        friendInfo = gson.fromJson(json, FriendInfo.class);

        commitButton = (Button) findViewById(R.id.commit);
        commitButton.setOnClickListener(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);

        //群聊和单聊的区别
        if (friendInfo.shipType == 1) {
            ((TextView) findViewById(R.id.text2)).setText(getString(R.string.FriendName));
            nicknameEdit = (EditText) findViewById(R.id.nickname);

            // A null name becomes an empty field; otherwise + "" turns the value into a String.
            String nickname = friendInfo.nickName == null ? "" : (friendInfo.nickName + "");
            nicknameEdit.setText(nickname);
        } else if (friendInfo.shipType == 2) {
            titleBar.setTitleText(getString(R.string.modifyGroupName));
            ((TextView) findViewById(R.id.text2)).setText(getString(R.string.GroupName));
            nicknameEdit = (EditText) findViewById(R.id.nickname);

            String nickname = friendInfo.groupName == null ? "" : (friendInfo.groupName + "");
            nicknameEdit.setText(nickname);
        }
        // The watcher is added after setText, so filling in the current name does not trigger it.
        nicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));

    }


    private void commit() {
        startLoading();
        RequestSender sender = new RequestSender();
        // Friend nicknames and group names go through the same request, told apart only by the
        // relation id.
        sender.postRelationNickname(this, saveHandler, friendInfo.id, nicknameEdit.getText().toString());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                commit();
                break;
        }
    }

}
