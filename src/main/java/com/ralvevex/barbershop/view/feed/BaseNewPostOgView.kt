/*
 * Shows an editable link preview (photo, title, description and URL) with a remove button. The
 * button's click is forwarded to a callback that the caller supplies. The subclass supplies the
 * layout, which is inflated once during construction.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.OpenGraph
import com.squareup.picasso.Picasso

abstract class BaseNewPostOgView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // This works even though it sits above the field declarations, because lateinit fields
        // have no initializer that could overwrite what init() assigns.
        init()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    private lateinit var photoView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var linkView: TextView
    private lateinit var cancelButton: View

    private fun init() {
        inflate(context, getLayoutId(), this)

        photoView = findViewById(R.id.photo)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        linkView = findViewById(R.id.link)
        cancelButton = findViewById(R.id.button_remove)
    }

    fun bindModel(model: OpenGraph) {
        titleView.text = model.title
        descriptionView.text = model.description
        linkView.text = model.url
        Picasso.get()
            .load(model.image.takeUnless { it.isNullOrEmpty() } )
            .placeholder(R.drawable.image_placeholder)
            .into(photoView)
    }

    fun setOnDismissListener(listener: () -> Unit) {
        // Each call replaces the previous listener, so only the latest callback runs.
        cancelButton.setOnClickListener { listener() }
    }
}
