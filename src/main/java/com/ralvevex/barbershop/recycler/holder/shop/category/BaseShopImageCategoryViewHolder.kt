/*
 * Adds a preview image to the category row: after the base bind stores the category and sets the
 * title, the image named by the category is requested through the menu controller's image
 * downloader into the preview view.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

abstract class BaseShopImageCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val categoryPreviewImage: ImageView = itemView.findViewById(R.id.category_image_iv)

    /**
     * Drawable resource id supplied by each subclass and passed as the placeholder.
     */
    abstract val placeholderDrawable: Int

    override fun bind(category: ShopCategoryModel) {
        super.bind(category)

        menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
            category.imageName,
            placeholderDrawable,
            categoryPreviewImage
        )
    }
}
