/*
 * Shows a product's list of Description items in a vertical RecyclerView, on a screen that keeps
 * the navigation drawer off and shows a cart menu. Subclasses supply the layout, the menu and how
 * the title is set. The list travels in the arguments Bundle built by getArgumentsBundle and is
 * read back in onViewCreated, which sets the title and then fills the recycler. onCreate takes the
 * hosting activity as the MenuController that both the options menu and the adapter use.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.recycler.adapter.shop.AboutProductRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view

import timber.log.Timber

abstract class BaseAboutProductFragment : Fragment(), OnDrawerOptionEnabled {

    protected lateinit var menuController: MenuController

    private val aboutProductRv: RecyclerView by view(R.id.about_product_recycler)

    private var aboutProductModels: ArrayList<Description>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
        // The host must be a MenuActivity, or this cast throws; menuController is lateinit, so it
        // must be set here before onViewCreated or the menu callbacks read it.
        menuController = (lifecycleActivity as MenuActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        Timber.d("onCreateView")
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when there are no arguments or the key is absent, and initRecycler then
        // does nothing.
        aboutProductModels = arguments?.getParcelableArrayList(DETAILS_LIST_PREF)
        // This runs after inflation because subclasses set the title on a toolbar found in the
        // view.
        setTitle(getString(R.string.DETAILS))
        initRecycler()
    }

    override fun isDrawerEnabled(): Boolean = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getMenuId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The cart counter in the menu is refreshed each time the menu is prepared.
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun setTitle(title: String)

    protected abstract fun getMenuId(): Int

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = AboutProductRecyclerAdapter(menuController)
        // For a null or empty list, neither the layout manager nor the adapter is attached, so the
        // recycler stays blank.
        aboutProductModels?.let { models ->
            if (models.isNotEmpty()) {
                aboutProductRv.apply {
                    setLayoutManager(layoutManager)
                    setAdapter(adapter)
                }
                adapter.updateList(models)
            }
        }
    }

    protected fun getArgumentsBundle(aboutProductModels: List<Description>) : Bundle {
        val args = Bundle()
        // The list is copied because putParcelableArrayList only accepts an ArrayList.
        args.putParcelableArrayList(DETAILS_LIST_PREF, ArrayList(aboutProductModels))
        return args
    }

    companion object {

        /**
         * getArgumentsBundle writes this key and onViewCreated reads it, so the two must match.
         */
        private const val DETAILS_LIST_PREF = "DETAILS_LIST_PREF"

        val TAG: String = BaseAboutProductFragment::class.java.name
    }
}
