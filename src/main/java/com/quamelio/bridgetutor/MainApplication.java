/*
 * Application subclass that sets up the game repository, logging, settings, lifecycle and network
 * holders when the process starts, and exposes itself statically for code that has no context.
 * reportError depends on the repository stored by onCreate, so it must come after onCreate. It
 * builds a map of card-name translations, asks the repository for a summary of them, and records
 * the combined error with the crash reporter only when the Play services check passes.
 */
package com.quamelio.bridgetutor;

import app.text.HashCombiner;

import app.gms.ApiAvailability;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.TrafficStats;

import androidx.lifecycle.LifecycleOwner;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.CrashLogTree;
import app.bridge.bidding.TableLoader;

import app.binding.BridgeLayoutBinding;
import app.binding.DealInfoBinding;
import app.binding.ScreenBinding;

import app.bridge.sync.GameController;

import app.bridge.ui.BidRepository;
import app.bridge.ui.DealSettingsProvider;

import app.db.cursor.BridgeRepositories;
import app.db.cursor.LifecycleHolder;
import app.db.cursor.NetworkHolder;
import app.db.cursor.SettingsHolder;

import app.db.schema.AppComponent;

import app.reporting.CrashReporter;

import bid.storage.SystemsCardLoc;

import app.flow.FlowUtils;

import binding.PlayInfoBinding;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

import app.util.RuntimeHelpers;

import app.collections.CollectionUtils;

public final class MainApplication extends Application {
    public static final BidRules bootstrapHelper = new BidRules(8, 0);
    /**
     * Set first thing in onCreate, so code started during startup can already reach the
     * application.
     */
    public static MainApplication instance;
    public PlayInfoBinding analyticsHelper;
    public AppComponent appComponent;
    public GameController repository;
    public LifecycleOwner processLifecycle;
    public LifecycleOwner lifecycleOwner;
    public Activity currentActivity;
    public boolean initialized;
    public boolean crashReportingEnabled;
    public int startCount;
    public BridgeLayoutBinding configLoader;
    public DealInfoBinding preferenceStore;
    public BridgeLayoutBinding sessionStore;
    public ScreenBinding networkMonitor;
    public Object payload;
    public static final Companion Companion = new Companion();

    /** The activity in the foreground, or null (none, or before onCreate). */
    public static Activity foregroundActivity() { return MainActivity.Companion.getInstance(); }

    /** The application, for code that has no context of its own; null before onCreate. */
    public static Context currentContext() {
        return instance;
    }

    public static final class Companion {
        public ContextWrapper getContext() {
            return instance;
        }
    }

    public final void reportError(Exception e) {

        // Each card name is keyed by its (cardId, lang) pair. A repeated pair replaces the earlier
        // entry but keeps its original position in the LinkedHashMap.
        ArrayList local = BidRepository.findAllCardNames();
        int dataLength = CollectionUtils.sizeOrDefault(local);

        int capacity = FlowUtils.mapCapacity(dataLength);
        // The capacity is at least 16, the default size of a LinkedHashMap.
        if (capacity < 16) {
            capacity = 16;
        }

        Map<Pair, SystemsCardLoc> translationMap = new LinkedHashMap(capacity);
        for (Object obj : local) {
            SystemsCardLoc entry = (SystemsCardLoc) obj;
            Integer id = entry.cardId;
            String key = entry.lang;
            Pair fkey = new Pair(id, key);
            translationMap.put(fkey, entry);
        }
        String errorMessage = e.getMessage();
        GameController access = repository;
        RuntimeHelpers.checkNotNull(access);
        String summary = access.buildSummary(translationMap);
        // The exception message and the summary are merged into one message, with the original
        // exception kept as the cause so its stack trace goes into the report.
        String combined = HashCombiner.combine(errorMessage, summary);
        Throwable what = new Throwable(combined, e);
        ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
        RuntimeHelpers.checkNotNullExpressionValue("getInstance(...)", apiAvailability);
        BidRules helper = bootstrapHelper;
        ContextWrapper availability = helper.getContextWrapper();
        // Reporting needs a context from bootstrapHelper and an availability result of 0. Without
        // both, the error is not recorded anywhere.
        boolean isGooglePlayAvailable = availability != null &&
                apiAvailability.checkAvailability(availability, ApiAvailability.MIN_VERSION) == 0;

        if (isGooglePlayAvailable) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.recordException(what);
        }

    }

    @Override
    public final void onCreate() {
        // Assigned before super.onCreate, so anything reached during startup sees a non-null
        // application.
        instance = this;
        super.onCreate();

        Context context = getApplicationContext();
        RuntimeHelpers.checkNotNullExpressionValue("getApplicationContext(...)", context);
        // The repository is initialized before it is stored. A null provider leaves repository as
        // it was before this call.
        BridgeRepositories provider = DealSettingsProvider.forContext(context);
        if (provider != null) {
            GameController applicationRepository = provider.gameRepository;
            if (applicationRepository != null) {
                applicationRepository.ensureInitialized();
            }
            RuntimeHelpers.checkNotNull(applicationRepository);
            repository = applicationRepository;
        }
        GameController access = repository;
        RuntimeHelpers.checkNotNull(access);
        // The crash-logging tree is built around the repository, so it is planted only after the
        // repository is stored.
        CrashLogTree crashLogger = new CrashLogTree(access);
        Timber.plant(crashLogger);
        DealSettingsProvider holder = SettingsHolder.provider;
        // Double-checked creation under the provider's lock and then the class lock. Only the
        // first creation attaches the provider and runs one table loader, picked by kind 7 or by
        // the default case.
        synchronized (holder) {
            if (SettingsHolder.instance == null) {
                synchronized (SettingsHolder.class) {
                    if (SettingsHolder.instance == null) {
                        SettingsHolder.instance = new SettingsHolder(this);
                        holder.attach(this);
                        switch (holder.kind) {
                            case 7:
                                TableLoader.MODE_SEVEN_LOADER.invoke();
                                break;
                            default:
                                TableLoader.DEFAULT_LOADER.invoke();
                                break;
                        }
                    }
                }
            }
        }
        LifecycleHolder.INSTANCE.start(this);
        NetworkHolder.INSTANCE.initialize(this);
        // Tags socket traffic from this thread with 10000 for TrafficStats accounting.
        TrafficStats.setThreadStatsTag(10000);
        // Created last, after the settings, lifecycle and network holders have started.
        appComponent = new AppComponent(this);
    }

    @Override
    public final void onTerminate() {
        // Cleared on terminate. A later reportError would then meet a null repository at its
        // not-null check.
        repository = null;
        super.onTerminate();
    }
}
