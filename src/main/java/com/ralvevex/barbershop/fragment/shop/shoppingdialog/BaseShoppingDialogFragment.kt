/*
 * A base for shopping dialogs with continue-shopping and go-to-cart buttons. Subclasses supply
 * layoutId and initButton. The base inflates the layout, and in onViewCreated it calls initButton
 * before attaching click listeners. Each click dismisses the dialog and sends a broadcast with a
 * fixed action string. The host must be a MenuActivity, stored in onCreate as menuController so
 * subclasses can use it.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.view

abstract class BaseShoppingDialogFragment : DialogFragment() {

    protected val continueShoppingBtn by view<Button>(R.id.continue_shopping_btn)
    protected val goToCartBtn by view<Button>(R.id.go_to_cart_btn)

    protected abstract val layoutId: Int

    protected lateinit var menuController: MenuController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException for any other host. It runs in onCreate, so
        // menuController is set before initButton runs in onViewCreated.
        menuController = lifecycleActivity as MenuActivity
    }

    /**
     * With a null parent, the root's layout_ attributes from XML are not applied.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
            inflater.inflate(layoutId, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    protected abstract fun initButton()

    private fun initView() {
        // This runs after onCreateView, so the view delegates can find the buttons in the inflated
        // layout.
        initButton()
        continueShoppingBtn.setOnClickListener { onContinueShoppingClicked() }
        goToCartBtn.setOnClickListener { onGoToCartClicked() }
    }

    // Navigation is handled by whoever listens for these broadcasts
    private fun onContinueShoppingClicked() {
        dismiss()
        // If the fragment no longer has a context, context? means no broadcast is sent.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_GO_TO_SHOP_CATEGORIES"))
    }

    private fun onGoToCartClicked() {
        dismiss()
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_GO_TO_CART"))
    }

    companion object {

        /**
         * This is the base class's name, so every subclass shares the same TAG.
         */
        val TAG: String = BaseShoppingDialogFragment::class.java.name
    }
}
