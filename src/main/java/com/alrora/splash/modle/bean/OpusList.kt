/*
 * Holds one page of works: the paging totals plus a nullable records list of Opus entries, and
 * each Opus may nest a list of CustomerFilesBean files.
 */
package com.alrora.splash.modle.bean

class OpusList {
    var total = 0
    var size = 0
    var current = 0

    var isSearchCount = false
    var pages = 0
    var records: List<Opus>? = null

    class Opus {
        var status = 0
        /**
         * articleId, id and distance are nullable types yet start at zero, so they are null only
         * if something assigns null.
         */
        var articleId: Long? = 0

        var id: Long? = 0

        var distance: Double? = 0.0
        var commentCount = 0
        var likeCount = 0
        var likeStatus = 0
        var like = 0
        var collectionCount = 0
        var fileCover: String? = null
        var collectionStatus = 0
        var fileCategory = 0
        var collection = 0
        var customerFiles: List<CustomerFilesBean>? = null

        class CustomerFilesBean {
            var fileUrl: String? = null
            var fileCover: String? = null
            var fileCategory = 0
        }

    }
}
