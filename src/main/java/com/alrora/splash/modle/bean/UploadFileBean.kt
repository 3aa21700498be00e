package com.alrora.splash.modle.bean

/**
 * Item of ApiService.requestUploadWork's answer. Callers only learn that the upload succeeded and
 * read no field.
 */
class UploadFileBean
