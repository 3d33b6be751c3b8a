package com.ralvevex.barbershop.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.view.BrandPlaceholderView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import java.io.File

/**
 * Part of the way each brand channel keeps for the status bar, so it reads darker than the
 * toolbar under it.
 */
private const val STATUS_BAR_DARKEN_FACTOR = 0.8f

/**
 * Makes the toolbar the activity's action bar and hands it to the menu controller. The navigation
 * button opens the drawer on screens that enable it and goes back on the others.
 */
fun initActionBar(menuController: MenuController, toolbar: Toolbar) {
    val activity = menuController.activity
    activity.setSupportActionBar(toolbar)
    menuController.initActionBar(toolbar)

    val screen = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    val isDrawerEnabled = (screen as? OnDrawerOptionEnabled)?.isDrawerEnabled ?: false
    if (isDrawerEnabled) {
        val drawerIconId = menuController.menuTemplate.drawerIconId()
        if (drawerIconId != 0) toolbar.setNavigationIcon(drawerIconId)
    } else {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    toolbar.setNavigationOnClickListener {
        val current = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if ((current as? OnDrawerOptionEnabled)?.isDrawerEnabled == true) {
            menuController.navigationController.showNavigationDrawer(true)
        } else {
            menuController.navigationController.goBack()
        }
    }
}

/**
 * Blueberry and the other essential templates: a toolbar in the brand colour with white title and
 * icons, under a darker status bar.
 */
fun initEssentialStyleToolbarAndStatusBar(menuController: MenuController, toolbar: Toolbar) {
    val brandColor = menuController.brandColor
    toolbar.setBackgroundColor(brandColor)
    initActionBar(menuController, toolbar)
    colorizeToolbar(toolbar, Color.WHITE)
    setStatusBarColor(menuController, darken(brandColor))
}

@JvmName("initEssentialStyleToolbarAndStatusBarOf")
fun MenuController.initEssentialStyleToolbarAndStatusBar(toolbar: Toolbar) =
        initEssentialStyleToolbarAndStatusBar(this, toolbar)

/**
 * Violet Dreams: the toolbar shows the brand gradient, the status bar its start colour.
 */
fun initVioletToolbarAndStatusBar(menuController: MenuController, toolbar: Toolbar) {
    val gradient = menuController.brandGradient.colors()
    toolbar.setBackgroundGradient(gradient)
    initActionBar(menuController, toolbar)
    colorizeToolbar(toolbar, Color.WHITE)
    setStatusBarColor(menuController, gradient.first())
}

@JvmName("initVioletToolbarAndStatusBarOf")
fun MenuController.initVioletToolbarAndStatusBar(toolbar: Toolbar) =
        initVioletToolbarAndStatusBar(this, toolbar)

/**
 * Substance: the collapsing layout draws the brand gradient behind the inner toolbar, which
 * becomes the action bar.
 */
fun initSubstanceToolbar(menuController: MenuController, substanceToolbar: SubstanceToolbarLayout, toolbar: Toolbar) {
    val gradient = menuController.brandGradient
    substanceToolbar.setBackgroundGradient(gradient)
    initActionBar(menuController, toolbar)
    colorizeToolbar(toolbar, Color.WHITE)
    setStatusBarColor(menuController, gradient.colors().first())
}

@JvmName("initSubstanceToolbarOf")
fun MenuController.initSubstanceToolbar(substanceToolbar: SubstanceToolbarLayout, toolbar: Toolbar) =
        initSubstanceToolbar(this, substanceToolbar, toolbar)

/**
 * The collapsed toolbar and the status bar take the brand colour; the expanded layout keeps its
 * own content.
 */
fun initCollapsingToolbar(menuController: MenuController, collapsingToolbar: CollapsingToolbarLayout, toolbar: Toolbar) {
    val brandColor = menuController.brandColor
    collapsingToolbar.setContentScrimColor(brandColor)
    collapsingToolbar.setStatusBarScrimColor(darken(brandColor))
    initActionBar(menuController, toolbar)
    colorizeToolbar(toolbar, Color.WHITE)
}

/**
 * Shows the brand logo saved at start-up, if there is one, and tints the placeholder's progress in
 * the brand colour.
 */
fun initLogo(placeholderView: BrandPlaceholderView, menuController: MenuController) {
    placeholderView.setColor(menuController.brandColor)
    val logoPath = menuController.activity.getFileUri(menuController.appConfigStorage.appBrand?.imageName)
    val logoFile = logoPath?.let { File(it) } ?: return
    if (logoFile.exists()) {
        placeholderView.setLogoFile(logoFile, menuController.imageDownloader)
    }
}

private fun setStatusBarColor(menuController: MenuController, @ColorInt color: Int) {
    menuController.activity.window.statusBarColor = color
}

@ColorInt
private fun darken(@ColorInt color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * STATUS_BAR_DARKEN_FACTOR).toInt(),
        (Color.green(color) * STATUS_BAR_DARKEN_FACTOR).toInt(),
        (Color.blue(color) * STATUS_BAR_DARKEN_FACTOR).toInt())
