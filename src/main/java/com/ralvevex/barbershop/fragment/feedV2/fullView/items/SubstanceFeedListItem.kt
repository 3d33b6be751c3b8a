/*
 * Shows one formatted text block in the root text view of its layout. It defines no identity or
 * content checks, so list diffs fall back to Groupie's defaults.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedListBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedListItem(private val listText: Spanned) : BindableItem<ItemSubstanceFeedListBinding>() {
    override fun getLayout(): Int = R.layout.item_substance_feed_list

    override fun bind(viewBinding: ItemSubstanceFeedListBinding, position: Int) {
        viewBinding.root.text = listText
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedListBinding.bind(view)
}
