/*
 * Runs when LoginUtil invokes it: collectionStatus 0 calls the screen's collect(), and any other
 * value calls unCollect().
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.utils.LoginUtil

class CollectAction(val owner: CollectClickListener) : LoginUtil.Action {
    override fun action() {
        if (owner.dataItem.collectionStatus == 0) {
            owner.activity.collect()
        } else {
            owner.activity.unCollect()
        }
    }
}
