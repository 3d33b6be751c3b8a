/*
 * Shows a video row with a thumbnail from YouTube's image host for the stored video id and a play
 * button tinted with the brand color. Pressing play calls playVideo, which tries the YouTube app
 * URI first and then the web watch page. Two rows count as the same when both are video items, and
 * their content differs only by the id.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedVideoBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFeedVideoItem(
        private val videoLink: String?,
        private val brandColor: Int) : BindableItem<ItemSubstanceFeedVideoBinding>() {

    /**
     * The view holder only wraps the binding; thumbnail, click target and colors are set in bind
     * from the item currently bound.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFeedVideoBinding> {
        val binding = initializeViewBinding(itemView)
        return GroupieViewHolder(binding)
    }

    override fun bind(viewBinding: ItemSubstanceFeedVideoBinding, position: Int) {
        viewBinding.apply {
            // The id is put into the path as it is, so videoLink must hold a bare video id, not a
            // full URL.
            Picasso.get()
                    .load("https://img.youtube.com/vi/${videoLink}/0.jpg") 
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_error)
                    .into(ivThumbnail)
            // The context is read from the root view when the click happens, and a null id is
            // passed as an empty string.
            btnPlay.setOnClickListener { playVideo(root.context, videoLink ?: "") }
            btnPlay.iconTint = ColorStateList.valueOf(brandColor)
            btnPlay.strokeColor = ColorStateList.valueOf(brandColor)
        }
    }

    override fun getLayout() = R.layout.item_substance_feed_video

    override fun initializeViewBinding(view: View) = ItemSubstanceFeedVideoBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedVideoItem

    /**
     * brandColor is not compared, so a color change alone does not rebind the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstanceFeedVideoItem && other.videoLink == videoLink

    // Opens the YouTube app, falling back to the web page when it can't be started
    private fun playVideo(context: Context, videoId: String) {
        val intentAppUri = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
        val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId"))
        // Any exception from the first start, such as ActivityNotFoundException when nothing
        // handles vnd.youtube, starts the web intent. An exception from that second start is not
        // caught.
        try { context.startActivity(intentAppUri) }
        catch (ex: Exception) { context.startActivity(intentWeb) }
    }
}
