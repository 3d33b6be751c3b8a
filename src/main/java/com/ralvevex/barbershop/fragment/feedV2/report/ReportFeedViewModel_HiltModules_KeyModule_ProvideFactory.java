/*
 * Dagger factory for ReportFeedViewModel's key string. get() and provide() both call
 * KeyModule.provide() and throw NullPointerException on null. create() returns one shared
 * instance, built lazily by the holder class.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
