/*
 * Gives Gson the full generic type List<AddAccountInfo.DataBean> for parsing a JSON array; the
 * activity reference is only held.
 */
package com.calvetor.activity.mine;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.AddAccountInfo;

import java.util.List;

class AddAccountTypeToken extends TypeToken<List<AddAccountInfo.DataBean>> {
    final AddAccountActivity activity;

    AddAccountTypeToken(AddAccountActivity activity) {
        this.activity = activity;
    }
}
