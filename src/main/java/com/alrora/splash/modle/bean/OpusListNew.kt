/*
 * Uses the same paging fields as OpusList, but each OpusNew record is flatter: it carries a fileId
 * and one cover instead of a nested file list.
 */
package com.alrora.splash.modle.bean

class OpusListNew {
    var total = 0
    var size = 0
    var current = 0
    var isSearchCount = false
    var pages = 0
    var records: List<OpusNew>? = null

    class OpusNew {
        var collectionCount = 0
        var collectionStatus = 0
        var commentCount = 0
        var fileCategory = 0
        var fileCover: String? = null
        var likeCount = 0
        var likeStatus = 0
        var fileId: Long? = 0
        var id: Long? = 0
    }
}
