/*
 * Shows a row per shop category and keeps one selection flag per row in a local wrapper list,
 * which rows are bound from. Content is replaced by submitList or appended by addItems, and
 * selection changes by id, by position, or by a tap. A tap first marks that row as the only
 * selected one and rebinds all rows, then passes the tapped category's model to the constructor
 * callback.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemCategoryCarouselBeverageBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.extension.android.gone

class FoodBeverageCategoriesCarouselAdapter(private val itemClickListener: (ShopCategoryModel) -> Unit) :
    RecyclerView.Adapter<FoodBeverageCategoriesCarouselAdapter.CategoryViewHolder>() {
    /**
     * Each model is wrapped with its own selection flag, so the selection survives view recycling
     * and rebinding.
     */
    private val items: MutableList<Category> = mutableListOf()

    fun selectCategoryById(id: Int) {
        // Only the matching item is marked and other items are cleared. An unknown id changes
        // nothing but still rebinds every row.
        items.find { it.model.id == id }?.let { match -> items.forEach { it.isSelected = it === match } }
        notifyDataSetChanged()
    }

    fun addItems(list: List<ShopCategoryModel>) {
        // The old size is captured before appending so the inserted range starts at the old end.
        // For example, 3 existing items plus 2 new ones notifies positions 3 to 4. Existing
        // selection is kept.
        val positionStart = items.size
        items.addAll(list.map { Category(it) })
        notifyItemRangeInserted(positionStart, list.size)
    }

    /**
     * New wrappers start unselected, so replacing the list also drops any previous selection.
     */
    fun submitList(list: List<ShopCategoryModel>) {
        items.clear()
        items.addAll(list.map { Category(it) })
        notifyDataSetChanged()
    }

    /**
     * An out-of-range pos throws. Afterwards exactly one item is selected, and every row rebinds
     * so the previously selected row loses its highlight.
     */
    fun selectItem(pos: Int) {
        items.forEach { it.isSelected = false }
        items[pos].isSelected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView =
            inflater.inflate(R.layout.item_category_carousel_beverage, parent, false)
        // The id argument is ignored. Selection is updated before the callback runs, and the model
        // is read from the current list at position i.
        return CategoryViewHolder(itemView) { i, _ ->
            selectItem(i)
            itemClickListener(items[i].model)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class CategoryViewHolder(itemView: View, private val clickListener: (Int, Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ItemCategoryCarouselBeverageBinding by lazy { ItemCategoryCarouselBeverageBinding.bind(itemView) }

        /**
         * A null category hides the row and colours it as unselected.
         */
        fun bind(category: Category?) {
            if (category == null) {
                binding.root.gone()
            } else {
                binding.categoryNameTextView.text = category.model.name
                // The position is read when the click happens, not at bind time, so it follows the
                // row if items shift.
                binding.root.setOnClickListener { clickListener(adapterPosition, category.model.id) }
            }
            select(category?.isSelected == true)
        }

        fun select(isSelected: Boolean) {
            binding.categoryNameTextView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected)
                        R.color.color_secondary
                    else
                        R.color.color_secondary_variant
                )
            )
        }
    }

    /**
     * As a data class, two wrappers with equal models and flags compare equal. That is why
     * selectCategoryById matches with === to mark only the found wrapper.
     */
    data class Category(val model: ShopCategoryModel, var isSelected: Boolean = false)
}
