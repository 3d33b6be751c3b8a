/*
 * Lists the components picked for one product, one row each. The rows come from the product's
 * pickedComponents list, which is read directly each time the count or a row is requested. Each
 * row shows an image fetched through the menu controller's downloader, the component name, and a
 * price formatted with the controller's currency.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemIngredientDetailsBeverageBinding
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice

class FoodBeverageIngredientsAdapter(
    private val productModel: ProductModel,
    private val menuController: MenuController
) : RecyclerView.Adapter<FoodBeverageIngredientsAdapter.FoodBeverageIngredientViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodBeverageIngredientViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_ingredient_details_beverage, parent, false)
        return FoodBeverageIngredientViewHolder(itemView, menuController)
    }

    /**
     * Nothing is copied, so any change to pickedComponents must be followed by a notify call on
     * this adapter.
     */
    override fun getItemCount() = productModel.pickedComponents.size

    override fun onBindViewHolder(holder: FoodBeverageIngredientViewHolder, position: Int) {
        holder.bind(component = productModel.pickedComponents[position])
    }

    class FoodBeverageIngredientViewHolder(itemView: View, private val menuController: MenuController) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created on first use and then reused for the holder's whole life.
         */
        private val binding: ItemIngredientDetailsBeverageBinding by lazy { ItemIngredientDetailsBeverageBinding.bind(itemView) }

        fun bind(component: Component) {
            // Only the first file's image name is used. If files is null or empty, null is passed
            // instead.
            menuController.imageDownloader.downloadArtyGeekImage(binding.ingredientImageView, component.files?.firstOrNull()?.imageName)
            binding.ingredientNameTextView.text = component.productName
            // The cast requires each picked component to implement Priceable. Otherwise it throws
            // ClassCastException at bind time.
            binding.ingredientPriceTextView.text = formatPrice(menuController.currency, component as Priceable)
        }
    }
}
