/*
 * Supplies the substance-style variant of the addon screen. It fills in BaseAddonFragment's
 * toolbar, placeholder-image and layout hooks, and sends the title to its own
 * SubstanceToolbarLayout instead of the inherited toolbar. newInstance builds it with a page id.
 */
package com.ralvevex.barbershop.fragment.addon

import android.os.Bundle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceAddonFragment : BaseAddonFragment() {

    /**
     * Bound by id through the view delegate, so substance_toolbar must exist in
     * fragment_addon_substance.
     */
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    /**
     * Unlike the blueberry variant, the title is shown on the custom toolbar layout and not on the
     * inherited toolbar.
     */
    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initToolbar() {
        // Both toolbars are passed, so the setup helper configures them together.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

   override fun getDefaultImage() = R.drawable.ic_substance_placeholder

    override fun getLayoutRes() = R.layout.fragment_addon_substance

    companion object {

        @JvmStatic
        fun newInstance(pageId: Int): SubstanceAddonFragment {
            return SubstanceAddonFragment().apply {
                // The page id is kept in the arguments bundle so it survives recreation of the
                // fragment.
                arguments = Bundle().apply { putInt(PAGE_ID_EXTRA, pageId) }
            }
        }
    }
}
