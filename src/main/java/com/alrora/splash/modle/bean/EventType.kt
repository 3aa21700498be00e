/*
 * Holds integer event codes; TYPE_COMMENT_ADD can only be reassigned inside this object.
 */
package com.alrora.splash.modle.bean

object EventType {
    val TYPE_LOGIN_SUCCESS = 0
    var TYPE_COMMENT_ADD = 1
        private set
}
