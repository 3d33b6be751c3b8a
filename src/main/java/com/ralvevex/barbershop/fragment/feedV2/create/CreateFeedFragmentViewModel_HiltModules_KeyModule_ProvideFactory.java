/*
 * Dagger factory that returns the view model key string from KeyModule and fails if the module
 * returns null.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateFeedFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: the JVM's class initialization builds INSTANCE once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
