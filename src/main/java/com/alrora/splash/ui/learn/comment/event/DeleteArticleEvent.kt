/*
 * Carries the id of an article to be deleted, as its only field.
 */
package com.alrora.splash.ui.learn.comment.event

class DeleteArticleEvent(val articleId :Long)
