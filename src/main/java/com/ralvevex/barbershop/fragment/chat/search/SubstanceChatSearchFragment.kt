/*
 * Gives the shared chat search screen in BaseChatSearchFragment the substance layout and toolbar,
 * and sends titles to that toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.search

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatSearchFragment : BaseChatSearchFragment() {

    override fun getLayoutResId(): Int
        = R.layout.fragment_chat_search_substance

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the substance toolbar with menuController and the base toolbar before base setup
        // runs.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        /**
         * Takes no arguments and sets no bundle.
         */
        fun newInstance(): SubstanceChatSearchFragment {
            return SubstanceChatSearchFragment()
        }
    }
}
