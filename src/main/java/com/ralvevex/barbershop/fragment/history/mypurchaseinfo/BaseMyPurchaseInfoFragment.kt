/*
 * Abstract screen that shows one purchase: its id, date, product list, shipping, discount and
 * total. Subclasses supply the layout, string and divider resources, the toolbar setup and title,
 * and the shipping and discount text. The purchase id arrives in the arguments bundle made by
 * getArgumentsBundle. onViewCreated reads it, sets up the toolbar and recycler, builds a
 * BaseMyPurchaseInfoPresenter on MenuController's account repository and requests that purchase.
 * Answers come through onPurchaseReceived or showErrorToast, and both switch the ViewFlipper to
 * the same child.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.adapter.profile.MyPurchaseInfoProductAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.toast.showErrorToast
import timber.log.Timber

abstract class BaseMyPurchaseInfoFragment : BaseFragment(), BaseMyPurchaseInfoContract.View {

    companion object {
        private val TAG = "BaseMyPurchaseInfoFragment"

        /**
         * Key used by getArgumentsBundle when writing the purchase id and by onViewCreated when
         * reading it.
         */
        protected const val PURCHASE_ID_EXTRA = "PURCHASE_ID_EXTRA"
        fun getTAG() = TAG

        /**
         * Index of the ViewFlipper child shown after either a result or an error arrives.
         */
        private const val CONTENT_CHILD = 1

        /**
         * Build the fragment's arguments with this; a purchase id of 42 is stored under
         * PURCHASE_ID_EXTRA and read back in onViewCreated.
         */
        fun getArgumentsBundle(purchaseId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(PURCHASE_ID_EXTRA, purchaseId)
            return bundle
        }
    }

    protected abstract fun setToolbarTitle(title: String?)

    protected lateinit var menuController: MenuController
    protected val toolbar: Toolbar by view(R.id.toolbar)

    private val purchaseId: TextView by view(R.id.purchase_id)
    private val purchaseDate: TextView by view(R.id.purchase_date)
    private val recycler: RecyclerView by view(R.id.purchase_recycler)
    private val totalPrice: TextView by view(R.id.purchase_total_price)
    private val shippingPrice: TextView by view(R.id.shipping_price)
    private val discountAmount: TextView by view(R.id.discount_amount)
    private val viewFlipper: ViewFlipper by view(R.id.view_flipper)

    private lateinit var recyclerAdapter: MyPurchaseInfoProductAdapter
    private lateinit var presenter: BaseMyPurchaseInfoContract.Presenter
        private set
    override fun getPresenter() = presenter

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @StringRes
    protected abstract fun getOrderIdStringRes(): Int
    @StringRes
    protected abstract fun getOrderDateStringRes(): Int

    @DrawableRes
    protected abstract fun getDrawableDividerId(): Int

    protected abstract fun getShipmentPrice(model: PurchaseModel, currency: Currency): String

    protected abstract fun getDiscountAmount(model: PurchaseModel, currency: Currency): String

    protected abstract fun initToolbar()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // arguments!! throws if the fragment was created without a bundle; a bundle lacking the
        // key yields 0 from getInt.
        val purchaseId = arguments!!.getInt(PURCHASE_ID_EXTRA)

        // Toolbar and recycler are set up before the presenter exists, so recyclerAdapter is
        // initialised before any result can reach initContent.
        initToolbar()
        initRecycler()

        presenter = BaseMyPurchaseInfoPresenter((this as BaseMyPurchaseInfoContract.View), menuController.myAccountRepository)
        presenter.requestPurchaseProduct(purchaseId)
    }

    /**
     * Configures a vertical list with the subclass's divider drawable and an adapter built from
     * menuController, then returns the same recycler.
     */
    private fun initRecycler(): RecyclerView {
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(recycler.context, getDrawableDividerId())))
        recyclerAdapter = MyPurchaseInfoProductAdapter(menuController)
        recycler.adapter = recyclerAdapter
        return recycler
    }

    /**
     * Open so subclasses can fill extra views. The id and the formatted order date go into the
     * subclass's format strings. The model's currency is passed to both pricing hooks and to
     * formatPrice for the total.
     */
    protected open fun initContent(model: PurchaseModel) {
        recycler.visible()
        purchaseId.text = getString(getOrderIdStringRes(), model.id)
        purchaseDate.text = getString(getOrderDateStringRes(), getDefaultDate(model.orderedDate))
        recyclerAdapter.setModelList(model.products)

        val currency = model.currency
        shippingPrice.text = getShipmentPrice(model, currency)
        discountAmount.text = getDiscountAmount(model, currency)
        totalPrice.text = formatPrice(currency, model.price)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Runs on every resume, so the title is applied again whenever the fragment returns to the
        // foreground.
        setToolbarTitle(getString(R.string.YOUR_PURCHASE_TITLE))
    }

    override fun isDrawerEnabled() = false

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        viewFlipper.displayedChild = CONTENT_CHILD
        // context!! throws if the fragment is no longer attached when the error arrives.
        context!!.showErrorToast(errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun onPurchaseReceived(model: PurchaseModel) {
        // Shows the content child, then delegates filling the views to initContent, which
        // subclasses may extend.
        viewFlipper.displayedChild = CONTENT_CHILD
        initContent(model)
    }
}
