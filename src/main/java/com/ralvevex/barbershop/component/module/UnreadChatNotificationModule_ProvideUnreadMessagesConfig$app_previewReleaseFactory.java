/*
 * Provides UnreadMessagesConfig from SharedPreferences: get() resolves sharedPreferencesProvider
 * and passes the preferences to UnreadChatNotificationModule.INSTANCE, rejecting a null result.
 * When wired to the SharedPreferencesModule factory, the chain runs from Context to
 * SharedPreferences and then to this config.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory implements Factory<UnreadMessagesConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The preferences are resolved on every call, so this factory keeps no config between calls.
   */
  @Override
  public UnreadMessagesConfig get() {
    return provideUnreadMessagesConfig$app_previewRelease(sharedPreferencesProvider.get());
  }

  public static UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory(sharedPreferencesProvider);
  }

  public static UnreadMessagesConfig provideUnreadMessagesConfig$app_previewRelease(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(UnreadChatNotificationModule.INSTANCE.provideUnreadMessagesConfig$app_previewRelease(sharedPreferences));
  }
}
