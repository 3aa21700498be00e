package com.alrora.splash.modle.bean

/**
 * Item type of IDetailContract's typed-article page. No caller reads one, so it carries no fields.
 */
class TypeArticleListBean
