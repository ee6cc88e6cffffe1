/*
 * Holds a material category that Gson fills from typeId, title and subTitle. It is Parcelable so
 * it can be passed between components together with its child materials. childList is skipped by
 * Gson but does travel in the parcel.
 */
package com.kb.material_module.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 资料类型
 */
class MaterialTypeBean() : Parcelable {

    /**
     * 资料类型id
     */
    @SerializedName("typeId")
    var typeId = 0

    /**
     * 资料类型名称
     */
    @SerializedName("title")
    var title: String? = null

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    var subTitle: String? = null

    /**
     * 子集列表
     */
    @Transient
    var childList: List<MaterialBean>? = null

    constructor(parcel: Parcel) : this() {
        typeId = parcel.readInt()
        title = parcel.readString()
        subTitle = parcel.readString()
        // Uses MaterialBean's CREATOR and must mirror the writeTypedList call in writeToParcel. A
        // null list is written as a marker and read back as null.
        childList = parcel.createTypedArrayList(MaterialBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeTypedList(childList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialTypeBean> {
        override fun createFromParcel(parcel: Parcel): MaterialTypeBean {
            return MaterialTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<MaterialTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
