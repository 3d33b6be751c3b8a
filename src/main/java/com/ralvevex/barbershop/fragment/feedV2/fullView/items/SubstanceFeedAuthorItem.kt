/*
 * Shows a feed entry's author row: the author picture loaded by Picasso with placeholder and error
 * images, the tag text, and an options button tinted with the brand color. Groupie calls bind for
 * each shown view, and uses isSameAs and hasSameContentAs to decide whether a refreshed list keeps
 * or rebinds this row.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedAuthorBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFeedAuthorItem(
        private val authorImageUrl: String?,
        private val authorTagsText: Spanned,
        private val onOptionsClick: () -> Unit,
        private val brandColor: Int) : BindableItem<ItemSubstanceFeedAuthorBinding>() {
    /**
     * The options listener is attached on each bind, so it always runs the bound item's callback.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFeedAuthorBinding> =
            super.createViewHolder(itemView)

    override fun bind(viewBinding: ItemSubstanceFeedAuthorBinding, position: Int) {
        Picasso.get()
                .load(authorImageUrl)
                .placeholder(R.drawable.placeholder_user_image)
                .error(R.drawable.img_error)
                .into(viewBinding.ivAuthor)
        viewBinding.tvAuthorTags.text = authorTagsText
        viewBinding.btnOptions.setOnClickListener { onOptionsClick() }
        viewBinding.btnOptions.backgroundTintList = ColorStateList.valueOf(brandColor)
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedAuthorBinding.bind(view)

    /**
     * Any two author items count as the same row whatever their data, so hasSameContentAs alone
     * decides whether the row is rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedAuthorItem

    /**
     * Tags are compared as plain strings, so a change only in spans does not rebind; brandColor
     * and the click callback are not compared either.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
            (other as? SubstanceFeedAuthorItem)?.run {
                authorImageUrl == this@SubstanceFeedAuthorItem.authorImageUrl &&
                authorTagsText.toString() == this@SubstanceFeedAuthorItem.authorTagsText.toString() } ?: false

    override fun getLayout(): Int = R.layout.item_substance_feed_author
}
