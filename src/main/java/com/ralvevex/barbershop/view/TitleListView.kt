/*
 * Vertical layout pairing a title text view with a RecyclerView, both inflated from a layout. An
 * optional styled font attribute is applied to the title. Callers set the title text and hand in
 * the recycler's layout manager and adapter.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView

class TitleListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var mTitleTv: TextView? = null
    private var mRecyclerView: RecyclerView? = null


    init {
        orientation = VERTICAL
        val root = inflate(context, R.layout.item_title_recycler_layout, this)
        mTitleTv = root.findViewById(R.id.field_title)
        mRecyclerView = root.findViewById(R.id.field_recycler)

        attrs?.let {
            // Index 0 of the styleable holds the title font name.
            val attributes = context.obtainStyledAttributes(it, R.styleable.TitleListView)
            val fontName = attributes.getString(0)
            // Null or empty font names leave the title's default font.
            if (!TextUtils.isEmpty(fontName))
                if (mTitleTv != null)
                    fontName?.let { applyFontToTextView(mTitleTv!!, it) }

            attributes.recycle()
        }
    }

    fun setTitle(title: String) {
        // An empty title is ignored, keeping whatever text the title already shows.
        if (title.isNotEmpty()) mTitleTv?.text = title
    }

    fun initRecycler(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        // Fixed size lets the recycler skip re-measuring itself when adapter contents change.
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = adapter
    }
}
