/*
 * Event list screen variant that uses a substance-style toolbar and a divider-separated list. It
 * reuses the base events fragment and only changes these points: the layout, the toolbar setup and
 * title, the recycler decoration and which adapter is built. The base class calls these overrides,
 * and the companion gives a tag and a factory for hosting code.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.recycler.adapter.event.list.SubstanceEventAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceEventsFragment : BaseEventsFragment() {

    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun getLayoutRes() = R.layout.fragment_events_substance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup and links the menu controller, the substance toolbar and the
        // inherited toolbar.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    /**
     * Sends the screen title to the substance toolbar instead of the default one.
     */
    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun initRecycler() {
        super.initRecycler()
        // Keeps the base recycler setup and then adds a vertical divider between rows.
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    /**
     * Passes the controller and the same four click listeners unchanged into the substance
     * adapter.
     */
    override fun getRecyclerAdapter(menuController: MenuController, onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener, onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener, onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener, onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) =
            SubstanceEventAdapter(menuController, onEventItemClickListener, onEventShareItemClickListener, onEventAttendItemClickListener, onEventLocationClickListener)

    companion object {
        // Holds the fully qualified class name, which can be used as a fragment tag.
        val TAG = SubstanceEventsFragment::class.java.name

        fun newInstance() = SubstanceEventsFragment()
    }
}
