/*
 * Lists tab sections and picks the row look from the total count. A lone section gets the
 * template's single-page holder, while two or more sections each get a multi-section holder
 * inflated from the template's layout. updateItems either replaces or appends and then rebinds
 * everything, and each bind passes the adapter-wide sharing flag to the holder.
 */
package com.ralvevex.barbershop.recycler.adapter.page

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.recycler.holder.page.BaseSectionViewHolder
import com.ralvevex.barbershop.recycler.holder.page.ItemMultiSectionViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SectionRecyclerAdapter(private val menuController: MenuController, private val isShowSharing: Boolean) :
    RecyclerView.Adapter<BaseSectionViewHolder>() {

    private val sectionList = mutableListOf<TabSectionsItem>()

    /**
     * When pagination is true the new sections are appended; otherwise the list is replaced.
     * Appending can change the view type of rows already shown: if one section grows to three, all
     * three switch from single to multi, and the full notifyDataSetChanged covers that switch.
     */
    fun updateItems(sections: List<TabSectionsItem>, pagination: Boolean) {
        if (!pagination) sectionList.clear()
        sectionList.addAll(sections)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSectionViewHolder =
        when (viewType) {
            SINGLE_SECTION_VIEW_TYPE ->
                menuController.mainTemplate.getItemSinglePageViewHolder(menuController, parent)

            MULTI_SECTION_VIEW_TYPE ->
                ItemMultiSectionViewHolder(parent.inflate(menuController.mainTemplate.getItemMultiSelectionLayoutId()), menuController)

            else -> throw IllegalArgumentException("No item view type found")
        }

    override fun getItemCount(): Int {
        return sectionList.size
    }

    override fun onBindViewHolder(holder: BaseSectionViewHolder, position: Int) {
        holder.bind(sectionList[position], isShowSharing)
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemCount <= 1) {
            SINGLE_SECTION_VIEW_TYPE
        } else {
            MULTI_SECTION_VIEW_TYPE
        }
    }

    companion object {

        private const val SINGLE_SECTION_VIEW_TYPE = 0
        private const val MULTI_SECTION_VIEW_TYPE = 1
    }
}
