/*
 * Builds the four-tab home screen and sends incoming links and scan results to the screens that
 * handle them. onCreate fills the pager with one fragment per tab and wires each bottom button to
 * selectTab. It then acts on links that other screens left in static fields, and shows a cached
 * ad. Scan results come back under REQUEST_SCAN and are sorted by prefix or query key in
 * openScanned. Pay links from both sources go through openPayCode.
 */
package com.calvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvetor.R;
import com.calvetor.activity.ar.ArActivity;
import com.calvetor.activity.ar.redpackage.ArRedPackageReceiveActivity;
import com.calvetor.activity.other.AdvertisingActivity;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.ExchangeFragment;
import com.calvetor.fragment.FriendFragment;
import com.calvetor.fragment.HomeFragment;
import com.calvetor.fragment.MineFragment;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.adversiting.AdCache;
import com.calvetor.utils.adversiting.AdvertisingInfo;
import com.calvetor.view.MainTabButton;
import com.calvetor.view.NoScrollViewPager;
import com.zbar.lib.CaptureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screen: the tabs in a pager that only the bottom bar turns. It takes the scanner's
 * result (request 301) and the deep links WelcomeActivity parked.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This is the request code for the scanner, and onActivityResult handles only results that
     * come back under it.
     */
    public static final int REQUEST_SCAN = 301;

    /**
     * Button ids and label strings are paired by index, so both arrays must keep the same length
     * and the fragment order used in onCreate.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_exchange, R.id.tab_friend, R.id.tab_mine};
    private static final int[] TAB_NAMES = {R.string.tab_home, R.string.tab_exchange, R.string.tab_friend,
            R.string.tab_mine};

    private NoScrollViewPager viewPager;
    private final MainTabButton[] tabs = new MainTabButton[TAB_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ExchangeFragment());
        fragments.add(new FriendFragment());
        fragments.add(new MineFragment());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so the fragment of a tab the user switches away from is
        // kept alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = (MainTabButton) findViewById(TAB_IDS[i]);
            tabs[i].setText(TAB_NAMES[i]);
            tabs[i].setDrawable(R.drawable.tab_icon_nor);
            tabs[i].setDrawable_h(R.drawable.tab_icon_sel);
            tabs[i].setNum(0);
            tabs[i].setOnClickListener(this);
            // A button without a fragment is hidden; with four buttons and four fragments, all
            // four show.
            tabs[i].setVisibility(i < fragments.size() ? View.VISIBLE : View.GONE);
        }
        selectTab(0);
        openParkedLinks();
        showAdvertising();
    }

    /**
     * The advertising picture that an earlier start downloaded (AdCache) is shown over the tabs.
     */
    private void showAdvertising() {
        AdvertisingInfo advertising = (AdvertisingInfo) dataStore.getObject("advertisingInfo");
        // The ad shows only while its picture file is still on disk. The decoded bitmap is put in
        // the data store under advertisingBitmap before the ad screen starts.
        if (advertising != null && new File(advertising.getAndroidimg()).exists()) {
            dataStore.put("advertisingBitmap", AdCache.decodeSampledBitmap(new File(advertising.getAndroidimg())));
            startActivity(new Intent(this, AdvertisingActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        // Each button is compared by identity, so a click from any other view selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Passing false changes the page without the scroll animation.
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                tabs[i].select();
            } else {
                tabs[i].deselect();
            }
        }
    }

    /**
     * A deep link opened the app: a red packet (ArActivity reads the link itself), a pay code, or
     * the scanner.
     */
    private void openParkedLinks() {
        if (ArActivity.pendingUrl != null) {
            startActivity(new Intent(this, ArActivity.class));
        }
        // The pay link and the scan flag are cleared before they are used, so a later onCreate
        // does not open them again; pendingUrl is left set for ArActivity.
        if (PayActivity.sharedString != null) {
            String link = PayActivity.sharedString;
            PayActivity.sharedString = null;
            openPayCode(link);
        }
        if (CaptureActivity.a != null) {
            CaptureActivity.a = null;
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no Intent is ignored. An Intent without qr_str reaches openScanned
        // as null and stops at its empty check.
        if (requestCode == REQUEST_SCAN && data != null) {
            openScanned(data.getStringExtra("qr_str"));
        }
    }

    /**
     * A scanned code: a user's card ("sk||" + address, as MyQRActivity shows it), a pay code
     * ("pwallet://Pay?pipayCode=…" or "…stockpayCode=…"), or a red packet link carrying the P, AR,
     * TIME and STATE parameters.
     */
    private void openScanned(String qr) {
        if (TextUtils.isEmpty(qr)) {
            return;
        }
        if (qr.startsWith("sk||")) {
            Intent intent = new Intent(this, ContactFromQRActivity.class);
            // For example, "sk||abc" opens ContactFromQRActivity with the address "abc".
            intent.putExtra("address", qr.substring("sk||".length()));
            startActivity(intent);
        } else if (qr.startsWith("pwallet://Pay")) {
            openPayCode(qr);
        } else if (AppUtils.parseQueryParams(qr).containsKey("AR")) {
            Intent intent = new Intent(this, ArRedPackageReceiveActivity.class);
            intent.putExtra("url", qr);
            startActivity(intent);
        }
    }

    private void openPayCode(String link) {
        Map<String, String> params = AppUtils.parseQueryParams(link);
        Intent intent = new Intent(this, PayActivity.class);
        // pipayCode wins when both keys are present, and a link with neither key opens nothing.
        if (params.containsKey("pipayCode")) {
            intent.putExtra("pipayCode", params.get("pipayCode"));
        } else if (params.containsKey("stockpayCode")) {
            intent.putExtra("stockpayCode", params.get("stockpayCode"));
        } else {
            return;
        }
        startActivity(intent);
    }
}
