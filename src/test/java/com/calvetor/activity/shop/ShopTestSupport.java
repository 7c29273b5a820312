package com.calvetor.activity.shop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetor.activity.pai_pay.MerchantTestSupport;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.net.NetRequests;


import stubserver.MerchantArea;
import stubserver.ShopArea;

/**
 * What the shop's tests share beside MineTestSupport's signed-in buyer: a merchant whose goods its
 * back office entered, and the steps a user takes on the screens.
 */
final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** A merchant registered by an operator for a seller account of its own. */
    static MerchantArea.Merchant merchant(String name) {
        return MerchantArea.current().addMerchant("Pseller" + name.hashCode(), name, "1", 22.5, 114.0);
    }

    /** The merchant as the app's merchant list hands it to the shop screens. */
    static MerchantListInfo.ListData merchantInfo(MerchantArea.Merchant merchant) {
        MerchantListInfo list = (MerchantListInfo) MerchantTestSupport.call(cb -> NetRequests.getMerchantList(1, 20, 0,
                merchant.merchantName, "", 1, cb));
        assertTrue(list.getMsg(), list.isSuccess());
        return list.data.pageData.list.get(0);
    }

    static ShopArea shop() {
        return ShopArea.current();
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to tap", view);
        view.performClick();
        idle();
    }

    static void tapRow(AbsListView list, int position) {
        idle();
        shadowOf(list).performItemClick(position);
        idle();
    }

    /** The row view at a list position (the list lays out its rows on idle). */
    static View row(ListView list, int position) {
        idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
