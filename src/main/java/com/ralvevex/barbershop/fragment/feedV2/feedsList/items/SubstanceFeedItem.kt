/*
 * Groupie row for a post, with an optional featured image, the author's avatar, title, text, date,
 * author tags, and like, comment and options buttons. Each bind reloads both images through
 * Picasso, fills in the texts, paints the like state and the counts, tints the buttons with the
 * brand color and attaches the three click callbacks again. All instances count as one row kind,
 * so DiffUtil decides on a rebind by comparing content.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedSubstanceBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedItem(
    val feedId: Int,
    private val featuredUrl: String?,
    private val authorUrl: String?,
    private val title: String?,
    private val text: String,
    private val date: Spanned,
    private val authorTags: Spanned,
    private val brandColor: Int,
    private val onLikeClick: () -> Unit,
    private val onCommentClick: () -> Unit,
    private val onOptionsClick: () -> Unit,
    private val isLiked: Boolean,
    private val likesCount: Int,
    private val commentsCount: Int
) : BindableItem<ItemFeedSubstanceBinding>() {
    override fun getLayout() = R.layout.item_feed_substance

    override fun initializeViewBinding(view: View) = ItemFeedSubstanceBinding.bind(view)

    override fun bind(viewBinding: ItemFeedSubstanceBinding, position: Int) {
        // Blank URLs are not loaded, because Picasso rejects empty paths. Only a null URL hides
        // the view, so for "" the view stays visible and shows the placeholder.
        Picasso.get()
            .load(featuredUrl?.takeIf { it.isNotBlank() })
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.ivPost)
        viewBinding.ivPost.visibility = if (featuredUrl == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // authorUrl is passed to Picasso as it is, and a null value shows the user placeholder.
        Picasso.get()
            .load(authorUrl)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivAuthor)
        // A null title leaves the TextView empty, and the view itself stays shown.
        viewBinding.tvTitle.text = title
        viewBinding.tvText.text = text
        viewBinding.tvAuthorTags.text = authorTags
        viewBinding.tvDate.text = date
        viewBinding.btnLike.apply {
            rippleColor = ColorStateList.valueOf(brandColor)
            // Counts are shown as plain digits, so 1200 likes displays as "1200".
            text = likesCount.toString()
            // One flag picks both the icon and its tint: liked uses ic_feed_liked with
            // colorSubstanceFeedLiked, otherwise the unliked pair is used.
            val colorId = if (isLiked) {
                R.color.colorSubstanceFeedLiked
            } else {
                R.color.colorSubstanceFeedUnliked
            }
            setIconResource(
                if (isLiked) {
                    R.drawable.ic_feed_liked
                } else {
                    R.drawable.ic_feed_unliked
                }
            )
            // The color resource is resolved through the button's own context, so it follows that
            // context's theme and configuration.
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
        }
        viewBinding.btnComment.apply {
            text = commentsCount.toString()
            rippleColor = ColorStateList.valueOf(brandColor)
        }
        viewBinding.btnOptions.backgroundTintList = ColorStateList.valueOf(brandColor)
        // A holder shows other posts after the list changes, so the listeners follow each bind.
        viewBinding.btnOptions.setOnClickListener { onOptionsClick.invoke() }
        viewBinding.btnLike.setOnClickListener { onLikeClick.invoke() }
        viewBinding.btnComment.setOnClickListener { onCommentClick.invoke() }
    }

    /**
     * Any two instances match as a row kind; a change only in date, author tags, brand color or
     * callbacks is not counted as a content change.
     */
    override fun isSameAs(other: Item<*>) =
        other is SubstanceFeedItem

    /**
     * feedId, isLiked, likesCount, commentsCount, title, text and images are compared, so a change
     * in any of them rebinds the row.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is SubstanceFeedItem &&
                other.feedId == feedId &&
                other.isLiked == isLiked &&
                other.likesCount == likesCount &&
                other.commentsCount == commentsCount &&
                other.title == title &&
                other.text == text &&
                other.featuredUrl == featuredUrl &&
                other.authorUrl == authorUrl
}
