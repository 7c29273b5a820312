package com.calvetor.entitys;

import java.io.Serializable;

/**
 * What PayActivity is asked to pay: a title, amount and currency, the payment id the backend gave
 * and the order it belongs to. Travels in an Intent.
 */
public class PayOrderParameters implements Serializable {
    private String title;
    private String amount;
    private String currency;
    private String paymentId;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
