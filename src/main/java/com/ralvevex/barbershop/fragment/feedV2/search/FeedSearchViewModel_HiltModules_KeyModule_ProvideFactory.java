/*
 * Dagger factory for the FeedSearchViewModel key string; get() delegates to provide(), which
 * null-checks KeyModule.provide().
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, built lazily when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
