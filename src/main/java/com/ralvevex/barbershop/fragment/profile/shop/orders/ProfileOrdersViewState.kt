/*
 * Bundles the loaded orders and the current loading phase into one immutable state that can be
 * written to a Parcel and rebuilt from it. The boolean getters derive from loadState, and Empty
 * supplies the default instance.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.fragment.profile.model.OrderResponse

import java.util.ArrayList

class ProfileOrdersViewState(
    val orders: List<OrderResponse> = emptyList(),
    val loadState: LoadState = LoadState.None
) : Parcelable {

    enum class LoadState { Appending, Initial, Refreshing, None }

    val isRefreshing get() = loadState == LoadState.Refreshing
    val isAppending get() = loadState == LoadState.Appending
    val isInitial get() = loadState == LoadState.Initial

    // Orders are written as a count followed by each item, without per-item markers
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orders.size)
        for (order in orders) {
            order.writeToParcel(out, flags)
        }
        // The phase is stored by enum name after the orders, because createFromParcel reads the
        // fields in the same order.
        out.writeString(loadState.name)
    }

    override fun describeContents(): Int = 0

    companion object {

        val Empty = ProfileOrdersViewState()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileOrdersViewState> {
            override fun createFromParcel(parcel: Parcel): ProfileOrdersViewState {
                val count = parcel.readInt()
                val orders = ArrayList<OrderResponse>(count)
                for (i in 0 until count) {
                    orders.add(OrderResponse.CREATOR.createFromParcel(parcel))
                }
                // valueOf throws for a name not in LoadState, and the !! throws if the string read
                // is null.
                return ProfileOrdersViewState(orders, LoadState.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ProfileOrdersViewState?> =
                arrayOfNulls(size)
        }
    }
}
