/*
 * A search bar that inflates its layout, passes the trimmed text to onTextChange on every edit,
 * and reports showing and hiding through onOpenStateChanged. open() focuses the field, shows the
 * keyboard and makes the view visible. A press on the close button clears the text, and a press on
 * an already empty field also hides the keyboard and the view.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.inflateAndAttach
import com.ralvevex.barbershop.util.extension.android.showKeyboard
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher

open class AnimatedSearchView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var onOpenStateChanged: ((Boolean) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null

    private lateinit var searchEditText : EditText
    /**
     * Declared before init, so it is already built when init registers it.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(textEdited: Editable) {
            val onTextChangeCallback = onTextChange ?: return
            onTextChangeCallback(textEdited.toString().trim { it <= ' ' })
        }
    }

    val text : String
        get() = searchEditText.text.toString().trim()

    init {
        inflateAndAttach(getLayoutId())
        val closeBtn = findViewById<View>(R.id.search_close_btn)
        // Example: with the text "ab", the first press clears it and onTextChange gets "", and the
        // second press closes the view.
        closeBtn.setOnClickListener {
            if (searchEditText.text.isEmpty()) {
                close()
            }
            searchEditText.setText("")
        }

        searchEditText = findViewById(R.id.search_edit_text)
        searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Called from init during construction, so an override must not rely on the subclass's own
     * fields.
     */
    open fun getLayoutId(): Int {
        return R.layout.search_layout;
    }

    fun open() {
        searchEditText.requestFocus()
        searchEditText.showKeyboard()
        visibility = View.VISIBLE
        onOpenStateChanged?.let { it(true) }
    }

    private fun close() {
        activity.hideKeyboard()
        searchEditText.clearFocus()
        // Clearing the text also fires the watcher, so onTextChange receives an empty string on
        // close.
        searchEditText.setText("")
        visibility = View.GONE
        onOpenStateChanged?.let { it(false) }
    }
}
