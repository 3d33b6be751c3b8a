/*
 * Shows a filter sheet with three choices and Clear and Apply buttons, and passes each tap to
 * callbacks set through newInstance. After Clear or Apply it also closes the sheet. The sheet's
 * background is a left-to-right gradient of the view model's brand colors, rounded only at the
 * top. The callbacks are nullable fields, so while they are unset every tap does nothing.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedFiltersBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFiltersBottomSheet : Hilt_VioletFiltersBottomSheet() {

    private val binding: BottomSheetVioletFeedFiltersBinding by viewBinding(BottomSheetVioletFeedFiltersBinding::bind)
    private val vm: FilterBottomSheetViewModel by viewModels()

    /**
     * Called with 1, 2 or 3 to report which row was tapped.
     */
    private var itemClick: ((Int) -> Unit)? = null
    private var clearClick: (() -> Unit)? = null
    private var applyClick: (() -> Unit)? = null

    companion object {
        /**
         * Puts the three callbacks into the new instance's fields before returning it.
         */
        fun newInstance(
            itemClickListener: ((Int) -> Unit),
            onClearClick: (() -> Unit),
            onApplyClick: (() -> Unit)
        ): VioletFiltersBottomSheet {
            val fragment = VioletFiltersBottomSheet()
            fragment.itemClick = itemClickListener
            fragment.clearClick = onClearClick
            fragment.applyClick = onApplyClick
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the transparent
        // theme is not applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.TransparentBottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_violet_feed_filters, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        with(binding) {
            // The numbers mean 1 for authors, 2 for categories and 3 for tags.
            tvAuthors.setOnClickListener { itemClick?.invoke(1) }
            tvCategories.setOnClickListener { itemClick?.invoke(2) }
            tvTags.setOnClickListener { itemClick?.invoke(3) }
            // The callback runs before dismiss, while the sheet is still shown.
            btnClear.setOnClickListener {
                clearClick?.invoke()
                dismiss()
            }
            btnApply.setOnClickListener {
                applyClick?.invoke()
                dismiss()
            }
        }
    }

    private fun initBrandColor() {
        val root = binding.root
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient
        )
        // getDp turns 16 dp into pixels, since GradientDrawable radii are given in pixels.
        val cornerRadius = getDp(16).toFloat()
        // Eight values, one x/y pair per corner going clockwise from the top left, so only the top
        // two corners are rounded.
        val radii = floatArrayOf(
            cornerRadius, cornerRadius,  // Top left radius in px
            cornerRadius, cornerRadius,  // Top right radius in px
            0f, 0f,  // Bottom right radius in px
            0f, 0f // Bottom left radius in px
        )
        gradientDrawable.cornerRadii = radii
        // Replaces the root view's background from the layout with this gradient.
        root.background = gradientDrawable
    }
}
