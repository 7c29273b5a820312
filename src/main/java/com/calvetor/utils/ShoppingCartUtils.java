/*
 * Keeps one shopping cart per merchant id as Gson JSON in PrivateSpStore, so carts are also
 * separate per user name. updateCartItem loads, merges one item, saves, then posts a
 * ShoppingCartEvent on EventBus. The sync methods copy cart quantities (num) onto product lists
 * matched by id, and the total methods sum count, price and profit.
 */
package com.calvetor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.event.ShoppingCartEvent;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartUtils {

    public static ArrayList<GoodInfo> loadCart(String prodOwnerId) {
        ArrayList<GoodInfo> goodInfos;

        // The merchant id is the store key; an empty result means no cart is stored yet.
        String goodsJson = PrivateSpStore.loadString(prodOwnerId);

        if (!TextUtils.isEmpty(goodsJson)) {
            goodInfos = new Gson().fromJson(goodsJson, new GoodInfoListTypeToken().getType());
        } else {
            goodInfos = new ArrayList<>();
            // Writes "[]" so later loads find a stored cart.
            PrivateSpStore.saveString(prodOwnerId, new Gson().toJson(goodInfos));
        }

        return goodInfos;
    }

    public static void saveCart(String prodOwnerId, ArrayList<GoodInfo> goodInfos) {
        PrivateSpStore.saveString(prodOwnerId, new Gson().toJson(goodInfos));

    }

    public static ArrayList<GoodInfo> updateCartItem(GoodInfo updateGoodInfo) {
        ArrayList<GoodInfo> goodInfos = loadCart(updateGoodInfo.merchantId + "");

        if (updateGoodInfo != null) {
            if (!goodInfos.isEmpty()) {
                // Matches by id. A match takes the new num, or is removed when num is 0, and the
                // loop stops. Reaching the last entry without a match appends the caller's object
                // itself. For example, [A, B] updated with C at num 3 gives [A, B, C].
                for (int i = 0; i < goodInfos.size(); i++) {
                    if (goodInfos.get(i).id.longValue() == updateGoodInfo.id.longValue()) {
                        if (updateGoodInfo.num != 0) {
                            goodInfos.get(i).num = updateGoodInfo.num;
                        } else {
                            // Breaking right after the removal keeps the loop from visiting the
                            // shifted indexes.
                            goodInfos.remove(i);
                        }
                        break;
                    } else if (i == goodInfos.size() - 1) {
                        goodInfos.add(updateGoodInfo);
                        break;
                    }

                }
            } else {
                goodInfos.add(updateGoodInfo);
            }

            // Saved before the event goes out. ACTION_CLEAR is used when the cart is now empty, and
            // ACTION_UPDATE otherwise.
            saveCart(updateGoodInfo.merchantId + "", goodInfos);

            if (goodInfos.isEmpty()) {
                EventBus.getDefault().post(new ShoppingCartEvent(goodInfos, ShoppingCartEvent.ACTION_CLEAR));
            } else {
                EventBus.getDefault().post(new ShoppingCartEvent(goodInfos, ShoppingCartEvent.ACTION_UPDATE));
            }
        }
        return goodInfos;
    }

    /**
     * Sends ACTION_CLEAR with a null list instead of the empty one.
     */
    public static void clearCart(String sellerId) {
        saveCart(sellerId + "", new ArrayList<GoodInfo>());
        EventBus.getDefault().post(new ShoppingCartEvent(null, ShoppingCartEvent.ACTION_CLEAR));
    }

    /**
     * For each origin product, scans the cart for the same id and copies its num. When the last
     * cart entry is passed without a match, num becomes 0. A null or empty cart leaves nums
     * unchanged.
     */
    public static void copyNumbersFromCart(List<GoodInfo> originProducts, List<GoodInfo> cartProducts) {
        if (originProducts != null && cartProducts != null && !cartProducts.isEmpty()) {
            for (GoodInfo goodInfo : originProducts) {
                for (GoodInfo item : cartProducts) {
                    if (goodInfo.id.longValue() == item.id.longValue()) {
                        goodInfo.num = item.num;
                        break;
                    } else if (item == cartProducts.get(cartProducts.size() - 1)) {
                        goodInfo.num = 0;
                    }
                }
            }
        }
    }

    /**
     * Same matching as copyNumbersFromCart for every list in the array, except that a null or
     * empty cart zeroes every num instead of leaving them.
     */
    public static void syncCartNumbers(List<GoodInfo>[] productsLists, List<GoodInfo> cartProducts) {
        if (productsLists != null) {
            if (cartProducts == null || cartProducts.isEmpty()) {
                for (int i = 0; i < productsLists.length; i++) {
                    if (productsLists[i] != null && !productsLists[i].isEmpty()) {
                        for (GoodInfo item : productsLists[i]) {
                            item.num = 0;
                        }
                    }
                }
                return;
            }
            for (int i = 0; i < productsLists.length; i++) {
                if (productsLists[i] != null && !productsLists[i].isEmpty()) {
                    for (GoodInfo goodInfo : productsLists[i]) {
                        for (GoodInfo item : cartProducts) {
                            if (goodInfo.id.longValue() == item.id.longValue()) {
                                goodInfo.num = item.num;
                                break;
                            } else if (item == cartProducts.get(cartProducts.size() - 1)) {
                                goodInfo.num = 0;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * No match leaves num unchanged, and with repeated ids the last cart entry wins.
     */
    public static void syncItemNumber(GoodInfo goodInfo, List<GoodInfo> cartProducts) {
        if (cartProducts == null || cartProducts.isEmpty()) {
            goodInfo.num = 0;
        } else {
            for (GoodInfo item : cartProducts) {
                if (goodInfo.id.longValue() == item.id.longValue()) {
                    goodInfo.num = item.num;
                }
            }
        }

    }

    /**
     * Sets num to 0 on every item of every non-null list.
     */
    public static void resetAllNumbers(List<GoodInfo>[] productsLists) {
        if (productsLists != null) {
            for (int i = 0; i < productsLists.length; i++) {
                if (productsLists[i] != null && !productsLists[i].isEmpty()) {
                    for (GoodInfo goodInfo : productsLists[i]) {
                        goodInfo.num = 0;
                    }
                }
            }
        }
    }

    /**
     * Sum of num over the cart; a null or empty cart gives 0.
     */
    public static int totalCount(ArrayList<GoodInfo> cart) {
        int count = 0;
        if (cart != null && !cart.isEmpty()) {
            for (GoodInfo item : cart) {
                count += item.num;
            }
        }

        return count;
    }

    /**
     * Sums price times num exactly with BigDecimal; cart must not be null. Price 12.5 with num 3
     * gives "37.50", the scale of 2 coming from the "0.00" start.
     */
    public static String totalPrice(ArrayList<GoodInfo> cart) {
        BigDecimal totalPriceDecimal = new BigDecimal("0.00");
        BigDecimal priceDecimal;
        for (GoodInfo item : cart) {
            priceDecimal = new BigDecimal(item.productPrice);

            totalPriceDecimal = totalPriceDecimal.add(priceDecimal.multiply(new BigDecimal(item.num)));
        }
        return totalPriceDecimal.toString();
    }

    public static String totalProfit(ArrayList<GoodInfo> cart) {
        BigDecimal totalProfitDecimal = new BigDecimal("0.00");
        BigDecimal priceDecimal;
        for (GoodInfo item : cart) {
            // A rate that does not parse as a number throws; items with a rate of 0 or less add
            // nothing.
            if (Double.parseDouble(item.productProfitRate) > 0) {
                priceDecimal = new BigDecimal(item.productPrice);
                // Adds price × num × rate / 100, so price 10.00, num 2 and rate 15 add 3.00.
                // Dividing by 100 always terminates, so the exact divide does not throw.
                totalProfitDecimal = totalProfitDecimal.add(priceDecimal.multiply(new BigDecimal(item.num)).multiply(new BigDecimal(item.productProfitRate)).divide(new BigDecimal("100")));
            }
        }
        return totalProfitDecimal.toString();
    }
}
