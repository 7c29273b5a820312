/*
 * Supplies Gson the generic type List<String[]> so a JSON array of string arrays can be parsed
 * into it.
 */
package com.calvetor.activity.mine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ContactWayTypeToken extends TypeToken<List<String[]>> {
    final PersonalDataModifyActivity activity;

    ContactWayTypeToken(PersonalDataModifyActivity activity) {
        this.activity = activity;
    }
}
