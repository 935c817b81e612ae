/*
 * A single int mode chooses how several unrelated roles behave: which view model create returns,
 * which empty container construct builds, how computeScale fits a source size into a destination,
 * and which step size, type key and rank symbol apply. A constructor sets the mode, and each of
 * these methods switches on it, so one instance keeps one behaviour. Static helpers build
 * typefaces, reuse font requests through the shared CachedRequest.last, and start a text input
 * session. Registering that session as the service's current session is what later lets
 * scrollRectIntoView act.
 */
package app.graphics;

import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.ViewBindings;
import app.cache.CachedRequest;
import app.check.Checks;
import app.convert.BridgeConverters;
import app.cursor.BaseAction;
import app.cursor.CursorKeys;
import app.cursor.DefaultTextSize;
import app.dimen.DimenUtil;
import app.font.FontSource;
import app.font.Weight;
import app.geometry.Bounds;
import app.geometry.Offsets;
import app.geometry.Sizes;
import app.input.Card;
import app.input.ImeOptions;
import app.input.InputCommand;
import app.input.InputService;
import app.input.InputSession;
import app.input.OffsetMapping;
import app.input.PlatformInput;
import app.input.ViewInputPlatform;
import app.items.DeleteQuery;
import app.items.Item;
import app.keys.TypeKey;
import app.layout.Coordinates;
import app.layout.Scaling;
import app.metrics.Density;
import app.metrics.Extents;
import app.metrics.FontSpec;
import app.nav.NavKeys;
import app.node.NodeFactory;
import app.primary.PrimaryViewModel;
import app.secondary.SecondaryViewModel;
import app.tasks.SessionListener;
import app.team.TeamPairDefaults;
import app.text.CardSuit;
import app.text.LayoutResult;
import app.text.SeatStates;
import app.values.ValueConverters;
import app.widget.WidgetKeys;

import com.google.android.gms.internal.play_billing.h0;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class MultiModeFactory implements DeleteQuery, ObjectConstructor, ViewModelProvider.Factory, Scaling, NodeFactory {

    /**
     * The mode switches read this field. It is public, so reassigning it after construction
     * changes all of those behaviours at once.
     */
    public int mode;

    /**
     * Stores the code unchanged, so a code that no switch lists falls into each switch's default
     * branch.
     */
    public MultiModeFactory(int mode) {
        setModeValue(mode);
    }

    /**
     * Passes the code through resolveMode and never reads the second argument. For example, (7, 0)
     * gives mode 2 and (12, 0) keeps 12.
     */
    public MultiModeFactory(int mode, int ignored) {
        setModeValue(resolveMode(mode, ignored));
    }

    public MultiModeFactory() {
        mode = 0;
    }

    public MultiModeFactory(MultiModeFactory other) {
        mode = other.mode;
    }

    /**
     * Inverse of powerOfTwo for 2 to 16384: 2^k gives k-1, so 2048 gives 10. Zero gives -1, and
     * any other value, odd or out of range, gives 14.
     */
    public int ordinalForMode() {
        switch (mode) {
            case 0: return -1;
            case 2: return 0;
            case 4: return 1;
            case 8: return 2;
            case 16: return 3;
            case 32: return 4;
            case 64: return 5;
            case 128: return 6;
            case 256: return 7;
            case 512: return 8;
            case 1024: return 9;
            case 2048: return 10;
            case 4096: return 11;
            case 8192: return 12;
            case 16384: return 13;
            default: return 14;
        }
    }

    /**
     * Returns 2^(index+1) for index 0 to 13, so 10 gives 2048. Every other index, including
     * negatives, gives 32768.
     */
    public static int powerOfTwo(int index) {
        return switch (index) {
            case 0 -> 2;
            case 1 -> 4;
            case 2 -> 8;
            case 3 -> 16;
            case 4 -> 32;
            case 5 -> 64;
            case 6 -> 128;
            case 7 -> 256;
            case 8 -> 512;
            case 9 -> 1024;
            case 10 -> 2048;
            case 11 -> 4096;
            case 12 -> 8192;
            case 13 -> 16384;
            default -> 32768;
        };
    }

    /**
     * Mode 0 yields a PrimaryViewModel and any other mode a SecondaryViewModel. modelClass is not
     * consulted, so the caller receives whichever type the mode picks.
     */
    @Override
    public ViewModel create(Class modelClass) {
        if (mode == 0) {
            return new PrimaryViewModel();
        }
        return new SecondaryViewModel();
    }

    /**
     * Accepts item state changes and discards them.
     */
    @Override
    public void onItemStateChanged(Item item, boolean selected) {
    }

    /**
     * No item is selectable, whatever the item or mode.
     */
    @Override
    public boolean isItemSelectable(Item item) {
        return false;
    }

    /**
     * Returns a new empty container. Codes 0 to 3 give map types, 5 and 6 give sets and 7 gives an
     * ArrayDeque. Any other code, including negatives, gives an ArrayList.
     */
    @Override
    public Object construct() {
        return switch (mode) {
            case 0 -> new ConcurrentSkipListMap();
            case 1 -> new ConcurrentHashMap();
            case 2 -> new TreeMap();
            case 3 -> new LinkedHashMap();
            case 4 -> new com.google.gson.internal.m_2();
            case 5 -> new TreeSet();
            case 6 -> new LinkedHashSet();
            case 7 -> new ArrayDeque();
            default -> new ArrayList();
        };
    }

    /**
     * Each mode derives its factors from the destination-to-source width and height ratios. With
     * src 100x50 and dst 200x200 the ratios are 2 and 4. Mode 0 uses the larger, 4, on both axes;
     * mode 1 keeps 2 and 4 separately; mode 2 uses the height ratio 4; mode 3 uses the width ratio
     * 2; mode 4 uses the smaller, 2.
     */
    public long computeScale(long src, long dst) {
        return switch (mode) {
            case 0 -> {
                float maxScale = Math.max(
                        Sizes.width(dst) / Sizes.width(src),
                        Sizes.height(dst) / Sizes.height(src));
                yield androidx.compose.ui.layout.a_2.b(maxScale, maxScale);
            }
            case 1 -> androidx.compose.ui.layout.a_2.b(
                    Sizes.width(dst) / Sizes.width(src),
                    Sizes.height(dst) / Sizes.height(src));
            case 2 -> {
                float scale = Sizes.height(dst) / Sizes.height(src);
                yield androidx.compose.ui.layout.a_2.b(scale, scale);
            }
            case 3 -> {
                float scale = Sizes.width(dst) / Sizes.width(src);
                yield androidx.compose.ui.layout.a_2.b(scale, scale);
            }
            case 4 -> {
                float minScale = Math.min(
                        Sizes.width(dst) / Sizes.width(src),
                        Sizes.height(dst) / Sizes.height(src));
                yield androidx.compose.ui.layout.a_2.b(minScale, minScale);
            }
            // Any other mode only shrinks. A source that already fits in both dimensions keeps
            // factor 1, as 100x50 in 200x200 does; otherwise it falls back to the smaller ratio,
            // as mode 4 does.
            default -> {
                if (Sizes.width(src) <= Sizes.width(dst)
                        && Sizes.height(src) <= Sizes.height(dst)) {
                    yield androidx.compose.ui.layout.a_2.b(1.0f, 1.0f);
                }
                float minScale = Math.min(
                        Sizes.width(dst) / Sizes.width(src),
                        Sizes.height(dst) / Sizes.height(src));
                yield androidx.compose.ui.layout.a_2.b(minScale, minScale);
            }
        };
    }

    /**
     * Mode 0 steps by 16, and every other mode steps by 8.
     */
    public int getStepSize() {
        return mode == 0 ? 16 : 8;
    }

    /**
     * Only codes 12, 14 and 16 select a dedicated key; every other code shares CursorKeys.typeKey.
     */
    public TypeKey getTypeKey() {
        return switch (mode) {
            case 12 -> NavKeys.typeKey;
            case 14 -> WidgetKeys.typeKey;
            case 16 -> TeamPairDefaults.typeKey;
            default -> CursorKeys.typeKey;
        };
    }

    // Maps a power-of-two mode to its one-character rank symbol.
    public String getRankSymbol() {
        // This is the ordinalForMode mapping shifted up by one, so mode 0 has index 0 and unlisted
        // modes reach 15. Mode 2 gives index 1, the character 2; mode 1024 gives index 10, J; mode
        // 0 gives -; unlisted modes give _.
        int index = switch (mode) {
            case 0 -> 0;
            case 2 -> 1;
            case 4 -> 2;
            case 8 -> 3;
            case 16 -> 4;
            case 32 -> 5;
            case 64 -> 6;
            case 128 -> 7;
            case 256 -> 8;
            case 512 -> 9;
            case 1024 -> 10;
            case 2048 -> 11;
            case 4096 -> 12;
            case 8192 -> 13;
            case 16384 -> 14;
            default -> 15;
        };
        // The string has 16 characters, so every index from 0 to 15 selects exactly one of them.
        return "-23456789TJQKA?_".substring(index, index + 1);
    }

    private void setModeValue(int value) {
        this.mode = value;
    }

    // Codes 3-6 and 9-29 are kept as given; any other code falls back to 2.
    private int resolveMode(int mode, int ignored) {
        // Assigns the field before checking the code; the calling constructor then overwrites the
        // field with the returned value.
        this.mode = mode;
        switch (mode) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return mode;
        }
        return 2;
    }

    /**
     * Returns the plain default only when style is 0, weight equals Weight.normal and the family
     * is null or empty. Otherwise a null family starts from Typeface.DEFAULT and a non-null
     * family, even an empty one, starts from the named family. The three-argument Typeface.create
     * then applies weight.value, with italic set only when style is 1.
     */
    public static Typeface createTypeface(String familyName, Weight weight, int style) {
        boolean isNormal = (style == 0) && Checks.areEqual(weight, Weight.normal);
        String typeface = familyName;
        if (isNormal && (typeface == null || familyName.length() == 0)) {
            Typeface defaultFontFamily = Typeface.DEFAULT;
            return defaultFontFamily;
        }
        Typeface baseTypeface = typeface == null ? Typeface.DEFAULT : Typeface.create(typeface, 0);
        return Typeface.create(baseTypeface, weight.value, style == 1);
    }

    /**
     * Folds weight and style into one legacy style int via BridgeConverters.styleFor instead of
     * passing a numeric weight. Unlike createTypeface, an empty family with a non-default weight
     * or style goes through Typeface.defaultFromStyle rather than creating a named family.
     */
    public static Typeface createTypefaceCompat(String familyName, Weight weight, int style) {
        boolean isNormal = (style == 0) && Checks.areEqual(weight, Weight.normal);
        String typeface = familyName;
        if (isNormal && (typeface == null || typeface.length() == 0)) {
            Typeface defaultFontFamily = Typeface.DEFAULT;
            return defaultFontFamily;
        }
        int weightedStyle = BridgeConverters.styleFor(weight, style);
        Typeface compatFontFamily = (typeface == null || typeface.length() == 0)
                ? Typeface.defaultFromStyle(weightedStyle)
                : Typeface.create(typeface, weightedStyle);

        return compatFontFamily;
    }

    /**
     * Returns a request matching the arguments, trying the caller's cachedRequest first and then
     * the shared CachedRequest.last. A caller that keeps the result and passes it back therefore
     * avoids rebuilding. Font and fontWeight must be the same references, cardSuit must be equal
     * by Checks.areEqual, and densities must have equal value(). On a miss, a new request sized by
     * DimenUtil.resolve replaces CachedRequest.last, so the shared slot holds only the most recent
     * build.
     */
    public static CachedRequest obtainCachedRequest(
            CachedRequest cachedRequest,
            FontSpec font,
            CardSuit cardSuit,
            Density density,
            FontSource fontWeight) {

        if (cachedRequest != null
                && font == cachedRequest.font
                && Checks.areEqual(cardSuit, cachedRequest.cardSuit)
                && density.value() == cachedRequest.density.value()
                && fontWeight == cachedRequest.fontWeight) {
            return cachedRequest;
        }

        // Shared across all callers, so two callers with matching arguments can receive the same
        // request.
        CachedRequest currentRequest = CachedRequest.last;

        if (currentRequest != null
                && font == currentRequest.font
                && Checks.areEqual(cardSuit, currentRequest.cardSuit)
                && density.value() == currentRequest.density.value()
                && fontWeight == currentRequest.fontWeight) {
            return currentRequest;
        }

        currentRequest = new CachedRequest(
                font,
                DimenUtil.resolve(cardSuit, font),
                density,
                fontWeight);

        CachedRequest.last = currentRequest;
        return currentRequest;
    }

    /**
     * Does nothing unless enabled. It finds the rectangle of the cursor at the selection's larger
     * end and converts it to root coordinates. Only while requestRect is still the service's
     * current session does it store the rectangle on the platform and ask the view to bring it on
     * screen.
     */
    public static void scrollRectIntoView(Card card, ViewBindings bindings, LayoutResult textLayoutResult, Coordinates localToRoot, InputSession requestRect, boolean enabled, OffsetMapping offsetMapping) {
        if (!enabled) {
            return;
        }
        // The selection is in the original text, so offsetMapping converts its end to an offset in
        // the laid-out text before any bounds are looked up.
        int offset = offsetMapping.map(SeatStates.max(card.selection));
        // Inside the text, the character at the offset is used. At the end of the text the
        // previous character is used: with length 5 and offset 5, boundsAt(4). For empty text at
        // offset 0, a rectangle 1 wide and as tall as the measured default text is used.
        Bounds cursorRect = offset < textLayoutResult.layoutInput.text.length()
                ? textLayoutResult.boundsAt(offset)
                : offset != 0
                ? textLayoutResult.boundsAt(offset - 1)
                : new Bounds(0.0f, 0.0f, 1.0f, Extents.height(
                        DefaultTextSize.measure(null, null, null, DefaultTextSize.defaultText, 1)));
        // Only the top-left corner is mapped to root coordinates; cursorInRoot keeps the local
        // width and height.
        long rootPos = localToRoot.toRoot(ValueConverters.offset(cursorRect.left, cursorRect.top));
        Bounds cursorInRoot = h0.d(ValueConverters.offset(Offsets.x(rootPos), Offsets.y(rootPos)), ValueConverters.size(cursorRect.right - cursorRect.left, cursorRect.bottom - cursorRect.top));

        Object ref = requestRect.service.currentSession.get();
        // Once a later startInputSession has replaced this session as current, calls for it no
        // longer move the focused rectangle.
        if (Checks.areEqual( ref, requestRect )) {
            ViewInputPlatform control = (ViewInputPlatform) requestRect.platform;
            control.getClass();
            control.focusedRect = new Rect(
                    ViewBindings.round(cursorInRoot.left),
                    ViewBindings.round(cursorInRoot.top),
                    ViewBindings.round(cursorInRoot.right),
                    ViewBindings.round(cursorInRoot.bottom));
            // While commands are still queued, the rectangle is only recorded and not requested.
            // The view receives a copy, so focusedRect itself is never passed out.
            if (control.pendingCommands.isEmpty()) {
                Rect rect = control.focusedRect;
                if (rect != null) {
                    Rect safeRect = new Rect(rect);
                    control.view.requestRectangleOnScreen(safeRect);
                }
            }
        }
    }

    /**
     * Configures the service's platform with the value, IME options and callbacks, sends
     * StartInput, then registers a new session as the service's current session and returns it.
     * The platform is cast to ViewInputPlatform, so any other platform type throws
     * ClassCastException.
     */
    public static InputSession startInputSession(InputService handwritingDetector,Card value,
                                            ValueConverters onValueChange,
                                            ImeOptions imeOptions,
                                            BaseAction onEditCommand,
                                            BaseAction onImeActionPerformed) {

        // Starts empty because the listener must exist before the session it refers to; the
        // session is stored in it at the end.
        app.db.ValueRef sessionRef = new app.db.ValueRef();

        SessionListener listener = new SessionListener(
                onValueChange,
                onEditCommand,
                sessionRef,
                8);

        PlatformInput oldStateListener = handwritingDetector.platform;
        ViewInputPlatform state = (ViewInputPlatform) oldStateListener;
        state.active = true;
        state.value = value;
        state.options = imeOptions;
        state.editListener = listener;
        state.imeActionHandler = onImeActionPerformed;
        state.send(InputCommand.StartInput);


        InputSession session = new InputSession(handwritingDetector, oldStateListener);
        // A later call replaces this session, after which scrollRectIntoView ignores calls that
        // pass this one.
        handwritingDetector.currentSession.set(session);
        sessionRef.value = session;
        return session;
    }
}
