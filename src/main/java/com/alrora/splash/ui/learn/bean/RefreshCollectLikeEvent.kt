package com.alrora.splash.ui.learn.bean

/*************************
 *功能描述: 刷新收藏与喜欢
 *************************/
data class RefreshCollectLikeEvent(val data: StudyDetailInfoBean?)
