/*
 * Acts as one adapter for many roles. A single Object field holds whatever its constructor was
 * given, and each method casts that field to the one type it needs. The roles include field
 * writers that forward to h4_2, a latch released by task callbacks, a profile-install result
 * forwarder, and bit bookkeeping over four BridgeValue slots. Others are measurement session and
 * logging helpers built on MeasurementService, a cursor-to-map reader and a swipe-dismiss action.
 * No method checks the field's type, so calling a method meant for another role throws
 * ClassCastException; choose the constructor that matches the methods you will call.
 */
package app.dalnobex;

import android.app.ActivityManager;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.billing.BillingResult;
import app.billing.SkuDetails;
import app.bridge.BridgeValue;
import app.bridge.holder.CardIdHelper;
import app.db.DbHelper;
import app.graphics.MultiModeFactory;

import backend.BackendRequest;

import jalberix.AuctionState;
import jalberix.BackendConfig;
import jalberix.ReportCallbacks;
import jalberix.ResultHolder;

import callbacks.Callbacks;

import checks.NullChecks;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import composite.CompositeHelper;

import deferred.DeferredHolder;
import deferred.DeferredTask;

import events.MeasurementEventListener;

import handlers.DataHandler;
import handlers.StatusHandler;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import listeners.TaskListener;

import maps.SmallMap;

import measurement.AppLogger;
import measurement.ConfigKeys;
import measurement.EventRecorder;
import measurement.MeasurementService;
import measurement.PacketSink;
import measurement.ServiceComponent;
import measurement.ServiceGate;
import measurement.ServiceOwner;
import measurement.SessionState;
import measurement.TrickPlayStateUpserter;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.EventSink;
import tasks.SessionListener;
import tasks.StateObserver;

import util.DimenUtil;

import views.ViewTags;

public final class ProfileMessageWriter implements
        DalnoBexCallback,
        BackendConfig,
        ReportCallbacks,
        AuctionState,
        PacketSink, EventSink,
        SessionListener,
        StateObserver,
        TaskListener,
        Callbacks {

    /**
     * A constructor sets this, and only appendString later replaces it with a longer array; its
     * runtime type decides which methods may be called.
     */
    public Object value;

    /**
     * The h4_2 gets a back-reference to this writer through its a field, so each side points at
     * the other.
     */
    public ProfileMessageWriter(h4_2 protoWriter) {
        Charset charset = x4_2.a;
        this.value = protoWriter;
        protoWriter.a = this;
    }

    public final void writeBytes(int i, f4_2 bytes) {
        ((h4_2) this.value).S(i, bytes);
    }

    /**
     * The latch from the no-arg constructor has a count of one, so whichever of cancel, failure or
     * success arrives first releases waiters, and later calls have no effect.
     */
    @Override
    public final void onCancel() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onResult(int state, Object obj) {
        // The shared DimenUtil callback is told first; then the same code becomes the result code
        // of the ProfileInstallReceiver held in value.
        DimenUtil.callback.onResult(state, obj);
        ((ProfileInstallReceiver) this.value).setResultCode(state);
    }

    // Counts, for each of the four values, how many of bits 1 through 13 are set.
    public final void computeBitCounts(ProfileMessageWriter profileMessageWriter) {
        for (int i = 0; i < 4; ++i) {
            int bit = 2;
            int bitCounts = 0;
            // This writer must hold an int array of at least four slots, as kind 9 builds; the
            // argument must hold at least four BridgeValue slots.
            int[] bValues = (int[]) value;
            BridgeValue suitHuman = ((BridgeValue[]) profileMessageWriter.value)[i];
            // bit takes the values 2, 4, ..., 8192 over the thirteen passes; for a value of 6,
            // bits 2 and 4 match and the count is 2, while bit 0 is never tested.
            for (int j = 0; j < 13; ++j) {
                if ((suitHuman.value & bit) != 0) bitCounts++;
                if (bit <= 8192) bit <<= 1;
            }
            bValues[i] = bitCounts;
        }
    }

    public final boolean clearFlagsIfMatch(i3_2 pair) {
        boolean result = false;
        // Only a valid pair is considered; getValue picks which BridgeValue slot of this.value is
        // edited, so it must be an index inside that array.
        if (((BridgeValue) pair.x).isValid()) {
            Object mode = pair.y;
            int pairFlag = ((MultiModeFactory) mode).mode;
            // The flag must be non-zero and use only bits 1 through 13.
            if (pairFlag != 0 && (pairFlag & 0x3ffe) == pairFlag) {
                BridgeValue suitHuman = (
                        (BridgeValue[]) this.value
                )[((BridgeValue) pair.x).getValue()];
                MultiModeFactory mFlag = (MultiModeFactory) mode;

                int flag = mFlag.mode;

                // Bits are cleared only when containsFlags accepts them; for example, a value of
                // 14 with flag 6 becomes 14 & ~6 = 8, and the method returns true.
                if (DbHelper.containsFlags(suitHuman.value, flag)) {
                    suitHuman.value = ~flag & suitHuman.value;
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final void handle(BackendRequest request) {
        ((DataHandler) this.value).receive(request);
    }

    @Override
    public final void onServiceReport(BackendRequest request) {
        // Status 0 stores the holder's current result again, with a null first argument; any other
        // status goes to the listener, or is dropped when no listener is set.
        if (request.status == 0) {
            ResultHolder holder = (ResultHolder) value;
            holder.setResult(null, holder.getResult());
        } else {
            AuctionState listener = ((ResultHolder) value).listener;
            if (listener != null) {
                listener.handle(request);
            }
        }
    }

    public final void appendString(String str) {
        // Relies on expandArray returning an array longer than the old one; the new string lands
        // at the old length, so an empty array from kind 6 receives it at index 0.
        int length = Array.getLength((String[]) this.value);
        this.value = (String[]) DbHelper.expandArray((String[]) this.value);
        ((String[]) this.value)[length] = str;
    }

    public final i3_2 getDatabase() {
        // value comes from the Object constructor; kind 11 and the default kinds leave it null,
        // which leads to the exception.
        BridgeDatabase dbRef = (BridgeDatabase) this.value;
        if (dbRef == null) {
            throw new IllegalStateException(BridgeDatabase.class.getCanonicalName() + " must be set");
        } else {
            return new i3_2(dbRef, 0);
        }
    }

    @Override
    public final void onStatus(int status) {
        ((StatusHandler) this.value).setStatus(status);
    }

    @Override
    public final void onStop() {
        ((StatusHandler) this.value).stop();
    }

    public final void completeDeferred(BillingResult billingResult) {
        DeferredHolder deferred = (DeferredHolder) this.value;

        // Both checks run before completion, so a null deferred or a null result fails before
        // anything is completed; value must implement both DeferredHolder and DeferredTask.
        NullChecks.checkNotNullNamed("$deferred", deferred);
        NullChecks.checkNotNull(billingResult);

        ((DeferredTask) deferred).complete(billingResult);
    }

    @Override
    public final void onProfileCompressed() {
        // ProfileFileLoader.openStream calls this when an asset cannot be opened and the error
        // message mentions compression.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        // A non-empty name is refused after the cast and getClass, which throw first if value is
        // not a live EventRecorder; only an empty or null name records an event.
        if (!TextUtils.isEmpty(str)) {
            ((EventRecorder) value).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventRecorder service = (EventRecorder) value;
            ((MeasurementService) service.service).clock.getClass();

            // The getClass call above only forces a NullPointerException when clock is null; the
            // timestamp itself comes from System.currentTimeMillis.
            long instant = System.currentTimeMillis();
            // The caller's bundle is recorded as an "_err" event with origin "auto".
            service.dispatchEvent(
                    "auto",
                    "_err",
                    bundle,
                    true,
                    true,
                    instant
            );
        }
    }

    public final void registerEventListener(MeasurementEventListener listener) {
        c1_2 proxy;

        // The pair list is locked on its own monitor, so the duplicate scan and the add cannot
        // interleave with another registration.
        synchronized (
                ((g1_2) this.value).c
        ) {
            for (int i = 0; i < ((g1_2) this.value).c.size(); ++i) {
                // Duplicates are matched by equals against the listener stored as each pair's
                // first element; a repeat only logs a warning and returns.
                if (listener.equals(
                    (((Pair) (((g1_2) this.value).c.get(i))).first)
                )) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }

            // The proxy is created and stored inside the lock, so the stored pair holds the same
            // proxy that is registered below.
            proxy = new c1_2(listener);
            ((g1_2) this.value).c
                .add(new Pair<>(listener, proxy));
        }

        // With f set, registration is tried on the calling thread and success returns; the b
        // fallback with an r0_2 runs only when f is null or one of the listed exceptions was
        // caught.
        if (((g1_2) this.value).f != null) {
            try {
                ((g1_2) this.value).f
                        .registerOnMeasurementEventListener(proxy);
                return;
            } catch (
                RemoteException |
                BadParcelableException |
                IllegalArgumentException |
                IllegalStateException |
                NetworkOnMainThreadException |
                NullPointerException |
                SecurityException |
                UnsupportedOperationException firstAttemptException
            ) {
                Log.w(
                        "FA",
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                );
            }
        }

        ((g1_2) this.value).b(
                new r0_2(
                        ((g1_2) this.value),
                        proxy,
                        1
                )
        );
    }

    /**
     * Builds four new BridgeValue objects from the source's first four, so this writer gets its
     * own array; the source must hold at least four slots.
     */
    public ProfileMessageWriter(ProfileMessageWriter profileMessageWriter) {
        value = new BridgeValue[4];
        for (int i = 0; i < 4; ++i) {
            BridgeValue suitHuman = ((BridgeValue[]) profileMessageWriter.value)[i];
            ((BridgeValue[]) value)[i] = new BridgeValue(suitHuman);
        }

    }

    public ProfileMessageWriter(int kind) {
        int i = 0;
        // Kinds 6 to 10 build the containers used by appendString, the BridgeValue methods, nested
        // string lists, computeBitCounts and i3_2 slots; kind 11 and any other kind leave value
        // null.
        switch (kind) {
            case 6:
                value = new String[0];
                return;
            case 7:
                value = new BridgeValue[4];
                for (; i < 4; i++) {
                    ((BridgeValue[]) value)[i] = new BridgeValue(1, (Object) null);
                }
                return;
            case 8:
                // Each of the four nested writers is built with kind 6, so each starts with an
                // empty string array.
                value = new ProfileMessageWriter[4];
                for (; i < 4; i++) {
                    ((ProfileMessageWriter[]) value)[i] = new ProfileMessageWriter(6);
                }
                return;
            case 9:
                // Four zeroed counters, the shape that computeBitCounts fills.
                value = new int[4];
                return;
            case 10:
                value = new i3_2[4];
                for (; i < 4; i++) {
                    ((i3_2[]) value)[i] = new i3_2(17);
                }
                return;
            case 11:
                value = null;
                return;
            default:
                return;
        }
    }

    public final void checkForeground() {
        ((ServiceGate) this.value).assertWorkerThread();

        SessionState state = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
        MeasurementService.assertSessionState(state);

        ((MeasurementService) ((ServiceGate) this.value).service).clock.getClass();
        long instant = System.currentTimeMillis();

        // An unexpired session ends the check early; otherwise the flag is raised, so the next
        // checkSessionStart starts a session even if this call does not.
        if (!state.isExpired(instant)) return;
        SessionState state2 = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
        MeasurementService.assertSessionState(state2);
        state2.sessionFlag.set(true);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; only a foreground process starts a
        // new session here, with z false and the current wall-clock time.
        if (info.importance != 100) return;
        AppLogger logger = ((MeasurementService) ((ServiceGate) this.value).service).appLogger;
        MeasurementService.assertLogger(logger);
        logger.warnLogger.log("Detected application was in foreground");
        ((MeasurementService) ((ServiceGate) this.value).service).clock.getClass();
        startNewSession(false, System.currentTimeMillis());
    }

    public final void checkSessionStart(boolean z, long l) {
        SessionState state;
        ((ServiceGate) this.value).assertWorkerThread();
        ((ServiceGate) this.value).assertInitialized();

        state = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
        MeasurementService.assertSessionState(state);
        // Expiry at time l marks that a session must start; checkForeground may also have set the
        // flag already.
        if (state.isExpired(l)) {
            state = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
            MeasurementService.assertSessionState(state);
            state.sessionFlag.set(true);
        }
        state = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
        MeasurementService.assertSessionState(state);
        // The timer restarts at l on every call, before the flag test and whether or not a new
        // session follows.
        state.timer.start(l);
        state = ((MeasurementService) ((ServiceGate) this.value).service).sessionState;
        MeasurementService.assertSessionState(state);
        if (state.sessionFlag.isSet()) {
            startNewSession(z, l);
        }
    }

    public final void logEvent(int event, String message, List arguments, boolean z, boolean z2) {
        TrickPlayStateUpserter logger;
        // event is shifted down by one: 1 picks alert, 2 picks trace, debug or info, 4 picks warn,
        // and 5 picks error, critical or emergency; any other value, 3 included, falls to notice.
        switch (event - 1) {
            case 0: {
                AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                MeasurementService.assertLogger(appLogger);
                logger = appLogger.alertLogger;
                break;
            }
            case 1: {
                // For events 2 and 5, z takes priority: z picks trace or error; otherwise z2 false
                // picks debug or critical, and z2 true picks info or emergency.
                if (z) {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.traceLogger;
                } else if (!z2) {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.debugLogger;
                } else {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.infoLogger;
                }
                break;
            }
            case 3: {
                AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                MeasurementService.assertLogger(appLogger);
                logger = appLogger.warnLogger;
                break;
            }
            case 4: {
                if (z) {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.errorLogger;
                } else if (!z2) {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.criticalLogger;
                } else {
                    AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                    MeasurementService.assertLogger(appLogger);
                    logger = appLogger.emergencyLogger;
                }
                break;
            }
            default: {
                AppLogger appLogger = ((MeasurementService) ((ServiceOwner) value).service).appLogger;
                MeasurementService.assertLogger(appLogger);
                logger = appLogger.noticeLogger;
            }
        }

        // Up to three arguments are passed on; with none, or with more than three, only the
        // message is logged and the arguments are dropped; the two-argument call puts the message
        // last.
        switch (arguments.size()) {
            case 2:
                logger.logWithValues(arguments.get(0), arguments.get(1), message);
                break;
            case 3:
                logger.logWithThreeValues(message, arguments.get(0), arguments.get(1), arguments.get(2));
                break;
            case 1:
                logger.logWithValue(message, arguments.get(0));
                break;
            default: logger.log(message);
        }
    }

    public final Object readMap() {
        h3_2 c = (h3_2) this.value;

        // Reads table c.b from c.a with projection h3_2.h and no filter or ordering; column 0
        // becomes the key and column 1 the value.
        Cursor cursor =
                c.a.query(
                        c.b,
                        h3_2.h,
                        null,
                        null,
                        null
                );

        // A null cursor or zero rows yields Collections.emptyMap, which callers cannot add to.
        if (cursor == null) {
            return Collections.emptyMap();
        } else {
            Map<String, String> map;

            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                } else {
                    // Up to 256 rows use SmallMap; above that, a HashMap sized to the count with
                    // load factor 1 never resizes, so 300 rows get a 512-slot table that is filled
                    // without a rehash.
                    if (count <= 256) {
                        map = new SmallMap(count);
                    } else {
                        map = new HashMap<>(count, (float) 1);
                    }
                    // A repeated key keeps the value from its last row.
                    while (cursor.moveToNext()) {
                        map.put(
                                cursor.getString(0),
                                cursor.getString(1)
                        );
                    }
                }
            } finally {
                // The cursor is closed in finally, so a failing getString still releases it.
                cursor.close();
            }

            return map;
        }
    }

    public ProfileMessageWriter(JSONArray array) {
        ArrayList<SkuDetails> list = new ArrayList<>();
        // A null array gives an empty list, and entries that are not JSON objects are skipped
        // because optJSONObject returns null for them.
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                JSONObject sk = array.optJSONObject(i);
                if (sk != null) {
                    list.add(new SkuDetails(sk));
                }
            }
        }
        value = list;
    }

    public ProfileMessageWriter(Object target) {
        value = target;
    }

    public ProfileMessageWriter() {
        value = new CountDownLatch(1);
    }

    public ProfileMessageWriter(ServiceComponent component) {
        // Null is rejected before it is stored.
        CardIdHelper.checkNotNull(component);
        this.value = component;
    }

    /**
     * writeInt64, writeUInt64 and writeRawLong all pass the value first and the field number
     * second to a0, so the three produce identical output.
     */
    public final void writeInt64(long j, int i) {
        ((h4_2) this.value).a0(j, i);
    }

    /**
     * The tag is the field number shifted left by three, leaving the low three bits zero, so field
     * 5 gives 40; non-negative values go to Z and negative values to b0.
     */
    public final void writeUInt32(int i, int i2) {
        ((h4_2) this.value).Z(i << 3);
        if (i2 >= 0) {
            ((h4_2) this.value).Z(i2);
        } else {
            ((h4_2) this.value).b0(i2);
        }
    }

    /**
     * Raw bits keep NaN payloads exactly; T receives the 32-bit pattern with the field number.
     */
    public final void writeFloat(int i, float f) {
        ((h4_2) this.value).T(i, Float.floatToRawIntBits(f));
    }

    /**
     * Unlike writeTaggedInt, this passes the value to Z whatever its sign.
     */
    public final void writeInt32(int i, int i2) {
        ((h4_2) this.value).Z(i << 3);
        ((h4_2) this.value).Z(i2);
    }

    public final void writeFixed32(int i, int i2) {
        ((h4_2) this.value).T(i, i2);
    }

    public final void writeUInt64(long j, int i) {
        ((h4_2) this.value).a0(j, i);
    }

    /**
     * writeFixed64 and writeDouble share V, and writeDouble passes the raw IEEE bit pattern of the
     * double.
     */
    public final void writeFixed64(long j, int i) {
        ((h4_2) this.value).V(j, i);
    }

    public final void writeRawLong(long l, int key) {
        ((h4_2) this.value).a0(l, key);
    }

    /**
     * Zig-zag maps signed values to unsigned ones so small magnitudes stay small: 0→0, -1→1, 1→2,
     * -2→3; for -1, (-2) ^ (-1) = 1.
     */
    public final void writeSInt32(int i, int i2) {
        ((h4_2) this.value).Z(i << 3);
        ((h4_2) this.value).Z((i2 + i2) ^ (i2 >> 31));
    }

    /**
     * The same zig-zag over 64 bits: -3 gives (-6) ^ (-1) = 5.
     */
    public final void writeSInt64(long j, int i) {
        ((h4_2) this.value).a0((j << 1) ^ (j >> 63), i);
    }

    /**
     * Writes the tag, then one byte: 1 for true, 0 for false.
     */
    public final void writeBool(int i, boolean z) {
        ((h4_2) this.value).Z(i << 3);
        ((h4_2) this.value).Q(z ? (byte) 1 : (byte) 0);
    }

    public final void writeDouble(double d, int i) {
        ((h4_2) this.value).V(Double.doubleToRawLongBits(d), i);
    }

    public final void writeEnum(int i, int i2) {
        // Enums are written exactly like tagged ints, so a negative value takes the b0 path.
        writeTaggedInt(i, i2);
    }

    public final void writeMessageField(int i, z5_2 messageSchema, Object obj) {
        ((h4_2) this.value).Z((i << 3) | 2);
        int i2 = ((y3_2) obj).a();
        // A cached size of -1 means the size is not yet known; the schema's c measures it, and the
        // result is stored on the object so later writes reuse it.
        if (i2 == -1) {
            i2 = messageSchema.c((y3_2) obj);
            ((y3_2) obj).c(i2);
        }
        ((h4_2) this.value).Z(i2);
        // The body goes straight to the h4_2's a target after the length, so the size written must
        // match what i actually emits.
        messageSchema.i(obj, ((h4_2) this.value).a);
    }

    public final void writeGroup(int i, z5_2 messageSchema, Object obj) {
        ((h4_2) this.value).Y(i, 3);
        // The body sits between Y calls with the same field number, marker 3 before and marker 4
        // after, and gets no length prefix.
        messageSchema.i(obj, ((h4_2) this.value).a);
        ((h4_2) this.value).Y(i, 4);
    }

    public final void writeTaggedInt(int key, int number) {
        ((h4_2) this.value).Z(key << 3);
        if (number >= 0) {
            ((h4_2) this.value).Z(number);
        } else {
            ((h4_2) this.value).b0(number);
        }
    }

    /**
     * Ignores its argument and leaves value null, so any method that dereferences value throws
     * NullPointerException.
     */
    public ProfileMessageWriter(CompositeHelper compositeHelper) {

    }

    public final void startNewSession(boolean z, long l) {
        ((ServiceGate) value).assertWorkerThread();

        // Returns quietly when the service is not initialized, leaving any raised session flag for
        // a later call.
        if (!((MeasurementService) ((ServiceGate) value).service).isInitialized()) return;

        SessionState state = ((MeasurementService) ((ServiceGate) value).service).sessionState;
        MeasurementService.assertSessionState(state);
        state.timer.start(l);

        ((MeasurementService) ((ServiceGate) value).service).clock.getClass();
        long instantEla = SystemClock.elapsedRealtime();

        AppLogger logger = ((MeasurementService) ((ServiceGate) value).service).appLogger;
        MeasurementService.assertLogger(logger);

        Object[] args = new Object[1];
        args[0] = instantEla;

        logger.warnLogger.logWithValue(
                "Session started, time",
                args[0]
        );

        // The session id is l in whole seconds, so 12,345 ms gives 12; the same number is recorded
        // as _sid and put in the _s event bundle.
        Long lng = l / 1000;
        EventRecorder service = ((MeasurementService) ((ServiceGate) value).service).eventRecorder;
        MeasurementService.assertRecorder(service);

        service.recordSessionStart(l,
                lng,
                "auto",
                "_sid"
        );

        SessionState state3 = ((MeasurementService) ((ServiceGate) value).service).sessionState;
        MeasurementService.assertSessionState(state3);
        // The flag is cleared after the _sid record and before the _s event, so it stays cleared
        // even if a later recording step throws.
        state3.sessionFlag.set(false);

        Bundle bundle = new Bundle();
        bundle.putLong("_sid", lng);

        // _aib is added only when the config key is enabled and z is true.
        if (((MeasurementService) ((ServiceGate) value).service)
                .configFlags.isEnabled(
                        null,
                        ConfigKeys.aibEnabledKey
                )
                && z
        ) {
            bundle.putLong("_aib", 1);
        }

        EventRecorder service2 = ((MeasurementService) ((ServiceGate) value).service).eventRecorder;
        MeasurementService.assertRecorder(service2);

        service2.recordEvent(
                l,
                bundle,
                "auto",
                "_s"
        );

        ((p7_2) o7_2.x.w.a()).getClass();

        // An "_ssr" event carrying the stored _ffr string is sent only when this key is enabled
        // and the stored string is non-empty.
        if (((MeasurementService) ((ServiceGate) value).service)
                .configFlags.isEnabled(
                        null,
                        ConfigKeys.ffrEnabledKey
                )
        ) {
            SessionState state2 = ((MeasurementService) ((ServiceGate) value).service).sessionState;
            MeasurementService.assertSessionState(state2);

            String str = state2.ffrStore.get();

            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);

                EventRecorder ev4 = ((MeasurementService) ((ServiceGate) value).service).eventRecorder;
                MeasurementService.assertRecorder(ev4);

                ev4.recordEvent(
                        l,
                        bundle2,
                        "auto",
                        "_ssr"
                );
            }
        }
    }

    @Override
    public final boolean perform(View view) {
        // A view the behavior refuses is left untouched, and false is returned.
        boolean canDismiss = ((SwipeDismissBehavior) this.value).canSwipeDismissView(view);
        if (!canDismiss) return false;

        WeakHashMap weakHashMap = ViewTags.tagMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int dirFlag = com.google.android.material.behavior.SwipeDirections.of((SwipeDismissBehavior) this.value);

        // The flag is set for direction 0 in RTL or direction 1 in LTR; every other combination
        // leaves it clear.
        int swipeAllowedFlag = 0;
        if (dirFlag != 0) {
            if (dirFlag != 1) {
                swipeAllowedFlag = 0;
            } else if (isRtl) {
                swipeAllowedFlag = 0;
            } else {
                swipeAllowedFlag = 1;
            }
        } else if (isRtl) {
            swipeAllowedFlag = 1;
        } else {
            swipeAllowedFlag = 0;
        }

        int width = view.getWidth();
        // A set flag moves the view one full width to the left, and a clear flag one width to the
        // right; for example, width 300 with direction 0 in LTR gives +300, after which alpha 0
        // hides the view.
        if (swipeAllowedFlag != 0) {
            width = -width;
        }

        view.offsetLeftAndRight(width);
        view.setAlpha(0);

        ((SwipeDismissBehavior) this.value).getClass();

        return true;
    }
}
