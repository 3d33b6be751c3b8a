/*
 * Fragment base that destroys the presenter, if the subclass returns one, when its view is
 * destroyed.
 */
package com.ralvevex.barbershop.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter()?.onDestroy()
    }

    abstract protected fun getPresenter(): BasePresenter?

}
