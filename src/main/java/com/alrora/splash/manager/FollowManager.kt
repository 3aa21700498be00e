/*
 * Caches follow status per user id in a process-wide singleton and keeps registered follow buttons
 * in step with it. Registering a button shows its cached status, and each later putFollow updates
 * the map and restyles every live registered button whose tag equals that user id. Buttons are
 * held weakly, and unknown users read as status 0.
 */
package com.alrora.splash.manager

import android.widget.CheckedTextView
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.RespBean
import java.lang.ref.WeakReference

class FollowManager private constructor() {
    /**
     * Last known status per user id; a later put overwrites an earlier one.
     */
    private val mGlobalRelationShip = HashMap<String, Int>()
    private val callbacks = mutableListOf<WeakReference<CheckedTextView>>()

    companion object {
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = FollowManager()
    }

    fun putFollow(respBean: BasePageBean<RespBean>?) {
        respBean?.records?.let {
            for (bean in it) {
                putFollow(bean.userId, bean.status)
            }
        }
    }

    fun putFollow(userId: String, status: Int) {
        mGlobalRelationShip[userId] = status
        // Registered views carry the user id in their tag
        callbacks.map { if (it.get() != null) it.get() else null }.filterNotNull()
            .filter { it.tag == userId }
            .forEach { setStatus(status, it) }
    }

    fun register(textView: CheckedTextView) {
        // Drops collected views and any earlier entry for this view, so re-registering never
        // duplicates it.
        callbacks.removeAll { it.get().let { v -> v == null || v === textView } }
        callbacks.add(WeakReference(textView))
        // A null tag matches no entry and shows as not followed.
        val userId = textView.tag as String?
        setStatus(mGlobalRelationShip[userId] ?: 0, textView)
    }

    // Status 0 and 2 mean not followed
    private fun setStatus(
        status: Int, textView: CheckedTextView
    ) {
        if (status == 0 || status == 2) {
            textView.text = "+ 关注"
            textView.isChecked = false
        } else {
            textView.text = "已关注"
            textView.isChecked = true
        }
    }

    fun getStatus(userId: String): Int {
        return mGlobalRelationShip[userId] ?: 0
    }
}
