/*
 * Base for the scroll view shown in place of a chat before the chat loads. It inflates the layout
 * chosen by the subclass, then shows a progress bar until showSupportContainer swaps in the
 * content. The setColor overloads always color the progress bar and leave the button to the
 * subclass.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.github.rahatarmanahmed.cpv.CircularProgressView
import timber.log.Timber

abstract class BaseChatPlaceholderView @JvmOverloads constructor(context: Context,
                                       attrs: AttributeSet? = null,
                                       defStyleAttr: Int = 0) :

        ScrollView(context, attrs, defStyleAttr) {

    /**
     * These ids must exist in every subclass's layout.
     */
    protected val progressBar: CircularProgressView by view(R.id.progressBar)
    protected val contentContainer: View by view(R.id.container_content)
    protected val icon: ImageView by view(R.id.placeholder_icon)
    protected val button: Button by view(R.id.start_chat)

    @get:LayoutRes abstract val layoutRes: Int

    init {
        Timber.d("init")
        // layoutRes is read while the base class is still being constructed, so an override must
        // not depend on the subclass's own fields.
        View.inflate(context, layoutRes, this)

        // Fill the viewport so that short content still stretches over the full height of the
        // view.
        isFillViewport = true
    }

    fun setColor(color: Int) {
        progressBar.setColor(color)
        setButtonColor(color)
    }

    abstract fun setButtonColor(color: Int)

    fun setColor(gradient: BrandGradient) {
        // Only the first gradient color tints the progress bar, so the gradient needs at least one
        // color.
        progressBar.setColor(gradient.colors()[0])
        setButtonColor(gradient)
    }

    abstract fun setButtonColor(gradient: BrandGradient)

    fun showSupportContainer() {
        contentContainer.visible()
        progressBar.gone()
    }
}
