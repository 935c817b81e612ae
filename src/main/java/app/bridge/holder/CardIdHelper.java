package app.bridge.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigation shortcuts and the ids of the views the hand layouts create in code (card views and
 * guidelines). An id is made once per name and kept, so a layout finds the views it made.
 */
public final class CardIdHelper {
    /** Theme tables ButtonConfigs takes under this class's name, one per screen configuration; the code does not show what they hold. */
    public static final Object configA = new Object(), configB = new Object(), configC = new Object(), configD = new Object(),
            configE = new Object(), configF = new Object(), configG = new Object(), configH = new Object();

    private static final Map<String, Integer> IDS = new HashMap<>();

    private CardIdHelper() {
    }

    /**
     * The help directions of the BO main screen. A set bit i of mask leaves argument i (nav-graph
     * order: topic, subtopics, screen_title, source_fragment, checkShowInMain,
     * showPrivacyPolicyButton, code) at its default.
     */
    public static NavDirections createHelpDestination(int topic, int[] subtopics, String screenTitle, String sourceFragment, int mask) {
        return new app.navigation2.BoMainToHelpAction((mask & 1) != 0 ? 2 : topic, 4, (mask & 4) != 0 ? null : screenTitle,
                (mask & 8) != 0 ? null : sourceFragment, null, false, (mask & 2) != 0 ? null : subtopics);
    }

    /** The id kept for a name, made on first use. */
    private static synchronized int idOf(String name) {
        Integer id = IDS.get(name);
        if (id == null) {
            id = View.generateViewId();
            IDS.put(name, id);
        }
        return id;
    }

    /** Throws NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** Throws IllegalArgumentException when the string is null or empty. */
    public static String requireValid(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** The id of card view number (from 1) of the hand whose tag names prefix. */
    public static int cardViewId(String prefix, int number) {
        android.content.Context context = com.quamelio.bridgetutor.MainApplication.instance;
        return context.getResources().getIdentifier(String.format("card%s%02d", prefix, number), "id", context.getPackageName());
    }

    public static int idFor(String prefix, int number) {
        return cardViewId(prefix, number);
    }

    /** The id of horizontal guideline number (from 0) of the hand whose tag names prefix. */
    public static int horizontalGuidelineId(String prefix, int number) {
        return resourceIdOr("horizontalGuideline" + prefix + number);
    }

    /** The id of vertical guideline number (from 0) of the hand whose tag names prefix. */
    public static int verticalGuidelineId(String prefix, int number) {
        return resourceIdOr("verticalGuideline" + prefix + number);
    }

    /** The resource id of that name, as BaseHandLayout looks the guidelines up to place the dummy's cards; else one made for it. */
    private static int resourceIdOr(String name) {
        android.content.Context context = com.quamelio.bridgetutor.MainApplication.instance;
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : idOf(name);
    }

    /** The id of card-slot guideline number (from 0) of the hand at a seat index. */
    public static int guidelineId(int seatIndex, int number) {
        return idOf("guideline_seat_" + seatIndex + "_" + number);
    }

    public static void navigate(NavController controller, NavDirections directions) {
        controller.navigate(directions);
    }

    public static void navigateTo(NavController controller, NavDirections directions) {
        controller.navigate(directions);
    }

    /**
     * Navigates only when the current destination has the action, so a second tap during a
     * transition is ignored instead of failing.
     */
    public static void navigateSafely(NavController controller, NavDirections directions) {
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getAction(directions.getActionId()) != null) {
            controller.navigate(directions);
        }
    }

    /**
     * The slide's action to itself for the bidding panels, with the receiving defaults (trick 1,
     * card 0): the slide is shown again from its start.
     */
    public static NavDirections navigationTag() {
        return new app.navigation2.ActionBTSlideFragmentSelf(1, 0);
    }

    public static void attachNavigation(NavController controller, NavDirections directions) {
        navigateSafely(controller, directions);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
