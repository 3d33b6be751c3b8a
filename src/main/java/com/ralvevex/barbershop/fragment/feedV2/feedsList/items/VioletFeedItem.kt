/*
 * Draws one feed post as a Groupie row. bind fills in the image, the author avatar, the title, the
 * author and date text, and the like and comment counts, and wires three click callbacks supplied
 * by the caller. brandColor sets the options button background and the ripple on both action
 * buttons. isSameAs and hasSameContentAs let Groupie's diff treat rows with the same feedId as one
 * post, and rebind it only when the like state, the counts or the title text change.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.text.SpannedString
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedVioletBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedItem(
    private val imageUrl: String?,
    private val authorUrl: String?,
    private val brandColor: Int,
    private val title: SpannedString,
    private val authorDate: SpannedString,
    private val onOptionsClick: () -> Unit,
    private val likesCount: Int,
    private val commentsCount: Int,
    private val isLiked: Boolean,
    private val onLikeClick: () -> Unit,
    private val onCommentClick: () -> Unit,
    val feedId: Int
) : BindableItem<ItemFeedVioletBinding>() {


    override fun initializeViewBinding(view: View) = ItemFeedVioletBinding.bind(view)

    override fun bind(binding: ItemFeedVioletBinding, position: Int) {
        initImage(binding)

        Picasso.get()
            .load(authorUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(binding.ivAuthor)

        binding.btnOptions.setBackgroundColor(brandColor)

        binding.tvTitle.text = title
        binding.tvAuthorDate.text = authorDate

        val iconRes: Int
        val iconTintRes: Int
        // The like state picks both the icon and its tint: for example, isLiked true gives the
        // liked drawable with the liked colour, and false gives the unliked drawable in gray.
        if (isLiked) {
            iconRes = R.drawable.ic_violet_feed_like
            iconTintRes = R.color.colorVioletFeedLiked
        } else {
            iconRes = R.drawable.ic_violet_feed_unliked
            iconTintRes = R.color.colorSubstanceGray
        }

        binding.btnLike.text = likesCount.toString()
        binding.btnLike.setIconResource(iconRes)
        binding.btnLike.setIconTintResource(iconTintRes)
        binding.btnLike.rippleColor = ColorStateList.valueOf(brandColor)

        binding.btnComment.text = commentsCount.toString()
        binding.btnComment.rippleColor = ColorStateList.valueOf(brandColor)

        binding.btnOptions.setOnClickListener { onOptionsClick.invoke() }
        binding.btnLike.setOnClickListener { onLikeClick.invoke() }
        binding.btnComment.setOnClickListener { onCommentClick.invoke() }
    }

    private fun initImage(binding: ItemFeedVioletBinding) = binding.run {
        // A null or blank URL hides the image view, and takeIf turns a blank URL into null so
        // Picasso is given no address to load.
        iv.visibility = if (imageUrl == null || imageUrl.isBlank()) View.GONE else View.VISIBLE

        Picasso.get()
            .load(imageUrl?.takeIf { it.isNotBlank() })
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(iv)
    }

    override fun isSameAs(item: Item<*>) = item is VioletFeedItem && item.feedId == feedId

    /**
     * The title is compared as plain text through toString, so a change in spans alone does not
     * trigger a rebind. authorDate, both image URLs and brandColor are not compared.
     */
    override fun hasSameContentAs(item: Item<*>) = item is VioletFeedItem && item.feedId == feedId && item.isLiked == isLiked &&
        item.likesCount == likesCount && item.commentsCount == commentsCount && item.title.toString() == title.toString()

    override fun getLayout() = R.layout.item_feed_violet
}
