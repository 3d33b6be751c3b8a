/*
 * Base for list rows that show a page section: a title, a description, an optional share toggle, a
 * nested list of section buttons, and photos that each subclass draws through initSectionPhotos.
 * The constructor wires the nested list's layout, spacing and share click handler once. Each bind
 * then records the current section, fills the texts and rebuilds the buttons adapter. The share
 * handler reads sectionItem at click time, so bind must have run before the first click.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.adapter.page.SectionButtonsRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseSectionViewHolder constructor(
        itemView: View, protected val menuController: MenuController
) : RecyclerView.ViewHolder(itemView) {

    protected val sectionNameTv = itemView.findViewById<TextView>(R.id.section_name_tv)
    protected val sectionDescriptionTv = itemView.findViewById<TextView>(R.id.section_description_tv)
    protected val buttonsRv: RecyclerView = itemView.findViewById(R.id.buttons_recycler_view)
    protected val shareBtn = itemView.findViewById<CheckedTextView>(R.id.section_send_by_email_tv)
    /**
     * Replaced with a fresh adapter each time a section is bound to this holder.
     */
    protected var sectionButtonsRecyclerAdapter: SectionButtonsRecyclerAdapter =
            SectionButtonsRecyclerAdapter(menuController)
    /**
     * Set by bind and read by the share click handler, which puts the section id in the broadcast.
     */
    protected lateinit var sectionItem: TabSectionsItem

    init {

        // Until the first bind, the nested list holds this empty adapter.
        buttonsRv.adapter = sectionButtonsRecyclerAdapter

        buttonsRv.layoutManager = LinearLayoutManager(itemView.context)

        buttonsRv.addItemDecoration(SpaceAfterItemsDecoration(buttonsRv.resources
            .getDimension(R.dimen.bottom_page_recycler_item_button_padding).toInt()))

        menuController.mainTemplate.initAddonSendByEmailCheckBox(shareBtn, menuController)

        // Toggles the check state and announces the section's share selection by broadcast
        shareBtn.setOnClickListener {
            // The new state is computed first so the broadcast carries it, and the view is flipped
            // only afterwards; with a null context no broadcast is sent, but the check still
            // flips.
            val isChecked = !shareBtn.isChecked
            shareBtn.context?.apply {
                val broadcastIntent = Intent("com.ralvevex.qrpreview.ADD_SECTION_TO_SHARE_LIST").apply {
                    putExtra(IntentExtraKey.SHARE_IS_CHECKED_KEY.name, isChecked)
                    putExtra(IntentExtraKey.SHARE_SECTION_ID.name, sectionItem.id)
                }
                sendBroadcast(broadcastIntent)
            }
            shareBtn.isChecked = isChecked
        }
    }

    /**
     * with(itemView) makes itemView the receiver, which is why holder members are reached through
     * this@BaseSectionViewHolder.
     */
    fun bind(item: TabSectionsItem, isShowSharing: Boolean) = with(itemView) {
        // A holder recycled for another section drops the previous section's check; the same
        // section bound again keeps it.
        if (this@BaseSectionViewHolder::sectionItem.isInitialized && sectionItem.id != item.id) shareBtn.isChecked = false
        this@BaseSectionViewHolder.sectionItem = item

        sectionNameTv.text = item.title
        sectionDescriptionTv.text = item.description
        shareBtn.visibleIf(isShowSharing)
        initSectionPhotos(item)
        initSectionButtonsRecycler(item)
    }

    abstract fun initSectionPhotos(sectionItem: TabSectionsItem)

    private fun initSectionButtonsRecycler(sectionsItem: TabSectionsItem) {
        // A new adapter is made per bind, with the link style flag set before items are added and
        // before it is attached, so buttons from a previous section stay out of the list.
        sectionButtonsRecyclerAdapter = SectionButtonsRecyclerAdapter(menuController)
        sectionButtonsRecyclerAdapter.isShowLinkAsButton = sectionsItem.displayButtonsAsLink
        sectionButtonsRecyclerAdapter.addAll(sectionsItem.buttons)
        buttonsRv.adapter = sectionButtonsRecyclerAdapter
    }
}
