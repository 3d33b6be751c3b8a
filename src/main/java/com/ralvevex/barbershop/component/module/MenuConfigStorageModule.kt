/*
 * Provides a singleton MenuConfigStorage that persists a MenuConfig and its navigation items as
 * two JSON strings in SharedPreferences and caches their parsed forms in resettable lazies. store
 * and clear write or remove both keys and then reset the cache, so the next property read parses
 * fresh JSON; disposeCache only drops the cache. The lookup helpers all read through the cached
 * navigationItems list.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.ListParameterizedType
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MenuConfigStorageModule {

    private const val MENU_CONFIG_PREF = "MENU_CONFIG_PREF"
    private const val NAVIGATION_ITEMS_PREF = "NAVIGATION_ITEMS_PREF"

    @Provides
    @Singleton
    internal fun provideMenuConfigStorage(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ): MenuConfigStorage {
        return object : MenuConfigStorage {

            // Cached values are dropped whenever the manager is reset
            private val resettableLazyManager = ResettableLazyManager()

            /**
             * Throws if no menu config has been stored, so callers should check isValid first.
             */
            override val menuConfig: MenuConfig by resettableLazy(resettableLazyManager) {
                restoreJsonObject(MENU_CONFIG_PREF, MenuConfig::class.java)!!
            }

            override val navigationItems: List<NavigationItem> by resettableLazy(resettableLazyManager) {
                // Copies the parsed list into a new MutableList that the cache holds until the
                // next reset.
                mutableListOf<NavigationItem>().apply {
                    addAll(restoreJsonList<NavigationItem>(NAVIGATION_ITEMS_PREF, NavigationItem::class.java))
                }
            }

            override fun isValid(): Boolean {
                // Parses the config directly rather than reading the cached property, which would
                // throw when nothing is stored; the item check goes through the cache.
                return restoreJsonObject(MENU_CONFIG_PREF, MenuConfig::class.java) != null && navigationItems.isNotEmpty()
            }

            override fun store(menuConfig: MenuConfig) {
                storeJsonObject(menuConfig, MENU_CONFIG_PREF)
                storeJsonObject(menuConfig.navigationItems, NAVIGATION_ITEMS_PREF)
                // Reset after both writes so cached values reflect the new config; apply() updates
                // in-memory preferences immediately, so the re-read sees them.
                resettableLazyManager.reset()
            }

            override fun disposeCache() {
                resettableLazyManager.reset()
            }

            override fun clear() {
                // The two inner apply calls are Kotlin scope functions that queue removals; only
                // the final apply() is the editor's commit, run in the background.
                sharedPreferences
                    .edit()
                    .apply { remove(NAVIGATION_ITEMS_PREF) }
                    .apply { remove(MENU_CONFIG_PREF) }
                    .apply()
                resettableLazyManager.reset()
            }

            override fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String {
                // first throws NoSuchElementException when no item matches, whereas
                // findNavigationItemId below returns null instead.
                return navigationItems.first { item -> item.type == type }.name
            }

            override fun findNavigationItemTitleById(itemId: Int): String {
                return navigationItems.first { item -> item.itemId == itemId }.name
            }

            override fun findNavigationItemId(type: NavigationItem.MenuType): Int? {
                return navigationItems.firstOrNull { item -> item.type == type }?.itemId
            }

            private fun storeJsonObject(src: Any?, key: String) {
                val json = gson.toJson(src)
                sharedPreferences
                    .edit()
                    .putString(key, json)
                    .apply()
            }

            private fun <T> restoreJsonObject(key: String, classOfT: Class<T>): T? {
                val json = sharedPreferences.getString(key, null)
                return gson.fromJson<T>(json, classOfT)
            }

            private fun <T> restoreJsonList(key: String, classOfT: Class<T>): List<T> {
                val json = sharedPreferences.getString(key, "")
                return gson.fromJson(json, ListParameterizedType<T>(classOfT))
            }
        }
    }
}
