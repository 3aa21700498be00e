/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package com.privevex.user.interfaces

interface PayListener {
    /**
     * Passes no payment details, only the signal itself.
     */
    fun onPaySuccess()
}
