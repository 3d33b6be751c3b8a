/*
 * Shows the details screen for a food or beverage product on top of BaseProductDetailsFragment.
 * Once onProductReceived delivers productModel, it fills the image pager, description, discount
 * badge, options list and ingredients section, and tints controls with menuController.brandColor.
 * Each change to the quantity counter is passed to productCartManager. Add-to-cart is refused
 * while a product with dimensions still has an unselected option. onResume rebuilds the
 * ingredients list from the cart's copy of the product, so edits made on the sub-products screen
 * appear on return.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentProductDetailsBeverageBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageIngredientsAdapter
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import timber.log.Timber
import kotlin.UninitializedPropertyAccessException

class FoodBeverageProductDetailsFragment : BaseProductDetailsFragment() {

    /**
     * Created in onProductReceived only when the product has dimensions, so it stays null for
     * products without them.
     */
    private var optionsController: OptionsController? = null
    private var pickerVisible: Boolean = false

    private val binding by viewBinding(FragmentProductDetailsBeverageBinding::bind)
    override fun getMenuLayoutId() = R.menu.menu_beverage_cart
    override fun getLayoutId() = R.layout.fragment_product_details_beverage

    override val wishIcon by lazy {
        context?.let { ContextCompat.getDrawable(it, R.drawable.ic_wishlist) }
    }

    override val wishPressedIcon by lazy {
        context?.let { ContextCompat.getDrawable(it, R.drawable.ic_wishlist_substance_pressed) }
    }

    private val productImagesAdapter by lazy {
        ProductImagesAdapter().apply {
            setOnImageClickListener(this@FoodBeverageProductDetailsFragment::onPhotoClicked)
        }
    }

    override fun onAddToCartClicked() {
        // A missing controller counts as unselected. With hasAnyDimension true and
        // optionsController null, null != false is true, so the error toast is shown instead of
        // adding to the cart.
        if (productModel.hasAnyDimension && optionsController?.hasUnselectedOption != false) {
            context?.let { showErrorToast(it, R.string.CHOOSE_CHARACTERISTIC) }
        } else {
            // The counter value is copied into the model before syncing, so the cart receives the
            // quantity chosen on screen.
            productModel.quantityInCart = binding.productQuantityCounter.counter
            menuController.productCartManager.synchronizeProductWithCart(productModel)
            showShoppingPopup()
        }
    }

    override val isPickerVisible: Boolean get() = pickerVisible

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setCurrentItem(position: Int) {
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initToolbar()
        initBrandColor()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.showMore.setOnClickListener {
            // Raising the line cap reveals the whole description, and the button hides itself
            // because it has nothing more to expand.
            binding.details.maxLines = 100
            it.gone()
        }

        with(binding.productQuantityCounter) {
            counter = 1
            // Steps are sent to productCartManager one at a time: a positive value increments, a
            // negative one decrements, and zero changes nothing.
            onCounterChange = { quantity ->
                // Keeps the counter from dropping below one on decrement
                if (quantity == -1 && counter <= 1) {
                    counter = 1
                }
                else if (quantity > 0) {
                    menuController.productCartManager.incrementProductQuantity(productModel)
                } else if (quantity < 0) {
                    menuController.productCartManager.decrementProductQuantity(productModel)
                }
            }
        }
        with(binding.chooseIngredientsTextView) {
            setOnClickListener {
                // The sub-products screen edits the cart entry, and onResume reads that entry back
                // when this screen returns.
                menuController.navigationController.goSubProducts(productModel)
            }
        }
    }

    private fun initToolbar() {
        (lifecycleActivity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        menuController.initActionBar(binding.toolbar)
    }

    /**
     * Only the cart menu item is handled here; every other item falls through to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_cart -> {
            menuController.navigationController.goMyCart()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initBrandColor() {
        with(binding) {
            // The list has a single state entry (enabled) that carries the brand color.
            progressBar.progressTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(menuController.brandColor)
            )
            discountBadgeView.setBackgroundTint(menuController.brandColor)
            chooseIngredientsTextView.setTextColor(menuController.brandColor)
            productPrice.setTextColor(menuController.brandColor)
            addToCarButton.setBackgroundTint(menuController.brandColor)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val cartProductModel: ProductModel? =
                menuController.productCartManager.cart().find { it.id == productModel.id }
            if (cartProductModel != null) {
                with(binding.ingredientsRecycler) {
                    adapter = FoodBeverageIngredientsAdapter(cartProductModel, menuController)
                }
            }
        } catch (e: UninitializedPropertyAccessException) {
            Timber.e("Product is uninitialized")
        }
    }

    private fun initRecyclers() {
        binding.ingredientsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onProductReceived() {
        super.onProductReceived()
        setProductImages()
        initRecyclers()
        binding.discountBadgeView.visibleIf(productModel.isDiscounted)
        with(binding.details) {
            // The view shows only for a non-empty description list, and its text is the first
            // entry or an empty string.
            visibleIf(productModel.descriptions?.isNotEmpty() == true)
            text = productModel.descriptions?.firstOrNull()?.text.orEmpty()
        }
        if (productModel.hasAnyDimension) {
            optionsController = OptionsController(productModel, binding.optionsRecyclerView, menuController)
        }
        binding.ingredientsGroup.visibleIf(productModel.hasComponents)
        val hasDescription = productModel.descriptions?.isNotEmpty() == true
        val showMore = binding.showMore
        with(binding.details) {
            // Posting waits until layout, so lineCount and height are measured. For example, a
            // lineHeight of 40 with 6 lines gives 240, which exceeds a height of 160, so "show
            // more" appears.
            post {
                val isDetailsOverflow = (lineHeight * lineCount) > height

                showMore.visibleIf(hasDescription && isDetailsOverflow)
            }
        }
        binding.subcategoryTextView.text = productModel.categoryName
    }

    private fun setProductImages() {
        binding.productImagesViewPager.adapter = productImagesAdapter
        // mapNotNull drops files for which imageUrl returns null, so the pager gets only usable
        // URLs.
        productImagesAdapter.submitList(productModel.files.mapNotNull { imageUrl(it.imageName) })
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: Int) = FoodBeverageProductDetailsFragment().apply {
            // The product id travels in the arguments bundle built by the base class helper.
            arguments = getArgumentsBundle(productId)
        }
    }
}
