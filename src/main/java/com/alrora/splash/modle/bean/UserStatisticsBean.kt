/*
 * Holds one user's consumption, income and friend counts at two levels, and implements Parcelable
 * so Android can flatten it into a Parcel and rebuild it through CREATOR.
 */
package com.alrora.splash.modle.bean

import android.os.Parcel
import android.os.Parcelable

data class UserStatisticsBean(
        val consumption: Double, val income: Double,
        val leveloneConsumption: Double, val leveloneFriendCount: Int,
        val leveloneIncome: Double, val leveltwoConsumption: Double,
        val leveltwoFriendCount: Int, val leveltwoIncome: Double,
        val userId: Int
) :Parcelable {
    /**
     * Reads the nine values in exactly the order writeToParcel writes them, with doubles and ints
     * interleaved and userId last; a Parcel carries no field names, so reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(consumption)
        parcel.writeDouble(income)
        parcel.writeDouble(leveloneConsumption)
        parcel.writeInt(leveloneFriendCount)
        parcel.writeDouble(leveloneIncome)
        parcel.writeDouble(leveltwoConsumption)
        parcel.writeInt(leveltwoFriendCount)
        parcel.writeDouble(leveltwoIncome)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name; createFromParcel delegates to the Parcel constructor, and
     * newArray returns a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<UserStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): UserStatisticsBean {
            return UserStatisticsBean(parcel)
        }

        override fun newArray(size: Int): Array<UserStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }
}
