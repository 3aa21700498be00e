/*
 * Callbacks for a download's start, progress, finished file path and failure.
 */
package com.alrora.splash.common.core

interface DownloadListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onFinish(path: String)

    fun onFail(errorInfo: String)
}
