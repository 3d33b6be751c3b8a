/*
 * Shows one fashion product: a photo pager with a tab indicator, a gradient price, dimension
 * options, a component count, a quantity picker and proposed products. The base class supplies
 * productModel and calls onProductReceived once it is loaded; that method fills the photos,
 * options and picker. onCreate builds the propose adapter with the menu controller's currency
 * before onViewCreated attaches it to its recycler. On add to cart, the options controller's state
 * and the picker count are copied into productModel before it goes to the cart manager. Photo taps
 * push a photo viewer onto the back stack.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.databinding.FragmentFashionProductDetailsBinding
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.productdetails.product.availableQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.listFormattedDescription
import com.ralvevex.barbershop.recycler.adapter.shop.FashionShopProposeAdapter
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.visibleOrGone
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.google.android.material.tabs.TabLayoutMediator

class FashionProductDetailsFragment : BaseProductDetailsFragment() {

    companion object {
        fun newInstance(productId: Int) =
                FashionProductDetailsFragment().apply {
                    arguments = getArgumentsBundle(productId)
                }
    }

    override val wishIcon: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_shop_template_unliked) }
    override val wishPressedIcon: Drawable?
        get() = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_shop_template_liked) }
    override val isPickerVisible: Boolean = false
    override fun getLayoutId(): Int = R.layout.fragment_fashion_product_details
    override fun getMenuLayoutId(): Int = R.menu.menu_fashion_product_details

    private val binding by viewBinding(FragmentFashionProductDetailsBinding::bind)

    private var optionsController: OptionsController? = null

    private var proposeAdapter: FashionShopProposeAdapter? = null
    /**
     * Built with the fragment, but the listener reads productModel only when a photo is tapped.
     * mapNotNull drops files whose imageUrl() is null, so the position indexes the filtered list,
     * the same list onProductReceived gives the adapter.
     */
    private val photoAdapter = FashionShopPhotoAdapter().apply {
        setPhotoClickListener { position: Int ->
            val photos = productModel.files.mapNotNull {
                it.imageName.imageUrl()
            }
            navigatePhotos(photos, position)
        }
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here because it needs menuController.currency; onViewCreated runs later and
        // assigns this instance to propositionsRecycler, so it must exist by then.
        proposeAdapter = FashionShopProposeAdapter(menuController.currency)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Sets the pager adapter before attaching the TabLayoutMediator, because attach() throws
        // when the ViewPager2 has no adapter.
        initPhotoIndicator()

        // In catalog mode nothing is bought, so the quantity label and picker are hidden.
        binding.tvQuantityLabel.visibleOrGone(menuController.appConfigStorage.appSettings.isShopAsCatalog.not())
        binding.quantityPicker.visibleOrGone(menuController.appConfigStorage.appSettings.isShopAsCatalog.not())

        with(binding) {
            productPrice.setTextGradient(*menuController.brandGradient.colors())
            (lifecycleActivity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener {
                menuController.getNavigationController().goBack()
            }

            propositionsRecycler.apply {
                adapter = proposeAdapter
                addItemDecoration(HorizontalDecorator(30.dp, 37.dp, 20.dp))
                setHasFixedSize(true)
            }
            // Tapping a proposed product opens that product's details through the navigation
            // controller.
            proposeAdapter?.setOnItemClick {
                menuController.getNavigationController().goProductDetails(it)
            }

            addToCarButton.backgroundTintList = ColorStateList.valueOf(menuController.brandColor)
        }
    }

    override fun onProductReceived() {
        super.onProductReceived()

        val photos = productModel.files.mapNotNull {
            it.imageName.imageUrl()
        }
        photoAdapter.update(photos)
        // Opens the viewer at the page currently shown, using the list built just above.
        binding.vpImages.setOnClickListener {
            navigatePhotos(photos, binding.vpImages.currentItem)
        }

        // The badge shows only when the product is discounted and prices are not hidden.
        binding.discountBadgeTv.visibleIf(productModel.isDiscounted && !isPriceHidden)

        binding.tvDescription.setText(productModel.listFormattedDescription())

        // setup options recycler
        productModel.dimensions?.toList()?.let {
            // Preselects the first dimension only if every dimension has as many options as the
            // first one and that count is non-zero. For example, option counts [3, 3, 3] preselect
            // and [3, 2] do not. When dimensions is null, optionsController keeps its earlier
            // value, which starts as null.
            if (it.isNotEmpty() && it[0].options.isNotEmpty() && it.all { dimension -> dimension.options.size == it[0].options.size }) {
                optionsController = OptionsController(productModel, binding.rvOptions, menuController)
                        .also { optionsController ->
                            optionsController.selectDimension(it.firstOrNull())
                        }
            } else {
                optionsController = OptionsController(productModel, binding.rvOptions, menuController)
            }
        }

        binding.tvIngredientsLabel.visibleOrGone(productModel.hasComponents)
        binding.tvIngredientsCount.visibleOrGone(productModel.hasComponents)
        binding.btnChooseIngredient.visibleOrGone(productModel.hasComponents)

        // Counts components from the cart entry with this product's id; the result is 0 when the
        // product is not in the cart or the entry has no components.
        val componentsCount = menuController.productCartManager.cart()
                .firstOrNull { it.id == productModel.id }
                ?.components
                ?.size ?: 0
        binding.tvIngredientsCount.text = getString(R.string.ingredients_count, componentsCount)
        binding.btnChooseIngredient.setOnClickListener {
            menuController.navigationController.goSubProducts(productModel)
        }

        // setup quantity picker
        val picker = binding.quantityPicker
        // Clamps the counter into 1..availableQuantity, then mirrors it into
        // productModel.quantityInCart. For example, 0 becomes 1, and 7 with 5 available becomes 5.
        picker.onCounterChange = {
            picker.counter = if (picker.counter >= 1) {
                if (productModel.availableQuantity() < picker.counter) {
                    productModel.availableQuantity()
                } else {
                    picker.counter
                }
            } else {
                1
            }
            productModel.quantityInCart = picker.counter
        }
    }

    /**
     * Does nothing when no activity is attached. The back stack entry lets back return to this
     * screen.
     */
    private fun navigatePhotos(photos: List<String>, position: Int) {
        lifecycleActivity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FashionPhotosFragment.newInstance(photos, position))
                ?.addToBackStack(FashionPhotosFragment.TAG)
                ?.commit()
    }

    override fun onAddToCartClicked() {
        // Stored before the validation below, so productModel holds the selection even if adding
        // is refused.
        productModel.pickedDimension = optionsController?.getSelectedDimension()

        // A null optionsController counts as having no unselected option, so the product is added.
        if (productModel.hasAnyDimension && optionsController?.hasUnselectedOption == true) {
            requireContext().showErrorToast(R.string.CHOOSE_CHARACTERISTIC)
            return
        }

        menuController.productCartManager.addProduct(productModel)
        // Products without components show the shopping popup; the others go on to ingredient
        // selection.
        if (productModel.hasComponents.not()) {
            showShoppingPopup()
        } else {
            goToIngredients()
        }
    }

    override fun prepareProductForCart(): Boolean {
        // On an out-of-stock dimension this shows an error toast, clears the picked dimension and
        // returns false.
        if (isDimensionOutOfStock()) {
            requireContext().showToast(R.string.OUT_OF_STOCK, ToastType.ERROR, 0)
            productModel.pickedDimension = null
            return false
        }

        // The picker count is written into the selected dimension. Because also() runs even when
        // the safe-call chain gives null, pickedDimension becomes null when there is no controller
        // or no selection.
        if (productModel.hasAnyDimension) {
            optionsController?.getSelectedDimension()?.apply {
                quantityInCart = binding.quantityPicker.counter
            }.also {
                productModel.pickedDimension = it
            }
        }
        return true
    }

    override fun setCurrentItem(position: Int) {
    }

    private fun initPhotoIndicator() {
        binding.vpImages.adapter = photoAdapter
        // The configuration lambda sets nothing, so the tabs get no text or icon and only track
        // the current page.
        TabLayoutMediator(binding.tabLayout, binding.vpImages) { tab, position ->
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cart item is handled here, by opening the cart. Any other item returns false,
        // so it is not consumed.
        return when (item.itemId) {
            R.id.menu_item_cart -> {
                menuController.getNavigationController().goMyCart()
                true
            }
            else -> false
        }
    }

    override fun initPropositions() {
        val additionalProducts = productModel.additionalProducts
        val productsForSet = productModel.productsForSet

        // Hides both proposition views when both lists are empty. Otherwise the set products are
        // shown, or the additional products when there are no set products.
        if (productsForSet.isEmpty() && additionalProducts.isEmpty()) {
            propositionRv.gone()
            propositionTitleTv.gone()
        } else {
            proposeAdapter?.setProposedProducts(
                if (productsForSet.isEmptyOrNullCollection().not()) productsForSet else additionalProducts
            )
        }
    }
}
