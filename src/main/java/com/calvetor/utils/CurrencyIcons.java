package com.calvetor.utils;

import com.calvetor.R;
import com.calvetor.entitys.GlobalParamInfo;

/**
 * Names and icons of the currencies the start-up parameters list (UserCache.getGlobalParamInfo):
 * a currency code or name gives its shown name in Chinese or English; BTC has its own icon, the
 * others share the default one.
 */
public class CurrencyIcons {

    public static String getChineseTitle(String currency) {
        try {
            for (GlobalParamInfo.CnBean bean : UserCache.getGlobalParamInfo().data.currency.cn) {
                if (currency.equals(bean.currency) || currency.equals(bean.name) || currency.equals(bean.showName)) {
                    return bean.showName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currency;
    }

    public static String getEnglishTitle(String currency) {
        try {
            for (GlobalParamInfo.EnBean bean : UserCache.getGlobalParamInfo().data.currency.en) {
                if (currency.equals(bean.currency) || currency.equals(bean.name) || currency.equals(bean.showName)) {
                    return bean.showName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currency;
    }

    public static int getCnCurrencyIcon(String showName) {
        return getEnCurrencyIcon(showName);
    }

    public static int getEnCurrencyIcon(String showName) {
        return "BTC".equalsIgnoreCase(showName) ? R.drawable.iv_currency_btc : R.drawable.iv_default;
    }
}
