/*
 * Frames content in a card under a title and an optional subtitle, with the root's background open
 * to a brand gradient. Title and subtitle come from XML attributes at construction, or from
 * setTitle later. Children declared inside this view in XML are routed into the card by the
 * addView override.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors

class SubstanceGradientFrame @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val title: TextView
    private val subTitle: TextView
    private val root: LinearLayout
    /**
     * Nullable because findViewById returns null when the inflated layout has no contentContainer;
     * addView then falls back to the frame itself.
     */
    private val contentContainer: CardView?

    init {
        inflate(context, R.layout.frame_substance_gradient, this)

        title = findViewById(R.id.title)
        subTitle = findViewById(R.id.subTitle)
        contentContainer = findViewById(R.id.contentContainer)
        root = findViewById(R.id.root)

        attrs?.let {
            // Default style and default resource are both 0, so values come only from the XML
            // attributes and the theme.
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.SubstanceGradientFrame, 0, 0)
            // styleable indices: 1 is the title, 0 is the subtitle
            val title = ta.getString(1) ?: ""
            val subTitle = ta.getString(0)
            // Recycled after both strings are read, since the typed array may not be used once
            // recycled.
            ta.recycle()
            // A missing title attribute becomes an empty string, while a missing subtitle stays
            // null and gets hidden.
            setTitle(title, subTitle)
        }
    }

    fun setTitle(titleText: String, subTitleText: String?) {
        title.text = titleText
        // Null, empty or whitespace-only subtitles are made GONE so they take no space in the
        // layout.
        subTitle.visibility = if (subTitleText.isNullOrBlank()) View.GONE else View.VISIBLE
        subTitle.text = subTitleText
    }

    // Children declared in XML go into the card once it has been inflated
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // During the inflate call in init, contentContainer is not yet assigned and reads null, so
        // the layout's own views go into the frame itself.
        if (contentContainer == null) {
            super.addView(child, index, params)
        } else {
            contentContainer.addView(child, index, params)
        }
    }

    fun setGradient(gradient: BrandGradient) {
        // Colors run diagonally from the top-left to the bottom-right corner.
        root.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient.colors())
    }
}
