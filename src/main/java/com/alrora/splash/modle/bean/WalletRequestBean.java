/*
 * Bundles a total withdrawal amount with one page of wallet records, as a plain holder with a
 * getter and setter for each field.
 */
package com.alrora.splash.modle.bean;

public class WalletRequestBean {


    /**
     * Declared as Number, so readers choose intValue or doubleValue; it is null until set.
     */
    private Number totalWithdrawalAmount;
    private WalletRecordRequestBean pageData;


    public Number getTotalWithdrawalAmount() {
        return totalWithdrawalAmount;
    }

    public void setTotalWithdrawalAmount(Number totalWithdrawalAmount) {
        this.totalWithdrawalAmount = totalWithdrawalAmount;
    }

    public WalletRecordRequestBean getPageData() {
        return pageData;
    }

    public void setPageData(WalletRecordRequestBean pageData) {
        this.pageData = pageData;
    }
}
