/*
 * Lists social links in a RecyclerView. addAll replaces the stored links and redraws. Every holder
 * is inflated from the fixed item_social_link layout and receives the base contract. Binding
 * passes the link at the bound position.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.recycler.holder.about.ItemSocialLinkViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SocialLinkRecyclerAdapter(private val baseContract: BaseContract) : RecyclerView.Adapter<ItemSocialLinkViewHolder>() {

    private val socialLinks: MutableList<SocialLink> = mutableListOf()

    /**
     * An empty list leaves the adapter reporting zero items.
     */
    fun addAll(socialLinks: List<SocialLink>) {
        this.socialLinks.clear()
        this.socialLinks.addAll(socialLinks)
        notifyDataSetChanged()
    }

    /**
     * The second parameter is the view type, since this overrides onCreateViewHolder. It is
     * unused, so all rows share one layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ItemSocialLinkViewHolder {
        return ItemSocialLinkViewHolder(viewGroup.inflate(R.layout.item_social_link), baseContract)
    }

    override fun getItemCount(): Int = socialLinks.size

    override fun onBindViewHolder(itemSocialLinkViewHolder: ItemSocialLinkViewHolder, position: Int) =
            itemSocialLinkViewHolder.bind(socialLinks[position])
}
