/*
 * Shows ButtonsItem rows in one of two looks, chosen by one flag for the whole adapter: a
 * button-link row from a fixed layout, or a text-link row whose layout comes from the
 * MenuController's main template. addAll replaces the data, getItemViewType reads the flag, and
 * onCreateViewHolder and onBindViewHolder dispatch on that type. Setting the flag does not trigger
 * a rebind by itself, so it takes effect at the next notify.
 */
package com.ralvevex.barbershop.recycler.adapter.page

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.recycler.holder.page.ItemButtonLinkViewHolder
import com.ralvevex.barbershop.recycler.holder.page.ItemTextLinkViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SectionButtonsRecyclerAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val buttonsList = mutableListOf<ButtonsItem>()

    /**
     * When true, every row uses TEXT_LINK_VIEW_TYPE; when false, every row uses
     * BUTTON_LINK_VIEW_TYPE. The choice is never made per item.
     */
    internal var isShowLinkAsButton = false

    fun addAll(buttons: List<ButtonsItem>) {
        buttonsList.clear()
        buttonsList.addAll(buttons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            BUTTON_LINK_VIEW_TYPE -> ItemButtonLinkViewHolder(parent.inflate(R.layout.item_section_button_link),
                menuController)
            TEXT_LINK_VIEW_TYPE -> ItemTextLinkViewHolder(
                parent.inflate(menuController.mainTemplate.getItemTextLinkLayoutId()), menuController)
            else -> throw IllegalArgumentException()
        }

    override fun getItemCount(): Int {
        return buttonsList.size
    }

    /**
     * Each cast matches the holder class that onCreateViewHolder builds for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            BUTTON_LINK_VIEW_TYPE -> (holder as ItemButtonLinkViewHolder).bind(buttonsList[position])
            TEXT_LINK_VIEW_TYPE -> (holder as ItemTextLinkViewHolder).bind(buttonsList[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowLinkAsButton) {
            TEXT_LINK_VIEW_TYPE
        } else {
            BUTTON_LINK_VIEW_TYPE
        }
    }

    companion object {

        private const val BUTTON_LINK_VIEW_TYPE = 0
        private const val TEXT_LINK_VIEW_TYPE = 1
    }
}
