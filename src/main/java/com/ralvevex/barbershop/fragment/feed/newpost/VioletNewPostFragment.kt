/*
 * Violet-styled new-post screen. It gives BaseEssentialStyleNewPostFragment its layout and preview
 * view, and shows the stored account's user name. It colors the send icon grey when the desc
 * string passed in is empty and green otherwise.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.acountmodel.userName
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.violet.VioletNewPostOgView

class VioletNewPostFragment : BaseEssentialStyleNewPostFragment() {

    private val userNameView: TextView by view(R.id.userName)

    override val layoutRes = R.layout.fragment_new_post_violet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the send icon to grey at start, the same color initSendImageColor picks for an
        // empty desc.
        sendImage.drawable.colorizeDrawable(ContextCompat.getColor(context!!, R.color.violet_grey))
        // If restoreAccount returns null, the UNKNOWN string is shown in place of a name.
        userNameView.text = menuController.accountManager.restoreAccount()?.userName() ?: getString(R.string.UNKNOWN)
    }

    override fun initSendImageColor(desc: String) {
        val color: Int
        if (desc.isEmpty()) {
            color = ContextCompat.getColor(context!!, R.color.violet_grey)
        } else {
            color = ContextCompat.getColor(context!!, R.color.violet_green)
        }
        sendImage.drawable.colorizeDrawable(color)
    }

    /**
     * This is a getter, so each read builds a new VioletNewPostOgView rather than reusing one.
     */
    override val ogView: BaseNewPostOgView get() = VioletNewPostOgView(context!!)

    companion object {

        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): VioletNewPostFragment {
            val myFragment = VioletNewPostFragment()

            val args = Bundle()
            // editingFeed may be null. It is stored under the key defined on BaseNewPostFragment.
            args.putParcelable(BaseNewPostFragment.EDITING_FEED_EXTRA, editingFeed)
            myFragment.arguments = args

            return myFragment
        }
    }
}
