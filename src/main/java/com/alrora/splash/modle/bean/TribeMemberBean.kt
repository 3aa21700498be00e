/*
 * Holds one tribe member's profile and consumption and income figures, and lets Android pass it
 * between components as a Parcelable. The secondary constructor rebuilds an instance by reading
 * fields in exactly the order writeToParcel writes them, and CREATOR routes the framework's
 * unparcelling through that constructor.
 */
package com.alrora.splash.modle.bean

import android.os.Parcel
import android.os.Parcelable

data class TribeMemberBean(
    val avatarUrl: String?,
    val bindSuccessTime: String?,
    val consumption: Double?,
    val gender: String?,
    val id: Int,
    val income: Double,
    val leveloneConsumption: Double,
    val leveloneFriendCount: Int,
    val leveloneIncome: Double,
    val leveltwoConsumption: Double,
    val leveltwoFriendCount: Int,
    val leveltwoIncome: Double?,
    val nickName: String?,
    val phone: String?
):Parcelable{
    /**
     * Reads must follow writeToParcel's order field for field. The nullable Doubles go through
     * readValue, so a written null comes back as null rather than a number.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readValue(Double::class.java.classLoader) as Double,
        parcel.readInt(),
        parcel.readValue(Double::class.java.classLoader) as Double,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings and Ints use typed writes. Fields written with writeValue also record a type tag,
     * which is what lets the constructor's readValue calls match them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(bindSuccessTime)
        parcel.writeValue(consumption)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeDouble(income)
        parcel.writeValue(leveloneConsumption)
        parcel.writeInt(leveloneFriendCount)
        parcel.writeValue(leveloneIncome)
        parcel.writeDouble(leveltwoConsumption)
        parcel.writeInt(leveltwoFriendCount)
        parcel.writeValue(leveltwoIncome)
        parcel.writeString(nickName)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TribeMemberBean> {
        override fun createFromParcel(parcel: Parcel): TribeMemberBean {
            return TribeMemberBean(parcel)
        }

        override fun newArray(size: Int): Array<TribeMemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
