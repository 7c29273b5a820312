/*
 * Runs the launch screen. It fades in the welcome layout, parks any incoming deep link in a static
 * field of the activity that handles it, and starts requests for global parameters, a version
 * check and carnival info. Replies come back through onSuccess and onError keyed by request code:
 * 1 for global params, 2 for advertising, 3 for carnival; 999 goes to its own callback. Results
 * are cached in dataStore or UserCache. navigateNext uses the SPLASH_CHANGE_KEY marker to choose
 * between the splash pages, the home screen and the login screen.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.MainActivity;
import com.calvetor.activity.ar.ArActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AdvertisingEntity;
import com.calvetor.entitys.CarnivalInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AliasManager;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.adversiting.AdCache;
import com.calvetor.utils.adversiting.AdvertisingInfo;
import com.zbar.lib.CaptureActivity;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements RequestCallback {

    /**
     * Length of the fade-in, in milliseconds.
     */
    private final int splashDurationMs = 2000;

    @Bind(R.id.iv_welcome)
    ImageView ivWelcome;

    private View rootView = null;
    /**
     * Read from the launching intent's "notification" extra in startSplashAnimation and forwarded
     * to MainActivity by navigateNext; it is 0 when the extra is absent.
     */
    private int notificationType = 0;
    /**
     * Set by showAdvertising from the chosen entry. It keeps its earlier value when the list for
     * the current language is empty.
     */
    private String advertisingUrl = "";
    private String advertisingId = "";

    private boolean launchFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in a field because startSplashAnimation animates it, so it has to
        // be inflated before that call.
        rootView = View.inflate(context, R.layout.activity_basic_welcome, null);
        setContentView(rootView);
        ButterKnife.bind(this);

        // An optional "data" string extra is shown as a toast.
        String info = getIntent().getStringExtra("data");

        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showToast(getIntent().getStringExtra("data"));
        }

        // Reads the notification extra and starts the fade before any request is sent.
        startSplashAnimation();
        parkDeepLink();
        loadGlobalParams();

        loadUserInfo();
        //获取嘉年华信息
        loadCarnivalInfo();
    }

    //获取全局参数
    private void loadGlobalParams() {
        // Request code 1 routes the reply to the first case of onSuccess.
        NetRequests.getGlobalParams(0, "globalParam", 1, this);

    }

    //处理调用OpA schema的启动，同时判断是否需要启动二维码扫码或者领取数字资产
    private void parkDeepLink() {
        // getDataString returns null when the activity was not opened through a URI, and
        // TextUtils.isEmpty covers that case.
        String link = getIntent().getDataString();
        if (!TextUtils.isEmpty(link)) {
            // Only the first matching prefix counts. The link is just stored in a static field,
            // and no screen is opened from here.
            if (link.startsWith("pwallet://GetVRMine")) {
                ArActivity.pendingUrl = link;
            } else if (link.startsWith("pwallet://Scan") && link.contains("dislocation=QRcode")) {
                CaptureActivity.a = link;
            } else if (link.startsWith("pwallet://Pay")) {
                PayActivity.sharedString = link;
            }
        }
    }

    private void loadUserInfo() {
        // Request code 999 goes to its own callback, so this reply never reaches this activity's
        // onSuccess switch.
        NetRequests.checkVersion(999, new VersionCheckCallback(this));
    }

    private void startSplashAnimation() {
        final Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            notificationType = receivedIntent.getIntExtra("notification", 0);
        }

        // Fades from 30% to full opacity over splashDurationMs, which is 2000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(splashDurationMs);
        rootView.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
        // Hiding the navigation bar needs API 14 or later, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Picks the next screen. Any marker other than 9, including the default 0, sends the user to
     * SplashActivity. A marker of 9, which SplashLoginClickListener stores, skips the splash and
     * goes to MainActivity when the user is logged in, or to LoginActivity otherwise. Every branch
     * finishes this activity so that Back does not return here.
     */
    final void navigateNext() {
        Class<?> nextClazz = SplashActivity.class;
        int splashMark = appManager.getInt("SPLASH_CHANGE_KEY", 0);
        if (splashMark != 9) {
            final Intent clickIntent = new Intent(context, nextClazz);
            startActivity(clickIntent);
            finish();
        } else {
            if (UserCache.isLoggedIn()) {//用户已经登录
                // The push alias is set from the cached user id only when user info is cached;
                // being logged in alone does not guarantee that.
                if (UserCache.getUserInfo() != null) {
                    AliasManager manager = new AliasManager();
                    manager.setAlias(UserCache.getUserInfo().data.user.id + "");
                }

                //进入首页
                final Intent clickIntent = new Intent(context, MainActivity.class);
                // Passes on the notification type read at startup.
                clickIntent.putExtra("notification", notificationType);
                startActivity(clickIntent);
                finish();
            } else {
                //进入登录页
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        }
    }

    public void loadAdvertising() {
        // A cached advertising entity saves a network request. Otherwise request code 2 fetches
        // it, and onSuccess caches it and shows it.
        final AdvertisingEntity advertising = (AdvertisingEntity) dataStore.getObject("advertising");
        if (advertising != null) {
            showAdvertising(advertising);
        } else {
            NetRequests.getAdvertisingInfo(2, this);
        }
    }

    private void loadCarnivalInfo() {
        NetRequests.getCarnivalInfo(3, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSuccess(final Object response, int requestCode) {
        // Each case casts the reply to its own type inside a try/catch, so a wrong type or a
        // missing field is printed and dropped instead of crashing the launch screen.
        switch (requestCode) {
            case 1:
                try {
                    GlobalParamInfo globalParamInfo = (GlobalParamInfo) response;
                    if (globalParamInfo.isSuccess()) {
                        // Saved for other screens; a failed reply is only logged.
                        UserCache.saveGlobalParamInfo(globalParamInfo);
                    } else if (globalParamInfo.isFailed()) {
                        Logger.fatal(globalParamInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    AdvertisingEntity advertising = (AdvertisingEntity) response;
                    if (advertising != null) {
                        // Cached under the same key that loadAdvertising reads, with 60 * 60 as
                        // the third argument, then shown at once.
                        dataStore.put("advertising", advertising, 60 * 60);
                        showAdvertising(advertising);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    final CarnivalInfo carnivalInfo = (CarnivalInfo) response;
                    if (carnivalInfo.isSuccess()) {
                        dataStore.put("carnivalInfo", carnivalInfo);
                    } else if (carnivalInfo.isFailed()) {
                        // A failed reply removes any earlier carnival info so that stale data is
                        // not kept.
                        dataStore.remove("carnivalInfo");
                        Logger.fatal(carnivalInfo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            // A failed carnival request clears the cached carnival info just as a failed reply
            // does. Every error is logged with its readable message.
            if (requestCode == 3) {
                dataStore.remove("carnivalInfo");
            }
            Logger.fatal(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showAdvertising(AdvertisingEntity advertising) {
        // Chinese uses the oth list and any other language uses the en list. Both go through
        // pickRandomPosition, which shares one stored index between them.
        if (LanguageUtils.getLanguage().equals("zh")) {
            List<AdvertisingEntity.OthBean> oth = advertising.oth;
            if (!oth.isEmpty()) {
                int zhPosition = pickRandomPosition(oth);
                Logger.fatal("zhPosition--" + zhPosition);
                advertisingUrl = oth.get(zhPosition).android_url;
                advertisingId = oth.get(zhPosition).id;
            }
        } else {
            Logger.fatal("选择的英文");
            List<AdvertisingEntity.EnBean> en = advertising.en;
            if (!en.isEmpty()) {
                int enPosition = pickRandomPosition(en);
                advertisingUrl = en.get(enPosition).android_url;
                advertisingId = en.get(enPosition).id;
            }
        }

        // The chosen URL and id are cached through AdCache on every call, even when the list was
        // empty and the fields kept their earlier values.
        AdvertisingInfo advertisingInfo = new AdvertisingInfo();
        advertisingInfo.setAndroidimg(advertisingUrl);
        advertisingInfo.setId(advertisingId);
        advertisingInfo.setEnd("123456465767567");
        AdCache.cacheAdvertising(context,advertisingInfo);
    }

    //随机选取一个与上次不同的下标，并记录下来
    public int pickRandomPosition(List big) {
        int p = appManager.getInt("RANDOM_ADVERTISING_POSITION", -1);
        int position = p;
        do {
            position = randomInRange(0, big.size() - 1);
        } while (p == position && big.size() > 1);
        appManager.putInt("RANDOM_ADVERTISING_POSITION", position);
        return position;
    }


    /**
     * Returns a uniform integer from start to end inclusive, where d is the number of values.
     * Example: start 0 and end 2 give d 3; Math.random() * 3 falls in [0, 3), and the cast
     * truncates it to 0, 1 or 2.
     */
    private int randomInRange(int start, int end) {//start和end都是下标
        int d = end - start + 1;
        int random = (int) (Math.random() * d) + start;
        return random;
    }
}
