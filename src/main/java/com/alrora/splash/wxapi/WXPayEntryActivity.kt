package com.alrora.splash.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.alrora.splash.databinding.ActivityWXPayEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat Pay's result screen: WeChat starts it with the payment's answer. A paid order is reported
 * to PayUtil.payListeners, as Alipay's success is; a cancelled or failed one only shows a toast.
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWXPayEntryBinding.inflate(layoutInflater).root)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (PayUtil.iwxapi?.handleIntent(intent, this) != true) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    ToastUtils.showShort("支付成功")
                    // A copy, so a listener may remove itself while being told.
                    PayUtil.payListeners.toList().forEach { it.onPaySuccess() }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("支付取消")
                else -> ToastUtils.showShort("支付失败")
            }
        }
        finish()
    }
}
