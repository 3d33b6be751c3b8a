/*
 * Shows a titled row with two checkboxes, each reporting its new checked state through its own
 * callback. Both boxes are tinted by provideColorList: brand color when checked, the pumpkin
 * divider color otherwise. Listeners are set in createViewHolder and set again in bind. The item
 * is tagged with INSET_PUMPKIN_FILTER_CHECKBOX, so PumpkinFilterDecorator gives it 16dp sides and
 * a 24dp top.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items.pumpkin

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.INSET_PUMPKIN_FILTER_CHECKBOX
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinFilterCheckboxBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PumpkinFilterCheckBoxItem(
    @StringRes private val titleText: Int,
    @ColorInt private val brandColor: Int,
    @StringRes private val textFirst: Int,
    private val isFirstChecked: Boolean,
    private val onFirstChecked: (Boolean) -> Unit,
    @StringRes private val textSecond: Int,
    private val isSecondChecked: Boolean,
    private val onSecondChecked: (Boolean) -> Unit
) : BindableItem<ItemPumpkinFilterCheckboxBinding>() {
    
    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_FILTER_CHECKBOX
    }
    
    override fun getLayout(): Int {
        return R.layout.item_pumpkin_filter_checkbox
    }
    
    override fun initializeViewBinding(view: View): ItemPumpkinFilterCheckboxBinding {
        return ItemPumpkinFilterCheckboxBinding.bind(view)
    }
    
    /**
     * The change listeners are attached here before isChecked is set, so setting isChecked here also
     * calls onFirstChecked or onSecondChecked whenever the value changes.
     */
    override fun bind(viewBinding: ItemPumpkinFilterCheckboxBinding, position: Int) {
        with(viewBinding) {
            tvTitle.setText(titleText)
            
            with(cbFirst) {
                buttonTintList = provideColorList(context)
                setText(textFirst)
                setOnCheckedChangeListener { _, isChecked -> onFirstChecked.invoke(isChecked) }
                // A recycled checkbox keeps the previous item's state. For example, if it was
                // checked and isFirstChecked is false, onFirstChecked(false) fires here; if both
                // already match, nothing fires.
                isChecked = isFirstChecked
            }
            
            with(cbSecond) {
                buttonTintList = provideColorList(context)
                setText(textSecond)
                setOnCheckedChangeListener { _, isChecked -> onSecondChecked.invoke(isChecked) }
                isChecked = isSecondChecked
            }
        }
    }
    
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPumpkinFilterCheckboxBinding> {
        val binding = initializeViewBinding(itemView)
        with(binding) {
            // setOnCheckedChangeListener keeps a single listener, so the ones set in bind replace
            // these.
            cbFirst.setOnCheckedChangeListener { _, isChecked -> onFirstChecked.invoke(isChecked) }
            cbSecond.setOnCheckedChangeListener { _, isChecked -> onSecondChecked.invoke(isChecked) }
        }
        return GroupieViewHolder(binding)
    }
    
    /**
     * ColorStateList takes the first spec that matches. The empty state array matches any state,
     * so it must come after state_checked to act as the unchecked fallback.
     */
    private fun provideColorList(context: Context): ColorStateList {
        val pumpkinDefaultColor = ContextCompat.getColor(context, R.color.colorPumpkinDivider)
        
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(brandColor, pumpkinDefaultColor)
        )
    }
}
