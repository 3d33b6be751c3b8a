/*
 * Shows a product's details in the Blueberry style on top of the base product details screen. The
 * base class gets the layout, the menu, the wishlist icons and whether the item picker is visible.
 * When the product arrives, onProductReceived shows or hides the ingredients and description rows
 * and fills the photo pager. View setup tints the add-to-cart button and sends row clicks to the
 * about-product and ingredients screens.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.databinding.FragmentProductDetailsBlueberryBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.preventMultipleClick
import timber.log.Timber

class BlueberryProductDetailsFragment : BaseProductDetailsFragment() {
    private val binding by viewBinding(FragmentProductDetailsBlueberryBinding::bind)

    /**
     * This icon is built once, on first access, so a context must be attached by then; the pressed
     * icon below is rebuilt on every access.
     */
    override val wishIcon: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(),R.drawable.ic_wishlist_substance)
    }

    // Recreated and tinted with the brand color on every access
    override val wishPressedIcon: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_pressed)?.apply {
            colorizeDrawable(menuController.brandColor)
        }

    override fun getLayoutId() = R.layout.fragment_product_details_blueberry

    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    override val isPickerVisible = true

    override fun setCurrentItem(position: Int) {
        binding.productsViewPager.currentItem = position
    }

    override fun setTitle(title: String) {
        binding.toolbarLayout.toolbar.setTitle(title)
    }

    override fun onProductReceived() {
        super.onProductReceived()
        initIngredients()
        initProductPhotosViewPager()
        with(binding) {
            // The `== true` check hides the row when descriptions is null as well as when it is
            // empty.
            productDetailsContainer.visibleIf(productModel.descriptions?.isNotEmpty() == true)
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        val toolbar= binding.toolbarLayout.toolbar
        initEssentialStyleToolbarAndStatusBar(menuController,toolbar)
        itemPickerView?.apply {
            setTitle(R.string.CHOOSE_CHARACTERISTIC)
            setTitleVisibility(true)
        }

        // Tints the add-to-cart background with the brand color from the menu controller.
        addToCartBtn.background.colorizeDrawable(menuController.brandColor)

        binding.productDetailsContainer.setOnClickListener {
            // The `!!` relies on the container being visible only for non-empty descriptions; a
            // click with null descriptions throws a NullPointerException.
            menuController.navigationController.goAboutProduct(productModel.descriptions!!)
        }

        addToCartBtn.background.colorizeDrawable(menuController.brandColor)
        binding.ingredientsContainer.setOnClickListener {
            onGoToIngredientsClicked()
        }
    }

    private fun initProductPhotosViewPager() {
        Timber.d("initProductPhotosViewPager")
        val images = productModel.files
        // With a null or empty file list, the flipper stays on its current child and the pager
        // gets no adapter.
        if (images != null && images.isNotEmpty()) {
            binding.photoViewFlipper.showNext()
            val adapter = PhotosAdapter(binding.productsViewPager,
                images as ArrayList<GeekFile>, this@BlueberryProductDetailsFragment, menuController)
            binding.productsViewPager.currentItem = 0
            binding.productsViewPager.adapter = adapter
            adapter.showPlayButtonAnimation()
        }
    }

    private fun onGoToIngredientsClicked() {
        Timber.d("onGoToIngredientsClicked")
        // The guard is applied to the container before navigating to the ingredients.
        preventMultipleClick(binding.ingredientsContainer)
        goToIngredients()
    }

    private fun initIngredients() {
        binding.ingredientsContainer.visibleIf(
                productModel.components.isNotEmpty() && !isOutOfStock
            )
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: Int): BlueberryProductDetailsFragment {
            val fragment = BlueberryProductDetailsFragment()
            // Use this factory instead of the constructor so the base class's product-id arguments
            // are set before the fragment is attached.
            fragment.arguments = fragment.getArgumentsBundle(productId)
            return fragment
        }

        val TAG: String = "BlueberryProductDetailsFragment"
    }

}
