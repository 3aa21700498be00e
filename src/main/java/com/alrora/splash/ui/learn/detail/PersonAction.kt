/*
 * Opens the PersonActivity for dataItem.userId, using the tapped view only as the source of the
 * Context.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil

class PersonAction(val owner: PersonClickListener, val view: View) : LoginUtil.Action {
    override fun action() {
        PersonActivity.invoke(view.context, owner.dataItem.userId )
    }

}
