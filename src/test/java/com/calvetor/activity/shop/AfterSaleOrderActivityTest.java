/*
 * Checks the after-sale screen without a server: the two tab buttons move its ViewPager between
 * the application page and the progress page, and the application page's button starts
 * ReceivingInfoActivity for a result.
 */
package com.calvetor.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.calvetor.R;
import com.calvetor.activity.mine.MineTestSupport;
import com.calvetor.activity.shop.order.AfterSaleOrderActivity;
import com.calvetor.activity.shop.order.ReceivingInfoActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.adapter.FragmentListPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The after-sale screen: its application and progress pages, and the receiving info it opens. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleOrderActivityTest {

    @Test
    public void switchesBetweenTheApplicationAndItsProgressAndOpensTheReceivingInfo() {
        AfterSaleOrderActivity afterSale = MineTestSupport.show(AfterSaleOrderActivity.class, new Intent());
        ViewPager pages = (ViewPager) afterSale.findViewById(R.id.viewPager);

        // Progress query moves the pager to index 1, and the application button brings it back to
        // 0.
        ShopTestSupport.tap(afterSale, R.id.btnProgressQuery);
        assertEquals(1, pages.getCurrentItem());
        ShopTestSupport.tap(afterSale, R.id.btnAfterSaleApplication);
        assertEquals(0, pages.getCurrentItem());

        // The application page is taken from the pager's adapter, and its button is clicked inside
        // the fragment's root view.
        BaseFragment application = (BaseFragment) ((FragmentListPagerAdapter) pages.getAdapter()).getItem(0);
        application.rootView.findViewById(R.id.button).performClick();
        // Started for a result, so it is read with getNextStartedActivityForResult.
        Intent opened = shadowOf(afterSale).getNextStartedActivityForResult().intent;
        assertEquals(ReceivingInfoActivity.class.getName(), opened.getComponent().getClassName());
    }
}
