/*
 * Replaces BaseActivity's inject() without calling it, so the one call in
 * Hilt_BaseActivity.onCreate fills MenuActivity through its own injector; a separate flag keeps
 * this to one run.
 */
package com.ralvevex.barbershop.activity.menu;

import com.ralvevex.barbershop.activity.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MenuActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuActivity_GeneratedInjector) this.generatedComponent()).injectMenuActivity(UnsafeCasts.<MenuActivity>unsafeCast(this));
    }
  }
}
