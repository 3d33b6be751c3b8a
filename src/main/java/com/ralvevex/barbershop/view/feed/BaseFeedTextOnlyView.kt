/*
 * Adds an optional title and an expandable description to the base feed view. It looks both up in
 * init after the base setup and fills them on every bind after the base binding.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView

abstract class BaseFeedTextOnlyView constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : BaseFeedView(context, attrs, defStyleAttr) {

    private lateinit var commentView: ExpandableTextView
    private lateinit var titleView: TextView

    override fun init() {
        super.init()
        commentView = findViewById(R.id.comment)
        titleView = findViewById(R.id.title)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        val title = model.title
        when (title) {
            // Only null hides the title. Any non-null string is set and made visible again, which
            // a reused view needs after an earlier item without a title hid it.
            null -> titleView.gone()
            else -> {
                titleView.text = title
                titleView.visible()
            }
        }

        commentView.setText(model.description)
        // Runs after setText on every bind, so it acts on this item's description.
        commentView.restoreExpand()
    }
}
