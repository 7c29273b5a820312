/*
 * Handles the server reply to saving the user's contact details. On a successful BaseEntity it
 * rebuilds a ContactInfo from the activity's otherInfoAdapter rows, writes it as JSON into the
 * cached balance info and closes the screen. A failed reply shows the server's message and a
 * network error shows a no-internet toast; in both of those cases the cache is untouched and the
 * activity stays open. The adapter rows are read when the response arrives, so they reflect
 * whatever the list holds at that moment.
 */
package com.calvetor.activity.mine;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.ContactInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

class ContactInfoSaveCallback implements RequestCallback {
    final PersonalDataModifyActivity activity;

    ContactInfoSaveCallback(PersonalDataModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object entity, int index) {
        // The cast assumes the request was parsed into a BaseEntity; any other type throws
        // ClassCastException here.
        BaseEntity baseEntity = (BaseEntity) entity;
        if (baseEntity.isSuccess()) {
            ToastUtils.showToast(R.string.Success);
            // Fields start at their defaults, so a contact type with no matching row keeps its
            // default value in the JSON.
            ContactInfo contactInfo = new ContactInfo();
            // Each items entry is {label, value}; the label is matched case-insensitively
            // against the localized names, and unmatched labels are dropped.
            for (int i = 0; i < activity.otherInfoAdapter.items.size(); i++) {
                // Each row is tested against all seven labels in turn, so a row whose label
                // matches none of them adds nothing.
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.Facebook))) {
                    // The first value for a type is stored as is and later ones are appended after
                    // a comma, so two Facebook rows "a" and "b" give "a,b".
                    if (TextUtils.isEmpty(contactInfo.facebook)) {
                        contactInfo.facebook = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.facebook = contactInfo.facebook + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.Skype))) {
                    if (TextUtils.isEmpty(contactInfo.skype)) {
                        contactInfo.skype = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.skype = contactInfo.skype + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.Twitter))) {
                    if (TextUtils.isEmpty(contactInfo.twitter)) {
                        contactInfo.twitter = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.twitter = contactInfo.twitter + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.QQ))) {
                    if (TextUtils.isEmpty(contactInfo.qq)) {
                        contactInfo.qq = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.qq = contactInfo.qq + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.WeChat))) {
                    if (TextUtils.isEmpty(contactInfo.wechat)) {
                        contactInfo.wechat = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.wechat = contactInfo.wechat + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.WhatsApp))) {
                    if (TextUtils.isEmpty(contactInfo.whatsapp)) {
                        contactInfo.whatsapp = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.whatsapp = contactInfo.whatsapp + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
                if (activity.otherInfoAdapter.items.get(i)[0].equalsIgnoreCase(activity.getString(R.string.Line))) {
                    if (TextUtils.isEmpty(contactInfo.line)) {
                        contactInfo.line = activity.otherInfoAdapter.items.get(i)[1];
                    } else {
                        contactInfo.line = contactInfo.line + "," + activity.otherInfoAdapter.items.get(i)[1];
                    }
                }
            }
            // Only the cached user's contactWay string is replaced before the whole balance info
            // is written back; getBalanceInfo must return an object with data.user set or this
            // step throws.
            BalanceInfo balanceInfo = UserCache.getBalanceInfo();
            balanceInfo.data.user.contactWay = new Gson().toJson(contactInfo);
            UserCache.saveBalanceInfo(balanceInfo);
            // Closing happens only on success and only after the cache write, so a reader of
            // UserCache after this screen sees the new contact JSON.
            activity.finish();
        } else {
            // The server's own message is shown unchanged and nothing is saved.
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int index) {
        // Every Volley error, whatever its cause, shows the same no-internet message and leaves
        // the screen open.
        ToastUtils.showToast(R.string.no_internet);
    }
}
