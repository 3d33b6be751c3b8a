/*
 * Base feed card for a post with several attachments, which it shows in a collage view under an
 * optional title and an expandable description. init runs BaseFeedView's setup first and then
 * looks up the child views. bindModel uses those lateinit fields, so init must have run before any
 * bind. Otherwise access throws.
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
import com.ralvevex.barbershop.view.collage.BaseCollageView

abstract class BaseFeedMultipleView @JvmOverloads constructor(context: Context,
                                                                       attrs: AttributeSet? = null,
                                                                       defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    private lateinit var commentView: ExpandableTextView
    private lateinit var baseCollageView: BaseCollageView
    private lateinit var titleView: TextView

    override fun init() {
        super.init()
        commentView = findViewById(R.id.comment)
        baseCollageView = findViewById(R.id.collage_view)
        ogiView = findViewById(R.id.ogi_view)
        titleView = findViewById(R.id.title)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // A null title hides the view, and a non-null one is shown with its text.
        model.title?.let { titleView.text = it; visible(titleView) } ?: gone(titleView)
        commentView.setText(model.description)

        // The collage gets the menu controller again on every bind, before it receives the
        // attachments.
        baseCollageView.setMenuController(menuController)
        baseCollageView.setAttachments(model.attachments)

        // As in the single-image card, the expand state is restored only after the new description
        // is set.
        commentView.restoreExpand()
    }
}
