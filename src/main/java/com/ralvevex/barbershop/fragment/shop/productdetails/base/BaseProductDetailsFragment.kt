/*
 * Shows one product's details screen and keeps it in step with the cart, the wish list and the
 * presenter. onViewCreated creates the presenter and asks it for the product by id, or replays the
 * product it already holds when the view is recreated. The presenter answers through
 * onProductInfoReceived, which stores productModel, fills the title, description, discount badge,
 * propositions, wish icon and add-to-cart button, and asks for dimensions. The dimension answer
 * sets up the item picker and the price. While the fragment is resumed, a broadcast receiver adds
 * the product to the cart and navigates elsewhere. Subclasses supply the layouts, icons, picker
 * visibility, title and gallery position handling.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.ProductChatMessageBuilder
import com.ralvevex.barbershop.fragment.shop.shoppingdialog.BaseShoppingDialogFragment
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.firstAvailableDimension
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.setupComponentFreeStatus
import com.ralvevex.barbershop.model.shop.productdetails.product.simpleDescription
import com.ralvevex.barbershop.model.tool.ProductCartManager
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.shop.ProposeProductAdapter
import com.ralvevex.barbershop.recycler.decoration.StartEndSpacesItemDecoration
import com.ralvevex.barbershop.recycler.util.initPriceProductDetails
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.ItemPickerView
import timber.log.Timber

abstract class BaseProductDetailsFragment : BaseFragment(), BaseProductDetailsContract.View {

    /**
     * Handles the two actions in filter. For either one, the product is first run through
     * prepareProductForCart, and only if that accepts it is it added to the cart and navigation
     * goes to the home page and then to shop categories or the cart. The receiver is registered
     * only between onResume and onPause.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    EVENTS_GO_TO_SHOP_CATEGORIES -> {
                        if (prepareProductForCart()) {
                            productCartManager.addProduct(productModel)
                            menuController.navigationController.apply {
                                goHomePage()
                                goShopCategory()
                            }
                        }
                    }
                    EVENTS_GO_TO_CART -> {
                        if (prepareProductForCart()) {
                            productCartManager.addProduct(productModel)
                            menuController.navigationController.apply {
                                goHomePage()
                                goMyCart()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate by casting the host activity to MenuActivity, so any other host type
     * throws ClassCastException there.
     */
    lateinit var menuController: MenuController
        protected set
    /**
     * Assigned only in onProductInfoReceived, so reading it before the presenter has answered
     * throws UninitializedPropertyAccessException.
     */
    lateinit var productModel: ProductModel
        protected set

    private lateinit var productCartManager: ProductCartManager
    /**
     * Lives on the fragment instance rather than the view, so when only the view is recreated
     * onViewCreated replays the held productModel instead of requesting it again.
     */
    private var isDataLoaded = false

    /**
     * Set in onProductReceived to true when settings hide prices or no currency is configured. It
     * is read by initAddToCartButton and by the price setup, so onProductReceived must run before
     * initAddToCartUi.
     */
    protected var isPriceHidden = false

    /**
     * These lazy values are computed once at first read. isOutOfStock needs productModel, so it
     * must not be read before a product has arrived.
     */
    private val isCurrencyAvailable: Boolean by lazy { menuController.currency != null }
    protected val isOutOfStock: Boolean by lazy { productModel.isOutOfStock() }
    private val isShopAsCatalog: Boolean by lazy { menuController.appConfigStorage.appSettings.isShopAsCatalog }

    /**
     * Views bound with optionalView may be missing from a subclass layout, so every use of them
     * goes through a safe call.
     */
    protected val itemPickerView: ItemPickerView? by optionalView(R.id.item_picker)
    protected val addToCartBtn: Button by view(R.id.add_to_car_button)
    private val discountBadgeTv: TextView by view(R.id.discountBadgeTv)
    private val progressView: View by view(R.id.progressBar)
    private val contentView: View by view(R.id.contentLayout)
    protected val propositionRv: RecyclerView by view(R.id.propositions_recycler)
    private val outOfStockTv: TextView by view(R.id.out_of_stock_tv)
    private val productTitleTv: TextView by view(R.id.product_title)
    private val oldPriceTv: TextView by view(R.id.old_price)
    private val productPriceTv: TextView by view(R.id.product_price)
    private val wishFab: ImageView by view(R.id.product_details_wish_btn)
    private val shareFab: View? by optionalView(R.id.product_details_share_btn)
    protected val propositionTitleTv: TextView by view(R.id.our_proposition_title)
    private val chatBtn: View? by optionalView(R.id.chat_btn)

    /**
     * Lists exactly the actions the receiver handles, registered with it in onResume.
     */
    private val filter = IntentFilter().apply {
        addAction(EVENTS_GO_TO_SHOP_CATEGORIES)
        addAction(EVENTS_GO_TO_CART)
    }

    private lateinit var presenter: BaseProductDetailsContract.Presenter

    /**
     * Abstract hooks that subclasses fill in: layout and menu resources, wish icons, picker
     * visibility, how the title is shown and which gallery page to show.
     */
    protected abstract fun getLayoutId(): Int
    protected abstract fun getMenuLayoutId(): Int
    protected abstract val wishPressedIcon: Drawable?
    protected abstract val wishIcon: Drawable?
    protected abstract val isPickerVisible: Boolean
    protected abstract fun setTitle(title: String)
    protected abstract fun setCurrentItem(position: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        menuController = lifecycleActivity as MenuActivity
        productCartManager = menuController.productCartManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        presenter = BaseProductDetailsPresenter(this, menuController)
        itemPickerView?.setupPickerMode(menuController.shopTemplate)
        // A fragment created without arguments requests product id 0; getArgumentsBundle writes
        // the key read here.
        val id = if (arguments == null) 0 else requireArguments().getInt(PRODUCT_ID_EXTRA)
        initViewClickListeners()
        // A new instance requests the product; a recreated view reuses productModel and runs the
        // same rendering path as a fresh answer.
        if (!isDataLoaded) {
            presenter.requestProductInfo(id)
        } else {
            onProductInfoReceived(productModel)
        }
    }

    private fun initViewClickListeners() {
        chatBtn?.setOnClickListener { onChatClicked() }
        shareFab?.setOnClickListener { onShareClicked() }
        wishFab.setOnClickListener { onWishListClicked() }
        itemPickerView?.setOnClickListener {
            itemPickerView?.showPicker(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause, so cart navigation broadcasts act only while
        // this screen is in the foreground.
        context?.registerReceiver(receiver, filter)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Refreshes the cart counter in the menu each time the menu is prepared.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuLayoutId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        context?.unregisterReceiver(receiver)
    }

    override fun isDrawerEnabled() = false

    override fun getPresenter() = presenter

    /**
     * Switches from the progress view to the content view and renders the product-level parts. The
     * description falls back to the NO_DESCRIPTION string. For products with dimensions it asks
     * the presenter for them; the answer arrives in onGetDimensionsSuccess.
     */
    protected open fun onProductReceived() {
        progressView.gone()
        contentView.visible()
        wishFab.visible()
        setWishButton(productModel.isWished)
        // findViewById can return null here, so layouts without a description view skip this step.
        requireView().findViewById<TextView>(R.id.productDescription)?.apply {
            text = productModel.simpleDescription() ?: context.getString(R.string.NO_DESCRIPTION)
            makeTextViewWithHyperlink()
        }
        productTitleTv.text = productModel.name
        isPriceHidden = menuController.appConfigStorage.appSettings.isPricesHidden || !isCurrencyAvailable
        initPropositions()
        showDiscountBadgeIfNeed(productModel)
        if (productModel.hasAnyDimension) {
            presenter.getDimensions(productModel)
        }
    }

    /**
     * With dimensions, the badge follows the lowest-priced dimension for the current currency, and
     * it is hidden only when no such dimension is found. Without dimensions, the product's own
     * discount is used. The discount is truncated to an Int, so 15.7 shows as 15.
     */
    private fun showDiscountBadgeIfNeed(model: ProductModel) {
        if (model.hasAnyDimension) {
            val dimension = model.lowestPriceDimension(menuController.currency.id)
            dimension?.let {
                if (it.isDiscounted) {
                    showDiscountView(it.discount.toInt())
                }
            } ?: discountBadgeTv.gone()
        } else {
            if (model.isDiscounted) {
                showDiscountView(model.discount.toInt())
            } else {
                discountBadgeTv.gone()
            }
        }
    }

    private fun showDiscountView(discount: Int) {
        discountBadgeTv.visible()
        discountBadgeTv.text = discountBadgeTv.context
            .getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, discount)
    }

    /**
     * Hides the list and its title when both lists are empty. Otherwise it shows a horizontal list
     * in which products for the set take precedence. For example, with 2 set products and 5
     * additional products, only the 2 set products are shown.
     */
    protected open fun initPropositions() {
        val additionalProducts = productModel.additionalProducts
        val productsForSet = productModel.productsForSet
        if (productsForSet.isEmpty() && additionalProducts.isEmpty()) {
            propositionRv.gone()
            propositionTitleTv.gone()
        } else {
            val proposeProductAdapter = ProposeProductAdapter(menuController)
            propositionRv.setHasFixedSize(true)
            propositionRv.layoutManager = LinearLayoutManager(propositionRv.context, LinearLayoutManager.HORIZONTAL, false)
            propositionRv.adapter = proposeProductAdapter
            propositionRv.addItemDecoration(
                StartEndSpacesItemDecoration(propositionRv.resources
                    .getDimension(R.dimen.proposition_recycler_item_margin)
                    .toInt()))
            proposeProductAdapter.addAll(if (!productsForSet.isEmptyOrNullCollection()) productsForSet else additionalProducts)
        }
    }

    /**
     * Rejects the product with a toast and clears pickedDimension when the selected dimension is
     * out of stock. Otherwise, for products with dimensions, it increments the selected
     * dimension's quantityInCart by one and stores it as pickedDimension. A product without
     * dimensions passes unchanged. Both cart broadcasts and goToIngredients call this before
     * acting.
     */
    protected open fun prepareProductForCart(): Boolean {
        if (isDimensionOutOfStock()) {
            requireContext().showToast(R.string.OUT_OF_STOCK, ToastType.ERROR, 0)
            productModel.pickedDimension = null
            return false
        }
        if (productModel.hasAnyDimension) {
            var dimension = itemPickerView?.selectedDimension
            dimension?.apply { quantityInCart++ }
            productModel.pickedDimension = dimension
        }
        return true
    }

    /**
     * Returns true only when the product has dimensions and the picker's selected dimension is out
     * of stock. A missing picker or no selection gives false.
     */
    fun isDimensionOutOfStock(): Boolean {
        return if (productModel.hasAnyDimension) {
            itemPickerView?.selectedDimension?.isOutOfStock() == true
        } else {
            false
        }
    }

    /**
     * preventMultipleClick is called on the button before handling, to guard against repeated
     * taps.
     */
    private val onAddToCartClickListener = View.OnClickListener {
        preventMultipleClick(it)
        onAddToCartClicked()
    }

    private fun initAddToCartUi() {
        initOutOfStock()
        initAddToCartButton()
    }

    private fun currentFormattedPrice(): String {
        // The dimension price is used only when the product is in stock, has dimensions and the
        // picker does not report missing options; with no dimension picked, the product's own
        // price is used.
        return if (productModel.isOutOfStock() || !dimensionsExists() || itemPickerView?.isAllOptionsSelected == false) {
            formatPrice(menuController.currency, productModel)
        } else {
            formatPrice(menuController.currency, productModel.pickedDimension ?: productModel)
        }
    }

    /**
     * Shows the out-of-stock label from the cached isOutOfStock and the picker according to the
     * subclass flag.
     */
    private fun initOutOfStock() {
        outOfStockTv.visibleIf(isOutOfStock)
        itemPickerView?.visibleIf(isPickerVisible)
    }

    private fun initAddToCartButton() {
        // The button stays hidden when prices are hidden, the product is out of stock or the shop
        // works as a catalog; the click listener is attached only in the visible case.
        if (isPriceHidden || isOutOfStock || isShopAsCatalog) {
            addToCartBtn.gone()
        } else {
            addToCartBtn.visible()
            addToCartBtn.setOnClickListener(onAddToCartClickListener)
        }
    }

    /**
     * implement if need custom logic
     */
    protected open fun onAddToCartClicked() {
        // For products with dimensions, every option must be selected. A missing picker yields
        // null, which is not true, so it also produces the CHOOSE_CHARACTERISTIC error.
        if (productModel.hasAnyDimension && itemPickerView?.isAllOptionsSelected != true) {
            showErrorToast(requireContext(), R.string.CHOOSE_CHARACTERISTIC)
            return
        }

        // Products with components go to the sub-products screen after passing
        // prepareProductForCart; all others open the shopping dialog built by the shop template.
        if (productModel.hasComponents) {
            goToIngredients()
        } else {
            showShoppingPopup()
        }
    }

    protected fun showShoppingPopup() {
        menuController.shopTemplate
            .createShoppingDialogFragment()
            .show(childFragmentManager, BaseShoppingDialogFragment.TAG)
    }

    protected fun goToIngredients() {
        Timber.d("mOnAddToCartListener onClick")
        if (prepareProductForCart())
            menuController.navigationController.goSubProducts(productModel)
    }

    private fun dimensionsExists(): Boolean {
        return productModel.hasAnyDimension
    }

    /**
     * The chat message carries the price from currentFormattedPrice. Signed-in users go to the
     * admin chat room; everyone else is sent to sign in.
     */
    private fun onChatClicked() {
        val message = ProductChatMessageBuilder.build(
            requireContext(), productModel, currentFormattedPrice())
        val navigationController = menuController.navigationController
        if (menuController.accountManager.accountExists) {
            navigationController.goAdminChatRoom(message)
        } else {
            navigationController.goLoginSignIn()
        }
    }

    private fun onShareClicked() {
        Timber.d("onShareClicked")
        shareFab?.let(::preventMultipleClick)
        val sendMessage = ShareMessageBuilder.createShareProductMessage(
            requireContext(),
            menuController.appConfigStorage.appSettings.shareConfig,
            productModel, currentFormattedPrice()
        )
        context?.shareText(sendMessage)
    }

    /**
     * The wished state is read before the toggle, so the request matches the old state: a wished
     * product is removed, an unwished one is added. The icon flips immediately, before the
     * presenter answers.
     */
    private fun onWishListClicked() {
        Timber.d("onWishListClicked")
        preventMultipleClick(wishFab)
        val isWished = productModel.isWished
        toggleWishListButton()
        val productId = productModel.id
        if (isWished) {
            presenter.requestRemoveFromWishList(productId)
        } else {
            presenter.requestAddToWishList(productId)
        }
    }

    /**
     * Besides the toast, it broadcasts EVENT_SHOW_BLOCK_SCREEN for whatever listens for that
     * action.
     */
    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        showErrorToast(requireContext(), errorId, errorMsg)
        context?.sendBroadcast(Intent(EVENT_SHOW_BLOCK_SCREEN))
    }

    /**
     * Flips the model flag and the icon together, then broadcasts EVENTS_WISH_BUTTON_CLICKED.
     */
    override fun toggleWishListButton() {
        Timber.d("toggleWishListButton")
        productModel.isWished = !productModel.isWished
        setWishButton(productModel.isWished)
        context?.sendBroadcast(Intent(EVENTS_WISH_BUTTON_CLICKED))
    }

    /**
     * The order matters: the product is synchronized with the cart before it is stored, and
     * onProductReceived sets isPriceHidden before initAddToCartUi and the price setup read it. For
     * products without dimensions or out of stock, the picker is hidden and the price is set here.
     * Otherwise the price waits for onGetDimensionsSuccess.
     */
    final override fun onProductInfoReceived(product: ProductModel) {
        isDataLoaded = true
        productCartManager.synchronizeProductWithCart(product)
        this.productModel = product
        this.productModel.setupComponentFreeStatus()
        shareFab?.visible()
        onProductReceived()
        initAddToCartUi()
        setTitle(product.name)
        if (!this.productModel.hasAnyDimension || product.isOutOfStock()) {
            itemPickerView?.gone()
            initPriceProductDetails(isPriceHidden, this.productModel, menuController, productPriceTv, oldPriceTv)
        }
    }

    /**
     * Returns early for out-of-stock products, whose price was already set in
     * onProductInfoReceived. It otherwise starts from the first available dimension.
     * pickedDimension is stored only when a picker exists, but the price is set from that
     * dimension either way.
     */
    override fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>) {
        Timber.d("onGetDimensionsSuccess")
        if (isOutOfStock) return

        val dimension = productModel.firstAvailableDimension()
        itemPickerView?.let {
            // The fragment is passed to the picker as its callback target.
            it.initPicker(productModel, dimensionsModels, this)
            it.updateAvailableValue(dimension?.options)
            productModel.pickedDimension = dimension
        }

        initPriceProductDetails(isPriceHidden, productModel, menuController, dimension, productPriceTv, oldPriceTv)
    }

    private fun setWishButton(isWished: Boolean) {
        wishFab.setImageDrawable(if (isWished) wishPressedIcon else wishIcon)
    }

    /**
     * Opens the template's fullscreen gallery at the tapped position, with activity options built
     * from the tapped image.
     */
    override fun onPhotoClicked(sharedImage: ImageView, position: Int) {
        Timber.d("onPhotoClicked, position $position")
        val intent = menuController.shopTemplate
          .createFullscreenImageGalleryIntent(requireContext(), productModel.files, position)
        startActivityForResult(intent, FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE, BaseFullscreenImageGalleryActivity.createActivityOptions(sharedImage))
    }

    /**
     * The gallery returns the last viewed page under POSITION_EXTRA, defaulting to 0, and the
     * subclass moves to it. A RESULT_OK with null data throws at the !! operator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setCurrentItem(data!!.getIntExtra("POSITION_EXTRA", 0))
        }
    }

    /**
     * Recomputes the displayed price for the given dimension; a null dimension is passed on
     * unchanged.
     */
    override fun updatePrice(dimension: Dimension?) {
        initPriceProductDetails(isPriceHidden, productModel, menuController, dimension, productPriceTv, oldPriceTv)
    }

    /**
     * Builds the arguments under the same key that onViewCreated reads.
     */
    protected fun getArgumentsBundle(productId: Int) = Bundle().apply {
        putInt(PRODUCT_ID_EXTRA, productId)
    }

    /**
     * The request code pairs startActivityForResult with onActivityResult. The action strings are
     * shared by the receiver's filter and the broadcasts sent here.
     */
    companion object {
        private const val PRODUCT_ID_EXTRA = "PRODUCT_ID_EXTRA"
        private const val FULLSCREEN_IMAGE_GALLERY_REQUEST_CODE = 1
        private const val EVENTS_GO_TO_SHOP_CATEGORIES = "com.ralvevex.qrpreview.EVENTS_GO_TO_SHOP_CATEGORIES"
        private const val EVENTS_GO_TO_CART = "com.ralvevex.qrpreview.EVENTS_GO_TO_CART"
        private const val EVENT_SHOW_BLOCK_SCREEN = "com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"
        private const val EVENTS_WISH_BUTTON_CLICKED = "com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED"
    }
}
