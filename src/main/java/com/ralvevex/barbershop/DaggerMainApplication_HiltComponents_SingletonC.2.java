package com.ralvevex.barbershop;

import com.ralvevex.barbershop.component.module.RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesChatApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesEventApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFileApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesShopApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.network.api.AppConfigApi;
import com.ralvevex.barbershop.component.network.api.BookingApi;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;
import com.ralvevex.barbershop.component.network.api.ChatApi;
import com.ralvevex.barbershop.component.network.api.EventApi;
import com.ralvevex.barbershop.component.network.api.FeedbackApi;
import com.ralvevex.barbershop.component.network.api.FileApi;
import com.ralvevex.barbershop.component.network.api.GalleryApi;
import com.ralvevex.barbershop.component.network.api.MyAccountApi;
import com.ralvevex.barbershop.component.network.api.ShopApi;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;
import com.ralvevex.barbershop.component.network.repository.ChatRepository;
import com.ralvevex.barbershop.component.network.repository.EventRepository;
import com.ralvevex.barbershop.component.network.repository.FeedRepository;
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository;
import com.ralvevex.barbershop.component.network.repository.FileRepository;
import com.ralvevex.barbershop.component.network.repository.GalleryRepository;
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Application-wide singleton holder: each binding below is built at most once per component
 * instance, lazily on first request, and the same object is returned to every later caller on any
 * thread.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
    /**
     * Each field starts as its own fresh sentinel, so the 26 fields give 26 distinct lock objects.
     * Building one binding never blocks a thread waiting on an unrelated one. The fields are
     * volatile so a thread that skips the lock still sees a fully constructed instance.
     */
    private volatile Object sharedPreferences = new MemoizedSentinel();
    private volatile Object appIdStorage = new MemoizedSentinel();
    private volatile Object retrofit = new MemoizedSentinel();
    private volatile Object feedApi = new MemoizedSentinel();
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

    /**
     * Every accessor below repeats this double-checked pattern. Only the provider call and its
     * arguments differ.
     */
    private FeedRepository feedRepository() {
        Object local = feedRepository;
        // Fast path: once the field holds a real instance, callers return it without taking any
        // lock.
        if (local instanceof MemoizedSentinel) {
            // The lock is the sentinel itself, so it becomes unreachable once the field is
            // replaced. Later callers never contend on it.
            synchronized (local) {
                // Re-read under the lock, because another thread may have finished building while
                // this one waited. Skipping this would create a second instance and break the
                // single-instance rule.
                local = feedRepository;
                if (local instanceof MemoizedSentinel) {
                    // Dependencies are resolved first through their own accessors. This nests
                    // their locks inside this one: repository first, then its Api, then retrofit.
                    // If the provider throws, the field keeps its sentinel and the next call tries
                    // again.
                    local = RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory.providesFeedRepository$app_previewRelease(feedApi(), tokenErrorHandler());
                    // reentrantCheck guards against a recursive request for this same binding on
                    // this thread storing an instance first. If that earlier instance differs from
                    // the new one, it throws instead of silently keeping two objects.
                    feedRepository = DoubleCheck.reentrantCheck(feedRepository, local);
                }
            }
        }
        // The cast always holds, because only provider results are ever stored after the sentinel.
        return (FeedRepository) local;
    }

    /**
     * Api accessors all build from the shared retrofit() instance, so every Api shares its
     * configuration. Building any Api first triggers retrofit's own one-time setup.
     */
    private GalleryApi galleryApi() {
        Object local = galleryApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = galleryApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory.providesGalleryApi$app_previewRelease(retrofit());
                    galleryApi = DoubleCheck.reentrantCheck(galleryApi, local);
                }
            }
        }
        return (GalleryApi) local;
    }

    /**
     * Like the other repositories, this one takes its Api and tokenErrorHandler. It also receives
     * sharedPreferences, which creates that binding on first use if nothing has yet.
     */
    private GalleryRepository galleryRepository() {
        Object local = galleryRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = galleryRepository;
                if (local instanceof MemoizedSentinel) {
                    // Argument order follows the provider's parameter list. Reordering the first
                    // two would not compile only while their types differ.
                    local = RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory.providesGalleryRepository$app_previewRelease(galleryApi(), tokenErrorHandler(), sharedPreferences());
                    galleryRepository = DoubleCheck.reentrantCheck(galleryRepository, local);
                }
            }
        }
        return (GalleryRepository) local;
    }

    private ShopApi shopApi() {
        Object local = shopApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = shopApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesShopApi$app_previewReleaseFactory.providesShopApi$app_previewRelease(retrofit());
                    shopApi = DoubleCheck.reentrantCheck(shopApi, local);
                }
            }
        }
        return (ShopApi) local;
    }

    /**
     * Holds the shop-specific Api. It shares the one tokenErrorHandler instance with every other
     * repository here.
     */
    private ShopRepository shopRepository() {
        Object local = shopRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = shopRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory.providesShopRepository$app_previewRelease(shopApi(), tokenErrorHandler());
                    shopRepository = DoubleCheck.reentrantCheck(shopRepository, local);
                }
            }
        }
        return (ShopRepository) local;
    }

    private FileApi fileApi() {
        Object local = fileApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = fileApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesFileApi$app_previewReleaseFactory.providesFileApi$app_previewRelease(retrofit());
                    fileApi = DoubleCheck.reentrantCheck(fileApi, local);
                }
            }
        }
        return (FileApi) local;
    }

    /**
     * First use constructs fileApi and, if needed, retrofit inside this lock.
     */
    private FileRepository fileRepository() {
        Object local = fileRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = fileRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory.providesFileRepository$app_previewRelease(fileApi(), tokenErrorHandler());
                    fileRepository = DoubleCheck.reentrantCheck(fileRepository, local);
                }
            }
        }
        return (FileRepository) local;
    }

    private BookingApi bookingApi() {
        Object local = bookingApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = bookingApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory.providesBookingApi$app_previewRelease(retrofit());
                    bookingApi = DoubleCheck.reentrantCheck(bookingApi, local);
                }
            }
        }
        return (BookingApi) local;
    }

    /**
     * The original booking path. It is kept separate from the V2 binding: the two share neither
     * Api nor repository instances.
     */
    private BookingRepository bookingRepository() {
        Object local = bookingRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = bookingRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory.providesBookingRepository$app_previewRelease(bookingApi(), tokenErrorHandler());
                    bookingRepository = DoubleCheck.reentrantCheck(bookingRepository, local);
                }
            }
        }
        return (BookingRepository) local;
    }

    /**
     * Built from the same retrofit as BookingApi, so both booking Apis share one HTTP setup
     * despite being distinct bindings.
     */
    private BookingApiV2 bookingApiV2() {
        Object local = bookingApiV2;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = bookingApiV2;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory.provideBookingApiV2$app_previewRelease(retrofit());
                    bookingApiV2 = DoubleCheck.reentrantCheck(bookingApiV2, local);
                }
            }
        }
        return (BookingApiV2) local;
    }

    /**
     * Unlike the other repositories, this one is wired with appIdStorage instead of
     * tokenErrorHandler. Code relying on the shared token handling does not apply to it.
     */
    private BookingRepositoryV2 bookingRepositoryV2() {
        Object local = bookingRepositoryV2;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = bookingRepositoryV2;
                if (local instanceof MemoizedSentinel) {
                    // The first call creates appIdStorage if no other binding has yet, so that
                    // storage is initialised on this thread under this lock.
                    local = RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory.provideBookingRepositoryV2$app_previewRelease(bookingApiV2(), appIdStorage());
                    bookingRepositoryV2 = DoubleCheck.reentrantCheck(bookingRepositoryV2, local);
                }
            }
        }
        return (BookingRepositoryV2) local;
    }

    private AppConfigApi appConfigApi() {
        Object local = appConfigApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = appConfigApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory.providesAppConfigApi$app_previewRelease(retrofit());
                    appConfigApi = DoubleCheck.reentrantCheck(appConfigApi, local);
                }
            }
        }
        return (AppConfigApi) local;
    }

    /**
     * App configuration follows the same rules as the rest. It is created only when first
     * requested, not at component creation.
     */
    private AppConfigRepository appConfigRepository() {
        Object local = appConfigRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = appConfigRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory.providesAppConfigRepository$app_previewRelease(appConfigApi(), tokenErrorHandler());
                    appConfigRepository = DoubleCheck.reentrantCheck(appConfigRepository, local);
                }
            }
        }
        return (AppConfigRepository) local;
    }

    private MyAccountApi myAccountApi() {
        Object local = myAccountApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = myAccountApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory.providesMyAccountApi$app_previewRelease(retrofit());
                    myAccountApi = DoubleCheck.reentrantCheck(myAccountApi, local);
                }
            }
        }
        return (MyAccountApi) local;
    }

    /**
     * Shares tokenErrorHandler with every other repository except bookingRepositoryV2.
     */
    private MyAccountRepository myAccountRepository() {
        Object local = myAccountRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = myAccountRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory.providesMyAccountRepository$app_previewRelease(myAccountApi(), tokenErrorHandler());
                    myAccountRepository = DoubleCheck.reentrantCheck(myAccountRepository, local);
                }
            }
        }
        return (MyAccountRepository) local;
    }

    private EventApi eventApi() {
        Object local = eventApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = eventApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesEventApi$app_previewReleaseFactory.providesEventApi$app_previewRelease(retrofit());
                    eventApi = DoubleCheck.reentrantCheck(eventApi, local);
                }
            }
        }
        return (EventApi) local;
    }

    /**
     * Event data comes through its own Api instance, created once and reused.
     */
    private EventRepository eventRepository() {
        Object local = eventRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = eventRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory.providesEventRepository$app_previewRelease(eventApi(), tokenErrorHandler());
                    eventRepository = DoubleCheck.reentrantCheck(eventRepository, local);
                }
            }
        }
        return (EventRepository) local;
    }

    private FeedbackApi feedbackApi() {
        Object local = feedbackApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = feedbackApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory.providesFeedbackApi$app_previewRelease(retrofit());
                    feedbackApi = DoubleCheck.reentrantCheck(feedbackApi, local);
                }
            }
        }
        return (FeedbackApi) local;
    }

    /**
     * A single FeedbackRepository serves the whole component. Callers must not expect per-screen
     * instances.
     */
    private FeedbackRepository feedbackRepository() {
        Object local = feedbackRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = feedbackRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory.providesFeedbackRepository$app_previewRelease(feedbackApi(), tokenErrorHandler());
                    feedbackRepository = DoubleCheck.reentrantCheck(feedbackRepository, local);
                }
            }
        }
        return (FeedbackRepository) local;
    }

    private ChatApi chatApi() {
        Object local = chatApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = chatApi;
                if (local instanceof MemoizedSentinel) {
                    local = ServerApiModule_ProvidesChatApi$app_previewReleaseFactory.providesChatApi$app_previewRelease(retrofit());
                    chatApi = DoubleCheck.reentrantCheck(chatApi, local);
                }
            }
        }
        return (ChatApi) local;
    }

    /**
     * Like all repositories here, its lifetime matches this component's. Any state it holds
     * persists across every caller until the component is discarded.
     */
    private ChatRepository chatRepository() {
        Object local = chatRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = chatRepository;
                if (local instanceof MemoizedSentinel) {
                    local = RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory.providesChatRepository$app_previewRelease(chatApi(), tokenErrorHandler());
                    chatRepository = DoubleCheck.reentrantCheck(chatRepository, local);
                }
            }
        }
        return (ChatRepository) local;
    }
}
