/*
 * Shows one recent search as a row whose arrow button is tinted with the brand color and, when
 * clicked, hands the row's text to an optional callback.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedRecentSearchBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedRecentSearchItem(
    val text: String,
    private val onArrowClick: ((String) -> Unit)? = null,
    brandColor: Int
) : BindableItem<ItemNewFeedRecentSearchBinding>() {

    /**
     * Built once per item and reused for both the icon tint and the ripple on every bind.
     */
    private val brandStateList = ColorStateList.valueOf(brandColor)

    override fun bind(viewBinding: ItemNewFeedRecentSearchBinding, position: Int) {
        viewBinding.tv.text = text
        viewBinding.btnArrow.apply {
            iconTint = brandStateList
            rippleColor = brandStateList
        }
    }

    /**
     * The click listener is attached once, when the view holder is created, rather than on each
     * bind; without a callback a click does nothing.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedRecentSearchBinding> {
        val viewBinding = initializeViewBinding(itemView)
        viewBinding.btnArrow.setOnClickListener {
            onArrowClick?.invoke(text)
        }
        return GroupieViewHolder<ItemNewFeedRecentSearchBinding>(viewBinding)
    }

    override fun initializeViewBinding(view: View) = ItemNewFeedRecentSearchBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_recent_search
}
