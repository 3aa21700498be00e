/*
 * Carries one purchased-course record, with author, buyer, payment and study fields, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and the secondary constructor reads them back in that same order, so the two
 * must change together.
 */
package com.alrora.splash.modle.bean

import android.os.Parcel
import android.os.Parcelable

data class PurchasedCoursesBean(
    val authorAvatar: String?,
    val authorId: Int,
    val authorNickName: String?,
    val finishPayTime: String?,
    val id: Int,
    val fileCategory: Int,
    val outTradeNo: String?,
    val payType: Int,
    val studyCover: String?,
    val studyId: Int,
    val studyPrice: Double,
    val studyTitle: String?,
    val tradeAmount: Double?,
    val buyerAvatar:String?,
    val buyerId:Int?,
    val buyerNickName:String?
) :Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel wrote them; the nullable tradeAmount and
     * buyerId go through readValue, so a written null comes back as null instead of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorAvatar)
        parcel.writeInt(authorId)
        parcel.writeString(authorNickName)
        parcel.writeString(finishPayTime)
        parcel.writeInt(id)
        parcel.writeInt(fileCategory)
        parcel.writeString(outTradeNo)
        parcel.writeInt(payType)
        parcel.writeString(studyCover)
        parcel.writeInt(studyId)
        parcel.writeDouble(studyPrice)
        parcel.writeString(studyTitle)
        // writeValue stores a type marker with the value, which lets a null amount survive the
        // round trip where writeDouble could not.
        parcel.writeValue(tradeAmount)
        parcel.writeString(buyerAvatar)
        parcel.writeValue(buyerId)
        parcel.writeString(buyerNickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PurchasedCoursesBean> {
        override fun createFromParcel(parcel: Parcel): PurchasedCoursesBean {
            return PurchasedCoursesBean(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedCoursesBean?> {
            return arrayOfNulls(size)
        }
    }
}
