/*
 * Produces BookingConfirmationViewModel objects from providers of a booking repository, an account
 * manager and an app config storage. The constructor only stores the providers and resolves
 * nothing. get fetches each one and forwards them through newInstance in the order the view model
 * constructor expects.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<BookingRepositoryV2> repositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public BookingConfirmationViewModel_Factory(Provider<BookingRepositoryV2> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    // Lookups happen here rather than in the constructor, so the factory can exist before these
    // dependencies are first requested, and each call asks every provider again.
    return newInstance(repositoryProvider.get(), accountManagerProvider.get(), appConfigStorageProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<BookingRepositoryV2> repositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new BookingConfirmationViewModel_Factory(repositoryProvider, accountManagerProvider, appConfigStorageProvider);
  }

  /**
   * Takes already resolved objects, so it can build the view model directly without going through
   * providers.
   */
  public static BookingConfirmationViewModel newInstance(BookingRepositoryV2 repository,
      AccountManager accountManager, AppConfigStorage appConfigStorage) {
    return new BookingConfirmationViewModel(repository, accountManager, appConfigStorage);
  }
}
