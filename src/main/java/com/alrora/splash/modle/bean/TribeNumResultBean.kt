/*
 * Pairs a page type and a member page with the user statistics.
 */
package com.alrora.splash.modle.bean

data class TribeNumResultBean(
    var pageType:Int,
    var page:TribeNumResult2Bean,
    var userStatistics:UserStatisticsBean
)
