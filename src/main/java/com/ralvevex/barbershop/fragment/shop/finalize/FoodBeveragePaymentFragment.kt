/*
 * Shows the user's payment cards in a vertical, divider-separated list and offers a button that
 * opens AddCardFragment. The cards come from a fixed in-memory list of three entries handed once
 * to a CardRecycleViewAdapter, not from the presenter, which is a plain BasePresenter. Navigation
 * goes through the host activity's MenuController and its navigation controller.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.databinding.FragmentPaymentBeverageBinding
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FoodBeveragePaymentFragment : BaseFragment() {

    private val binding by viewBinding { FragmentPaymentBeverageBinding.bind(it) }
    /**
     * Nullable result, so the add-card click does nothing when there is no activity or no
     * navigation controller.
     */
    private val menuController by lazy { lifecycleActivity?.let { it.castActivity(MenuController::class.java) } }

    /**
     * Three fixed entries, each with an id, a short digit string and a card type. This is the
     * adapter's only data.
     */
    private val cardsList = listOf(
        CardRecycleViewAdapter.CreditCardViewModel(1, "1234", CardRecycleViewAdapter.CreditCardViewModel.Type.VISA),
        CardRecycleViewAdapter.CreditCardViewModel(2, "5678", CardRecycleViewAdapter.CreditCardViewModel.Type.MASTER_CARD),
        CardRecycleViewAdapter.CreditCardViewModel(3, "0912", CardRecycleViewAdapter.CreditCardViewModel.Type.VISA)
    )
    
    /**
     * Created on first use, with the list submitted once. The same adapter is reused if the view
     * is rebuilt.
     */
    private val recyclerAdapter by lazy { 
        CardRecycleViewAdapter().apply { 
            submitList(cardsList) } 
    }

    /**
     * Returns a new BasePresenter on every call, so no presenter state is kept here.
     */
    override fun getPresenter(): BasePresenter {
        return BasePresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_beverage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardsRecyclerView.apply { 
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recyclerAdapter
            // Draws a divider between the vertically stacked card rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.addCardButton.setOnClickListener {
            // Passes AddCardFragment.TAG along with the new fragment so the navigation controller
            // can identify it.
            menuController?.navigationController?.goToFragment(AddCardFragment.newInstance(), AddCardFragment.TAG)
        }
    }

    companion object {

        @JvmStatic
        val TAG: String = FoodBeveragePaymentFragment::class.java.simpleName

        /**
         * Takes no arguments, since the fragment needs no input to build its list.
         */
        fun newInstance(): FoodBeveragePaymentFragment {
            return FoodBeveragePaymentFragment()
        }
    }
}
