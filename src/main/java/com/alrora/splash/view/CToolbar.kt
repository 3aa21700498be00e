/*
 * Chainable setters configure a title bar whose back button, title and right-hand text are looked
 * up by id among the layout's existing children, so those views must already be present or the
 * lookups fail. Each setter returns the toolbar itself so calls can be strung together. The left
 * button and the right text become visible only through their listener or text setters. Every
 * color argument is a color resource id resolved through ContextCompat.
 */
package com.alrora.splash.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alrora.splash.R

class CToolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyle:Int=0)
    :RelativeLayout(context,attributeSet,defStyle) {

    fun setLeftImg(res: Int): CToolbar {
        findViewById<ImageButton>(R.id.ib_back).setImageResource(res);
        return this;
    }

    /**
     * The argument is a resource id, turned into a color and then wrapped as a single-state tint
     * for the back button.
     */
    fun setLeftImgTint(color: Int): CToolbar {
        findViewById<ImageButton>(R.id.ib_back)
            .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,color)))
        return this;
    }


    /**
     * The clicked view is passed to the lambda; this setter also makes the back button visible,
     * which setLeftImg alone does not.
     */
    fun setLeftClickListener(l: (View) -> Unit): CToolbar {
        findViewById<ImageButton>(R.id.ib_back).apply {
            visibility= View.VISIBLE;
            setOnClickListener {
                l.invoke(it);
            }
        }
        return this;
    }

    fun setTitle(title:String, color: Int = R.color.color33): CToolbar {
        findViewById<TextView>(R.id.tv_title).apply {
            text = title;

            setTextColor(ContextCompat.getColor(context,color));
        }
        return this;
    }

    fun setRightText(content: String, color: Int = R.color.color33): CToolbar {
        return this.apply {
            findViewById<TextView>(R.id.tv_right).apply {
                visibility = View.VISIBLE
                text = content;
                setTextColor(ContextCompat.getColor(context, color));
            }
        }
    }

    fun setRightClickListener(l: (View) -> Unit): CToolbar {
        return this.apply {
            findViewById<TextView>(R.id.tv_right).apply {
                visibility= View.VISIBLE;
                setOnClickListener {
                    l.invoke(it);
                }
            }
        }
    }

}
