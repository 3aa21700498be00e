/*
 * Holds one profit record as plain fields with getters and setters and no logic: ids linking a
 * product, an order and two users, date and month strings, a description, and two Number amounts.
 * Nothing is validated or derived, so related fields such as createMonth, monthStr and
 * monthFullStr agree only if whoever fills them keeps them in step.
 */
package com.alrora.splash.ui.me.bean;

public class ProfitAmountBean {
    /**
     * Unset int fields stay 0, so a 0 here cannot be told apart from a value that was never set.
     */
    private int productId;
    private int profitSourceUserId;
    /**
     * Dates and times are kept as strings with no parsing; their format is whatever the setter
     * receives.
     */
    private String createDate;
    private String outTradeNo;
    /**
     * An int kept alongside the monthStr and monthFullStr strings; the bean does not check that
     * they agree.
     */
    private int createMonth;
    private int id;
    /**
     * profitNature and orderCategory are bare int codes; the meaning of each value is not defined
     * in this class.
     */
    private int profitNature;
    private int profitableUserId;
    private int orderId;
    private int orderCategory;
    private String createTime;
    private String monthFullStr;
    private String monthStr;
    private String productName;
    private String profitDesc;
    /**
     * Amounts are typed as Number, so any numeric subclass can be stored and callers must convert
     * it, for example with doubleValue, before doing arithmetic; unlike the int fields, these stay
     * null until set.
     */
    private Number productPrice;
    private Number profitAmount;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProfitSourceUserId() {
        return profitSourceUserId;
    }

    public void setProfitSourceUserId(int profitSourceUserId) {
        this.profitSourceUserId = profitSourceUserId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public Number getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Number productPrice) {
        this.productPrice = productPrice;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(int createMonth) {
        this.createMonth = createMonth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProfitNature() {
        return profitNature;
    }

    public void setProfitNature(int profitNature) {
        this.profitNature = profitNature;
    }

    public int getProfitableUserId() {
        return profitableUserId;
    }

    public void setProfitableUserId(int profitableUserId) {
        this.profitableUserId = profitableUserId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMonthFullStr() {
        return monthFullStr;
    }

    public void setMonthFullStr(String monthFullStr) {
        this.monthFullStr = monthFullStr;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProfitDesc() {
        return profitDesc;
    }

    public void setProfitDesc(String profitDesc) {
        this.profitDesc = profitDesc;
    }

    public Number getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(Number profitAmount) {
        this.profitAmount = profitAmount;
    }
}
