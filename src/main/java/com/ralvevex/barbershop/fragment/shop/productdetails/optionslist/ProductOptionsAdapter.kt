/*
 * Shows a product's option groups as one flat RecyclerView list, where each group is a title row
 * followed by that group's options, with groups sorted by name. The init block flattens
 * optionsTable.nameToCardinal into indexToOption, and each position maps to one of three view
 * types. The holder class for each view type is chosen by the shop template's type. Every click
 * toggles the option in the shared OptionsTable and rebinds all rows, and each bind reads the
 * row's state back from that table. The color lists need recyclerView, so they can only be built
 * after the adapter is attached.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageColorViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage.FoodBeverageDimensionViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion.FashionColorViewHolder
import com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion.FashionTextViewHolder
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopTemplate
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.inflate

import java.util.Collections

class ProductOptionsAdapter(
        private val optionsTable: OptionsTable,
        private val menuController: MenuController
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and decoded in onCreateViewHolder, so
     * the two must stay in sync.
     */
    companion object {
        const val TITLE = 0
        const val OPTION_TEXT = 1
        const val OPTION_COLOR = 2
    }

    var maxSpanCount: Int = 0

    /**
     * These are group names sorted alphabetically. They decide the order of the groups in
     * indexToOption.
     */
    private val titles: List<String>
    // A null entry marks the title row that precedes each option group
    private val indexToOption: List<Option?>
    private lateinit var recyclerView: RecyclerView

    /**
     * This is lazy because it needs recyclerView.context, which exists only after
     * onAttachedToRecyclerView. It is first read when a holder is created.
     */
    private val backgroundColors by lazy {
        menuController.shopTemplate.createProductOptionBackgroundColors(recyclerView.context, menuController)
    }

    /**
     * This is read in onCreateViewHolder for every OPTION_TEXT row, including rows of templates
     * whose holders do not use it.
     */
    private val textColors by lazy {
        menuController.shopTemplate.createProductOptionTextColors(recyclerView.context, menuController)
    }

    private val optionFont = menuController.shopTemplate.textOptionFont
    private val titleFont = menuController.shopTemplate.optionTitleFont
    private val titleMarginTopDp = menuController.shopTemplate.optionTitleMarginTopDp

    /**
     * After the option is toggled, every row is rebound so that each holder shows the state the
     * table now reports for its option.
     */
    private val onItemClickListener: (Option) -> Unit = {
        optionsTable.toggleOption(it)
        notifyDataSetChanged()
    }

    init {
        this.titles = optionsTable.nameToCardinal.keys.toMutableList()

        Collections.sort(titles)

        // For example, "color" with two options and "size" with three gives [null, c1, c2, null,
        // s1, s2, s3], so there are 7 items and positions 0 and 3 are titles.
        this.indexToOption = ArrayList<Option?>().apply {
            for (str in titles) {
                add(null)
                for (option in optionsTable.nameToCardinal.getValue(str)) {
                    add(option)
                }
            }
        }
    }

    /**
     * This stores the list whose context the lazy color lists depend on.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TITLE -> {
                val title = parent.inflate(R.layout.item_product_option_group_title) as TextView
                // A font resource from the template is used when one is set, otherwise the default
                // bold typeface.
                title.typeface = titleFont?.let { ResourcesCompat.getFont(parent.context, it) } ?: Typeface.DEFAULT_BOLD
                (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The template's dp value is converted to pixels for the current display
                    // density.
                    topMargin = dp2px(parent.resources, titleMarginTopDp.toFloat())
                }
                TitleViewHolder(title)
            }
            OPTION_TEXT -> createTextOptionViewHolder(parent, textColors, onItemClickListener)
            OPTION_COLOR -> createColorOptionViewHolder(parent, onItemClickListener)
            else -> throw IllegalArgumentException("Illegal viewType=$viewType")
        }
    }

    private fun createColorOptionViewHolder(parent: ViewGroup, listener: (Option) -> Unit) : RecyclerView.ViewHolder {
        // Food-and-beverage and fashion templates get their own holders and layouts, and receive
        // the click listener at bind time. Every other template uses ColorViewHolder, which gets
        // the listener at construction.
        return when(menuController.shopTemplate) {
            is FoodBeverageShopTemplate -> FoodBeverageColorViewHolder(parent.inflate(R.layout.item_color_option_beverage))
            is FashionShopTemplate -> FashionColorViewHolder(parent.inflate(R.layout.item_fashion_shop_color_options))
            else -> ColorViewHolder(parent.inflate(R.layout.item_product_option_color), backgroundColors, listener)
        }
    }

    private fun createTextOptionViewHolder(parent: ViewGroup, textColors: ColorStateList, listener: (Option) -> Unit) : RecyclerView.ViewHolder {
        return when(menuController.shopTemplate) {
            is FoodBeverageShopTemplate -> FoodBeverageDimensionViewHolder(parent.inflate(R.layout.item_text_option_beverage))
            is FashionShopTemplate -> FashionTextViewHolder(parent.inflate(R.layout.item_fashion_shop_text_option))
            else -> TextViewHolder(parent.inflate(R.layout.item_product_option_text), backgroundColors, textColors, listener)
        }

    }

    /**
     * Inflates the same layout that the default text option rows use and applies the option font,
     * falling back to bold. No method in this adapter calls it.
     */
    fun createTextOptionView(parent: ViewGroup) : TextView {
        return (parent.inflate(R.layout.item_product_option_text) as TextView).apply {
            typeface = optionFont?.let { ResourcesCompat.getFont(parent.context, it) } ?: Typeface.DEFAULT_BOLD
        }
    }

    override fun getItemCount(): Int {
        return indexToOption.size
    }

    /**
     * Null marks a title. Any other option is a color row when its type is COLOR and a text row
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        val option = indexToOption[position]
        return when {
            option == null -> TITLE
            option.type == OptionType.COLOR -> OPTION_COLOR
            option.type != OptionType.COLOR -> OPTION_TEXT
            else -> throw IllegalStateException()
        }
    }

    /**
     * The name is capitalized only for the food-and-beverage template, so "size" is shown as
     * "Size".
     */
    private fun getTitleString(string: String): String {
        return if (menuController.shopTemplate is FoodBeverageShopTemplate) string.capitalize() else string
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = indexToOption[position]
        if(holder is TitleViewHolder) {
            // The title text comes from the name of the first option in its group, which sits
            // directly after the null marker at position + 1.
            val title = indexToOption[position + 1]
            holder.bind(getTitleString(title!!.name))
        } else if(holder is ItemViewHolder) {
            // Default holders already got the click listener in their constructor, so only the
            // data and the state are passed here.
            holder.bind(option!!, optionsTable.getOptionState(option))
        } else if (holder is FoodBeverageDimensionViewHolder) {
            holder.bind(option!!, optionsTable.getOptionState(option))
            holder.setOnClickListener(onItemClickListener)
        } else if(holder is FoodBeverageColorViewHolder) {
            holder.bind(option!!, optionsTable.getOptionState(option))
            holder.setOnClickListener(onItemClickListener)
        } else if (holder is FashionColorViewHolder) {
            // Fashion holders also receive the app's catalog-mode flag from the settings.
            holder.bind(option!!, optionsTable.getOptionState(option), menuController.appConfigStorage.appSettings.isShopAsCatalog)
            holder.setOnClickListener(onItemClickListener)
        } else if (holder is FashionTextViewHolder) {
            holder.bind(option!!, optionsTable.getOptionState(option), menuController.appConfigStorage.appSettings.isShopAsCatalog)
            holder.setOnClickListener(onItemClickListener)
        }
    }

    fun getItem(position: Int): Option? {
        return indexToOption[position]
    }

    /**
     * These values come straight from the options table.
     */
    val selectedDimension: Dimension?
        get() = optionsTable.selectedRow

    val hasUnselectedOption: Boolean
        get() = optionsTable.hasUnselectedOption

    /**
     * Toggles each option of the given dimension that the table does not report as DISABLED. A
     * null dimension or a null option list does nothing. The list is not refreshed here.
     */
    fun selectDimension(dimension: Dimension?) {
        dimension?.options?.forEach {
            if (optionsTable.getOptionState(it) != OptionsTable.OptionState.DISABLED) {
                optionsTable.toggleOption(it)
            }
        }
    }
}
