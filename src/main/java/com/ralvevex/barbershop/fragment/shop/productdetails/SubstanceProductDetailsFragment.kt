/*
 * Product details screen that fills in BaseProductDetailsFragment hooks for this layout. When the
 * product arrives, it picks a photo collage for two or more attachments, or else a single photo or
 * placeholder. It also hides the dimension picker and description block based on stock and
 * content. onViewCreated styles the toolbar, cart button and description border from the brand
 * gradient and wires the click handlers. setCurrentItem and setTitle do nothing here.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentProductDetailsSubstanceBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.model.adapter.ToServerAttachmentConverter
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg

class SubstanceProductDetailsFragment : BaseProductDetailsFragment() {

    private val binding: FragmentProductDetailsSubstanceBinding by viewBinding(FragmentProductDetailsSubstanceBinding::bind)

    override val wishIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_substance) }

    override val wishPressedIcon: Drawable? by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_wishlist_substance_pressed) }

    override fun getLayoutId(): Int = R.layout.fragment_product_details_substance

    /**
     * Stays false in this class, since the setter is private and nothing here assigns it.
     */
    override var isPickerVisible = false
        private set

    override fun onProductReceived() {
        super.onProductReceived()
        initProductPhotos()
        // The dimension picker is hidden when the product has no dimension or the isOutOfStock()
        // extension reports it out of stock.
        if (productModel.hasAnyDimension.not() || productModel.isOutOfStock()) binding.dimensionPickedContainer.gone()
        // Shown only when descriptions are non-null and non-empty and the inherited isOutOfStock
        // flag is false.
        binding.productDetailsContainer.visibleIf(productModel.descriptions.isNullOrEmpty().not() && isOutOfStock.not())
    }

    private fun initProductPhotos() {
        val attachments = ToServerAttachmentConverter().convert(productModel.files)

        // More than one photo goes to the collage; otherwise a single photo or a placeholder is shown
        (if (attachments.size > 1) attachments else null)
            ?.let { existingAttachments ->
                binding.substanceCollageView.apply {
                    // The menu controller is given to the collage before its attachments.
                    setMenuController(menuController)
                    setAttachments(existingAttachments)
                }
            } ?: run {
            binding.substanceCollageView.gone()
            binding.productPhotoCv.visible()
            // Exactly one attachment loads its thumbnail, with the placeholder as fallback. Zero
            // attachments show the placeholder drawable fitted to the view's centre.
            if (attachments.isNotEmpty()) {
                menuController.imageDownloader.downloadArtyGeekImage(
                    binding.productPhotoIv,
                    attachments.first().thumbnail,
                    R.drawable.ic_substance_placeholder
                )
            } else {
                binding.productPhotoIv.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_substance_placeholder))
                }
            }
        }
    }

    override fun setCurrentItem(position: Int) = Unit

    override fun setTitle(title: String) = Unit

    override fun getMenuLayoutId(): Int = R.menu.menu_substance_cart

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initSubstanceToolbar(menuController, binding.substanceToolbar, binding.substanceToolbar.findViewById(R.id.toolbar))
        itemPickerView?.setTitleVisibility(false)
        addToCartBtn.apply { background = substanceButtonBg(resources, menuController.brandGradient) }
        // The border uses the first colour of the brand gradient.
        binding.productDetailsContainer.colorizeBackgroundStroke(menuController.brandGradient.colors()[0])

        binding.substanceToolbar.apply {
            setTitleDisable()
            // Clearing the inner toolbar title keeps any default title from showing.
            findViewById<Toolbar>(R.id.toolbar).title = null
        }
        initClickListener()
    }

    private fun initClickListener() = with(binding) {
        productPhotoCv.setOnClickListener { onPhotoClicked() }
        optionsLabel.setOnClickListener { onPickerClicked() }
        filterImageIv.setOnClickListener { onPickerClicked() }
        productDetailsContainer.setOnClickListener {
            menuController.navigationController.goAboutProduct(productModel.descriptions!!)
        }
    }

    private fun onPhotoClicked() {
        // Returns without navigating when files is null or empty. Otherwise the gallery opens at
        // index 0, with productPhotoIv passed as the source view.
        val productImages = productModel.files?.takeIf { it.isEmpty().not() } ?: return

        menuController.navigationController.goFullScreenGallery(
            binding.productPhotoIv,
            productImages,
            0
        )
    }

    private fun onPickerClicked() {
        // Does nothing when itemPickerView is null.
        itemPickerView?.showPicker(childFragmentManager)
    }


    companion object {
        @JvmStatic
        fun newInstance(productId: Int) = SubstanceProductDetailsFragment().apply {
            // The product id travels in the fragment arguments built by getArgumentsBundle.
            arguments = getArgumentsBundle(productId)
        }
    }
}
