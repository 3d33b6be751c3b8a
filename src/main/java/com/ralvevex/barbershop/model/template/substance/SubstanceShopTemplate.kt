/*
 * Implements the Substance look of the shop by telling the shop screens which row layouts, view
 * holders, fragments, adapter and gallery intent to use, and by tinting buttons and option chips
 * with the controller's brand colour. Most members are plain factories that inflate a Substance
 * layout and wrap it in the matching holder, or that call a fragment's newInstance. Several
 * create* methods forward to their get* counterparts, so both entry points produce the same
 * holder. The class has no fields, so every call builds fresh objects and no call order is
 * required.
 */
package com.ralvevex.barbershop.model.template.substance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.logindialog.SubstanceLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.SubstanceShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.SubstanceFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.SubstanceCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.SubstanceProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.SubstanceAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.productlist.SubstanceProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.SubstanceShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.SubstanceIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.SubstanceProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.SubstancePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.SubstanceCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.SubstanceShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.SubstanceDimensionColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.SubstanceDimensionTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.SubstanceProposeProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceShopTemplate : AbstractShopTemplate() {

    override fun getAboutProductItemLayoutId(): Int = R.layout.item_substance_about_product_details

    override fun getDiscountedProductItemLayoutId(): Int = R.layout.item_substance_discounted_product

    override fun getIngredientCartItemLayoutId(): Int = R.layout.item_cart_ingredients_substance

    override fun getProductIngredientsItemLayoutId(): Int = R.layout.item_ingredient_substance

    /**
     * Dimension options sit in one horizontal row; the false argument keeps the normal
     * start-to-end order rather than a reversed one.
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * The holder is inflated through the parent's inflate extension and receives the controller.
     */
    override fun getProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController): BaseProposeProductViewHolder =
        SubstanceProposeProductViewHolder(parent.inflate(R.layout.item_product_propose), menuController)

    /**
     * ColorStateList.valueOf gives one colour for every state, so the confirm button keeps the
     * brand tint even when pressed or disabled. It also gets white text and the APPLY label.
     */
    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        ViewCompat.setBackgroundTintList(confirmPickBtn, ColorStateList.valueOf(menuController.brandColor))
        confirmPickBtn.setTextColor(Color.WHITE)
        confirmPickBtn.text = resources.getString(R.string.APPLY)
    }

    /**
     * Only the continue-shopping button is styled here, with the brand colour used for all of its
     * states.
     */
    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        ViewCompat.setBackgroundTintList(continueShoppingBtn, ColorStateList.valueOf(menuController.brandColor))
    }

    /**
     * The same image-category holder and layout are returned whether internalCategory is true or
     * false.
     */
    override fun getShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController, internalCategory: Boolean): BaseShopCategoryViewHolder =
        SubstanceShopImageCategoryViewHolder(parent.inflate(R.layout.item_shop_category_substance), menuController)

    /**
     * Returns a fixed 16 for the top margin of option titles.
     */
    override fun getOptionTitleMarginTopDp(): Int = 16

    /**
     * Text-type and colour-type dimension options use separate Substance layouts and holder
     * classes.
     */
    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        SubstanceDimensionTextViewHolder(parent.inflate(R.layout.item_substance_dimension_text))

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        SubstanceDimensionColorViewHolder(parent.inflate(R.layout.item_substance_dimension_color))

    /**
     * The shared base holder is combined with a Substance layout. Inflating with attachToRoot
     * false applies the parent's layout params without adding the view, which leaves the adding to
     * the list.
     */
    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
        BaseDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_substance, parent, false))

    /**
     * A checked option is filled with the brand colour; every other option is grey.
     */
    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList {
        // ColorStateList takes the first state set that matches. A checked chip matches the first
        // entry and gets brandColor; any unchecked chip matches the negated entry and gets the
        // grey resource colour. Between them the two entries cover every state.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(menuController.brandColor, ContextCompat.getColor(context, R.color.grey_color_background))
        return ColorStateList(states, colors)
    }

    /**
     * Enabled options get black text and disabled ones grey; the enabled and not-enabled entries
     * together match any state.
     */
    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(Color.BLACK, Color.GRAY)
        return ColorStateList(states, colors)
    }

    /**
     * A null result means no font resource is supplied for text options.
     */
    override fun getTextOptionFont(): Int? = null

    /**
     * Likewise, a null result supplies no font resource for option titles.
     */
    override fun getOptionTitleFont(): Int? = null

    /**
     * The update callback is passed to the cart row, so that row can report changes back to
     * whoever created it.
     */
    override fun createCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController,
                                      onUpdateListener: () -> Unit): BaseCartViewHolder =
        SubstanceCartViewHolder(parent.inflate(R.layout.item_cart_substance), menuController, onUpdateListener)

    /**
     * Forwards to getShopCategoriesViewHolder, so both paths give the same holder and layout.
     */
    override fun createShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                                menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder =
        getShopCategoriesViewHolder(inflater, parent, menuController, isInternalCategory)

    /**
     * Forwards to getProposeProductViewHolder, so both methods return the same kind of row.
     */
    override fun createProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                                menuController: MenuController): BaseProposeProductViewHolder =
        getProposeProductViewHolder(inflater, parent, menuController)

    override fun createCategoriesFragment(): BaseShopCategoriesFragment = SubstanceShopCategoriesFragment.newInstance()

    /**
     * This overload passes the given category to newInstance; the overload without arguments calls
     * newInstance with no category.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): BaseShopCategoriesFragment = SubstanceShopCategoriesFragment.newInstance(category)

    override fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment =
        SubstanceProductListFragment.newInstance(category)

    override fun createProductDetailsFragment(productId: Int): BaseProductDetailsFragment =
        SubstanceProductDetailsFragment.newInstance(productId)

    override fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment =
        SubstanceIngredientsListFragment.newInstance(productModel)

    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment =
        SubstanceAboutProductFragment.newInstance(aboutProductModels)

    /**
     * The cart fragment is built with its constructor; every other fragment here goes through
     * newInstance.
     */
    override fun createCartFragment(): BaseCartFragment = SubstanceCartFragment()

    override fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment = SubstanceFinalizePurchaseFragment.newInstance()

    override fun createShoppingDialogFragment(): BaseShoppingDialogFragment = SubstanceShoppingDialogFragment.newInstance()

    override fun createLoginDialogFragment(): BaseLoginDialogFragment = SubstanceLoginDialogFragment.newInstance()

    /**
     * The adapter receives the controller.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> =
        SubstanceProductAdapter(menuController)

    /**
     * The checkout button gets the same single-colour brand tint as the other buttons.
     */
    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        ViewCompat.setBackgroundTintList(checkoutBtn, ColorStateList.valueOf(menuController.brandColor))
    }

    /**
     * The payment row is inflated with attachToRoot false, so the list itself adds the view.
     */
    override fun createPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController): BasePaymentTypeViewHolder =
        SubstancePaymentTypeViewHolder(inflater.inflate(R.layout.item_payment_type_substance, parent, false), menuController)

    /**
     * The files and the position are passed unchanged to the shared gallery activity's intent
     * builder.
     */
    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent =
        EssentialFullscreenImageGalleryActivity.createIntent(context, files, position)

    /**
     * Forwards to getDeliveryProviderViewHolder, so both paths build the same holder.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
        getDeliveryProviderViewHolder(inflater, parent)
}
