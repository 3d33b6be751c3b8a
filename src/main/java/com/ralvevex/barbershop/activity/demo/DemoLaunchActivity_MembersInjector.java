/*
 * Fills the five dependency fields of a DemoLaunchActivity from providers held since construction.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers then asks each provider for a value and passes it to the matching static
 * setter. The static setters can also be called on their own to assign one field from a value that
 * is already built. Fields are written in a fixed order: preview repository, app config, app id,
 * menu config, then shared preferences.
 */
package com.ralvevex.barbershop.activity.demo;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoLaunchActivity_MembersInjector implements MembersInjector<DemoLaunchActivity> {
  private final Provider<AppPreviewRepository> appPreviewRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Keeps the providers unresolved, so building the injector creates no dependency objects.
   */
  public DemoLaunchActivity_MembersInjector(
      Provider<AppPreviewRepository> appPreviewRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.appPreviewRepositoryProvider = appPreviewRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<DemoLaunchActivity> create(
      Provider<AppPreviewRepository> appPreviewRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DemoLaunchActivity_MembersInjector(appPreviewRepositoryProvider, appConfigStorageProvider, appIdStorageProvider, menuConfigStorageProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DemoLaunchActivity instance) {
    // get() runs on every injection, so whether two activities receive the same instance depends
    // on each provider's own scoping, not on this class.
    injectAppPreviewRepository(instance, appPreviewRepositoryProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectAppIdStorage(instance, appIdStorageProvider.get());
    injectMenuConfigStorage(instance, menuConfigStorageProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectAppPreviewRepository(DemoLaunchActivity instance,
      AppPreviewRepository appPreviewRepository) {
    // Assigns the activity's field directly, so that field must be visible from this package. Each
    // call overwrites the field, and a null argument is stored as is.
    instance.appPreviewRepository = appPreviewRepository;
  }

  public static void injectAppConfigStorage(DemoLaunchActivity instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  public static void injectAppIdStorage(DemoLaunchActivity instance, AppIdStorage appIdStorage) {
    instance.appIdStorage = appIdStorage;
  }

  public static void injectMenuConfigStorage(DemoLaunchActivity instance,
      MenuConfigStorage menuConfigStorage) {
    instance.menuConfigStorage = menuConfigStorage;
  }

  public static void injectSharedPrefs(DemoLaunchActivity instance,
      SharedPreferences sharedPrefs) {
    // Runs last in injectMembers, so shared preferences are the final field set on the activity.
    instance.sharedPrefs = sharedPrefs;
  }
}
