/*
 * Provides a shared base for new-post screens that show attachments in a single horizontal row. It
 * sets a grey send icon and the toolbar styling, then writes titles straight onto the toolbar.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

abstract class BaseEssentialStyleNewPostFragment : BaseNewPostFragment() {

    override fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sendImage.setImageResource(R.drawable.ic_send_grey)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        // The icon and toolbar are set up before the parent's onViewCreated runs, so the parent's
        // setup already sees them in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }
}
