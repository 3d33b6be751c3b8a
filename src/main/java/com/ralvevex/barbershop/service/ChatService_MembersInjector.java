/*
 * Fills the accountManager and notificationHandler fields of an already built ChatService from two
 * Dagger providers. A component keeps one injector made by create and calls injectMembers on each
 * instance. The static inject methods do the same assignments with values already in hand.
 */
package com.ralvevex.barbershop.service;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  public ChatService_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<ChatService> create(
      Provider<AccountManager> accountManagerProvider,
          Provider<NotificationHandler> notificationHandlerProvider) {
    return new ChatService_MembersInjector(accountManagerProvider, notificationHandlerProvider);
  }

  @Override
  public void injectMembers(ChatService instance) {
    // Each get call asks its provider for a value. Whether instances share one AccountManager or
    // NotificationHandler depends on how those providers are bound.
    injectAccountManager(instance, accountManagerProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectAccountManager(ChatService instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectNotificationHandler(ChatService instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
