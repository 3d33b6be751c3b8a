/*
 * Extends BaseContract with what only the menu host supplies: navigation, the hosting activity and
 * current presenter, popups, toolbar set-up, device token registration and permission requests.
 * One MenuController reference thus reaches both these and every app-wide service.
 */
package com.ralvevex.barbershop.activity.menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvevex.barbershop.activity.base.BaseContract;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.util.permission.PermissionHelper;
import com.ralvevex.barbershop.util.popup.PopupService;

/**
 * The menu screen as its fragments, views and presenters see it.
 */
public interface MenuController extends BaseContract {

  NavigationController getNavigationController();

  AppCompatActivity getActivity();

  BasePresenter getPresenter();

  PopupService getPopupService();

  void initActionBar(Toolbar toolbar);

  void onRegisterDeviceToken();

  void onUnregisterDeviceToken();

  void requestPermission(PermissionHelper permissionHelper);
}
