/*
 * Holds the generic type List<HeroPostFriendInfo.DataBean> at runtime, so Gson can read a JSON
 * array into that typed list.
 */
package com.calvetor.activity.heropost;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.heropost.HeroPostFriendInfo;

import java.util.List;

class UseHeroPostFriendListType extends TypeToken<List<HeroPostFriendInfo.DataBean>> {
    final UseHeroPostActivity activity;

    UseHeroPostFriendListType(UseHeroPostActivity activity) {
        this.activity = activity;
    }
}
