package com.ralvevex.barbershop;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.module.AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.DataStoreModule_ProvidePreferencesDataStoreFactory;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideGson$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpCache$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpClient$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideRetrofit$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FeedApi;
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;
import com.ralvevex.barbershop.component.notification.NotificationHandler;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide holder: every binding below is built at most once, on first request, and the
 * same instance is returned for the life of this object. Construction is lazy, so nothing here
 * touches preferences, disk or the network until a getter is first called.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each field starts as its own MemoizedSentinel, which serves both as the "not built yet" marker
   * and as the lock for that one binding. Different bindings therefore build in parallel without
   * contending, and once the field is replaced by the real instance, later reads never lock. The
   * field must stay volatile so a thread that sees the instance also sees it fully constructed.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object unreadMessagesConfig = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  private volatile Object dataStoreOfPreferences = new MemoizedSentinel();

  private volatile Object accountManager = new MemoizedSentinel();

  private volatile Object currenciesManager = new MemoizedSentinel();

  private volatile Object marketingPopupConfig = new MemoizedSentinel();

  private volatile Object menuConfigStorage = new MemoizedSentinel();

  private volatile Object appConfigStorage = new MemoizedSentinel();

  private volatile Object notificationHandler = new MemoizedSentinel();

  private volatile Object appIdStorage = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object okHttpClient = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object feedApi = new MemoizedSentinel();

  private volatile Object refreshTokenApi = new MemoizedSentinel();

  private volatile Object tokenErrorHandler = new MemoizedSentinel();

  private volatile Object feedRepository = new MemoizedSentinel();

  private volatile Object galleryApi = new MemoizedSentinel();

  private volatile Object galleryRepository = new MemoizedSentinel();

  private volatile Object shopApi = new MemoizedSentinel();

  private volatile Object shopRepository = new MemoizedSentinel();

  private volatile Object fileApi = new MemoizedSentinel();

  private volatile Object fileRepository = new MemoizedSentinel();

  private volatile Object bookingApi = new MemoizedSentinel();

  private volatile Object bookingRepository = new MemoizedSentinel();

  private volatile Object bookingApiV2 = new MemoizedSentinel();

  private volatile Object bookingRepositoryV2 = new MemoizedSentinel();

  private volatile Object appConfigApi = new MemoizedSentinel();

  private volatile Object appConfigRepository = new MemoizedSentinel();

  private volatile Object myAccountApi = new MemoizedSentinel();

  private volatile Object myAccountRepository = new MemoizedSentinel();

  private volatile Object eventApi = new MemoizedSentinel();

  private volatile Object eventRepository = new MemoizedSentinel();

  private volatile Object feedbackApi = new MemoizedSentinel();

  private volatile Object feedbackRepository = new MemoizedSentinel();

  private volatile Object chatApi = new MemoizedSentinel();

  private volatile Object chatRepository = new MemoizedSentinel();

  private volatile Object addonApi = new MemoizedSentinel();

  private volatile Object addonRepository = new MemoizedSentinel();

  private volatile Object loginPopupConfig = new MemoizedSentinel();

  private volatile Object imageDownloader = new MemoizedSentinel();

  private volatile Object productCartManager = new MemoizedSentinel();

  private volatile Object appPreviewApi = new MemoizedSentinel();

  private volatile Object appPreviewRepository = new MemoizedSentinel();

  private volatile Object shopApiV2 = new MemoizedSentinel();

  private volatile Object geekAppsDatabase = new MemoizedSentinel();

  private volatile Object productsDao = new MemoizedSentinel();

  private volatile Object cartRepository = new MemoizedSentinel();

  private volatile Object profileApiV2 = new MemoizedSentinel();

  private volatile Object profileRepository = new MemoizedSentinel();

  private volatile Object feedApiV2 = new MemoizedSentinel();

  private volatile Object eventsApiV2 = new MemoizedSentinel();

  private volatile Object recentFeedSearchDao = new MemoizedSentinel();

  /**
   * Only the Builder creates this; the context module is the sole root input, and every Context or
   * Application below is read from it.
   */
  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel that was read, not this object. Only threads racing to build the same
      // binding wait here; the lock object is dropped once the field is overwritten.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished building while this one waited.
        // Without it, two instances could be created and the first caller would keep a different
        // one.
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          // Building runs inside the lock, so any nested getter calls (here, the context lookup;
          // elsewhere, other bindings) take their own locks while this one is held. The dependency
          // order is always from a binding to the ones it consumes, never back.
          local = SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory.provideSharedPreferences$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck accepts the new value only if the field is still the sentinel or
          // already holds this same value. If building this binding recursively led back to it on
          // the same thread and stored a different instance, it throws IllegalStateException
          // instead of letting two "singletons" exist.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    // A stored null is not a MemoizedSentinel, so it would be returned as is on every later call
    // and never rebuilt.
    return (SharedPreferences) local;
  }

  private UnreadMessagesConfig unreadMessagesConfig() {
    Object local = unreadMessagesConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unreadMessagesConfig;
        if (local instanceof MemoizedSentinel) {
          local = UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory.provideUnreadMessagesConfig$app_previewRelease(sharedPreferences());
          unreadMessagesConfig = DoubleCheck.reentrantCheck(unreadMessagesConfig, local);
        }
      }
    }
    return (UnreadMessagesConfig) local;
  }

  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideGson$app_previewReleaseFactory.provideGson$app_previewRelease();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  private DataStore<Preferences> dataStoreOfPreferences() {
    Object local = dataStoreOfPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataStoreOfPreferences;
        if (local instanceof MemoizedSentinel) {
          local = DataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          dataStoreOfPreferences = DoubleCheck.reentrantCheck(dataStoreOfPreferences, local);
        }
      }
    }
    return (DataStore<Preferences>) local;
  }

  private AccountManager accountManager() {
    Object local = accountManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountManager;
        if (local instanceof MemoizedSentinel) {
          // Building AccountManager first builds UnreadMessagesConfig (and through it
          // SharedPreferences), Gson and the preferences DataStore, each under its own lock, in
          // that argument order.
          local = AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory.provideAccountManager$app_previewRelease(unreadMessagesConfig(), gson(), dataStoreOfPreferences());
          accountManager = DoubleCheck.reentrantCheck(accountManager, local);
        }
      }
    }
    return (AccountManager) local;
  }

  private CurrenciesManager currenciesManager() {
    Object local = currenciesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = currenciesManager;
        if (local instanceof MemoizedSentinel) {
          local = CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory.provideCurrenciesManager$app_previewRelease(sharedPreferences());
          currenciesManager = DoubleCheck.reentrantCheck(currenciesManager, local);
        }
      }
    }
    return (CurrenciesManager) local;
  }

  private MarketingPopupConfig marketingPopupConfig() {
    Object local = marketingPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = marketingPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory.provideSharePopupConfig$app_previewRelease(sharedPreferences());
          marketingPopupConfig = DoubleCheck.reentrantCheck(marketingPopupConfig, local);
        }
      }
    }
    return (MarketingPopupConfig) local;
  }

  private MenuConfigStorage menuConfigStorage() {
    Object local = menuConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = menuConfigStorage;
        if (local instanceof MemoizedSentinel) {
          local = MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory.provideMenuConfigStorage$app_previewRelease(sharedPreferences(), gson());
          menuConfigStorage = DoubleCheck.reentrantCheck(menuConfigStorage, local);
        }
      }
    }
    return (MenuConfigStorage) local;
  }

  private AppConfigStorage appConfigStorage() {
    Object local = appConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigStorage;
        if (local instanceof MemoizedSentinel) {
          // AppConfigStorage reads from the DataStore while CurrenciesManager reads from
          // SharedPreferences, so first use of this binding opens both stores.
          local = AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory.provideAppConfigStorage$app_previewRelease(dataStoreOfPreferences(), gson(), currenciesManager());
          appConfigStorage = DoubleCheck.reentrantCheck(appConfigStorage, local);
        }
      }
    }
    return (AppConfigStorage) local;
  }

  private NotificationHandler notificationHandler() {
    Object local = notificationHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationHandler;
        if (local instanceof MemoizedSentinel) {
          // NotificationHandler is the widest consumer here: its first call can build
          // AccountManager, MenuConfigStorage, AppConfigStorage and everything beneath them, so a
          // slow store open on first use shows up here.
          local = NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory.provideNotificationHandler$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), accountManager(), menuConfigStorage(), appConfigStorage(), gson(), unreadMessagesConfig());
          notificationHandler = DoubleCheck.reentrantCheck(notificationHandler, local);
        }
      }
    }
    return (NotificationHandler) local;
  }

  private AppIdStorage appIdStorage() {
    Object local = appIdStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appIdStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory.provideAppIdStorage$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
          appIdStorage = DoubleCheck.reentrantCheck(appIdStorage, local);
        }
      }
    }
    return (AppIdStorage) local;
  }

  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          // The HTTP cache is keyed on the Application rather than the generic Context used
          // elsewhere; both come from the same module.
          local = RestModule_ProvideOkHttpCache$app_previewReleaseFactory.provideOkHttpCache$app_previewRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The single OkHttpClient depends on AccountManager and AppIdStorage, so every Retrofit
          // API below shares that account and app-id state and the one Cache.
          local = RestModule_ProvideOkHttpClient$app_previewReleaseFactory.provideOkHttpClient$app_previewRelease(accountManager(), appIdStorage(), cache(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Retrofit is built from the shared Gson and the single client; each API getter below
          // reuses this one Retrofit, so they all share one connection pool and one disk cache.
          local = RestModule_ProvideRetrofit$app_previewReleaseFactory.provideRetrofit$app_previewRelease(gson(), okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private FeedApi feedApi() {
    Object local = feedApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory.providesFeedApi$app_previewRelease(retrofit());
          feedApi = DoubleCheck.reentrantCheck(feedApi, local);
        }
      }
    }
    return (FeedApi) local;
  }

  private RefreshTokenApi refreshTokenApi() {
    Object local = refreshTokenApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshTokenApi;
        if (local instanceof MemoizedSentinel) {
          // RefreshTokenApi goes through the same Retrofit and OkHttpClient as the regular APIs.
          local = ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory.providesRefreshTokenApi$app_previewRelease(retrofit());
          refreshTokenApi = DoubleCheck.reentrantCheck(refreshTokenApi, local);
        }
      }
    }
    return (RefreshTokenApi) local;
  }

  private TokenErrorHandler tokenErrorHandler() {
    Object local = tokenErrorHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tokenErrorHandler;
        if (local instanceof MemoizedSentinel) {
          // TokenErrorHandler combines the refresh API with the same AccountManager instance that
          // the HTTP client was built with, so both see the same account state. Building it first
          // builds the whole network chain: Retrofit, OkHttpClient, Cache and AppIdStorage.
          local = TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory.providesTokenErrorHandler$app_previewRelease(refreshTokenApi(), accountManager());
          tokenErrorHandler = DoubleCheck.reentrantCheck(tokenErrorHandler, local);
        }
      }
    }
    return (TokenErrorHandler) local;
  }

}
