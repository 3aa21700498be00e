/*
 * Base dialog fragment that applies the shared BaseDialog style when created, adds itself through
 * a transaction that tolerates state loss, and tells an optional dismiss listener once the dialog
 * is gone.
 */
package com.alrora.splash.ui.learn.comment

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alrora.splash.R

open class BaseDialogFragment:DialogFragment(){
    var dismissListener:IDialogDismissCallback?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStyle()
    }

    /**
     * Both private DialogFragment flags are forced to false before adding; if reflection fails,
     * the stack trace is printed and the add still runs.
     */
    open fun show(fragmentManager: FragmentManager) {
        try {
            // 通过反射重置 mDismissed / mShownByMe
            val className = DialogFragment::class.java.name
            val clazz = Class.forName(className)
            val instance = this
            val mDismissedField = clazz.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField[instance] = false

            val mShownByMeField = clazz.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[instance] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragmentManager.beginTransaction().let {
            // The tag is the runtime subclass's simple name, so two instances of one subclass
            // share a tag.
            it.add(this, javaClass.simpleName)
            // Committing after state is saved does not throw, but the addition may be lost on
            // restore.
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Every dismiss goes through the state-loss-tolerant variant.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs only after the superclass has handled the dismissal.
        if (dismissListener != null) {
            dismissListener!!.onDialogDismiss()
        }
    }

    protected fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.BaseDialog)
    }

    /*获取一个有值的bundle*/
    protected fun getAvailableArgs(savedInstanceState: Bundle?): Bundle? {
        // Saved state wins over arguments, and the result is null when both are null.
        var args = savedInstanceState
        if (args == null)
            args = if (arguments != null) arguments else null
        return args
    }
}
