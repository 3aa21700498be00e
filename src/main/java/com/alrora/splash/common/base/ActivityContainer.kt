package com.alrora.splash.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.alrora.splash.common.databinding.ActivityContainerBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the first type argument of the activity's direct superclass
 * (its static inflate(LayoutInflater)).
 */
internal fun <B : ViewBinding> AppCompatActivity.inflateBinding(): B {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    val method = type.getMethod("inflate", LayoutInflater::class.java)
    @Suppress("UNCHECKED_CAST")
    return method.invoke(null, layoutInflater) as B
}

/**
 * Sets [content] as the activity's view. With the toolbar, the content goes under the shared
 * toolbar of activity_container, which becomes the action bar with a back arrow; the toolbar is
 * returned.
 */
internal fun AppCompatActivity.setContainerContent(content: View, showToolbar: Boolean): Toolbar? {
    if (!showToolbar) {
        setContentView(content)
        return null
    }
    val container = ActivityContainerBinding.inflate(layoutInflater)
    container.activityContainer.addView(
        content,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    setContentView(container.root)
    setSupportActionBar(container.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    container.toolbar.setNavigationOnClickListener { onBackPressed() }
    return container.toolbar
}
