/*
 * Login button handler that passes the current phone and SMS-code text, unvalidated, to
 * LoginActivity.loginByPhone.
 */
package com.alrora.splash.ui.login

import android.view.View

class LoginByPhoneClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val phoneNumber = activity.viewBinding.phone.getText().toString()
        val smsCode = activity.viewBinding.smscode.getText().toString()
        activity.loginByPhone(phoneNumber, smsCode)
    }

}
