package com.alrora.splash.ui.learn.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A course category (label, id in value) with its sub-categories. Parcelable because the children
 * go to StudyChildFragment in its arguments.
 */
data class StudyTypeBean(
    val label: String = "",
    val value: Long = 0,
    val children: ArrayList<StudyTypeBean> = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.createTypedArrayList(CREATOR) ?: arrayListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeLong(value)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StudyTypeBean> {
        override fun createFromParcel(parcel: Parcel): StudyTypeBean = StudyTypeBean(parcel)

        override fun newArray(size: Int): Array<StudyTypeBean?> = arrayOfNulls(size)
    }
}
