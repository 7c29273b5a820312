/*
 * Lets the user choose the app language from five entries and restarts the app in it.
 * languageNames and LANGUAGE_CODES are parallel arrays: index 0 follows the system (empty code)
 * and indexes 1 to 4 give a name and its code. The saved code is kept under key "lname" in the
 * "language_setting" preferences; onCreate reads it to set selectedIndex, which the adapter marks
 * with a green circle. setLanguage stores the code at selectedIndex, applies it through
 * LanguageUtils, then restartApp cancels three request tags, calls finishAllActivities and opens
 * WelcomeActivity in a new task.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.view.TitleBar;

/**
 * 多语言
 */
public class WalletLanguageActivity extends BaseActivity {
    ListView listView;
    LanguageAdapter languageAdapter;
    String[] languageNames;

    /**
     * 系统语言,简体中文,英语,日语,韩语
     */
    public final static String[] LANGUAGE_CODES = {"", "zh", "en", "ja", "ko"};
    /**
     * Stays -1 until selectSavedLanguage finds the saved code.
     */
    int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from removeActivity is swallowed so the screen still opens.
            PWalletApplication.getInstance().removeActivity(this);
        } catch (Exception e) {

        }
        setContentView(R.layout.activity_wallet_language);
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setOnBackListener(this);

        // Must stay in the same order as LANGUAGE_CODES; only the first name comes from resources,
        // the others are written in their own language.
        languageNames = new String[]{getString(R.string.follow_system),"简体中文", "English","日本語", "한국어"};
        initList();
        selectSavedLanguage();
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.language_listview);
        languageAdapter = new LanguageAdapter();
        listView.setAdapter(languageAdapter);
    }

    /**
     * 画面数据加载
     */
    private void selectSavedLanguage() {
        String lvalue = getSavedLanguage();
        // Looks for the index whose code equals the saved one; an empty saved value matches index
        // 0, follow system.
        for (int i = 0; LANGUAGE_CODES.length > 0; i++) {
            if (lvalue.equals(LANGUAGE_CODES[i])) {
                selectedIndex = i;
                break;
            }
        }
        // Scrolls the list to the row of the saved language.
        listView.setSelection(selectedIndex);
        listView.setOnItemClickListener(new LanguageItemClickListener(this));
    }

    /**
     * 变更语言
     *
     * @param view
     */
    public void setLanguage(View view) {
        // The code is saved before it is applied, so the restarted app can read it back from the
        // preferences.
        this.saveLanguage(LANGUAGE_CODES[this.selectedIndex]);
        LanguageUtils.setLanguage(this.getResources(), LANGUAGE_CODES[this.selectedIndex]);
        this.restartApp();
    }

    /**
     * 返回设定语言
     * @return
     */
    private String getSavedLanguage() {
        SharedPreferences userDetails = PWalletApplication.getInstance().getSharedPreferences("language_setting", MODE_PRIVATE);
        String language = userDetails.getString("lname", "");
        return language;
    }

    /**
     * 保存语言设定
     * @param language
     */
    private void saveLanguage(String language) {
        SharedPreferences userDetails = PWalletApplication.getInstance().getSharedPreferences("language_setting", MODE_PRIVATE);
        // commit writes synchronously, so the value is stored before restartApp runs.
        userDetails.edit().putString("lname", language).commit();
    }


    public class LanguageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return languageNames.length;
        }

        @Override
        public Object getItem(int position) {
            // The position itself is the item; the names are read from languageNames directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            // A fresh row is inflated on every call and the passed view is not reused, so a
            // highlight never carries over to a recycled row.
            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_language, null);
            RadioButton rg_l = (RadioButton) view.findViewById(R.id.lg_checkbox);
            TextView txt_lnames = (TextView) view.findViewById(R.id.tv_language);
            txt_lnames.setText(languageNames[position]);
            // Only the selected row gets the green circle; others keep the layout's default look.
            if (position == selectedIndex) {
                rg_l.setBackgroundResource(R.drawable.circle_green_10dp);
            }
            return view;
        }
    }

    /**
     * 显示更新数据画面
     */
    public void restartApp() {
        try {
            // Pending requests under these three tags are cancelled before the activities are
            // closed.
            PWalletApplication.getInstance().cancelPendingRequests("getBalance");
            PWalletApplication.getInstance().cancelPendingRequests("bookOffer");
            PWalletApplication.getInstance().cancelPendingRequests("tradeValue");
            PWalletApplication.getInstance().finishAllActivities();
            // FLAG_ACTIVITY_NEW_TASK is added because the activities are being closed as the new
            // one starts.
            startActivity(new Intent(this, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } catch (Exception e){
        }
    }


}
