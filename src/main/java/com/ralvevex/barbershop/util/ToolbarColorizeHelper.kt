/*
 * Colors the toolbar's navigation icon, its action-menu item icons and its title and subtitle text
 * with one color. Only the direct children of the toolbar are walked. An ImageButton child is
 * passed to colorizeDrawable, and for an ActionMenuView child each non-null compound drawable of
 * every ActionMenuItemView gets one shared MULTIPLY color filter, applied in a posted runnable.
 */
package com.ralvevex.barbershop.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageButton

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

/**
 * Colorize toolbar icons.
 */
fun colorizeToolbar(toolbarView: Toolbar, toolbarIconsColor: Int) {
    // MULTIPLY scales each channel of the icon by the color, so white areas take the color and
    // black areas stay black.
    val pcf = PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY)

    (0 until toolbarView.childCount)
            .map { toolbarView.getChildAt(it) }
            .forEach { view ->

                when (view) {
                    is ImageButton -> {
                        // Navigation icon
                        val navIcon = view.drawable
                        colorizeDrawable(navIcon, toolbarIconsColor)
                    }
                    is ActionMenuView -> {
                        // Menu
                        (0 until view.childCount)
                                .map { view.getChildAt(it) }
                                .forEach { innerView ->
                                    if (innerView is ActionMenuItemView) {
                                        (0 until innerView.compoundDrawables.size)
                                                .filter { innerView.compoundDrawables[it] != null }
                                                .forEach {
                                                    // Important to set in a `post`
                                                    innerView.post {
                                                        // Runs later on the view's thread and reads
                                                        // compoundDrawables again at that moment, using the
                                                        // index found earlier.
                                                        innerView.compoundDrawables[it].colorFilter = pcf
                                                    }
                                                }
                                    }
                                }
                    }
                }

                // These two calls run once for each child, so a toolbar with no children keeps its
                // title and subtitle colors.
                toolbarView.setTitleTextColor(toolbarIconsColor)
                toolbarView.setSubtitleTextColor(toolbarIconsColor)
            }
}
