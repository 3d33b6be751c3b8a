/*
 * Declares the one method a component calls to fill a DemoLaunchActivity's fields.
 */
package com.ralvevex.barbershop.activity.demo;

public interface DemoLaunchActivity_GeneratedInjector {
  void injectDemoLaunchActivity(DemoLaunchActivity demoLaunchActivity);
}
