package com.google.android.gms.internal.play_billing;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Static library helpers the app calls under short names, each handing on to the real library.
 */
@SuppressLint("RestrictedApi")
public final class h0 {
    /** Theme tables ButtonConfigs takes from this class, one per screen configuration; the code does not show what they hold. */
    public static final Object b = new Object(), c = new Object(), d = new Object(), e = new Object(), f = new Object(), g = new Object(),
            h = new Object(), i = new Object();

    private h0() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow. */
    public static int R(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** androidx.room.util.DBUtil.query, not copied, no cancellation. */
    public static Cursor F0(androidx.room.RoomDatabase database, app.database.SqlStatement query) {
        return DBUtil.query(database, query.query, false, null);
    }

    // ---- Compose members (COMPOSE): each hands on to s.H0Compose, which calls the real Compose API ----
    public static void S0(androidx.compose.runtime.Composer c, Object value, kotlin.jvm.functions.Function2 setter) { s.H0Compose.S0(c, value, setter); }
    public static String b1(int id, androidx.compose.runtime.Composer c) { return s.H0Compose.b1(id, c); }
    public static String[] a1(int id, androidx.compose.runtime.Composer c) { return s.H0Compose.a1(id, c); }
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier m, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer c, int changed, int defaults) { s.H0Compose.a(onClick, m, enabled, shape, colors, elevation, padding, source, content, c, changed, defaults); }
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier m, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer c, int changed, int defaults) { s.H0Compose.g(onClick, m, enabled, shape, colors, elevation, border, padding, source, content, c, changed, defaults); }
    public static state.IntStateHolder z0(int value) { return s.H0Compose.z0(value); }

    /** viewModelScope: a scope on the view model's coroutine context (cancelled when the view model is cleared). */
    public static app.coroutine.CloseableCoroutineScope i0(androidx.lifecycle.ViewModel viewModel) {
        return new app.coroutine.CloseableCoroutineScope(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
    /** A rectangle from its top-left offset and size (both packed floats). */
    public static app.geometry.Bounds d(long offset, long size) { float x = app.geometry.Offsets.x(offset), y = app.geometry.Offsets.y(offset); return new app.geometry.Bounds(x, y, x + app.geometry.Sizes.width(size), y + app.geometry.Sizes.height(size)); }
    // ---- end of Compose members ----
    /** A view group's children (ViewGroup.children). */
    public static kotlin.sequences.Sequence<android.view.View> N(android.view.ViewGroup group) { return androidx.core.view.ViewGroupKt.getChildren(group); }
}
