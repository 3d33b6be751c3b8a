/*
 * Shows one social account as an icon: the icon is downloaded through the contract's image
 * downloader with a placeholder drawable, its background shape takes the brand color, and a tap
 * opens the account URL.
 */
package com.ralvevex.barbershop.recycler.holder.about

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.openUrl

class ItemSocialLinkViewHolder(
    itemView: View,
    private val baseContract: BaseContract
) : RecyclerView.ViewHolder(itemView) {

    private val socialLinkIv: ImageView = itemView.findViewById(R.id.social_link_iv)

    fun bind(socialAccount: SocialLink) {
        socialLinkIv.let {
            baseContract.imageDownloader.downloadSimpleImage(socialAccount.iconPath, R.drawable.ic_social_placeholder, it)
            it.colorizeBackgroundShape(baseContract.brandColor)
            // Replaced on each bind, so a recycled icon opens the link of the account it currently
            // shows.
            it.setOnClickListener {
                openUrl(socialLinkIv.context, socialAccount.url)
            }
        }
    }
}
