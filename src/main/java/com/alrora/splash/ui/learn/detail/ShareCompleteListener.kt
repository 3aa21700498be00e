/*
 * Ignores which platform the share reached and reports it to the activity as category and target
 * id, each null if the model is null.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.modle.bean.ShareModel
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ShareCompleteListener(private val activity: StudyDetailActivity, private val data: ShareModel?) : (SHARE_MEDIA) -> Unit{
  override fun invoke(p1: SHARE_MEDIA) {
      activity.userShare(mapOf("category" to (data?.category), "targetId" to (data?.targetId)))
  }
}
