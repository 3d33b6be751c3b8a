/*
 * Shows notification models in a RecyclerView inside a card. On attach the host activity is taken
 * as the MenuController. Once the view exists, the recycler gets a divider, a vertical layout
 * manager and an adapter built from that controller. A presenter is then created with this
 * fragment as its view and asked for the list. Results come back through onNotificationReceived,
 * which toggles the card and fills the adapter.
 */
package com.ralvevex.barbershop.fragment.history.mynotification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.recycler.adapter.notification.ProfileNotificationAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import timber.log.Timber

class MyNotificationFragment : BaseFragment(), MyNotificationContract.View {

    /**
     * Set in onAttach, which runs before onViewCreated, so the adapter and presenter can use it.
     */
    private lateinit var menuController: MenuController
    private val card: CardView by view(R.id.card)
    private val recycler: RecyclerView by view(R.id.recycler)
    private lateinit var recyclerAdapter: ProfileNotificationAdapter
    /**
     * Assigned only in onViewCreated; because the property is lateinit, calling getPresenter
     * earlier throws.
     */
    private lateinit var presenter: MyNotificationContract.Presenter
        private set
    override fun getPresenter() = presenter

    companion object {
        fun newInstance() = MyNotificationFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement MenuController.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_history_recycler_layout_blueberry, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        with(recycler) {
            addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.recycler_profile_line_divider)))
            layoutManager = LinearLayoutManager(context)
            recyclerAdapter = ProfileNotificationAdapter(menuController)
            adapter = recyclerAdapter
        }

        presenter = MyNotificationPresenter((this as MyNotificationContract.View), menuController)
        presenter.requestMyNotificationList()
    }

    override fun onNotificationReceived(notifications: List<MyNotificationModel>) {
        if (notifications.isNotEmpty()) {
            card.visible()
            // Three models make the card visible and hand all three to the adapter; an empty list
            // hides the card but leaves the adapter's previous items in place.
            recyclerAdapter.setNotification(notifications)
        } else card.gone()
    }

}
