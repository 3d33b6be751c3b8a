/*
 * Shows the shopping cart as a list, with a line giving the item count and total price, a checkout
 * button and a continue-shopping button. Subclasses supply the layout, the title and the empty
 * state. The cart list is taken from the product cart manager when the view is created, and the
 * adapter gets the same reference. The adapter calls update to refresh the empty check, the total
 * and the rows. A wish-button broadcast flips the matching items locally and then asks the
 * presenter to add or remove the product on the wish list.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartProductAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.toast.showErrorToast
import timber.log.Timber

/**
 * Implements the cart view for its presenter; subclasses must provide getLayoutId, setTitle and
 * showEmptyView.
 */
abstract class BaseCartFragment : BaseFragment(), CartContract.View {

    protected val recycler by view<RecyclerView>(R.id.my_cart_recycler)
    private val totalPriceView by view<TextView>(R.id.btnTotalPrice)
    protected val checkout by view<Button>(R.id.checkout)
    private val continueShoppingBtn by view<Button>(R.id.continue_shopping_btn)

    private lateinit var presenter: CartContract.Presenter

    protected lateinit var menuController: MenuController

    protected lateinit var recyclerAdapter: CartProductAdapter
    /**
     * Set in onViewCreated and shared by reference with the adapter, so changes made through
     * either are seen by both; reading it earlier throws because it is lateinit.
     */
    private lateinit var cart: ArrayList<ProductModel>
    protected abstract fun getLayoutId(): Int

    /**
     * Matches only the wish-button action, and the receiver checks the action again before acting.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Throws ClassCastException unless the host is a MenuActivity; this is done in onCreate so
        // menuController is ready before onViewCreated needs it.
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        presenter = CartPresenter(this, menuController)
        cart = menuController.productCartManager.cart()
        // With no item animator, whole-list refreshes redraw the rows without change animations.
        recycler.itemAnimator = null
        with(menuController.shopTemplate) {
            initCartCheckoutButton(requireActivity(), checkout, menuController)
            initCartEmptyLayout(requireActivity(), continueShoppingBtn, menuController)
        }
        // Set after the template calls, so these replace any click listener the template may have
        // put on the same buttons.
        checkout.setOnClickListener {
            menuController.navigationController.goFinalize()
        }
        continueShoppingBtn.setOnClickListener {
            menuController.navigationController.goShopCategory()
        }
        initRecycler()
        setTotalPrice()
        context?.let {
            // Registered as not exported, so broadcasts from other apps are not delivered; this
            // pairs with the unregister in onDestroyView.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun initRecycler() {
        // Passes update as the callback, so the adapter can trigger the empty check, the total and
        // a list refresh.
        recyclerAdapter = CartProductAdapter(cart, menuController, ::update)
        recycler.adapter = recyclerAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // getDimension returns pixels as a float, and toInt truncates it.
        val spaceAfterItems = recycler.resources.getDimension(getBottomPaddingRes()).toInt()
        recycler.addItemDecoration(SpaceAfterItemsDecoration(spaceAfterItems))
    }

    @DimenRes
    protected open fun getBottomPaddingRes() = R.dimen.cart_recycler_item_bottom_space

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Runs on every resume, so a cart emptied while the screen was away shows the empty view.
        showEmptyIfNeed()
        setTitle(getString(R.string.MY_CART))
    }

    override fun onDestroyView() {
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    protected abstract fun setTitle(title: String)

    override fun getPresenter(): BasePresenter = presenter

    override fun isDrawerEnabled() = false

    private fun showEmptyIfNeed() {
        if (cart.isEmpty()) {
            Timber.d("showEmptyIfNeed, cart is empty")
            showEmptyView()
        }
    }

    protected abstract fun showEmptyView()

    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu")
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    /**
     * The order is empty check, then total text, then redrawing every row.
     */
    fun update() {
        showEmptyIfNeed()
        setTotalPrice()
        recyclerAdapter.notifyDataSetChanged()
    }

    open fun setTotalPrice() {
        val totalItemCount = cart.size
        // For example, 3 items fills the template with "3", the ITEM plural for 3, and the
        // formatted sum.
        val totalPrice = String.format(getString(R.string.TOTAL_PRODUCT_PRICE), totalItemCount.toString(),
            resources.getQuantityString(R.plurals.ITEM, totalItemCount),
            formatPrice(menuController.currency, calcTotalPrice()))
        totalPriceView.text = totalPrice
    }

    /**
     * Adds each item's total in the current currency id; items of 10.0 and 5.5 give 15.5, and an
     * empty cart gives 0.0.
     */
    protected fun calcTotalPrice(): Double =
        cart.fold(0.0) { total, product ->
            total + product.totalPrice(menuController.currency.id)
        }

    override fun showErrorToast(@StringRes errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        showErrorToast(requireContext(), errorId, errorMsg)
        // After the toast, sends an implicit block-screen broadcast.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun toggleWishListButton(productId: Int) {
        // Flips every item with this id, so duplicates each flip, then redraws the whole list.
        cart.filter { product ->
            product.id == productId
        }.forEach { product ->
            product.isWished = !product.isWished
        }
        recyclerAdapter.notifyDataSetChanged()
    }

    // Flips the wish state of matching cart items and syncs it with the server
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                // The extra is keyed by the enum constant's name.
                val product = getParcelableExtra<ProductModel>(IntentExtraKey.PRODUCT_KEY.name)
                if (product != null && action == "com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED") {
                    // The product's state is read before the flip: if it was wished, the matching
                    // items become unwished and removal is requested, otherwise they become wished
                    // and an add is requested.
                    val isWished = product.isWished
                    cart.filter { it.id == product.id }
                        .forEach { it.isWished = !isWished }
                    recyclerAdapter.notifyDataSetChanged()
                    if (isWished) {
                        presenter.requestRemoveFromWishList(product.id)
                    } else {
                        presenter.requestAddToWishList(product.id)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds the class's simple name, "BaseCartFragment".
         */
        val TAG = BaseCartFragment::class.java.simpleName
    }
}
