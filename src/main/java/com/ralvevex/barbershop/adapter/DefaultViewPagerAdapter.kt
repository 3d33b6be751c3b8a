/*
 * Serves pages straight from a list of fragments that callers fill with addFragment and empty with
 * clear.
 */
package com.ralvevex.barbershop.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DefaultViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    /**
     * Returning null means the pager saves no fragment state for these pages.
     */
    override fun saveState(): Parcelable? = null

    fun addFragment(fragment: Fragment) = fragmentList.add(fragment)

    fun clear() = fragmentList.clear()
}
