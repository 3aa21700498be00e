/*
 * Supplies the fixed article type tabs with ids 4, 1, 2, 3 in that order.
 */
package com.alrora.splash.config

import com.alrora.splash.modle.bean.ArticleTypeBean

class ConfigRepository {

    companion object {

        /**
         * One shared mutable list; a change by any caller is seen everywhere.
         */
        val tags = ArrayList<ArticleTypeBean>().apply {
            this.add(ArticleTypeBean(4, "最新",))
            this.add(ArticleTypeBean(1, "附近",))
            this.add(ArticleTypeBean(2, "关注",))
            this.add(ArticleTypeBean(3, "推荐",))
        }

        /**
         * Builds a new list on each call, so callers can change it freely.
         */
        fun getFixTag(): List<ArticleTypeBean> {
            return mutableListOf<ArticleTypeBean>().apply {
                add(ArticleTypeBean(4, "最新",))
                add(ArticleTypeBean(1, "附近",))
                add(ArticleTypeBean(2, "关注",))
                add(ArticleTypeBean(3, "推荐",))
            }
        }
    }
}
