/*
 * Shows small menus anchored to a view, either as a platform PopupMenu inflated from a menu
 * resource or as a PopupWindow wrapping a custom content view. Both take an optional list of
 * triples holding a view or item id, a visibility flag and an action. These triples hide or show
 * entries and, for the window, supply the click action.
 */
package com.ralvevex.barbershop.util

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * Generates Java overloads so Java callers can omit the trailing visibility list.
 */
@JvmOverloads
fun showPopup(@MenuRes menuRes: Int, anchorView: View, listener: PopupMenu.OnMenuItemClickListener,
              menuItemsVisibility: List<Triple<Int, Boolean, () -> Unit>>? = null) {
    val menu = PopupMenu(anchorView.context, anchorView)
    menu.inflate(menuRes)
    // Only the id and flag of each triple are used here, and clicks go to listener. Every id must
    // exist in menuRes, because findItem yields null for unknown ids.
    menuItemsVisibility?.forEach {
        val (menuItemId, visible) = it
        menu.menu.findItem(menuItemId).setVisible(visible)
    }
    menu.setOnMenuItemClickListener(listener)
    menu.show()
}

fun showPopupWindow(anchorView: View, contentView: View,
                    menuItemsVisibility: List<Triple<Int, Boolean, () -> Unit>>? = null) {
    val window = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window.isOutsideTouchable = true
    // The background drawable is set together with outside-touchable, so a tap outside the window
    // dismisses it.
    window.setBackgroundDrawable(ContextCompat.getDrawable(contentView.context, R.drawable.background_feed_menu_violet))

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.elevation = anchorView.resources.getDimension(R.dimen.violet_menu_elevation)
    }

    val location = IntArray(2)
    anchorView.getLocationInWindow(location)
    // Places the window's top-left corner on the anchor's top-left in window coordinates, so it
    // overlaps the anchor rather than dropping below it.
    window.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1])

    // Each listed view gets its visibility and a click handler that runs the triple's action and
    // then dismisses the window. Views that are not listed get no handler here.
    menuItemsVisibility?.forEach {
        val (menuItemId, visible, clickListener) = it
        contentView.findViewById<View>(menuItemId).apply {
            visibleIf(visible)
            setOnClickListener {
                clickListener()
                window.dismiss()
            }
        }
    }
}
