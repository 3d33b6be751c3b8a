/*
 * Shows one category's filter screen: a two-thumb price slider with text fields, and a grid of
 * option chips grouped under labels. onViewCreated wires the listeners and subscribes to the view
 * model's options and price bounds. It then requests options for the category id stored in the
 * arguments. Chip and slider changes go to ShopFiltersViewModel, which holds the selection, and
 * the screen is redrawn from its LiveData.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionShopFilterBinding
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Price range and option filters of one category. Apply saves them and hands control back to the
 * list through onFilterApplied; cancel clears them and does the same.
 */
@AndroidEntryPoint
class FashionShopFilterFragment : Hilt_FashionShopFilterFragment(R.layout.fragment_fashion_shop_filter) {

    companion object {
        val TAG: String = FashionShopFilterFragment::class.java.simpleName

        private const val SPAN_COUNT = 4
        private const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"

        /**
         * The id travels in the arguments so it survives recreation. A fragment created any other
         * way makes requireArguments throw in onViewCreated.
         */
        fun newInstance(categoryId: Int) = FashionShopFilterFragment().apply {
            arguments = bundleOf(CATEGORY_ID_KEY to categoryId)
        }
    }

    private val viewModel by viewModels<ShopFiltersViewModel>()

    private val binding by viewBinding(FragmentFashionShopFilterBinding::bind)

    private val optionsAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Held only in memory, so after recreation it is null until set again, and the apply and
     * cancel paths skip it.
     */
    private var onFilterApplied: (() -> Unit)? = null

    fun setOnFilterApplied(listener: () -> Unit) {
        onFilterApplied = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        binding.rvFilter.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
            // Labels take a whole row, option chips one cell each.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (optionsAdapter.getItem(position) is LabelItem) SPAN_COUNT else 1
            }
        }
        binding.rvFilter.adapter = optionsAdapter
        optionsAdapter.setOnItemClickListener { item, _ ->
            if (item is OptionItem) {
                // The chip flips here and the view model's selection flips too. showFilter later
                // rebuilds every chip from that selection.
                item.toggle()
                viewModel.toggleOption(item.option)
            }
        }

        binding.sliderPrice.addOnChangeListener { slider, _, fromUser ->
            if (!fromUser) return@addOnChangeListener
            viewModel.onMinPriceChanged(slider.values[0].toDouble())
            viewModel.onMaxPriceChanged(slider.values[1].toDouble())
        }
        binding.btnApply.setOnClickListener {
            // The list is notified and the screen closed only when applyFilters runs this
            // callback, not right after the click.
            viewModel.applyFilters {
                onFilterApplied?.invoke()
                parentFragmentManager.popBackStack()
            }
        }
        binding.btnCancel.setOnClickListener {
            viewModel.clearFilter()
            onFilterApplied?.invoke()
            parentFragmentManager.popBackStack()
        }

        viewModel.filterOptions.observe(viewLifecycleOwner) { showFilter(it) }
        viewModel.priceFrom.observe(viewLifecycleOwner) { showPriceRange() }
        viewModel.priceTo.observe(viewLifecycleOwner) { showPriceRange() }

        viewModel.getFilterOptions(requireArguments().getInt(CATEGORY_ID_KEY))
    }

    private fun showFilter(model: ShopFilterModel) {
        binding.sliderPrice.valueFrom = model.minPrice.toFloat()
        // The Material Slider needs valueTo above valueFrom. With minPrice and maxPrice both 50,
        // this gives a range of 50 to 51.
        binding.sliderPrice.valueTo = maxOf(model.maxPrice, model.minPrice + 1).toFloat()
        showPriceRange()

        val selected = viewModel.selectedOptions.value.orEmpty()
        val groups = mutableListOf<Group>()
        // groupBy keeps first-seen order: options Size S, Color red, Size M give a Size label, S,
        // M, then a Color label, red.
        model.options.groupBy { it.name }.forEach { (name, options) ->
            groups += LabelItem(name)
            options.forEach { option ->
                groups += if (option.type == OptionType.COLOR) ColorItem(option).apply { setChecked(option in selected) }
                else TextItem(option).apply { setChecked(option in selected) }
            }
        }
        optionsAdapter.update(groups)
    }

    private fun showPriceRange() {
        val slider = binding.sliderPrice
        // Missing prices fall back to the slider ends. from is clamped into the slider range and
        // to into from..valueTo, so the thumbs never cross. With range 10..100, priceFrom 150 and
        // priceTo 20 give from 100 and to 100.
        val from = (viewModel.priceFrom.value ?: slider.valueFrom.toDouble()).toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        val to = (viewModel.priceTo.value ?: slider.valueTo.toDouble()).toFloat().coerceIn(from, slider.valueTo)
        slider.values = listOf(from, to)
        // toInt truncates, so 19.9 shows as 19.
        binding.etPriceFrom.setText(from.toInt().toString())
        binding.etPriceTo.setText(to.toInt().toString())
        binding.tvPriceRange.text = getString(R.string.price_range)
    }
}
