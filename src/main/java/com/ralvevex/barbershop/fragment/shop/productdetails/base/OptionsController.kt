/*
 * Wires a product's dimension options into a grid RecyclerView and keeps the product's picked
 * dimension in step with the adapter's selection. Setup builds the adapter from the product's
 * dimensions, preselects the product's current pick, and registers an observer that copies the
 * adapter's selection back to the product on each full data change. A separate text option view is
 * measured to size grid cells. The layout manager is only created just before the list's first
 * draw, once its width is known, and each item type gets a full row, one span, or enough spans for
 * its text.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.ProductOptionsAdapter
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.util.extension.android.doOnPreDraw

class OptionsController(
        private val productModel: BaseProductModel,
        private val productOptionsRv: RecyclerView,
        menuController: MenuController) {

    private val pickedDimensionObserver: RecyclerView.AdapterDataObserver
    private val productOptionsAdapter: ProductOptionsAdapter
    private val dummyTextItem: TextView

    init {
        // onChanged fires on notifyDataSetChanged, which selectDimension below calls, so each
        // selection made through this class also updates the product's pickedDimension.
        pickedDimensionObserver = object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                productModel.pickedDimension = productOptionsAdapter.selectedDimension
            }
        }

        // The !! makes construction throw when the product's dimensions are null.
        productOptionsAdapter = ProductOptionsAdapter(OptionsTable(
                productModel.dimensions!!), menuController).apply {
            selectDimension(productModel.pickedDimension)
            registerAdapterDataObserver(pickedDimensionObserver)
        }
        // Used only as a measuring template: its text is set and measured to size text options.
        dummyTextItem = productOptionsAdapter.createTextOptionView(productOptionsRv.parent as ViewGroup)

        // Deferred until pre-draw because the span count divides the list's width, which is zero
        // before layout.
        productOptionsRv.doOnPreDraw {
            it.layoutManager = createOptionsLayoutManager(productOptionsRv)
            it.adapter = productOptionsAdapter
        }
    }

    fun getSelectedDimension(): Dimension? {
        return productOptionsAdapter.selectedDimension
    }

    fun selectDimension(dimension: Dimension?) {
        productOptionsAdapter.selectDimension(dimension)
        productOptionsAdapter.notifyDataSetChanged()
    }

    val hasUnselectedOption: Boolean
        get() = productOptionsAdapter.hasUnselectedOption

    private fun createOptionsLayoutManager(view: ViewGroup): GridLayoutManager {
        // Integer division, e.g. a 1000 px list with 230 px wide items gives 4 spans.
        val maxSpanCount = view.width / getItemWidth()
        productOptionsAdapter.maxSpanCount = maxSpanCount

        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (val itemViewType = productOptionsAdapter.getItemViewType(position)) {
                    0 -> getMaxSpanCount()
                    1 -> calculateSpanSizeForText(position)
                    2 -> 1
                    else -> throw IllegalStateException("Unexpected item type=$itemViewType")
                }
            }
        }
        return GridLayoutManager(view.context, maxSpanCount).apply {
            this.spanSizeLookup = spanSizeLookup
        }
    }

    private fun calculateSpanSizeForText(position: Int): Int {
        val option = productOptionsAdapter.getItem(position)
        dummyTextItem.text = option?.value
        // Example: 4 spans over 1000 px make 250 px spans, so a 300 px text gets floor(300 / 250)
        // + 1 = 2 spans, then it is capped at the span count.
        val spanSize = Math.floor(getItemWidth().toDouble() / getSpanWidth()).toInt() + 1
        return Math.min(spanSize, getMaxSpanCount())
    }

    private fun getMaxSpanCount(): Int {
        return (productOptionsRv.layoutManager as GridLayoutManager).spanCount
    }

    private fun getSpanWidth(): Float {
        return productOptionsRv.width * 1f / getMaxSpanCount()
    }

    private fun getItemWidth(): Int {
        // Unconstrained measure to get the natural width of the current text
        dummyTextItem.measure(0, 0)
        // Margins count toward the width because the grid cell must hold the whole item, not just
        // its text.
        val itemLayoutParams = dummyTextItem.layoutParams as ViewGroup.MarginLayoutParams
        val horizontalMargin = itemLayoutParams.leftMargin + itemLayoutParams.rightMargin
        return dummyTextItem.measuredWidth + horizontalMargin
    }
}
