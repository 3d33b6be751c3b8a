/*
 * Registers ProfileFeedViewModel in two parts. BindsModule adds the view model to a ViewModel map
 * under its fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.profile.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileFeedViewModel_HiltModules {
  private ProfileFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel")
    public abstract ViewModel binds(ProfileFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so both entries refer to the same view
      // model.
      return "com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel";
    }
  }
}
