/*
 * A concrete chat search screen that supplies its own layout and writes the title directly into
 * the toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryChatSearchFragment : BaseChatSearchFragment() {
    companion object {
        fun newInstance() = BlueberryChatSearchFragment()
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutResId() = R.layout.fragment_chat_search_blueberry

    /**
     * Styles the toolbar and status bar before the base setup runs, so styling is in place before
     * the list and search view are initialised.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }
}
