/*
 * Binds one comment row whose reply button and spacing depend on the inset type passed in. The
 * constructor stores that type in the item extras. SubstanceFeedCommentsDecorator reads the type
 * from there through the view holder to choose offsets. The same type also decides whether
 * replying is allowed. The callbacks take no arguments, so the caller must capture the comment
 * they act on.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_SUBSTANCE_COMMENT_PARENT
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedCommentBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedCommentItem(
    private val commentId: Int,
    private val authorImage: String?,
    private val authorDateText: Spanned,
    private val commentText: String,
    private val onReplyClicked: () -> Unit,
    private val onDeleteClicked: () -> Unit,
    brandColor: Int,
    insetType: Int
) : BindableItem<ItemSubstanceFeedCommentBinding>() {

    /**
     * Only INSET_SUBSTANCE_COMMENT_PARENT gives a reply button, and any other inset type hides it.
     */
    private val couldReply = insetType == INSET_SUBSTANCE_COMMENT_PARENT

    /**
     * Built once per item from the brand color and reused on every bind for both tint and ripple.
     */
    private val brandColorStateList = ColorStateList.valueOf(brandColor)

    init {
        extras[INSET_TYPE_KEY] = insetType
    }

    override fun getLayout() = R.layout.item_substance_feed_comment

    override fun bind(viewBinding: ItemSubstanceFeedCommentBinding, position: Int) {
        Picasso.get()
            .load(authorImage)
            .placeholder(R.drawable.placeholder_user_image)
            .error(R.drawable.img_error)
            .into(viewBinding.ivAuthor)
        viewBinding.tvAuthorDate.text = authorDateText
        viewBinding.tvCommentText.text = commentText
        viewBinding.btnReply.visibility = if (couldReply) View.VISIBLE else View.GONE

        viewBinding.btnDelete.iconTint = brandColorStateList
        viewBinding.btnDelete.rippleColor = brandColorStateList
        // A holder shows other comments after the list changes, so the listeners follow each bind.
        viewBinding.btnDelete.setOnClickListener { onDeleteClicked.invoke() }
        viewBinding.btnReply.setOnClickListener { onReplyClicked.invoke() }
    }


    override fun initializeViewBinding(view: View): ItemSubstanceFeedCommentBinding {
        return ItemSubstanceFeedCommentBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SubstanceFeedCommentItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content counts as equal whenever the comment ids match. Text, image and author line are
        // not compared.
        return (other is SubstanceFeedCommentItem) && (other.commentId == commentId)
    }
}
