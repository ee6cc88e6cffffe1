/*
 * Gson wrapper holding the JSON "list" array as a nullable list of T.
 */
package com.kb.course_video_module.entity

import com.google.gson.annotations.SerializedName

class TempRequestResult<T> {
    @SerializedName("list")
    var list: List<T>? = null
}
