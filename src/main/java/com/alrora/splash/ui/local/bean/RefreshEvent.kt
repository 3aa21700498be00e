/*
 * Holds an integer type that outside code can read but only this class can set; it starts at 0.
 */
package com.alrora.splash.ui.local.bean

class RefreshEvent {
    var type: Int = 0
        private set
}
