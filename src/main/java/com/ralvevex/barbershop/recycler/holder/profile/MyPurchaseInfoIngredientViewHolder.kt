/*
 * Shows one product line of a past purchase. It is built like the other profile holders: views are
 * found once, and bindModel fills them from a PurchaseAppProduct. The image goes through the
 * MenuController's downloader, while price and quantity are formatted locally.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.util.formatPrice

class MyPurchaseInfoIngredientViewHolder
constructor(
    root: View,
    private val menuController: MenuController
  ) : RecyclerView.ViewHolder(root) {

  private val ingredientImage: ImageView = root.findViewById(R.id.ingredient_image)
  private val ingredientTitle: TextView = root.findViewById(R.id.subproduct_title)
  private val ingredientPrice: TextView = root.findViewById(R.id.subproduct_price)
  private val ingredientsAmount: TextView = root.findViewById(R.id.ingredients_amount)

  fun bindModel(model: PurchaseAppProduct) {
    with(menuController) {
      // The placeholder comes from mainTemplate, so it can differ by app template, unlike the
      // fixed drawable used for staff images.
      imageDownloader.downloadArtyGeekImage(ingredientImage, model.imageName,
                                            mainTemplate.getPlaceholderImage())
    }
    ingredientTitle.text = model.name
    ingredientPrice.text = model.currency formatPrice model.price
    // The amount is passed as a format argument to a string resource, so its wording and number
    // layout follow the resource.
    ingredientsAmount.text = ingredientsAmount.resources.getString(R.string.Q_TY_WITH_NUMBER,
                                                                   model.amount)
  }
}
