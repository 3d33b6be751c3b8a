/*
 * Pairs a view that receives loyalty models with an abstract presenter, built on BasePresenter,
 * that must supply requestMyLoyaltyList.
 */
package com.ralvevex.barbershop.fragment.history.myloyalty

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.account.MyLoyaltyModel

interface MyLoyaltyContract {

    interface View {

        fun onLoyaltyReceived(loyalties: List<MyLoyaltyModel>)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestMyLoyaltyList()
    }
}
