/*
 * Fills MenuActivity's injected fields; Hilt_MenuActivity.inject casts the activity component to
 * this type.
 */
package com.ralvevex.barbershop.activity.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
