/*
 * Listener that BaseDialogFragment notifies after its dialog is dismissed.
 */
package com.alrora.splash.ui.learn.comment

interface IDialogDismissCallback {
    fun onDialogDismiss()
}
