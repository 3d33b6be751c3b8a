/*
 * Wraps KeyModule.provide as a Factory of String. The factory holds no state, so create always
 * returns the single shared instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens on the first create call.
     */
    private static final FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
