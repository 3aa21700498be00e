/*
 * Holds a user's bound bank card details and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair, and CREATOR hands that
 * constructor to the framework.
 */
package com.alrora.splash.modle.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBackEntity implements Parcelable {


        /**
         * 主键id
         */
        public int id;

        /**
         * 实名认证用户的id
         */
        public int userId;

        //真实姓名
        public String realName;
        //身份证
        public String idCard;
        //银行卡
        public String bankCard;
        public String openingBank;
        //开户电话
        public String reservePhone;


    /**
     * The no-arg constructor lets callers fill the public fields directly.
     */
    public UserBackEntity() {
    }
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor exactly; swapping
        // two lines would put each value in the wrong field.
        parcel.writeInt(id);
        parcel.writeInt(userId);
        parcel.writeString(realName);
        parcel.writeString(idCard);
        parcel.writeString(bankCard);
        parcel.writeString(openingBank);
        parcel.writeString(reservePhone);
    }

    protected UserBackEntity(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        realName = in.readString();
        idCard = in.readString();
        bankCard = in.readString();
        openingBank = in.readString();
        reservePhone = in.readString();
    }

    public static final Creator<UserBackEntity> CREATOR = new Creator<UserBackEntity>() {
        @Override
        public UserBackEntity createFromParcel(Parcel in) {
            return new UserBackEntity(in);
        }

        @Override
        public UserBackEntity[] newArray(int size) {
            return new UserBackEntity[size];
        }
    };
}
