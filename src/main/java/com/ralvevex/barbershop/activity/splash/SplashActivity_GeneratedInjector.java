/*
 * Declares the one method a component calls to fill a SplashActivity's fields.
 */
package com.ralvevex.barbershop.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
