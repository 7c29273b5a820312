package com.calvetor.utils;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.shop.GoodInfo;

import java.util.ArrayList;

/**
 * 商品信息类型
 */
final class GoodInfoListTypeToken extends TypeToken<ArrayList<GoodInfo>> {
}
