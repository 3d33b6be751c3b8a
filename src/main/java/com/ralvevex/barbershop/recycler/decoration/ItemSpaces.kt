/*
 * Helpers shared by the spacing decorations: the default gap in pixels and a test for horizontal
 * linear lists.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.dp2px

/**
 * Space between list items where the caller gives no size.
 */
internal const val DEFAULT_ITEM_SPACE_DP = 8f

/**
 * Without a context, the system resources supply the density for the dp conversion.
 */
internal fun defaultItemSpace(context: Context?): Int =
        dp2px(context?.resources ?: Resources.getSystem(), DEFAULT_ITEM_SPACE_DP)

/**
 * A manager that is not a LinearLayoutManager, or a missing one, gives false.
 */
internal fun RecyclerView.isHorizontalList(): Boolean =
        (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
