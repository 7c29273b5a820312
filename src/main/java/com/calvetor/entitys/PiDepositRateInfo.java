/*
 * Holds deposit limits and the bonus rate as doubles inside one Serializable DataBean, and next to
 * data it declares its own state and success fields.
 */
package com.calvetor.entitys;

import com.calvetor.base.BaseEntity;

import java.io.Serializable;

public class PiDepositRateInfo  extends BaseEntity implements Serializable{

    public DataBean data;
    public String state;
    public boolean success;

    public static class DataBean  implements Serializable{
        /**
         * singleDayLargest : 当日单笔最大充币量
         * singleOnceLargest : 单笔最大充币量
         * allreadyDeposited : 已在平台充币量
         * depoistOfPIRate : 充值PI赠送的 币比例
         */

        public double singleDayLargest;
        public double singleOnceLargest;
        public double allreadyDeposited;
        public double depoistOfPIRate;
    }
}
