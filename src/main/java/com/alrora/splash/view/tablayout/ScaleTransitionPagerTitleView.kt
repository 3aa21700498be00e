/*
 * A pager tab title that scales and recolors itself as the pager scrolls, and switches
 * setMediumBold on when selected and off when deselected. onLeave shrinks the outgoing tab from
 * full size toward minScale and moves its text from the selected to the normal color. onEnter runs
 * the same interpolation in reverse for the incoming tab. getCurrentColor blends two ARGB colors
 * channel by channel.
 */
package com.alrora.splash.view.tablayout

import android.content.Context
import android.graphics.Color

class ScaleTransitionPagerTitleView(context: Context, private val minScale: Float = 0.75f) :
    MediumBoldTextView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        setMediumBold(true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setMediumBold(false)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(getCurrentColor(leavePercent, getSelectedColor(), getNormalColor()))
        // Example with minScale 0.75: leavePercent 0.4 gives 1 + (-0.25 × 0.4) = 0.9.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(getCurrentColor(enterPercent, getNormalColor(), getSelectedColor()))
        // enterPercent 0.4 gives 0.75 + 0.25 × 0.4 = 0.85, and at 1 the tab is back at full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    private fun getCurrentColor(fraction: Float, startColor: Int, endColor: Int): Int {
        val redPrev = Color.red(startColor)
        val bluePrev = Color.blue(startColor)
        val greenPrev = Color.green(startColor)
        val alphaPrev = Color.alpha(startColor)

        val redCurrent: Int
        val blueCurrent: Int
        val greenCurrent: Int
        val alphaCurrent: Int

        val redNext = Color.red(endColor)
        val blueNext = Color.blue(endColor)
        val greenNext = Color.green(endColor)
        val alphaNext = Color.alpha(endColor)

        val diffRed = redNext - redPrev
        val diffGreen = greenNext - greenPrev
        val diffBlue = blueNext - bluePrev
        val diffAlpha = alphaNext - alphaPrev

        // Each channel moves in a straight line and toInt truncates the result: red going from 255
        // to 0 at fraction 0.5 gives 127.
        redCurrent = (redPrev + diffRed * fraction).toInt()
        greenCurrent = (greenPrev + diffGreen * fraction).toInt()
        blueCurrent = (bluePrev + diffBlue * fraction).toInt()
        alphaCurrent = (alphaPrev + diffAlpha * fraction).toInt()

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent)
    }
}
