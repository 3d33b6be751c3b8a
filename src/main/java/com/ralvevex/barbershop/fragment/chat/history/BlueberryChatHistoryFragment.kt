/*
 * Blueberry-styled chat history screen built on BaseChatHistoryFragment. Once the base view setup
 * has run, it styles the toolbar and status bar through menuController and tints the placeholder
 * with the brand color. Screen titles are written to that toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryChatHistoryFragment : BaseChatHistoryFragment() {

    private val toolbar: Toolbar by view(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, and only then are the toolbar and placeholder styled.
        super.onViewCreated(view, savedInstanceState)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        placeholder.setColor(menuController.brandColor)
    }

    override fun setTitle(title: String?) {
        toolbar.title = title
    }

    override fun getLayoutRes() = R.layout.fragment_blueberry_chat_history

    companion object {
        /**
         * Takes no arguments, so no bundle is attached to the new fragment.
         */
        fun newInstance(): BlueberryChatHistoryFragment {
            return BlueberryChatHistoryFragment()
        }
    }

}
