/*
 * Substance-styled chat history screen on BaseChatHistoryFragment. Unlike the Blueberry variant,
 * it needs two views: the SubstanceToolbarLayout wrapper and the Toolbar inside it. Both are
 * handed with menuController to initSubstanceToolbar after the base view setup. The placeholder
 * button is given the brand gradient instead of a flat color, and titles go to the inner toolbar.
 */
package com.ralvevex.barbershop.fragment.chat.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceChatHistoryFragment : BaseChatHistoryFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val toolbar: Toolbar by view(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // This uses setButtonColor with a gradient, where the Blueberry screen calls setColor with
        // brandColor.
        placeholder.setButtonColor(menuController.brandGradient)
    }

    override fun setTitle(title: String?) {
        toolbar.title = title
    }

    override fun getLayoutRes() = R.layout.fragment_substance_chat_history

    companion object {
        fun newInstance(): SubstanceChatHistoryFragment {
            return SubstanceChatHistoryFragment()
        }
    }
}
