/*
 * Renders a link-preview card with a photo, title, description and link, and opens the link in
 * another app when the card is tapped. Subclasses supply the layout, which must contain views with
 * the ids photo, title, description and link. The init block inflates that layout and looks these
 * views up. bindModel fills the views from an OpenGraph model. The tap handler reads the URL back
 * from the link view's text, so a card that was never bound has no URL to open.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso

abstract class BaseOgiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var photoView: ImageView
    private var titleView: TextView
    private var descriptionView: TextView
    private var linkView: TextView

    @LayoutRes
    abstract fun getLayoutId(): Int

    init {
        // getLayoutId runs while the base constructor is still executing, so a subclass must
        // return a constant that does not depend on its own fields.
        inflate(context, getLayoutId(), this)

        photoView = findViewById(R.id.photo)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        linkView = findViewById(R.id.link)

        setOnClickListener(this::startActivity)
    }

    /**
     * The activity is started only if some activity can handle ACTION_VIEW for the URI, so with no
     * matching app a tap does nothing instead of throwing.
     */
    private fun startActivity(root: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkView.text.toString()))
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.size > 0) {
            root.context.startActivity(intent)
        }
    }

    fun bindModel(model: OpenGraph?) {
        // The card's visibility follows whether a model is present, and a null model leaves the
        // old texts in place.
        visibleIf(model != null)
        if (model == null) return

        titleView.text = model.title
        descriptionView.text = model.description
        linkView.text = model.url

        // Picasso loads the image asynchronously and shows the placeholder until the load
        // finishes.
        Picasso.get()
                .load(model.image)
                .placeholder(R.drawable.image_placeholder)
                .into(photoView)
    }

    /**
     * Giving the photo its own click listener makes it clickable, so a tap on the photo goes to
     * this listener and does not open the link.
     */
    fun setOnPhotoClickedListener(listener: (View) -> Unit) {
        photoView.setOnClickListener { listener(it) }
    }
}
