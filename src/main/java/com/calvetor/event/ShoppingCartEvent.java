/*
 * Carries a list of goods together with an action code that tells receivers whether the cart was
 * updated or cleared.
 */
package com.calvetor.event;

import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.shop.GoodInfo;

import java.util.ArrayList;

/**
 * 购物车广播事件
 */
public class ShoppingCartEvent extends BaseEvent {
    /**
     * The constructor does not check the action against these two codes, so any integer can be
     * sent.
     */
    public static final int ACTION_UPDATE = 1;
    public static final int ACTION_CLEAR = 2;

    ArrayList<GoodInfo> goodInfos;
    int action;

    public ShoppingCartEvent(ArrayList<GoodInfo> goodInfos, int action) {
        this.goodInfos = goodInfos;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public ArrayList<GoodInfo> getGoodInfos() {
        return goodInfos;
    }
}
