/*
 * Fills BaseActivity's injected fields; Hilt_BaseActivity.inject casts the activity component to
 * this type.
 */
package com.ralvevex.barbershop.activity.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
