/*
 * Carries one bound bank card between screens as a Parcelable. writeToParcel flattens the ten
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Apart from ischeck, which is a public mutable field, the fields can only be
 * read through the getters.
 */
package com.alrora.splash.ui.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bound bank card: the holder (realName, idCard), the card number in full (bankCard) and masked
 * (codingBankCard), the bank and the reserved phone. ischeck marks the card picked in the card
 * dialog. Parcelable: it goes to the card screens and the dialog through intents and arguments.
 */
public class BankCardBean implements Parcelable {

    private int id;
    private int bankId;
    private String bankName;
    private String bankLogo;
    private String bankCard;
    private String codingBankCard;
    private String realName;
    private String idCard;
    private String reservePhone;
    /**
     * Public and written into the parcel, so the picked state travels with each copy sent through
     * an intent or arguments.
     */
    public boolean ischeck;

    public BankCardBean() {
    }

    /**
     * Reads must follow writeToParcel exactly: two ints, seven strings, then one byte. Swapping
     * any two reads would put values in the wrong fields or misread the stream.
     */
    protected BankCardBean(Parcel in) {
        id = in.readInt();
        bankId = in.readInt();
        bankName = in.readString();
        bankLogo = in.readString();
        bankCard = in.readString();
        codingBankCard = in.readString();
        realName = in.readString();
        idCard = in.readString();
        reservePhone = in.readString();
        // A Parcel here carries the boolean as a byte: 1 reads back as true, 0 as false.
        ischeck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bankId);
        dest.writeString(bankName);
        dest.writeString(bankLogo);
        dest.writeString(bankCard);
        dest.writeString(codingBankCard);
        dest.writeString(realName);
        dest.writeString(idCard);
        dest.writeString(reservePhone);
        // This must stay the last write, matching the constructor's last read.
        dest.writeByte((byte) (ischeck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild cards, and arrays of cards, from a
     * Parcel.
     */
    public static final Creator<BankCardBean> CREATOR = new Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel in) {
            return new BankCardBean(in);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            return new BankCardBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getCodingBankCard() {
        return codingBankCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public boolean isIscheck() {
        return ischeck;
    }
}
