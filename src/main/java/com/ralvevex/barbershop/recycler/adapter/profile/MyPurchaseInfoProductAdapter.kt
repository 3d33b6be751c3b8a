/*
 * Lists the products of a purchase, but the main template builds the view holder here, so the row
 * type depends on that template. setModelList copies the products in and refreshes all rows, and
 * binding passes the product at each position to the holder.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder

class MyPurchaseInfoProductAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<BaseMyPurchaseInfoProductViewHolder>() {

    private val modelList = mutableListOf<PurchaseAppProduct>()

    fun setModelList(modelList: List<PurchaseAppProduct>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    /**
     * Every view type gets the same template-made holder, because viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPurchaseInfoProductViewHolder {
        return menuController.mainTemplate.createMyPurchaseInfoProductAdapterViewHolder(parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseMyPurchaseInfoProductViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }
}
