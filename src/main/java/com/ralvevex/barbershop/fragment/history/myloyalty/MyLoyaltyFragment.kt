/*
 * Shows the user's loyalty entries as a divided vertical list inside a card. The card is hidden
 * when there are none. Setup happens in onViewCreated: the list is configured, the adapter is
 * attached, and then a MyLoyaltyPresenter is created and asked for the list. Results come back
 * through onLoyaltyReceived.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.account.MyLoyaltyModel
import com.ralvevex.barbershop.recycler.adapter.loyalty.ProfileLoyaltyAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import timber.log.Timber

class MyLoyaltyFragment : BaseFragment(), MyLoyaltyContract.View {

    private lateinit var presenter: MyLoyaltyContract.Presenter
    /**
     * The presenter is lateinit and is assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter() = presenter
    private lateinit var menuController: MenuController

    private val card: CardView by view(R.id.card)

    private val recycler: RecyclerView by view(R.id.recycler)

    private lateinit var recyclerAdapter: ProfileLoyaltyAdapter

    companion object {

        fun newInstance(): MyLoyaltyFragment = MyLoyaltyFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MenuController, or this cast throws ClassCastException.
        // The controller is later needed by both the adapter and the presenter.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_history_recycler_layout_blueberry, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        val recycler = recycler

        val dividerItemDecoration = LineDividerItemDecorator(ContextCompat.getDrawable(recycler.context!!, R.drawable.recycler_profile_line_divider))
        recycler.addItemDecoration(dividerItemDecoration)
        recycler.layoutManager = LinearLayoutManager(lifecycleActivity)

        // The adapter is created and attached before the presenter makes its request, so a reply
        // that reaches onLoyaltyReceived finds recyclerAdapter initialised.
        recyclerAdapter = ProfileLoyaltyAdapter(menuController)

        recycler.adapter = recyclerAdapter
        presenter = MyLoyaltyPresenter(this, menuController)

        presenter.requestMyLoyaltyList()
    }

    override fun onLoyaltyReceived(loyalties: List<MyLoyaltyModel>) {
        // A non-empty list shows the card and passes the items to the adapter. An empty list only
        // hides the card and leaves the adapter's current items as they are.
        if (loyalties.isNotEmpty()) {
            card.visible()
            recyclerAdapter.setLoyalties(loyalties)
            return
        }
        card.gone()
    }
}
