/*
 * Shows one tooltip above an image button, half the screen wide with an overlay. The shared
 * tooltip variable tracks the open one, so each new call or dismissToolTip closes it first.
 */
package com.mivinex.parentapp.Tooltip

import android.content.Context
import android.widget.ImageView
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Only one tooltip is held at a time; showChapterWiseTooltip replaces it and dismissToolTip closes it.
 */
var tooltip: Tooltip? = null

fun showChapterWiseTooltip(context: Context, button: ImageView) {
    val gravity = Tooltip.Gravity.TOP
    val closePolicy = getClosePolicy()
    val displayMetrics = context.resources.displayMetrics

    /**
     * Dismiss current tooltip
     */
    tooltip?.dismiss()

    tooltip =
        Tooltip.Builder(context).anchor(button, 0, 0, false).text("View your chapter-wise test performance.")
            .styleId(null).typeface(null).maxWidth(displayMetrics.widthPixels / 2).arrow(true)
            .closePolicy(closePolicy).overlay(true).create()
    // The identity check stops a late hide callback from an older tooltip clearing a newer one
    // stored after it.
    tooltip?.doOnHidden { if (tooltip === it) tooltip = null }
        ?.doOnFailure { }?.doOnShown { }
        ?.show(button, gravity, true)

}

fun dismissToolTip() {
    tooltip?.dismiss()
    tooltip = null
}

/**
 * Outside touches close the tooltip and still pass through to the views below; inside touches
 * leave it open.
 */
private fun getClosePolicy(): ClosePolicy {
    val builder = ClosePolicy.Builder()
    builder.inside(false)
    builder.outside(true)
    builder.consume(false)
    return builder.build()
}
