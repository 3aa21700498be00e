/*
 * Holds the wallet balance as a boxed Double, which stays null until set, so callers must check
 * for null before unboxing.
 */
package com.alrora.splash.ui.me.bean;

/**
 *  我的钱包账户信息
 */
public class WalletMoneyBean {
    private Double walletMoney;
    public Double getWalletMoney() {
        return walletMoney;
    }

    public void setWalletMoney(Double walletMoney) {
        this.walletMoney = walletMoney;
    }
}
