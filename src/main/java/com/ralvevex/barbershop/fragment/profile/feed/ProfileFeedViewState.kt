/*
 * Immutable snapshot of the profile feed screen: the load phase, the posts shown and the
 * compact-view flag, with a Boolean helper for each active phase. It is parcelled by hand, so
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.ralvevex.barbershop.fragment.profile.feed

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse

data class ProfileFeedViewState(
    val loadState: LoadState = LoadState.None,
    val feeds: List<PostShortResponse> = listOf(),
    val isCompactView: Boolean = false
) : Parcelable {
    val isRefreshing: Boolean get() = loadState == LoadState.Refreshing
    val isAppending: Boolean get() = loadState == LoadState.Appending
    val isInitial: Boolean get() = loadState == LoadState.Initial

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Write order is the enum name, the post count, each post, then the compact flag as 1 or
        // 0.
        writeString(loadState.name)
        writeInt(feeds.size)
        feeds.forEach { it.writeToParcel(parcel, flags) }
        writeInt(if (isCompactView) 1 else 0)
    }

    override fun describeContents() = 0

    enum class LoadState {
        Appending, Initial, Refreshing, None
    }

    companion object {
        val Empty = ProfileFeedViewState()

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFeedViewState> = object : Parcelable.Creator<ProfileFeedViewState> {
            // valueOf throws on an unknown name, and the count read next sets how many posts
            // follow, e.g. 3 means three createFromParcel calls.
            override fun createFromParcel(parcel: Parcel) = ProfileFeedViewState(
                LoadState.valueOf(parcel.readString()!!),
                mutableListOf<PostShortResponse>().also { name ->
                    repeat(parcel.readInt()) {
                        name.add(PostShortResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                isCompactView = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ProfileFeedViewState?>(size)
        }
    }
}
