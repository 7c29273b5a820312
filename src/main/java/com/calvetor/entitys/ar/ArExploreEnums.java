/*
 * Maps each treasure-task status code to a display string resource and to a color resource. The
 * two static tables use the same keys, 1 to 9, so a caller looks up both with the task's status.
 */
package com.calvetor.entitys.ar;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.calvetor.R;

public class ArExploreEnums {

    // 红包（寻宝）任务的状态码

    //1.待处理；2.待支付；3.待上传图片 4:寻宝失败 5.隐藏中 6.退款中 7.已退款 8.已完成 ;9:支付失败
    @SuppressLint("UseSparseArrays")
    public static SparseArray<Integer> exploreStatus = new SparseArray<Integer>() {
        {
            // An instance initializer in an anonymous subclass fills the table. get returns null
            // for a code with no entry, such as 0, and unboxing that null into an int throws a
            // NullPointerException.
            put(1, R.string.toBeProcessed);
            put(2, R.string.toBePaid);
            put(3, R.string.toUploadPhoto);
            put(4, R.string.treasureFail);
            put(5, R.string.hideTreasuring);
            put(6, R.string.isARefund);
            put(7, R.string.refundFinish);
            put(8, R.string.TreasureFinished);
            put(9, R.string.failure);
        }
    };

    //1.待处理；2.待支付；3.待上传图片 4:寻宝失败 5.隐藏中 6.退款中 7.已退款 8.已完成 ;9:支付失败

    @SuppressLint("UseSparseArrays")
    public static SparseArray<Integer> exploreStatusColors = new SparseArray<Integer>() {
        {
            // Example: status 4 gives R.string.treasureFail from the first table and
            // R.color.treasureFail here. Codes 3 and 4 share that color, and only 2 uses
            // tab_text_sel. Both tables are public, static and mutable, so a put anywhere changes
            // them for every reader.
            put(1, R.color.text_gray_99);
            put(2, R.color.tab_text_sel);
            put(3, R.color.treasureFail);
            put(4, R.color.treasureFail);
            put(5, R.color.text_gray_99);
            put(6, R.color.text_gray_99);
            put(7, R.color.text_gray_99);
            put(8, R.color.text_gray_99);
            put(9, R.color.text_gray_99);
        }
    };
}
