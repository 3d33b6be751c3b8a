package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder

/**
 * Rows come from the main template; each row opens its product by itself.
 */
class MyWishListAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<BaseMyWishListViewHolder>() {

    private val wishes = ArrayList<WishModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyWishListViewHolder =
        menuController.mainTemplate.createMyWishListAdapterViewHolder(parent, menuController)

    override fun onBindViewHolder(holder: BaseMyWishListViewHolder, position: Int) {
        holder.bind(wishes[position])
    }

    override fun getItemCount(): Int = wishes.size

    /**
     * A first page or a refresh replaces the list; a later page is appended.
     */
    fun updateWishList(items: List<WishModel>, isPagination: Boolean) {
        if (!isPagination) wishes.clear()
        wishes.addAll(items)
        notifyDataSetChanged()
    }

    fun deleteProductFromWishList(model: WishModel) {
        val index = wishes.indexOfFirst { it.wishId == model.wishId }
        if (index < 0) return
        wishes.removeAt(index)
        notifyItemRemoved(index)
    }
}
