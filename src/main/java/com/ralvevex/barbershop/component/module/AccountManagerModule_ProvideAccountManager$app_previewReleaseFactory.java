/*
 * Supplies an AccountManager by delegating to the shared AccountManagerModule instance. get pulls
 * the unread-messages config, the Gson instance and the preferences DataStore from their
 * providers, in that order. It then calls the static provide method, which rejects a null result
 * from the module. Nothing is cached here, so each get call asks the module again.
 */
package com.ralvevex.barbershop.component.module;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory implements Factory<AccountManager> {
  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Stores the three providers without asking any of them for a value.
   */
  public AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory(
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider, Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager$app_previewRelease(unreadMessagesConfigProvider.get(), gsonProvider.get(), dataStoreProvider.get());
  }

  public static AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory create(
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider, Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory(unreadMessagesConfigProvider, gsonProvider, dataStoreProvider);
  }

  public static AccountManager provideAccountManager$app_previewRelease(
      UnreadMessagesConfig unreadMessagesConfig, Gson gson,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // missing AccountManager therefore fails here, when it is provided, rather than later when it
    // is used.
    return Preconditions.checkNotNullFromProvides(AccountManagerModule.INSTANCE.provideAccountManager$app_previewRelease(unreadMessagesConfig, gson, dataStore));
  }
}
