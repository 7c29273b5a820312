package com.calvetor.entitys;

/**
 * The state of a paged list screen: the page to ask for, its size, the request code the reply
 * comes back with, the filters (order state and type, finished or not, payment type, post id) and
 * whether the last page brought data.
 */
public class OrderRequest {
    private int pageIndex;
    private int pageSize;
    private int requestCode;
    private boolean hasNetData;
    private int orderState;
    private int isFinish;
    private String orderType;
    private int paymentType;
    private long weiBoId;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isHasNetData() {
        return hasNetData;
    }

    public void setHasNetData(boolean hasNetData) {
        this.hasNetData = hasNetData;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public long getWeiBoId() {
        return weiBoId;
    }

    public void setWeiBoId(long weiBoId) {
        this.weiBoId = weiBoId;
    }
}
