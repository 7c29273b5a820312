/*
 * Receives relation data fetched after a nickname change. For what 0 it logs the JSON and parses
 * it into Entity_GetRelationInfo.
 */
package com.calvetor.activity.friend;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.calvetor.entitys.Entity_GetRelationInfo;

 class NicknameRelationHandler extends Handler {
    final ActivitySetNikename activity;

    NicknameRelationHandler (ActivitySetNikename activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.e("最新朋友信息", json);
                Entity_GetRelationInfo bean = new Gson().fromJson(json, Entity_GetRelationInfo.class);
                // Comparing from the literal means a missing status evaluates to false instead of
                // throwing a NullPointerException.
                if ("success".equals(bean.status)) {
                }
                break;
        }
    }
}
