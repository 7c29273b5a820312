/*
 * Shows long toasts and keeps the last one in a static field, so each new toast cancels the
 * previous one instead of waiting behind it.
 */
package com.calvetor.utils;

import android.widget.Toast;

import com.calvetor.PWalletApplication;

public class ToastUtils {
    private static Toast toast = null;


    public static void showToast(String text) {
        // Null, blank, or the text "null" in any case is ignored; for example, "  " trims to empty
        // and shows nothing. The resource-id overload below has no such filter.
        if (text != null && !"".equals(text.trim()) && !text.equalsIgnoreCase("null")) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(AppUtils.getInstance().getContext(), "" + text, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    public static void showToast(int resId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppUtils.getInstance().getContext(), "" + PWalletApplication.getInstance().getString(resId),
                Toast.LENGTH_LONG);
        toast.show();
    }
}
