/*
 * Keeps fragments and their optional tab items in two parallel lists that addFragment always
 * extends together, so index i in both describes the same page.
 */
package com.ralvevex.barbershop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ralvevex.barbershop.model.addon.TabsItem

class PagesViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    /**
     * A null entry is allowed and gives that page no title.
     */
    private val tabsItems = mutableListOf<TabsItem?>()

    fun addFragment(fragment: Fragment, tabsItem: TabsItem?) {
        fragments.add(fragment)
        tabsItems.add(tabsItem)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = tabsItems[position]?.name

    /**
     * Returning POSITION_NONE marks every existing page as gone on notifyDataSetChanged, so the
     * pager rebuilds all pages from the lists.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun getCount(): Int = fragments.size
}
