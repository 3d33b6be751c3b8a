/*
 * Shows server-provided popups whose trigger matches the current screen or the ANY trigger.
 * updatePopups replaces the stored list. runPopupIfNeed cancels every dialog still tracked, then
 * shows the matches for the chosen menu type. Each builder that is shown is kept in
 * eventDialogBuilders so the next screen change or an outside call can cancel it.
 */
package com.ralvevex.barbershop.util.popup

import android.app.Activity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.TriggerType
import com.ralvevex.barbershop.util.builder.EventDialogBuilder
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.openUrl

class PopupService(private val activity: Activity,
                   private val menuController: MenuController) {

    private val popups: MutableList<AppPopup> = mutableListOf()
    private val eventDialogBuilders: MutableList<EventDialogBuilder> = mutableListOf()

    fun updatePopups(appPopups: List<AppPopup>) {
        // Replaces the list rather than merging, so a popup missing from the new list no longer
        // fires.
        popups.clear()
        popups.addAll(appPopups)
    }

    fun checkAnyTrigger() {
        performTriggeredSection(TriggerType.ANY)
    }

    fun runPopupIfNeed(menuType: NavigationItem.MenuType) {
        // Cancelling first means dialogs from the previous screen never appear on the new one.
        // Menu types without a trigger still cancel them and show nothing.
        cancelPreviousPopups()
        when (menuType) {
            NavigationItem.MenuType.FEED -> {
                performTriggeredSection(TriggerType.FEED)
            }
            NavigationItem.MenuType.SHOP -> {
                performTriggeredSection(TriggerType.SHOP)
            }
            NavigationItem.MenuType.BOOKING -> {
                performTriggeredSection(TriggerType.BOOKING)
            }
            NavigationItem.MenuType.EVENTS -> {
                performTriggeredSection(TriggerType.EVENTS)
            }
            NavigationItem.MenuType.ABOUT -> {
                performTriggeredSection(TriggerType.ABOUT_US)
            }
            NavigationItem.MenuType.MY_ACCOUNT -> {
                performTriggeredSection(TriggerType.PROFILE)
            }
            else -> {

            }
        }
    }

    private fun performTriggeredSection(triggerType: TriggerType) {
        val popups = getPopups(triggerType)
        if (!popups.isEmptyOrNullCollection()) {
            popups.forEach {
                val builder = EventDialogBuilder(activity, menuController)
                        .setDescription(it.description)
                        .setTitle(it.title)
                        .setImage(it.image).setDelay(it.delay)
                // The action button is added only when both a title and a URL are present;
                // otherwise the dialog shows without it.
                if (it.buttonTitle != null && it.url != null) {
                    builder.setActionButton(it.buttonTitle!!, it.url!!) { dialog ->
                        dialog.cancel()
                        openUrl(activity, it.url!!)
                    }
                }
                // Tracked before showing so cancelPreviousPopups can stop dialogs that are still
                // waiting on their delay.
                eventDialogBuilders += builder
                builder.show()
            }
        }
    }

    /**
     * Keeps the stored order and any duplicates, so two matching entries show two dialogs.
     */
    private fun getPopups(triggerType: TriggerType): List<AppPopup> {
        val popups: MutableList<AppPopup> = mutableListOf()
        this.popups.forEach {
            if (it.trigger == triggerType) {
                popups += it
            }
        }

        return popups
    }

    fun cancelPreviousPopups() {
        eventDialogBuilders.forEach {
            it.cancelShow()
        }
        eventDialogBuilders.clear()
    }
}
