/*
 * Immutable Parcelable record of one community post, with author, text, counts, images and nested
 * comments; commentNum and likeNum are stored separately, not computed from the lists.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityListBean(
    val nickname: String? = null,
    val avatar: String? = null,
    val title: String? = null,
    val time: String? = null,
    val content: String? = null,
    val commentNum: Int = 0,
    val likeNum: Int = 0,
    val imgList: List<String>? = null,
    val commentList: List<CommentList>? = null,
) : Parcelable {
    @Parcelize
    data class CommentList(
        val content: String? = null,
        val time: String? = null,
        val nickname: String? = null,
        val avatar: String? = null
    ) : Parcelable
}
