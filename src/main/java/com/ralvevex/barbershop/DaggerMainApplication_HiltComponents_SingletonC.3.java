package com.ralvevex.barbershop;

import com.ralvevex.barbershop.component.module.AccountManagerModule;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule;
import com.ralvevex.barbershop.component.module.AppIdStorageModule;
import com.ralvevex.barbershop.component.module.CurrenciesModule;
import com.ralvevex.barbershop.component.module.DataStoreModule;
import com.ralvevex.barbershop.component.module.GalleryLastPageStorageModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule_ProvideGeoDataClientModuleFactory;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.module.LocationProviderModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideImageDownloader$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideProductsDaoFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRecentFeedSearchDaoFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRoomDatabaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.component.network.api.AddonApi;
import com.ralvevex.barbershop.component.network.api.AppPreviewApi;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository;
import com.ralvevex.barbershop.component.stat.LoginPopupConfig;
import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.ProductsDao;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;
import com.ralvevex.barbershop.model.tool.ProductCartManager;
import com.google.android.libraries.places.compat.GeoDataClient;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Holds the application-wide instances and builds each one the first time it is asked for. After
 * that, every caller gets the same object for the life of this component.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * Passed to the activity-retained and service builders so their components take scoped instances
   * from this object instead of building their own.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each field starts as its own sentinel and is replaced exactly once by the provided instance.
   * The field is volatile so a thread that reads it without the lock sees a fully built object.
   * Because every field has a distinct sentinel, the lock is per binding, and building one
   * singleton does not block unrelated ones.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object dataStoreOfPreferences = new MemoizedSentinel();

  private volatile Object appConfigStorage = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object tokenErrorHandler = new MemoizedSentinel();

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
   * This is the only module that is kept. It supplies the Context used to build the image
   * downloader, the database and the geo data client.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Every scoped getter below follows this pattern. It reads once without a lock, locks on the
   * sentinel, re-reads, and builds only if the field is still the sentinel.
   */
  private AddonApi addonApi() {
    Object local = addonApi;
    // Once the field holds a real instance, callers return here without ever taking a lock.
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. After the field is replaced, no later caller can
      // lock on it, which is fine because they no longer need to.
      synchronized (local) {
        // Re-read under the lock because another thread may have finished building while this one
        // waited. Skipping this would create a second instance.
        local = addonApi;
        if (local instanceof MemoizedSentinel) {
          // The dependencies are obtained while this binding's lock is held. Each of them takes
          // its own sentinel's lock, so locks nest along dependency edges.
          local = ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory.providesAddonApi$app_previewRelease(retrofit());
          // If building re-entered this getter and stored a different object, Dagger's
          // reentrantCheck throws instead of letting two instances exist. Otherwise it returns the
          // new instance, which becomes the stored value.
          addonApi = DoubleCheck.reentrantCheck(addonApi, local);
        }
      }
    }
    return (AddonApi) local;
  }

  private AddonRepository addonRepository() {
    Object local = addonRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addonRepository;
        if (local instanceof MemoizedSentinel) {
          // The API client and token error handler are both singletons, so every holder of this
          // repository shares the same client.
          local = RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory.providesAddonRepository$app_previewRelease(addonApi(), tokenErrorHandler());
          addonRepository = DoubleCheck.reentrantCheck(addonRepository, local);
        }
      }
    }
    return (AddonRepository) local;
  }

  private LoginPopupConfig loginPopupConfig() {
    Object local = loginPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory.provideSharePopupConfig$app_previewRelease(sharedPreferences());
          loginPopupConfig = DoubleCheck.reentrantCheck(loginPopupConfig, local);
        }
      }
    }
    return (LoginPopupConfig) local;
  }

  private ImageDownloader imageDownloader() {
    Object local = imageDownloader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageDownloader;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideImageDownloader$app_previewReleaseFactory.provideImageDownloader$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          imageDownloader = DoubleCheck.reentrantCheck(imageDownloader, local);
        }
      }
    }
    return (ImageDownloader) local;
  }

  private ProductCartManager productCartManager() {
    Object local = productCartManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productCartManager;
        if (local instanceof MemoizedSentinel) {
          local = ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory.provideProductCartManager$app_previewRelease();
          productCartManager = DoubleCheck.reentrantCheck(productCartManager, local);
        }
      }
    }
    return (ProductCartManager) local;
  }

  private AppPreviewApi appPreviewApi() {
    Object local = appPreviewApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreviewApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory.provideAppPreviewApi$app_previewRelease(retrofit());
          appPreviewApi = DoubleCheck.reentrantCheck(appPreviewApi, local);
        }
      }
    }
    return (AppPreviewApi) local;
  }

  private AppPreviewRepository appPreviewRepository() {
    Object local = appPreviewRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreviewRepository;
        if (local instanceof MemoizedSentinel) {
          // Uses the same token error handler instance as the addon repository.
          local = RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory.providesAppPreviewRepository$app_previewRelease(appPreviewApi(), tokenErrorHandler());
          appPreviewRepository = DoubleCheck.reentrantCheck(appPreviewRepository, local);
        }
      }
    }
    return (AppPreviewRepository) local;
  }

  /**
   * Not memoized, so each call builds a new client from the application Context.
   */
  private GeoDataClient geoDataClient() {
    return GeoDataClientModule_ProvideGeoDataClientModuleFactory.provideGeoDataClientModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ShopApiV2 shopApiV2() {
    Object local = shopApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory.provideShopApiV2$app_previewRelease(retrofit());
          shopApiV2 = DoubleCheck.reentrantCheck(shopApiV2, local);
        }
      }
    }
    return (ShopApiV2) local;
  }

  private GeekAppsDatabase geekAppsDatabase() {
    Object local = geekAppsDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geekAppsDatabase;
        if (local instanceof MemoizedSentinel) {
          // Built from the application Context, never an activity's, so the database does not keep
          // a screen alive.
          local = RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          geekAppsDatabase = DoubleCheck.reentrantCheck(geekAppsDatabase, local);
        }
      }
    }
    return (GeekAppsDatabase) local;
  }

  private ProductsDao productsDao() {
    Object local = productsDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productsDao;
        if (local instanceof MemoizedSentinel) {
          // Both DAOs come from the one memoized database, so products and recent feed searches
          // share a single database instance.
          local = RoomModule_ProvideProductsDaoFactory.provideProductsDao(geekAppsDatabase());
          productsDao = DoubleCheck.reentrantCheck(productsDao, local);
        }
      }
    }
    return (ProductsDao) local;
  }

  private CartRepository cartRepository() {
    Object local = cartRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cartRepository;
        if (local instanceof MemoizedSentinel) {
          // Built through its constructor rather than a module method. Its three dependencies are
          // singletons, so the cart sees one API client, one DAO and one preferences store.
          local = new CartRepository(shopApiV2(), productsDao(), dataStoreOfPreferences());
          cartRepository = DoubleCheck.reentrantCheck(cartRepository, local);
        }
      }
    }
    return (CartRepository) local;
  }

  private ProfileApiV2 profileApiV2() {
    Object local = profileApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory.provideProfileApiV2$app_previewRelease(retrofit());
          profileApiV2 = DoubleCheck.reentrantCheck(profileApiV2, local);
        }
      }
    }
    return (ProfileApiV2) local;
  }

  private ProfileRepository profileRepository() {
    Object local = profileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileRepository;
        if (local instanceof MemoizedSentinel) {
          // Shares the app config storage singleton with every other user of it.
          local = new ProfileRepository(profileApiV2(), appConfigStorage());
          profileRepository = DoubleCheck.reentrantCheck(profileRepository, local);
        }
      }
    }
    return (ProfileRepository) local;
  }

  private FeedApiV2 feedApiV2() {
    Object local = feedApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory.provideFeedApiV2$app_previewRelease(retrofit());
          feedApiV2 = DoubleCheck.reentrantCheck(feedApiV2, local);
        }
      }
    }
    return (FeedApiV2) local;
  }

  private EventsApiV2 eventsApiV2() {
    Object local = eventsApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventsApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory.provideEventsV2Api$app_previewRelease(retrofit());
          eventsApiV2 = DoubleCheck.reentrantCheck(eventsApiV2, local);
        }
      }
    }
    return (EventsApiV2) local;
  }

  private RecentFeedSearchDao recentFeedSearchDao() {
    Object local = recentFeedSearchDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recentFeedSearchDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideRecentFeedSearchDaoFactory.provideRecentFeedSearchDao(geekAppsDatabase());
          recentFeedSearchDao = DoubleCheck.reentrantCheck(recentFeedSearchDao, local);
        }
      }
    }
    return (RecentFeedSearchDao) local;
  }

  /**
   * Nothing is injected into MainApplication through this component, so this method does no work.
   */
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  /**
   * Each call returns a new builder. Only the singleton component passed to it is shared.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the modules before the component is created. Only the application context module is
   * kept.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * Private, so builders can only be created inside the enclosing component class.
     */
    private Builder() {
    }

    /**
     * Each deprecated setter rejects null by throwing NullPointerException. It then discards the
     * module, so passing one never changes what the component provides.
     */
    @Deprecated
    public Builder accountManagerModule(AccountManagerModule accountManagerModule) {
      Preconditions.checkNotNull(accountManagerModule);
      return this;
    }

    @Deprecated
    public Builder appConfigStorageModule(AppConfigStorageModule appConfigStorageModule) {
      Preconditions.checkNotNull(appConfigStorageModule);
      return this;
    }

    @Deprecated
    public Builder appIdStorageModule(AppIdStorageModule appIdStorageModule) {
      Preconditions.checkNotNull(appIdStorageModule);
      return this;
    }

    /**
     * Required for the Context-based bindings. A null argument throws NullPointerException right
     * away instead of failing later when the first Context-dependent object is built.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder currenciesModule(CurrenciesModule currenciesModule) {
      Preconditions.checkNotNull(currenciesModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder galleryLastPageStorageModule(GalleryLastPageStorageModule galleryLastPageStorageModule) {
      Preconditions.checkNotNull(galleryLastPageStorageModule);
      return this;
    }

    @Deprecated
    public Builder geoDataClientModule(GeoDataClientModule geoDataClientModule) {
      Preconditions.checkNotNull(geoDataClientModule);
      return this;
    }

    @Deprecated
    public Builder likesCounterSharePrefStorage(LikesCounterSharePrefStorage likesCounterSharePrefStorage) {
      Preconditions.checkNotNull(likesCounterSharePrefStorage);
      return this;
    }

    @Deprecated
    public Builder locationProviderModule(LocationProviderModule locationProviderModule) {
      Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    @Deprecated
    public Builder loginPopupConfigModule(LoginPopupConfigModule loginPopupConfigModule) {
      Preconditions.checkNotNull(loginPopupConfigModule);
      return this;
    }

    @Deprecated
    public Builder marketingPopupConfigModule(MarketingPopupConfigModule marketingPopupConfigModule) {
      Preconditions.checkNotNull(marketingPopupConfigModule);
      return this;
    }

    @Deprecated
    public Builder menuConfigStorageModule(MenuConfigStorageModule menuConfigStorageModule) {
      Preconditions.checkNotNull(menuConfigStorageModule);
      return this;
    }

    @Deprecated
    public Builder notificationHandlerModule(NotificationHandlerModule notificationHandlerModule) {
      Preconditions.checkNotNull(notificationHandlerModule);
      return this;
    }
  }
}
