/*
 * Inflates nav_graph with a provider holding graph and fragment navigators, then checks the start
 * screen, one destination class and three argument defaults. It then walks every R.id field named
 * like an action. Each such name is split into source and target screen names, and the source is
 * found among the graph's destinations. The action's destination must then match the target once
 * both names go through canonical.
 */
package com.quamelio.bridgetutor.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.quamelio.bridgetutor.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every action id sits on the screen its name starts from and leads to the screen its name ends with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphTest {

    /**
     * Lower-cases a screen name and folds the aliased ones onto one form. For example, an action
     * naming mainFragment2 and a destination named mainFragment then compare equal.
     */
    private static String canonical(String name) {
        String n = name.toLowerCase();
        switch (n) {
            case "mainfragment2": return "mainfragment";
            case "settingsfragment": return "bosettingsfragment";
            case "scoreinfobidsfragment": case "scoreinfoauctioninfofragment": return "scoreauctioninfofragment";
            case "scoreinfoplayfragment": case "scoreinfoplayinfofragment": return "scoreplayinfofragment";
            default: return n;
        }
    }

    @Test
    public void actionsArgumentsAndScreens() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        // Both navigators must be registered before inflation, since the inflater looks up a
        // navigator for each graph and fragment element.
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);
        Resources res = activity.getResources();
        assertEquals(R.id.mainFragment, graph.getStartDestinationId());
        assertEquals("com.quamelio.bridgetutor.fragment.PlayByEastFragment",
                ((FragmentNavigator.Destination) graph.findNode(R.id.playByEastFragment)).getClassName());
        assertEquals(2, graph.findNode(R.id.helpFragment).getArguments().get("topic").getDefaultValue());
        assertEquals(4, graph.findNode(R.id.helpFragment).getArguments().get("showPrivacyPolicyButton").getDefaultValue());
        assertEquals(1, graph.findNode(R.id.BTSlideFragment).getArguments().get("current_trick").getDefaultValue());
        int actions = 0;
        for (Field f : R.id.class.getFields()) {
            // Only ids such as action_x_to_y or action_x_self count; other action_ ids are
            // skipped.
            if (!f.getName().startsWith("action_") || !f.getName().matches(".*(_to_.*|_self)")) continue;
            actions++;
            int id = f.getInt(null);
            // For example, action_mainFragment_to_helpFragment splits into mainFragment and
            // helpFragment, while action_helpFragment_self gives only helpFragment, because split
            // drops the trailing empty piece.
            String[] parts = f.getName().substring("action_".length()).split("_to_|_self");
            NavDestination source = null;
            // Only the graph's direct children are scanned, and if several match, the last one
            // wins.
            for (NavDestination d : graph) if (canonical(res.getResourceEntryName(d.getId())).equals(canonical(parts[0]))) source = d;
            assertNotNull(f.getName(), source);
            NavAction action = source.getAction(id);
            assertNotNull(f.getName(), action);
            NavDestination target = graph.findNode(action.getDestinationId());
            // A self action must lead back to its own screen.
            String expected = parts.length > 1 ? parts[1] : parts[0];
            assertEquals(f.getName(), canonical(expected), canonical(res.getResourceEntryName(target.getId())));
        }
        // A floor on the count keeps the test from passing when reflection finds few or no action
        // ids.
        assertTrue(actions >= 170);
    }
}
