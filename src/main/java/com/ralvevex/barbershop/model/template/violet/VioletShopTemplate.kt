/*
 * Supplies the violet visual variant of the shop by overriding AbstractShopTemplate's factory
 * hooks with violet layout ids, view holders, colour state lists, fonts, fragments, a product list
 * adapter and a gallery intent. The class holds no fields, so no state is shared between calls and
 * the methods can be called in any order. Each factory method builds a new object on every call.
 * Several hooks hand out Blueberry classes instead of violet ones: the dimension pickers, the
 * about-product fragment, the shopping dialog and the login dialog. Colours come either from fixed
 * resources or from the brand colour that MenuController carries.
 */
package com.ralvevex.barbershop.model.template.violet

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
import com.ralvevex.barbershop.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.violetshopcategories.VioletFullScreenShopCategoryFragment
import com.ralvevex.barbershop.fragment.shop.category.violetshopcategories.VioletShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.VioletFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.VioletCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.VioletProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.VioletProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.VioletIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.VioletProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.VioletPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.VioletCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.VioletShopImageCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.VioletDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.VioletProposeProductViewHolder
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.inflate

/**
 * Stateless template, so one instance can serve any number of screens; every hook returns a new
 * holder, fragment or list rather than a cached one.
 */
class VioletShopTemplate : AbstractShopTemplate() {

    override fun getAboutProductItemLayoutId(): Int {
        return R.layout.item_violet_about_product_details
    }

    override fun getDiscountedProductItemLayoutId(): Int {
        return R.layout.item_discounted_product_violet
    }

    override fun getIngredientCartItemLayoutId(): Int {
        return R.layout.item_cart_ingredients_violet
    }

    override fun getProductIngredientsItemLayoutId(): Int {
        return R.layout.item_ingredient_violet
    }

    /**
     * Lays dimension options out in a single horizontal row, in normal order (the third argument,
     * reverseLayout, is false).
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Builds the same holder as createProposeProductViewHolder; the inflater argument is ignored
     * because the parent.inflate extension is used instead.
     */
    override fun getProposeProductViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController): BaseProposeProductViewHolder? {
        return VioletProposeProductViewHolder(parent.inflate(R.layout.item_product_propose_violet), menuController)
    }

    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        // getDrawable can return null; the safe call then skips colouring, and the button
        // background is cleared.
        val background = ContextCompat.getDrawable(confirmPickBtn.context, R.drawable.background_violet_add_to_cart)
        // Passes the brand colour from menuController to colorizeDrawable, so the confirm button
        // follows the shop's brand rather than a fixed violet.
        background?.colorizeDrawable(menuController.brandColor)
        confirmPickBtn.background = background
        // White text is hard-coded to sit on the brand-coloured background, whatever that colour
        // is.
        confirmPickBtn.setTextColor(Color.WHITE)
        confirmPickBtn.text = confirmPickBtn.context.getString(R.string.APPLY)
        // Keeps the APPLY string in its resource casing instead of letting the button force
        // capitals.
        confirmPickBtn.isAllCaps = false
    }

    /**
     * Left empty on purpose, so the button and layout keep whatever the XML defines.
     */
    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        // The violet theme keeps the empty cart layout as it is
    }

    override fun getShopCategoriesViewHolder(inflater: LayoutInflater,
                                             parent: ViewGroup,
                                             menuController: MenuController,
                                             internalCategory: Boolean): BaseShopCategoryViewHolder? {
        // Internal categories show only a name row built on the base holder; other categories get
        // the violet image holder. This branch is repeated in createShopCategoriesViewHolder.
        return if (internalCategory) {
            BaseShopCategoryViewHolder(parent.inflate(R.layout.item_violet_category_name), menuController)
        } else {
            VioletShopImageCategoryViewHolder(parent.inflate(R.layout.item_category_violet), menuController)
        }
    }

    /**
     * Returns the constant 24 for every context; the caller decides how to apply it as a margin.
     */
    override fun getOptionTitleMarginTopDp(): Int {
        return 24
    }

    /**
     * Text and colour dimension holders reuse the Blueberry classes and layouts inside the violet
     * theme.
     */
    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BlueberryDimensionsTextViewHolder(parent.inflate(R.layout.item_blueberry_dimension_text))
    }

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BlueberryDimensionsColorViewHolder(parent.inflate(R.layout.item_blueberry_dimension_color))
    }

    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder? {
        // Inflates with the parent's layout params but attachToRoot false, so the RecyclerView can
        // attach the view itself.
        val view = inflater.inflate(R.layout.item_delivery_provider_violet, parent, false)
        return VioletDeliveryProviderViewHolder(view)
    }

    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList? {
        // A negative attribute matches when that state is absent, so the two rows cover checked
        // and unchecked. For example, a checked option resolves to black and an unchecked one to
        // grey_color_background.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked))
        // Colours must stay in the same order as the states above, because ColorStateList pairs
        // them by index.
        val colors = intArrayOf(
                ContextCompat.getColor(context, android.R.color.black),
                ContextCompat.getColor(context, R.color.grey_color_background)
        )
        // The brand colour is not used here, so option backgrounds look the same in every shop.
        return ColorStateList(states, colors)
    }

    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList? {
        // Enabled options take text_color_primary_violet and disabled ones take
        // text_color_secondary_violet; the first state that matches wins.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.text_color_primary_violet),
                ContextCompat.getColor(context, R.color.text_color_secondary_violet)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Returns a font resource id. Although the type is nullable, this theme always supplies a
     * font.
     */
    override fun getTextOptionFont(): Int? {
        return R.font.avenir_medium
    }

    override fun getOptionTitleFont(): Int? {
        return R.font.avenir_heavy
    }

    /**
     * onUpdateListener is passed on to the cart holder so it can report changes back to the cart
     * list owner.
     */
    override fun createCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, onUpdateListener: () -> Unit): BaseCartViewHolder? {
        return VioletCartViewHolder(parent.inflate(R.layout.item_cart_violet), menuController, onUpdateListener)
    }

    /**
     * Same branch as getShopCategoriesViewHolder, so a change to one should be made to both.
     */
    override fun createShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder? {
        return if (isInternalCategory) {
            BaseShopCategoryViewHolder(parent.inflate(R.layout.item_violet_category_name), menuController)
        } else {
            VioletShopImageCategoryViewHolder(parent.inflate(R.layout.item_category_violet), menuController)
        }
    }

    /**
     * Narrows the return type to VioletProposeProductViewHolder, which Kotlin allows in an
     * override.
     */
    override fun createProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): VioletProposeProductViewHolder? {
        return VioletProposeProductViewHolder(parent.inflate(R.layout.item_product_propose_violet), menuController)
    }

    override fun createCategoriesFragment(): VioletShopCategoriesFragment {
        return VioletShopCategoriesFragment.newInstance()
    }

    /**
     * Overload that takes a category opens it in the full-screen violet category fragment; the
     * no-argument version opens the category overview.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): VioletFullScreenShopCategoryFragment {
        return VioletFullScreenShopCategoryFragment.newInstance(category)
    }

    override fun createProductListFragment(category: ShopCategoryModel): VioletProductListFragment {
        return VioletProductListFragment.newInstance(category)
    }

    override fun createProductDetailsFragment(productId: Int): VioletProductDetailsFragment {
        return VioletProductDetailsFragment.newInstance(productId)
    }

    override fun createIngredientsListFragment(productModel: ProductModel): VioletIngredientsListFragment {
        return VioletIngredientsListFragment.newInstance(productModel)
    }

    /**
     * Uses the Blueberry about-product fragment, fed with the product's Description list.
     */
    override fun createAboutProductFragment(aboutProductModels: List<Description>): BlueberryAboutProductFragment {
        return BlueberryAboutProductFragment.newInstance(aboutProductModels)
    }

    /**
     * The only fragment made with its constructor rather than a newInstance factory, so it gets no
     * arguments.
     */
    override fun createCartFragment(): VioletCartFragment {
        return VioletCartFragment()
    }

    override fun createFinalizePurchaseFragment(): VioletFinalizePurchaseFragment {
        return VioletFinalizePurchaseFragment.newInstance()
    }

    override fun createShoppingDialogFragment(): BlueberryShoppingDialogFragment {
        return BlueberryShoppingDialogFragment.newInstance()
    }

    override fun createLoginDialogFragment(): BlueberryLoginDialogFragment {
        return BlueberryLoginDialogFragment.newInstance()
    }

    /**
     * The star projection lets any item type through; the violet adapter only needs the menu
     * controller.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*>? {
        return VioletProductAdapter(menuController)
    }

    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        // Applies the brand colour as a tint on the existing background, unlike
        // initConfirmPickButton, which replaces the drawable.
        ViewCompat.setBackgroundTintList(checkoutBtn, createResolvedColorStateList(menuController.brandColor))
    }

    /**
     * Wraps one resolved colour so it can be used where a ColorStateList is expected.
     */
    private fun createResolvedColorStateList(resolvedColor: Int): ColorStateList? {
        // An empty state set matches every state, so the colour applies whether the button is
        // pressed, disabled or idle; for example, brand colour 0xFF6A1B9A would show in all
        // states.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(resolvedColor)
        return ColorStateList(states, colors)
    }

    override fun createPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): VioletPaymentTypeViewHolder? {
        // Same inflation as the delivery provider holders: parent layout params, with attaching
        // left to the RecyclerView.
        val view = inflater.inflate(R.layout.item_payment_type_violet, parent, false)
        return VioletPaymentTypeViewHolder(view, menuController)
    }

    /**
     * Passes the file list and the starting position straight to the violet gallery activity's
     * intent builder.
     */
    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent? {
        return VioletFullscreenImageGalleryActivity.createIntent(context, files, position)
    }

    /**
     * Builds the same holder as getDeliveryProviderViewHolder with identical inflation, so the two
     * hooks stay interchangeable.
     */
    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder? {
        val view = inflater.inflate(R.layout.item_delivery_provider_violet, parent, false)
        return VioletDeliveryProviderViewHolder(view)
    }
}
