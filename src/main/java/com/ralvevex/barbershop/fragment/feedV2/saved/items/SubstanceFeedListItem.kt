/*
 * Shows one saved substance entry as a full-width list row: Picasso loads the image while tags,
 * title, author and date are set as text prepared by the caller. Like the grid tile, it tags its
 * extras with an inset type, here the list one.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_SUBSTANCE_SAVED_LIST
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedSavedListBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

internal class SubstanceFeedListItem(
    private val tagsString: Spanned,
    private val imageUrl: String?,
    private val title: String,
    private val author: String,
    private val date: String
) : BindableItem<ItemSubstanceFeedSavedListBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_SUBSTANCE_SAVED_LIST
    }

    override fun bind(viewBinding: ItemSubstanceFeedSavedListBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
        // tagsString is a Spanned, so any styling built by the caller is kept in the view.
        viewBinding.tvTags.text = tagsString
        viewBinding.tvTitle.text = title
        viewBinding.tvAuthor.text = author
        viewBinding.tvDate.text = date
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedSavedListBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_feed_saved_list

    /**
     * Spans every column, so each row fills the grid's width.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

}
