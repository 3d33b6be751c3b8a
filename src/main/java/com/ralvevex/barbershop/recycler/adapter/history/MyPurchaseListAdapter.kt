/*
 * Shows the user's purchases with holders made by the main template, and updatePurchases adds them
 * page by page. deletePurchase looks a row up by purchase id rather than by position, so it finds
 * the right row even after earlier removals have shifted the list.
 */
package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder

/**
 * Rows come from the main template; a tap on a row opens that purchase's details.
 */
class MyPurchaseListAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<BaseMyPurchaseListViewHolder>() {

    private val purchases = ArrayList<PurchaseModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPurchaseListViewHolder =
        menuController.mainTemplate.createPurchaseListAdapterViewHolder(parent)

    /**
     * The click listener is set again on each bind, so a reused holder opens the purchase it now
     * shows.
     */
    override fun onBindViewHolder(holder: BaseMyPurchaseListViewHolder, position: Int) {
        val purchase = purchases[position]
        holder.bind(purchase)
        holder.itemView.setOnClickListener {
            menuController.navigationController.goPurchaseInfo(purchase.id)
        }
    }

    override fun getItemCount(): Int = purchases.size

    /**
     * A first page or a refresh replaces the list; a later page is appended.
     */
    fun updatePurchases(items: List<PurchaseModel>, isPagination: Boolean) {
        // A non-paged call replaces everything, including with an empty list.
        if (!isPagination) purchases.clear()
        purchases.addAll(items)
        notifyDataSetChanged()
    }

    fun deletePurchase(purchaseId: Int) {
        // Only the first row with that id is removed, and an unknown id leaves the list unchanged.
        // With ids [4, 7, 9], deleting 7 removes index 1 and animates only that row.
        val index = purchases.indexOfFirst { it.id == purchaseId }
        if (index < 0) return
        purchases.removeAt(index)
        notifyItemRemoved(index)
    }
}
