/*
 * Shows a product as a swipeable stack of photo cards with a page indicator, a toolbar titled with
 * the category name, a description, a count of related products and a card that opens an options
 * picker. onViewCreated binds the toolbar and wires the card stack before calling the base class,
 * then styles the toolbar and the add-to-cart button. The onProductReceived override fills the
 * adapter, texts and indicator from productModel. Card events from the stack keep the indicator in
 * step, and swiping past the last photo rebinds the adapter so the photos can be cycled again.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentProductDetailsVioletBinding
import com.ralvevex.barbershop.databinding.ToolbarEssentialStyleBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.listFormattedDescription
import com.ralvevex.barbershop.recycler.adapter.shop.VioletProductPhotoAdapter
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.DrawablePagerNavigator
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import kotlin.math.abs
import kotlin.math.max

class VioletProductDetailsFragment : BaseProductDetailsFragment() {

    private val binding: FragmentProductDetailsVioletBinding by viewBinding { view ->
        FragmentProductDetailsVioletBinding.bind(view)
    }
    /**
     * Bound onto the same root view as the fragment binding; the non-null getter throws if read
     * before onViewCreated assigns it.
     */
    private var _toolbarLayout: ToolbarEssentialStyleBinding? = null
    private val toolbarLayout get() = _toolbarLayout!!

    private lateinit var adapter: VioletProductPhotoAdapter

    /**
     * Lazy because requireContext only works once the fragment is attached, so the icons are
     * loaded on first use.
     */
    override val wishIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_violet_product_like_not_pressed) }
    override val wishPressedIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_violet_product_like_pressed) }

    override var isPickerVisible = false
        private set

    override fun getLayoutId() = R.layout.fragment_product_details_violet

    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // The toolbar binding and adapter are created before the super call, so they already exist
        // if the base class's setup reaches setTitle or onProductReceived.
        _toolbarLayout = ToolbarEssentialStyleBinding.bind(binding.root)
        setupCardStackView()
        super.onViewCreated(root, savedInstanceState)
        val toolbar = toolbarLayout.toolbar
        menuController.initVioletToolbarAndStatusBar(toolbar)
        addToCartBtn.background.colorizeDrawable(menuController.brandColor)
    }

    private fun setupCardStackView() {
        val context = requireContext()
        adapter = VioletProductPhotoAdapter(context, menuController)
        with (binding.stackView) {
            setAdapter(adapter)
            setCardEventListener(cardEventListener)
        }
    }

    override fun setCurrentItem(position: Int) {

    }

    /**
     * Sets the existing adapter on the stack again; called after the last card is swiped so the
     * photos can be cycled again.
     */
    fun resetStackView() {
        with (binding.stackView) {
            setAdapter(adapter)
        }
    }

    /**
     * The passed title is ignored; the toolbar always shows the product's category name.
     */
    override fun setTitle(title: String) {
        toolbarLayout.toolbar.title = productModel.categoryName
    }

    override fun onProductReceived() {
        super.onProductReceived()
        addProductPhotos()
        setupProductDetailsText()
        binding.categoryNameTv.text = getString(R.string.CATEGORY_LABEL, productModel.categoryName)
        initAdditionalProductCount()
        initOptionsPickerCard()

        // Drawables loaded from one resource share state, so mutate keeps the grey tint from
        // changing other uses of this thumb.
        val indicatorThumbDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.page_indicator_thumb)!!
        indicatorThumbDrawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(indicatorThumbDrawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(requireContext(), R.color.battleship_grey_text))

        val indicator = binding.indicator
        // The navigator starts at the stack's current top card, but its UI is only synced after
        // the indicator's next layout pass.
        val navigator = DrawablePagerNavigator(requireContext(), indicatorThumbDrawable)
        navigator.itemsCount = adapter.count
        navigator.position = binding.stackView.topIndex
        indicator.setNavigator(navigator)
        with (indicator.viewTreeObserver) {
            // Removes itself on its first call, so the navigator is synced once, after the
            // indicator has been laid out.
            addOnGlobalLayoutListener(updateThumbPositionListener)
        }
    }

    private fun initOptionsPickerCard() = with (binding.chooseOptionsCardView) {
        // Shown only when the product has a dimension to choose and is in stock.
        visibleIf(productModel.hasAnyDimension && !productModel.isOutOfStock())
        setOnClickListener { itemPickerView?.showPicker(childFragmentManager) }
    }

    private fun initAdditionalProductCount() = with (binding) {
        val additionalProductCount = productModel.additionalProducts
        val productSets = productModel.productsForSet
        // If both lists are null or empty, the count text is left unchanged. productsForSet takes
        // priority: with 3 sets and 5 additional products the count is 3; with no sets and 5
        // additional products it is 5.
        if (!additionalProductCount.isEmptyOrNullCollection() || !productSets.isEmptyOrNullCollection()) {
            val productCount = if (productSets.isEmptyOrNullCollection()) additionalProductCount.size else productSets.size
            recomendedProductsCountTv.text = getString(R.string.PROPOSAL_COUNT, productCount, resources.getQuantityText(R.plurals.ITEM_ARROW, productCount))
        }
    }

    private fun setupProductDetailsText() = with (binding) {
        // A null or empty description list hides both the text and its label.
        productModel.descriptions?.takeIf { it.isNotEmpty() }?.let {
            descriptionExpandableTv.setText(productModel.listFormattedDescription())
        } ?: run {
            descriptionExpandableTv.gone()
            descriptionLabel.gone()
        }
    }

    private fun addProductPhotos() = with (binding) {
        val files = productModel.files
        adapter.addAll(files)
        // Swiping and the indicator are enabled only for more than one photo; the placeholder
        // shows only when there are none.
        stackView.setSwipeEnabled(files.size > 1)
        indicator.visibleIf(files.size > 1)
        productPhotoPlaceholder.visibleIf(files.isEmpty())
    }

    private val updateThumbPositionListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            with (binding.indicator) {
                viewTreeObserver.removeOnGlobalLayoutListener(this@VioletProductDetailsFragment.updateThumbPositionListener)
                (navigator as DrawablePagerNavigator).syncUi()
            }
        }
    }

    private val cardEventListener = object : CardStackView.CardEventListener {

        override fun onCardDragging(percentX: Float, percentY: Float) {
            // The drag fraction is the larger absolute axis, so percentX -0.3 and percentY 0.6
            // report 0.6 of a scroll past the top card.
            val position = max(abs(percentX), abs(percentY))
            binding.indicator.onPageScrolled(binding.stackView.topIndex, position, -1)
        }

        override fun onCardSwiped(direction: SwipeDirection) {
            // After a swipe topIndex points past the swiped card. With 3 photos, lastPosition is
            // 2, so a topIndex of 3 selects page 0 and resets the stack.
            val itemCount = binding.stackView.topIndex
            val lastPosition = adapter.count - 1
            binding.indicator.onPageSelected(if (itemCount > lastPosition) 0 else itemCount)
            if (itemCount > lastPosition) {
                resetStackView()
            }
        }

        override fun onCardReversed() {
            binding.indicator.onPageSelected(binding.stackView.topIndex)
        }

        override fun onCardMovedToOrigin() {
            binding.indicator.onPageSelected(binding.stackView.topIndex)
        }

        override fun onCardClicked(index: Int) {
            // The play overlay image of the clicked card, possibly null, is passed with every file
            // and the index to open the full-screen gallery at that photo.
            val view = adapter.getView(index)
            val imageView = (view?.findViewById<ImageView>(R.id.playOverlayView))
            menuController.navigationController.goFullScreenGallery(imageView, productModel.files, index)
        }
    }

    companion object {

        val TAG = "VioletProductDetailsFragment"

        /**
         * The product id travels in the arguments bundle built by the base class, so it survives
         * fragment recreation.
         */
        fun newInstance(productId: Int): VioletProductDetailsFragment {
            val fragment = VioletProductDetailsFragment()
            fragment.arguments = fragment.getArgumentsBundle(productId)
            return fragment
        }
    }
}
