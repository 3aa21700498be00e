/*
 * Reads this app's own package info for its version code and name, never throwing for a missing
 * package.
 */
package com.dalnofen.library.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtil {

    /**
     * 本应用的版本号，取不到时为 0。
     */
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    /**
     * 本应用的版本名，取不到时为空串。
     */
    fun getVersionName(context: Context): String = try {
        // versionName can itself be null, so the elvis maps that to the empty string too.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
