/*
 * Carries one page of tribe members plus the paging counters for that result.
 */
package com.alrora.splash.modle.bean

data class TribeNumResult2Bean(
    var total:Int,
    var size:Int,
    var current:Int,
    var isSearchCount:Boolean,
    var pages:Int,
    var records:List<TribeMemberBean>
)
