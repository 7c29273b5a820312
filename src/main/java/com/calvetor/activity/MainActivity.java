package com.calvetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.calvetor.R;
import com.calvetor.activity.ar.ArActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.HomeFragment;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollViewPager;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screen: the tabs in a pager that only the bottom bar turns. It takes the scanner's
 * result (request 301) and the deep links WelcomeActivity parked.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final int REQUEST_SCAN = 301;

    private NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        ((RadioGroup) findViewById(R.id.rg_tabs)).setOnCheckedChangeListener(this);
        openParkedLinks();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                viewPager.setCurrentItem(i, false);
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
        if (requestCode == REQUEST_SCAN && data != null) {
            openScanned(data.getStringExtra("qr_str"));
        }
    }

    /**
     * A scanned code: a pay code ("pwallet://Pay?pipayCode=…" or "…stockpayCode=…").
     */
    private void openScanned(String qr) {
        if (!TextUtils.isEmpty(qr) && qr.startsWith("pwallet://Pay")) {
            openPayCode(qr);
        }
    }

    private void openPayCode(String link) {
        Map<String, String> params = AppUtils.parseQueryParams(link);
        Intent intent = new Intent(this, PayActivity.class);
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
