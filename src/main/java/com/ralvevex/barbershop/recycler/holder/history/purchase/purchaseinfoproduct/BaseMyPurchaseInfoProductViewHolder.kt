/*
 * Row for one product inside a purchase's details. The constructor builds a nested vertical list
 * for the product's components. bindModel fills the image, title, currency-formatted price and
 * quantity, then shows or hides that list. The MenuController supplies the image downloader and
 * the placeholder from its main template, and is passed on to the nested adapter. Subclasses
 * extend initContent to show further price details.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.recycler.adapter.profile.MyPurchaseInfoIngredientAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatPrice

abstract class BaseMyPurchaseInfoProductViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val productIv: ImageView = root.findViewById(R.id.product_image)
    private val productTitleTv: TextView = root.findViewById(R.id.product_title)
    private val productPriceTv: TextView = root.findViewById(R.id.product_price)
    private val ingredientsTitleTv: TextView = root.findViewById(R.id.ingredients_title)
    private val ingredientTv: RecyclerView = root.findViewById(R.id.ingredient_recycler)
    private val productsAmountTv: TextView = root.findViewById(R.id.products_amount)

    private lateinit var recyclerAdapter: MyPurchaseInfoIngredientAdapter

    /**
     * This runs once per holder, so the nested adapter exists before any bindModel call and is
     * reused when the row is recycled.
     */
    init {
        initRecycler()
    }

    fun bindModel(model: PurchaseAppProduct) {
        initContent(model)
    }

    protected open fun initContent(model: PurchaseAppProduct): Any {
        menuController.imageDownloader.downloadArtyGeekImage(productIv, model.imageName, menuController.mainTemplate.getPlaceholderImage())
        productTitleTv.text = model.name
        productPriceTv.text = model.currency.formatPrice(model.price)
        productsAmountTv.text = productsAmountTv.context.resources.getString(R.string.Q_TY_WITH_NUMBER, model.amount)
        val productComponents = model.productComponents
        // A null or an empty component list hides both the ingredients title and the list, so a
        // recycled row never keeps the previous product's components visible.
        if (!productComponents.isNullOrEmpty()) {
            ingredientsTitleTv.visible()
            ingredientTv.visible()
            recyclerAdapter.setModelList(model.productComponents)
        } else {
            ingredientsTitleTv.gone()
            ingredientTv.gone()
        }
        return Unit
    }

    private fun initRecycler() {
        // This flag tells RecyclerView that adapter content changes do not alter the nested list's
        // own size.
        ingredientTv.setHasFixedSize(true)
        ingredientTv.layoutManager = LinearLayoutManager(ingredientTv.context)
        recyclerAdapter = MyPurchaseInfoIngredientAdapter(menuController)
        ingredientTv.adapter = recyclerAdapter
    }
}
