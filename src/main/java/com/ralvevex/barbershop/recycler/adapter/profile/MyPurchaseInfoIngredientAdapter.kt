/*
 * Lists the products of a purchase using the ingredient row layout from the main template.
 * setModelList copies the given products into the adapter's own list and redraws every row. Each
 * holder is built with the menu controller and is given the product at its position when bound.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.holder.profile.MyPurchaseInfoIngredientViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyPurchaseInfoIngredientAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<MyPurchaseInfoIngredientViewHolder>() {

    private val modelList = mutableListOf<PurchaseAppProduct>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPurchaseInfoIngredientViewHolder {
        return MyPurchaseInfoIngredientViewHolder(
            parent.inflate(menuController.mainTemplate.getPurchaseInfoProductIngredientLayoutId()),
            menuController)
    }

    override fun onBindViewHolder(holder: MyPurchaseInfoIngredientViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * The old entries are dropped first. notifyDataSetChanged then rebinds every row, since no
     * per-item change is worked out.
     */
    fun setModelList(modelList: List<PurchaseAppProduct>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
