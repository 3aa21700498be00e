/*
 * Opens ConfirmCourseOrderActivity with the course bean under the data extra and expects a result
 * with request code 1001. The cast throws if the bean isn't Serializable.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Intent
import android.view.View
import java.io.Serializable

class GoBuyClickListener(val owner: VideoProgressListener) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(owner.activity, ConfirmCourseOrderActivity::class.java)
        intent.putExtra("data", owner.dataItem as Serializable)
        owner.activity.startActivityForResult(intent, 1001)
    }

}
