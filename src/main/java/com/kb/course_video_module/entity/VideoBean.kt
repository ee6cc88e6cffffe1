/*
 * Gson-mapped, Serializable video entry. charge stays private and is read only through isNeedVip,
 * which is true only when charge equals 1.
 */
package com.kb.course_video_module.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoBean: Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("charge")
    private var charge = 0

    @SerializedName("video")
    var video: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("duration")
    var duration: String? = null

    val isNeedVip: Boolean
        get() = charge == 1
}
