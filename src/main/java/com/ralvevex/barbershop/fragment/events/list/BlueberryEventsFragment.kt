/*
 * Supplies the Blueberry-styled variant of the events list: its own layout, a
 * BlueberryEventAdapter, and a toolbar whose title is set directly. Loading, paging and click
 * handling all stay in BaseEventsFragment, and this class only adds steps after the base setup.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.recycler.adapter.event.list.BlueberryEventAdapter
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryEventsFragment : BaseEventsFragment() {

    companion object {
        /**
         * Uses the fully qualified class name, unlike the simpleName tag in the base class.
         */
        val TAG: String = BlueberryEventsFragment::class.java.name

        fun newInstance(): BlueberryEventsFragment {
            return BlueberryEventsFragment()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_events_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so menuController is already attached and the first load has been
        // requested; the onResume title later lands on this styled toolbar.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initRecycler() {
        super.initRecycler()
        // super comes first because it configures recyclerView and assigns eventsAdapter; the
        // decoration is only added on top of that.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(context))
    }

    /**
     * The return type narrows to BlueberryEventAdapter, which Kotlin allows as a covariant
     * override.
     */
    override fun getRecyclerAdapter(menuController: MenuController,
                                    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
            : BlueberryEventAdapter {
        return BlueberryEventAdapter(menuController, onEventItemClickListener, onEventShareItemClickListener,
                onEventAttendItemClickListener, onEventLocationClickListener)
    }
}
