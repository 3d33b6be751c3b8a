/*
 * A fragment that only inflates the add-card layout, with a plain BasePresenter and no view logic
 * of its own; its companion supplies a tag string and a factory that takes no arguments.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter

/**
 * Instances are created through newInstance.
 */
class AddCardFragment : BaseFragment() {

    override fun getPresenter(): BasePresenter {
        return BasePresenter()
    }

    /**
     * Passing false leaves attaching the view to the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_card, container, false)
    }

    companion object {
        @JvmStatic
        val TAG: String = "AddCardFragment"

        fun newInstance(): AddCardFragment {
            return AddCardFragment()
        }
    }
}
