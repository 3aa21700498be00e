package com.alrora.splash.modle.bean

/**
 * Item of ApiService.searchArticle(String). No caller reads one, so it carries no fields.
 */
class SearchArticleBean
