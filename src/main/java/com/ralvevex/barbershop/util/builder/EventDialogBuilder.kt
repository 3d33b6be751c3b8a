/*
 * Prepares an event popup with an optional title, description, downloaded image and action button,
 * then shows it after a configurable delay. Setters fill views of a layout inflated at
 * construction. show() posts a runnable that creates the dialog, skips it if the activity is gone
 * and widens its window. cancelShow() removes that pending runnable, so calling it before the
 * delay ends keeps the dialog from appearing.
 */
package com.ralvevex.barbershop.util.builder

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.visible

class EventDialogBuilder(private val activity: Activity?, private val menuController: MenuController) {
    private val builder = AlertDialog.Builder(activity!!)
    /**
     * Bound to the Looper of the thread that constructs this builder.
     */
    private val handler = Handler()
    /**
     * Assigned only when the posted runnable runs. The close and action listeners read it at click
     * time.
     */
    private lateinit var dialog: Dialog

    private lateinit var closeIv: FrameLayout
    private lateinit var titleTv: TextView
    private lateinit var imageView: ImageView
    private lateinit var descriptionTv: TextView
    private lateinit var actionBtn: Button

    private var delay: Long = 0
    /**
     * Holds only the latest runnable from show(), which is the one cancelShow() removes.
     */
    private var runnable: Runnable? = null

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(activity, R.layout.dialog_event_layout, null)
        closeIv = view.findViewById(R.id.close_btn)
        titleTv = view.findViewById(R.id.title_tv)
        imageView = view.findViewById(R.id.image_iv)
        descriptionTv = view.findViewById(R.id.description_tv)
        actionBtn = view.findViewById(R.id.action_btn)
        builder.setView(view)

        val mainTemplate = menuController.mainTemplate
        mainTemplate.initButton(actionBtn, menuController)

        closeIv.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setTitle(titleId: Int): EventDialogBuilder {
        // An empty resource string is ignored, as in the String overload.
        activity!!.getString(titleId).also { setTitle(it) }
        return this
    }

    fun setTitle(title: String): EventDialogBuilder {
        if (title.isNotEmpty()) {
            titleTv.visible()
            titleTv.text = title
        }
        return this
    }

    fun setDescription(description: String): EventDialogBuilder {
        if (description.isNotEmpty()) {
            descriptionTv.visibility = View.VISIBLE
            descriptionTv.text = description
        }
        return this
    }

    /**
     * The image view is shown even when src is null.
     */
    fun setImage(src: String?): EventDialogBuilder {
        imageView.visibility = View.VISIBLE
        menuController.imageDownloader.downloadArtyGeekImage(imageView, src, R.drawable.image_placeholder)
        return this
    }

    fun setDelay(delayInSeconds: Double?): EventDialogBuilder {
        if (delayInSeconds == null) {
            delay = 0
        } else {
            // Seconds are scaled to milliseconds before truncation, so 2.7 seconds becomes 2700 ms. With null
            // the delay is 0, and show() still posts asynchronously.
            delay = (delayInSeconds * 1000).toLong()
        }
        return this
    }

    fun cancelShow() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    fun setActionButton(title: String, url: String, onClickListener: ((Dialog) -> Unit)?): EventDialogBuilder {
        // Both title and url must be non-empty, or the button is neither shown nor given a
        // listener.
        if (title.isNotEmpty() && url.isNotEmpty()) {
            actionBtn.visibility = View.VISIBLE
            actionBtn.text = title
            actionBtn.setOnClickListener {
                onClickListener?.invoke(dialog)
            }
        }
        return this
    }

    fun show() {
        val runnable = Runnable {
            dialog = builder.create()
            // The activity is checked when the delay ends, not when show() was called.
            if (hostActivityInactive(dialog)) return@Runnable
            dialog.show()
            val params = WindowManager.LayoutParams()
            // Copying the current attributes keeps the other settings, so only size and gravity
            // change: full width, content height, centered.
            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            dialog.window!!.attributes = params
        }
        this.runnable = runnable
        // With a delay of 2700 the dialog is built about 2.7 seconds later.
        handler.postDelayed(runnable, delay)
    }

    private fun hostActivityInactive(dialog: Dialog?) = (dialog == null || (activity == null || activity.isFinishing))
}
