/*
 * Bundles the String arguments of a payment request into one Serializable object so they can be
 * passed between components together.
 */
package com.calvetor.entitys;

import java.io.Serializable;

public class PaymentParameters  implements Serializable {

    public String currency;
    public String amount;
    public String tradepassword;
    public String paymentType;//0 钱包 1 微信 2支付宝
    public String tradePwd;
    public String mobileCode;
    public String orderId;
    public String desAccount;
    public String payAmount;
    public String path;

    /**
     * All ten parameters are Strings taken by position, so the compiler cannot catch two swapped
     * arguments and callers must follow this exact order. tradepassword and tradePwd are stored as
     * two separate fields, each as given.
     */
    public PaymentParameters(String currency, String amount, String tradepassword, String paymentType, String tradePwd, String mobileCode, String orderId, String desAccount, String payAmount,String path) {
        this.currency = currency;
        this.amount = amount;
        this.tradepassword = tradepassword;
        this.paymentType = paymentType;
        this.tradePwd = tradePwd;
        this.mobileCode = mobileCode;
        this.orderId = orderId;
        this.desAccount = desAccount;
        this.payAmount = payAmount;
        this.path = path;
    }
}
