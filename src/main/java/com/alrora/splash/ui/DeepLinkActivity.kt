/*
 * Shows the URI that opened the activity: onCreate installs a full-screen centered TextView, then
 * getDataFromBrowser fills it with the URI's scheme, host, path and each query key and value,
 * logging the same text.
 */
package com.alrora.splash.ui

import android.net.Uri
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val txt = TextView(this).apply {
            // Both -1 values mean MATCH_PARENT, so the text centers across the whole window.
            this.layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
            gravity = android.view.Gravity.CENTER
        }
        setContentView(txt)
        getDataFromBrowser(txt)


    }

    private fun getDataFromBrowser(tv: TextView) {
        val intent = intent
        val data: Uri? = intent.data
        // With no data URI the view stays empty and nothing is logged.
        if (data != null) {
            try {
                val sb = StringBuilder()
                sb.append("scheme: " + data.scheme + " \n host: " + data.host + " \n path: " + data.path + " \n")
                sb.append("params: \n")
                val queryParameterNames = data.queryParameterNames
                for (s in queryParameterNames) {
                    // For a repeated key this gives only the first value.
                    val queryParameter = data.getQueryParameter(s)
                    sb.append("key: $s\n")
                    sb.append("value: $queryParameter\n")
                }
                Log.d("DeepLinkActivity", sb.toString())
                tv.text = sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
