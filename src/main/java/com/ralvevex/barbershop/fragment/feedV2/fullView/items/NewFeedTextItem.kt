package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.text.TextUtils
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedTextItem(
        private val itemText: Spanned,
        private val linesLimit: Int? = null) : BindableItem<ItemNewFeedTextBinding>() {
    override fun bind(viewBinding: ItemNewFeedTextBinding, position: Int) {
        viewBinding.root.apply {
            text = itemText
            // When linesLimit is given, text beyond that many lines is cut and ends in an
            // ellipsis; null shows the full text with no line limit.
            if (linesLimit != null) {
                maxLines = linesLimit
                ellipsize = TextUtils.TruncateAt.END
            } else {
                maxLines = Int.MAX_VALUE
                ellipsize = null
            }
        }
    }

    override fun initializeViewBinding(view: View) = ItemNewFeedTextBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_text
}
