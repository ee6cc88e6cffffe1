/*
 * Gson-mapped collection record whose children hold VideoTypeBean groups, each listing VideoBean
 * entries. Numeric fields keep 0 when their keys are absent.
 */
package com.kb.course_video_module.entity

import com.google.gson.annotations.SerializedName

class VideoCollectionBean {
    @SerializedName("id")
    var id = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("levelId")
    var levelId = 0

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("children")
    var children: List<VideoTypeBean>? = null
}
