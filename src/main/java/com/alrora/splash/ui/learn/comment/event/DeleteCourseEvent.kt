/*
 * Carries the id of a course to be deleted, as its only field.
 */
package com.alrora.splash.ui.learn.comment.event

class DeleteCourseEvent(val courseId :Long)
