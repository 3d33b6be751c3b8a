/*
 * A row that hosts a nested RecyclerView for list elements. On bind it attaches the adapter and
 * decoration it was given to the root view. It sets no inset key of its own.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedListBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedListItem(
    private val decorator : RecyclerView.ItemDecoration,
    private val elementsAdapter : GroupieAdapter
) : BindableItem<ItemNewFeedListBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_list

    override fun initializeViewBinding(view: View): ItemNewFeedListBinding {
        return ItemNewFeedListBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedListBinding, position: Int) {
        with(viewBinding.root) {
            // Turned off so vertical drags scroll the outer feed rather than being taken by the
            // inner list.
            isNestedScrollingEnabled = false
            adapter = elementsAdapter
            // addItemDecoration does not check for duplicates, so removing first keeps rebinds and
            // recycled views from stacking the same decoration and doubling its offsets.
            removeItemDecoration(decorator)
            addItemDecoration(decorator)
        }
    }
}
