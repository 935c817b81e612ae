/*
 * Reacts to changes in three preferences, each checked against its string resource. A change to
 * the default bidding system reloads the bidding config in the tutor session repository. A change
 * to the Acol option maps the stored short name to a BiddingSystem and runs a DataPackImporter. A
 * change to stopper asking runs a TeamPairSyncLauncher with convention 18 when it is on and 17
 * when it is off. Both of those jobs go through ViewBindings.execute, with a TeamPairExistsChecker
 * built on the repositories' database.
 */
package app.bridge.bidding;

import android.content.SharedPreferences;

import com.quamelio.bridgetutor.MainActivity;
import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.measurement.i3_2;

import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bridge.sync.DataPackImporter;
import app.bridge.sync.TeamPairExistsChecker;
import app.bridge.sync.TeamPairSyncLauncher;
import app.bridge.ui.DealSettingsProvider;
import app.bridge2.BridgeHelper;
import app.db.cursor.BridgeRepositories;
import app.tasks.ViewBindings;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainActivity activity;

    public PreferencesChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MainActivity.Companion.getClass();
        MainActivity mainActivity = this.activity;
        x9.b_2.s("this$0", mainActivity);
        BridgeRepositories repositories = DealSettingsProvider.getRepositories(mainActivity);
        // If there are no repositories, the change is ignored.
        if (repositories != null) {
            if (x9.b_2.e(key, mainActivity.getString(R.string.default_bidding_system))) {
                BridgeBiddingViewModel tutorSessionRepository = repositories.getTutorSessionRepository();
                x9.b_2.o(sharedPreferences);
                tutorSessionRepository.loadBiddingConfig(mainActivity, sharedPreferences);
            }
            if (x9.b_2.e(key, mainActivity.getString(R.string.acol_system_option))) {
                String string = mainActivity.getString(R.string.acol_system_option);
                x9.b_2.q("getString(...)", string);
                BiddingSystem biddingSystem = BiddingSystem.BSO_ACOL_STRONG_2;
                try {
                    BiddingSystem.Lookup helper = BiddingSystem.helper;
                    // An unset option reads as "Acol(S)".
                    String shortName = sharedPreferences.getString(string, "Acol(S)");
                    // A null stored value raises a NullPointerException, which is caught below, so
                    // the result stays BSO_ACOL_STRONG_2; a short name that makes the lookup throw
                    // keeps the same default.
                    if (shortName == null)
                        throw null;
                    biddingSystem = helper.getBiddingSystemOptionByShortName(shortName);
                } catch (Exception unused) {
                }
                i3_2 database = repositories.database;
                // A missing database throws a NullPointerException out of the listener, because
                // this check is outside the try above.
                if (database == null) {
                    throw null;
                }
                TeamPairExistsChecker checker = new TeamPairExistsChecker(database.J());
                ViewBindings.execute(new DataPackImporter(checker, biddingSystem, null));
            }
            if (x9.b_2.e(key, mainActivity.getString(R.string.stopper_asking))) {
                String stopperKey = mainActivity.getString(R.string.stopper_asking);
                x9.b_2.q("getString(...)", stopperKey);
                boolean stopperAsking = sharedPreferences.getBoolean(stopperKey, false);
                // Example: the switch on gives 18; off or unset gives 17.
                int conventionId = stopperAsking ? 18 : 17;
                i3_2 database = repositories.database;
                if (database == null)
                    throw null;
                TeamPairExistsChecker checker = new TeamPairExistsChecker(database.J());
                ViewBindings.execute(new TeamPairSyncLauncher(checker, conventionId, null));
            }
        }
    }
}
