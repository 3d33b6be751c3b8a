/*
 * A base screen listing a product's sub-products, with a counter of free components left and an
 * add-to-cart button that opens a shopping dialog. onCreate takes the host MenuActivity as the
 * controller, and onViewCreated then reads the product from the arguments, builds the adapter,
 * refreshes the counter and registers a broadcast receiver. That receiver adds the product to the
 * cart and navigates, or only refreshes the counter, depending on the action. Subclasses supply
 * the layout, menu and toolbar title.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.availableFreeComponents
import com.ralvevex.barbershop.model.shop.productdetails.product.fillPickedSubProducts
import com.ralvevex.barbershop.recycler.OnUpdateListener
import com.ralvevex.barbershop.recycler.adapter.shop.SubProductAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import timber.log.Timber

abstract class BaseIngredientsListFragment : Fragment(), OnUpdateListener, OnDrawerOptionEnabled {

    companion object {
        /**
         * This is the one action kept in a constant, and it only adds the product to the cart
         * without navigating anywhere.
         */
        private const val EVENTS_FINISH_ADD_PRODUCT = "com.ralvevex.qrpreview.EVENTS_FINISH_ADD_PRODUCT"
        /**
         * Key under which getArgumentsBundle stores the product and onViewCreated reads it back.
         */
        const val PRODUCT_EXTRA = "PRODUCT_EXTRA"
    }

    /**
     * Assigned in onViewCreated; any read before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var product: ProductModel
    /**
     * Cast from the host in onCreate, so a host that isn't a MenuActivity throws
     * ClassCastException there.
     */
    protected lateinit var menuController: MenuController

    private lateinit var recyclerAdapter: SubProductAdapter

    private val freeCounterTv: TextView by view(R.id.free_counter_text)
    private val recycler: RecyclerView by view(R.id.sub_product_recycler)

    protected val addToCartBtn: Button by view(R.id.add_to_cart_btn)

    /**
     * Stops a second registration when the view is recreated; it is never reset, since
     * unregistering happens only in onDestroy.
     */
    private var isReceiverRegistered = false

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENTS_GO_TO_SHOP_CATEGORIES")
        addAction("com.ralvevex.qrpreview.EVENTS_GO_TO_CART")
        addAction("com.ralvevex.qrpreview.EVENTS_UPDATE_FREE_COUNTER")
        addAction(EVENTS_FINISH_ADD_PRODUCT)
    }

    /**
     * Both navigation actions add the product to the cart first, then go to the home page before
     * opening shop categories or the cart. A null intent or an unlisted action does nothing.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                // Inside the anonymous receiver, `this` is the receiver itself, so this qualified
                // scope points the calls at the fragment.
                with(this@BaseIngredientsListFragment) {
                    when (it.action) {
                        "com.ralvevex.qrpreview.EVENTS_GO_TO_SHOP_CATEGORIES" -> {
                            performAddProduct()
                            with(menuController.navigationController) {
                                goHomePage()
                                goShopCategory()
                            }
                        }
                        "com.ralvevex.qrpreview.EVENTS_GO_TO_CART" -> {
                            performAddProduct()
                            with(menuController.navigationController) {
                                goHomePage()
                                goMyCart()
                            }
                        }
                        "com.ralvevex.qrpreview.EVENTS_UPDATE_FREE_COUNTER" -> updateSubCategoryFreeCounter()
                        EVENTS_FINISH_ADD_PRODUCT -> performAddProduct()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called and the
        // cart menu would not appear.
        setHasOptionsMenu(true)
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The cast throws when the argument is absent, so instances must be created with a bundle
        // from getArgumentsBundle.
        product = arguments?.getParcelable<ProductModel>(PRODUCT_EXTRA) as ProductModel
        // The adapter must exist before updateSubCategoryFreeCounter below, which calls into it.
        initRecycler()

        with(menuController.appConfigStorage.appSettings) {
            // Nothing can be bought when prices are hidden or the shop is a catalog, so the button
            // is removed from the layout entirely.
            if (isPricesHidden || isShopAsCatalog) {
                addToCartBtn.gone()
            }
        }

        addToCartBtn.setOnClickListener { 
            Timber.d("onClick")
            it.preventMultipleClick()
            // The current shop template picks the dialog type; showing it on childFragmentManager
            // ties it to this fragment.
            with(menuController.shopTemplate.createShoppingDialogFragment()) {
                show(this@BaseIngredientsListFragment.childFragmentManager, BaseShoppingDialogFragment.TAG)
            }
        }

        updateSubCategoryFreeCounter()

        // Registered on the context rather than the view, so it stays active until onDestroy.
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps. If the context is null, the
        // flag stays false and registration is retried on the next view creation.
        if (!isReceiverRegistered) {
            context?.let {
                ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                isReceiverRegistered = true
            }
        }
    }

    private fun initRecycler() {
        recyclerAdapter = SubProductAdapter(product, menuController)
        recycler.adapter = recyclerAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        createIngredientItemDecoration()?.let {
            recycler.addItemDecoration(it)
        }
    }

    /**
     * Subclasses may override this and return null to add no decoration.
     */
    protected open fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceAfterItemsDecoration(resources.getDimension(R.dimen.cart_recycler_item_bottom_space).toInt())
    }

    /**
     * Example: with numberOfFreeComponents 3 and 2 still available, the counter shows and items
     * get free state true. With 0 available, the counter hides and free state turns off. A count
     * above 3 also turns free state off.
     */
    private fun updateSubCategoryFreeCounter() {
        Timber.d("updateSubCategoryFreeCounter")
        val freeComponents = product.availableFreeComponents()
        with (freeCounterTv) {
            text = getFreeCounterText(freeComponents)
            visibleIf(freeComponents > 0)
        }
        recyclerAdapter.updateSubProductFreeState(freeComponents > 0 && freeComponents <= product.numberOfFreeComponents)
    }

    protected open fun getFreeCounterText(count: Int): CharSequence =
            getString(R.string.SUB_PRODUCT_FREE_COUNTER, count)

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // The title is set again on every resume, so returning from another screen restores it.
        setToolbarTitle(getString(R.string.INGREDIENTS))
    }

    protected abstract fun setToolbarTitle(title: String)

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onViewCreated.
        context?.unregisterReceiver(receiver)
    }

    /**
     * Posting defers notifyDataSetChanged to the UI message queue, so the refresh does not run in
     * the middle of the caller's current work.
     */
    override fun update() {
        Timber.d("onActionButtonClicked")
        recycler.post {
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun isDrawerEnabled(): Boolean = false

    /**
     * The product is prepared with fillPickedSubProducts before it reaches the cart manager. Every
     * receiver action except the counter update passes through here.
     */
    private fun performAddProduct() {
        product.fillPickedSubProducts()
        menuController.productCartManager.addProduct(product)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs on each menu preparation, so the counter reflects the cart at that moment.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu resource is chosen by the subclass.
        inflater.inflate(menuLayoutId, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @get:LayoutRes
    abstract protected val layoutId: Int

    @get:MenuRes
    abstract protected val menuLayoutId: Int

    /**
     * Used by subclass factories; onViewCreated reads the product back from this bundle under
     * PRODUCT_EXTRA.
     */
    protected fun getArgumentsBundle(productModel: ProductModel): Bundle {
        return Bundle().apply {
            putParcelable(PRODUCT_EXTRA, productModel)
        }
    }
}
