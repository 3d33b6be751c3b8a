/*
 * Supplies KeyModule's class-name string as a Dagger Factory. A single shared instance is created
 * lazily through the holder class. provide throws through checkNotNullFromProvides if the module
 * returns null.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same stateless instance, because get simply delegates to the
    // static provide.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImagePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
