/*
 * Lists the users who liked a feed item, with one LikerView per like bound through
 * LikerViewHolder.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.recycler.holder.feed.LikerViewHolder
import com.ralvevex.barbershop.view.LikerView

class LikerAdapter(private val menuController: MenuController) : RecyclerView.Adapter<LikerViewHolder>() {

  private val likes: ArrayList<LikeModel> = ArrayList()

  /**
   * Replaces all likes and refreshes the list. The returned list is the adapter's own, so changing
   * it changes what is shown without any notify call.
   */
  fun add(likes: List<LikeModel>): ArrayList<LikeModel> {
    this.likes.clear()
    this.likes.addAll(likes)
    notifyDataSetChanged()
    return this.likes
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikerViewHolder {
    return LikerViewHolder(LikerView(parent.context), menuController)
  }

  override fun onBindViewHolder(holder: LikerViewHolder, position: Int) {
    val likeModel = likes[position]
    holder.bind(likeModel)
  }

  override fun getItemCount(): Int {
    return likes.size
  }
}
