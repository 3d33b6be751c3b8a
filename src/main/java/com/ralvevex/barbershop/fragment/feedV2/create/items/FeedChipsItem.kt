package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.chip.Chip
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedChipsBinding
import com.ralvevex.barbershop.fragment.feedV2.create.DropDownAdapter
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Chip picker shared by the tag and category rows. Typing reports the query through
 * searchListener; picking a suggestion reports it through addListener, and its chip appears when
 * the value comes back through notifyChanged. A list sent through notifyChanged replaces the
 * suggestions. Closing a chip reports it through removeListener.
 */
abstract class FeedChipsItem<T : Any>(
    private val hint: String,
    private val searchListener: (CharSequence?) -> Unit,
    private val addListener: (T) -> Unit,
    private val removeListener: (T) -> Unit,
    private val brandColor: Int
) : BindableItem<ItemFeedChipsBinding>() {

    private val selected = mutableListOf<T>()
    private var suggestions: List<T> = emptyList()

    protected abstract fun chipText(value: T): String

    override fun getLayout(): Int = R.layout.item_feed_chips

    override fun initializeViewBinding(view: View): ItemFeedChipsBinding = ItemFeedChipsBinding.bind(view)

    /**
     * Both chip rows share one layout, so a holder may come from the other row: everything that
     * depends on this item is set here rather than when the holder is created.
     */
    override fun bind(viewBinding: ItemFeedChipsBinding, position: Int) = with(viewBinding) {
        til.hint = hint
        til.boxStrokeColor = brandColor

        @Suppress("UNCHECKED_CAST")
        val adapter = et.adapter as? DropDownAdapter<T>
            ?: DropDownAdapter<T>(root.context, android.R.layout.simple_dropdown_item_1line).also { et.setAdapter(it) }
        adapter.setItemClickListener { value ->
            addListener(value)
            et.setText("")
            et.dismissDropDown()
        }
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        et.tag = et.doAfterTextChanged { searchListener(it) }

        cg.removeAllViews()
        selected.forEach { addChip(this, it) }
        showSuggestions(this)
    }

    /**
     * The kept state is updated here, so a value sent while the row is off screen or out of the
     * list still shows on the next bind.
     */
    override fun notifyChanged(payload: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (payload) {
            is List<*> -> suggestions = payload as List<T>
            null -> Unit
            else -> if (payload !in selected) selected += payload as T
        }
        super.notifyChanged(payload)
    }

    override fun bind(viewBinding: ItemFeedChipsBinding, position: Int, payloads: MutableList<Any>) {
        bind(viewBinding, position)
    }

    private fun showSuggestions(viewBinding: ItemFeedChipsBinding) {
        @Suppress("UNCHECKED_CAST")
        val adapter = viewBinding.et.adapter as? DropDownAdapter<T> ?: return
        adapter.setNotifyOnChange(false)
        adapter.clear()
        adapter.addAll(suggestions.filter { it !in selected })
        // Refilters with the typed text, so the open dropdown shows the new list.
        adapter.filter.filter(viewBinding.et.text)
    }

    private fun addChip(viewBinding: ItemFeedChipsBinding, value: T) {
        val chip = Chip(viewBinding.cg.context).apply {
            text = chipText(value)
            isCloseIconVisible = true
            chipStrokeColor = ColorStateList.valueOf(brandColor)
            setOnCloseIconClickListener {
                selected -= value
                viewBinding.cg.removeView(this)
                removeListener(value)
                showSuggestions(viewBinding)
            }
        }
        viewBinding.cg.addView(chip)
    }
}
