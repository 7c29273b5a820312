/*
 * Shows and hides the soft keyboard through the InputMethodManager, either at once or later on a
 * java.util.Timer using HideKeyboardTask and SoftInputTask. The delayed variants run on each
 * Timer's own background thread.
 */
package com.calvetor.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;

/**
 * 类描述：键盘工具类
 */
public class KeyboardUtils {

    /**
     * 手动隐藏系统键盘
     *
     * @param v 当前获得焦点的View
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static void scheduleKeyboard(final EditText editText, final String action) {
        // Each call creates a new Timer, and with it a new thread, for a single task run after 300
        // ms. Action "open" shows the keyboard; anything else hides it.
        Timer timer = new Timer();
        timer.schedule(new SoftInputTask(editText, action),
                300
        );
    }


    /**
     * 延迟10毫秒隐藏键盘
     *
     * @param v 当前获得焦点的View
     */
    public static void hideKeyboardDelayed(View v) {
        Timer timer = new Timer();
        timer.schedule(new HideKeyboardTask(v), 10);// 延迟隐藏
    }

    /**
     * 键盘是否激活
     */
    public static boolean isKeyboardActive(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // isActive reports whether any view is active in the input method, not whether this
        // EditText holds the keyboard.
        return imm.isActive();
    }
}
