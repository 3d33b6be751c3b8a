/*
 * Supplies the fashion-shop variant of the shop screens as one stateless AbstractShopTemplate
 * subclass. It uses fashion classes and layouts for categories, cart rows, payment types, the
 * delivery provider holder, product list, details, ingredients, cart, checkout and the login
 * dialog. It reuses Blueberry layouts, dimension holders, the propose holder and the about-product
 * fragment. Unlike the other shop templates, the category fragment with a category gets its
 * arguments from getArgumentsBundle rather than from a newInstance factory. Brand tints read
 * menuController.brandColor on each call, and the create* holder methods forward to the get*
 * methods.
 */
package com.ralvevex.barbershop.model.template.shoptemplate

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
import com.ralvevex.barbershop.fragment.account.logindialog.FashionLoginDialogFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.FashionShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.FashionShopFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.FashionShopCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FashionProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.productlist.FashionTemplateProductListFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.FashionShoppingDialogFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BaseIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.FashionShopIngredientsListFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.ShopTemplateProductAdapter
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.payment.FashionShopPaymentTypeViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.cart.FashionShopCartViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionShopCategoryViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.finalize.FashionShopDeliveryProviderViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BlueberryProposeProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class FashionShopTemplate : AbstractShopTemplate() {

    /**
     * About-product, discounted-product and product-ingredient rows reuse Blueberry layouts; only
     * the cart's ingredient row has a fashion layout.
     */
    override fun getAboutProductItemLayoutId(): Int = R.layout.item_blueberry_about_product_details

    override fun getDiscountedProductItemLayoutId(): Int = R.layout.item_discounted_product_blueberry

    override fun getIngredientCartItemLayoutId(): Int = R.layout.item_cart_ingredients_fashion_shop

    override fun getProductIngredientsItemLayoutId(): Int = R.layout.item_ingredient_blueberry

    /**
     * Items are laid out horizontally in normal order. A new manager is returned on each call,
     * because a RecyclerView accepts a layout manager that no other RecyclerView holds.
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * The propose holder and item_product_propose layout are the Blueberry ones; the inflater
     * argument is not used.
     */
    override fun getProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController): BaseProposeProductViewHolder =
        BlueberryProposeProductViewHolder(parent.inflate(R.layout.item_product_propose), menuController)

    override fun initConfirmPickButton(confirmPickBtn: Button, menuController: MenuController, resources: Resources) {
        // One colour for all states, so pressed and disabled look the same.
        ViewCompat.setBackgroundTintList(confirmPickBtn, ColorStateList.valueOf(menuController.brandColor))
        // White text is set no matter what brandColor is.
        confirmPickBtn.setTextColor(Color.WHITE)
        // This overwrites any earlier label with the localized APPLY string.
        confirmPickBtn.text = resources.getString(R.string.APPLY)
    }

    override fun initCartEmptyLayout(activity: Activity, continueShoppingBtn: Button, menuController: MenuController) {
        // Sets only the tint; the activity argument is not used.
        ViewCompat.setBackgroundTintList(continueShoppingBtn, ColorStateList.valueOf(menuController.brandColor))
    }

    /**
     * item_fashion_category is used whatever internalCategory is.
     */
    override fun getShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController, internalCategory: Boolean): BaseShopCategoryViewHolder =
        FashionShopCategoryViewHolder(parent.inflate(R.layout.item_fashion_category), menuController)

    /**
     * Fixed at 16.
     */
    override fun getOptionTitleMarginTopDp(): Int = 16

    /**
     * The dimension pickers share the Blueberry holders and layouts.
     */
    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        BlueberryDimensionsTextViewHolder(parent.inflate(R.layout.item_blueberry_dimension_text))

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        BlueberryDimensionsColorViewHolder(parent.inflate(R.layout.item_blueberry_dimension_color))

    /**
     * A fashion holder class wraps the Blueberry delivery-provider layout. attachToRoot false
     * keeps the view unattached so that RecyclerView can add it.
     */
    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
        FashionShopDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false))

    /**
     * A checked option is filled with the brand colour; every other option is grey.
     */
    override fun createProductOptionBackgroundColors(context: Context, menuController: MenuController): ColorStateList {
        // The first matching state set wins; the negated entry matches any unchecked view, so the
        // two entries cover every state.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        // For example, checked gives brandColor and unchecked gives grey_color_background; a
        // disabled checked option still gets brandColor.
        val colors = intArrayOf(menuController.brandColor, ContextCompat.getColor(context, R.color.grey_color_background))
        return ColorStateList(states, colors)
    }

    override fun createProductOptionTextColors(context: Context, menuController: MenuController): ColorStateList {
        // Text depends only on enabled: black when enabled and gray otherwise, whether or not the
        // option is checked.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        val colors = intArrayOf(Color.BLACK, Color.GRAY)
        return ColorStateList(states, colors)
    }

    /**
     * Null rather than a font resource id, here and in getOptionTitleFont.
     */
    override fun getTextOptionFont(): Int? = null

    override fun getOptionTitleFont(): Int? = null

    /**
     * Each call inflates a new item_fashion_shop_cart row; onUpdateListener is handed to the
     * holder unchanged.
     */
    override fun createCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController,
                                      onUpdateListener: () -> Unit): BaseCartViewHolder =
        FashionShopCartViewHolder(parent.inflate(R.layout.item_fashion_shop_cart), menuController, onUpdateListener)

    /**
     * Delegates, so getShopCategoriesViewHolder decides the holder for both entry points.
     */
    override fun createShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                                menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder =
        getShopCategoriesViewHolder(inflater, parent, menuController, isInternalCategory)

    /**
     * Delegates to getProposeProductViewHolder.
     */
    override fun createProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                                menuController: MenuController): BaseProposeProductViewHolder =
        getProposeProductViewHolder(inflater, parent, menuController)

    /**
     * Built with the constructor, so this category fragment has no arguments.
     */
    override fun createCategoriesFragment(): BaseShopCategoriesFragment = FashionShopCategoriesFragment()

    /**
     * apply sets arguments on the new instance before it is returned, so they are in place before
     * any transaction adds the fragment. The bundle comes from getArgumentsBundle, which is
     * inherited.
     */
    override fun createCategoriesFragment(category: ShopCategoryModel): BaseShopCategoriesFragment = FashionShopCategoriesFragment().apply { arguments = getArgumentsBundle(category) }

    /**
     * The product list fragment is created through its newInstance factory with the category.
     */
    override fun createProductListFragment(category: ShopCategoryModel): BaseProductListFragment =
        FashionTemplateProductListFragment.newInstance(category)

    /**
     * Only the product id is passed.
     */
    override fun createProductDetailsFragment(productId: Int): BaseProductDetailsFragment =
        FashionProductDetailsFragment.newInstance(productId)

    override fun createIngredientsListFragment(productModel: ProductModel): BaseIngredientsListFragment =
        FashionShopIngredientsListFragment.newInstance(productModel)

    /**
     * The about-product screen is the Blueberry fragment.
     */
    override fun createAboutProductFragment(aboutProductModels: List<Description>): BaseAboutProductFragment =
        BlueberryAboutProductFragment.newInstance(aboutProductModels)

    /**
     * The cart and finalize fragments are built with plain constructors, so no arguments are
     * passed to them here.
     */
    override fun createCartFragment(): BaseCartFragment = FashionShopCartFragment()

    override fun createFinalizePurchaseFragment(): BaseFinalizePurchaseFragment = FashionShopFinalizePurchaseFragment()

    override fun createShoppingDialogFragment(): BaseShoppingDialogFragment = FashionShoppingDialogFragment.newInstance()

    /**
     * The fashion login dialog, built through its newInstance factory.
     */
    override fun createLoginDialogFragment(): BaseLoginDialogFragment = FashionLoginDialogFragment.newInstance()

    /**
     * The star projection hides the adapter's item type from callers.
     */
    override fun createProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> =
        ShopTemplateProductAdapter(menuController)

    override fun initCartCheckoutButton(activity: Activity, checkoutBtn: Button, menuController: MenuController) {
        // Same single-colour brand tint as the other buttons; activity is not used.
        ViewCompat.setBackgroundTintList(checkoutBtn, ColorStateList.valueOf(menuController.brandColor))
    }

    override fun createPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                             menuController: MenuController): BasePaymentTypeViewHolder =
        FashionShopPaymentTypeViewHolder(inflater.inflate(R.layout.item_fashion_shop_payment_type, parent, false), menuController)

    override fun createFullscreenImageGalleryIntent(context: Context, files: List<GeekFile>, position: Int): Intent =
        EssentialFullscreenImageGalleryActivity.createIntent(context, files, position)

    override fun createDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
        getDeliveryProviderViewHolder(inflater, parent)
}
