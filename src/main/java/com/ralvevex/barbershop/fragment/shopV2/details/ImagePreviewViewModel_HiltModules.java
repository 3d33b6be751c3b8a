/*
 * Registers ImagePreviewViewModel with Dagger multibindings under its fully qualified class name.
 * KeyModule adds that name to a set of strings. BindsModule maps the same name to the view model,
 * exposed as a ViewModel. The set entry and the map key use identical strings, so both name the
 * same view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImagePreviewViewModel_HiltModules {
  private ImagePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel")
    public abstract ViewModel binds(ImagePreviewViewModel vm);
  }
}
