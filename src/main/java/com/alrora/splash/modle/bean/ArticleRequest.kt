package com.alrora.splash.modle.bean

/**
 * Body of ApiService.insertStudy(ArticleRequest). No caller builds one, so it carries no fields.
 */
class ArticleRequest
