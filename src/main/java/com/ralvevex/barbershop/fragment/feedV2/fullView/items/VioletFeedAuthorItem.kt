/*
 * Builds the author row of a full feed post: Picasso loads the author photo, a prebuilt author and
 * date text is shown, and the like and comment buttons show their counts and pass taps to lambdas
 * supplied by the caller. Every display value is fixed in the constructor, and the like icon is
 * also chosen once at construction. The inset marker is written into extras in init, so it is
 * already present as soon as the item exists. Each time Groupie binds the row, bind pushes these
 * values into the view binding.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.SpannedString
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_FEED_AUTHOR
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedAuthorBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedAuthorItem(
    private val authorDateText: SpannedString,
    private val imageUrl: String?,
    private val likesCount: Int,
    private val commentsCount: Int,
    private val isLiked: Boolean,
    private val onLikeClick: () -> Unit = {},
    private val onCommentClick: () -> Unit = {},
) : BindableItem<ItemVioletFeedAuthorBinding>() {

    // The icon is picked once from isLiked, so showing a toggled like state needs a new item built
    // with the new value.
    private val likeIcon = if (isLiked) R.drawable.ic_violet_feed_like else R.drawable.ic_violet_feed_unliked

    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_FEED_AUTHOR
    }

    override fun bind(viewBinding: ItemVioletFeedAuthorBinding, position: Int) {
        with(viewBinding) {
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_user_image)
                .error(R.drawable.img_error)
                .into(ivAuthor)
            // return@with only leaves the with block, so the button setup below still runs on
            // every bind.
            return@with tvAuthorDate.setText(authorDateText)
        }

        viewBinding.btnLike.setIconResource(likeIcon)
        viewBinding.btnLike.text = likesCount.toString()
        viewBinding.btnLike.setOnClickListener { onLikeClick() }
        viewBinding.btnComment.text = commentsCount.toString()
        viewBinding.btnComment.setOnClickListener { onCommentClick() }
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_author

    override fun initializeViewBinding(view: View): ItemVioletFeedAuthorBinding {
        return ItemVioletFeedAuthorBinding.bind(view)
    }

    // Any two author items count as the same row, so a diff treats a replacement as an update of
    // this row and then uses the content check to decide whether to rebind.
    override fun isSameAs(other: Item<*>): Boolean = other is VioletFeedAuthorItem

    // Content equality checks isLiked and the like and comment counts.
    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletFeedAuthorItem &&
        other.isLiked == isLiked &&
        other.likesCount == likesCount &&
        other.commentsCount == commentsCount
}
