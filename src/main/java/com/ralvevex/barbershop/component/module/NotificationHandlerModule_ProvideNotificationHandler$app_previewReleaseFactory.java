/*
 * Supplies the NotificationHandler that NotificationHandlerModule builds from six dependencies: a
 * Context, the account manager, the menu and app config stores, Gson and the unread-messages
 * config. The factory keeps providers, not values, and resolves all six again on every get(), so
 * it holds no handler of its own; reuse, if any, rests with whatever wraps it.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.google.gson.Gson;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.notification.NotificationHandler;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory implements Factory<NotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  /**
   * Providers are stored in the same order in which the module method takes its arguments.
   */
  public NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory(Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<MenuConfigStorage> menuConfigStorageProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<Gson> gsonProvider, Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.gsonProvider = gsonProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
  }

  @Override
  public NotificationHandler get() {
    // Each provider is resolved here, in argument order, and only when a handler is asked for; a
    // provider that fails stops the build before the module runs.
    return provideNotificationHandler$app_previewRelease(contextProvider.get(), accountManagerProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get(), gsonProvider.get(), unreadMessagesConfigProvider.get());
  }

  /**
   * create() only wraps the providers; nothing is resolved until get().
   */
  public static NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory create(Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<MenuConfigStorage> menuConfigStorageProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<Gson> gsonProvider, Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    return new NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory(contextProvider, accountManagerProvider, menuConfigStorageProvider, appConfigStorageProvider, gsonProvider, unreadMessagesConfigProvider);
  }

  /**
   * Static path for callers that already hold the six values, skipping the providers.
   */
  public static NotificationHandler provideNotificationHandler$app_previewRelease(Context context, AccountManager accountManager, MenuConfigStorage menuConfigStorage, AppConfigStorage appConfigStorage, Gson gson, UnreadMessagesConfig unreadMessagesConfig) {
    // A null handler from the module throws here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(NotificationHandlerModule.INSTANCE.provideNotificationHandler$app_previewRelease(context, accountManager, menuConfigStorage, appConfigStorage, gson, unreadMessagesConfig));
  }
}
