/*
 * Handles the get-code button: it reads the phone field, shows a toast and stops if the number is
 * empty or malformed, and otherwise asks LoginActivity.getCode to request an SMS code.
 */
package com.alrora.splash.ui.login

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.utils.string.StringUtil

class GetCodeClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val phoneNumber = activity.viewBinding.phone.getText().toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号码")
            return
        }
        if (!StringUtil.isPhoneNumber(phoneNumber)) {
            ToastUtils.showShort("您输入的手机号码不正确，请重新输入")
            return
        }
        // The map carries the phone plus a fixed scene value, and LoginActivity starts its resend
        // countdown only if this request succeeds.
        var loginPwdRequest: MutableMap<String, Any> = HashMap<String, Any>()
        loginPwdRequest.put("phone",phoneNumber)
        loginPwdRequest.put("scene","autologin")
        activity.getCode(loginPwdRequest)
    }

}
