/*
 * Looks up the icon and label of a payment type by its 1-based number, indexing parallel arrays
 * where type 1 is entry 0.
 */
package com.calvetor.utils;

import com.calvetor.PWalletApplication;
import com.calvetor.R;

public class PayTypeUtils {

    /**
     * The last three types have no icon, so getIconRes returns 0 for them.
     */
    final static int[] icons = {
            R.drawable.ic_bankcard,
            R.drawable.ic_alipay,
            R.drawable.ic_wechat,
            0,
            0,
            0
    };

    final static int[] labels = {
            R.string.BankCard,
            R.string.Alipay,
            R.string.WeChat,
            R.string.Paypal,
            R.string.paiGroup,
            R.string.BTC

    };
    public static int getIconRes(int payType) {
        return icons[payType-1];
    }

    public static String getLabel(int payType) {
        try {
            // An out-of-range type, such as 0 or 7, throws ArrayIndexOutOfBoundsException, which
            // is caught here to return "error". getIconRes lets that exception through.
            return PWalletApplication.getInstance().getString(labels[payType - 1]);
        }
        catch (Exception exx) {
            return "error";
        }
    }

    public static int count() {
        return icons.length;
    }

}
