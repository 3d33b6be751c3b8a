/*
 * Base for SplashActivity whose inject() hands the activity to its component's
 * SplashActivity_GeneratedInjector, at most once per instance.
 */
package com.ralvevex.barbershop.activity.splash;

import com.ralvevex.barbershop.activity.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
  }

  @Override
  protected void inject() {
    // Later calls see the flag and skip, so members are injected only once.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
