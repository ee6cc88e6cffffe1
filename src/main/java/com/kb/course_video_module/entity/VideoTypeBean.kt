/*
 * Gson-mapped video group found in a VideoCollectionBean's children, with its VideoBean entries in
 * list. Missing numeric keys leave 0; missing strings and list leave null.
 */
package com.kb.course_video_module.entity

import com.google.gson.annotations.SerializedName

class VideoTypeBean {
    @SerializedName("typeId")
    var typeId = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("catalogueNum")
    var catalogueNum = 0

    @SerializedName("levelId")
    var levelId = 0

    @SerializedName("level")
    var level: String? = null

    @SerializedName("sift")
    var sift = 0

    @SerializedName("list")
    var list: List<VideoBean>? = null
}
