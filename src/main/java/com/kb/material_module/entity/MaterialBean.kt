/*
 * Holds one material item that Gson fills from the JSON keys id, typeId, title, pdfUrl and imgUrl.
 * The class is Parcelable so it can be passed between Android components. The local document path
 * is excluded from Gson by @Transient but is still carried through the parcel.
 */
package com.kb.material_module.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 资料
 */
class MaterialBean() : Parcelable {

    /**
     * 资料id
     */
    @SerializedName("id")
    var id = 0

    /**
     * 资料类型id
     */
    @SerializedName("typeId")
    var typeId = 0

    /**
     * 资料名称
     */
    @SerializedName("title")
    var name: String? = null

    /**
     * 资料pdf地址
     */
    @SerializedName("pdfUrl")
    var documentUrl: String? = null

    /**
     * 资料封面图地址
     */
    @SerializedName("imgUrl")
    var coverImgUrl: String? = null

    /**
     * Has no SerializedName, so Gson maps it by field name. It is not written to or read from the
     * parcel, so a copy built from a Parcel has it null.
     */
    var coverImgPath: String? = null

    /**
     * 下载后的文档路径
     */
    @Transient
    var documentPath: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one method without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        typeId = parcel.readInt()
        name = parcel.readString()
        documentUrl = parcel.readString()
        coverImgUrl = parcel.readString()
        documentPath = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(typeId)
        parcel.writeString(name)
        parcel.writeString(documentUrl)
        parcel.writeString(coverImgUrl)
        parcel.writeString(documentPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up.
     * MaterialTypeBean passes it to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            return MaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            return arrayOfNulls(size)
        }
    }

}
