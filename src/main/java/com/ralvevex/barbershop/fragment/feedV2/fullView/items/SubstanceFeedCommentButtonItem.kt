/*
 * Defines a comment-button row with nothing to bind. It tags itself in Groupie extras under
 * INSET_TYPE_KEY, and any two instances count as the same row with the same content.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_BUTTON
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedCommentButtonBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedCommentButtonItem : BindableItem<ItemSubstanceFeedCommentButtonBinding>() {
    
    init {
        // This is set once at construction, so code that reads extras under INSET_TYPE_KEY can
        // pick this row out without a type check.
        extras[INSET_TYPE_KEY] = INSET_SUBSTANCE_COMMENT_BUTTON
    }

    override fun getLayout(): Int = R.layout.item_substance_feed_comment_button

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedCommentButtonBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedCommentButtonItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemSubstanceFeedCommentButtonBinding, position: Int) {}
}
