/*
 * Receives log calls and forwards only those that carry a throwable, wrapping it with a snapshot
 * of game state taken from the reporter. Priorities 2 and 3 are dropped at once. Priority 6 goes
 * to b9.c_2.a().b when the availability check passes; otherwise priorities 5 and 6 send the
 * enriched message to its log, and any other priority is dropped after the wrapper is built.
 */
package app.bridge.bidding;

import android.content.ContextWrapper;

import com.quamelio.bridgetutor.MainApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.bridge.sync.GameController;
import app.bridge.ui.BidRepository;
import bid.storage.SystemsCardLoc;
import util.HashCombiner;

public final class CrashLogTree extends ob.b_2 {
    public final GameController reporter;

    public CrashLogTree(GameController gameController) {
        this.reporter = gameController;
    }

    @Override
    public final void f(int priority, String message, Throwable throwable) {
        x9.b_2.s("message", message);
        if (priority == 2 || priority == 3 || throwable == null) {
            return;
        }
        // Keys each card by its (cardId, lang) pair; a later card with the same pair replaces the
        // earlier one, and the LinkedHashMap keeps the order of first insertion.
        ArrayList cardList = BidRepository.getCardMap();
        int capacity = ha.a_2.M(ya.a_2.I0(cardList));
        Map cardMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SystemsCardLoc card : (ArrayList<SystemsCardLoc>) cardList) {
            cardMap.put(new kotlin.Pair(card.cardId, card.lang), card);
        }
        // The reported throwable carries the current game state in its message
        Throwable th2 = new Throwable(HashCombiner.concat(message, this.reporter.describeState(cardMap)), throwable);
        // A priority-6 call that fails the check falls through to the log step below.
        if (priority == 6) {
            x9.b_2.o(MainApplication.instance);
            a7.f_2 availability = a7.f_2.b;
            x9.b_2.q("getInstance(...)", availability);
            ContextWrapper context = MainApplication.Companion.getContext();
            // Errors are recorded as exceptions only when the availability check passes
            if (context != null && availability.b(context, a7.f_2.a) == 0) {
                b9.c_2.a().b(th2);
                return;
            }
        }
        // Only priorities 5 and 6 reach the log; Crashlytics stamps each line with the time since its start.
        if (g5.a_2.u0(new Integer[]{6, 5}).contains(priority)) {
            String logMessage = th2.getMessage();
            if (logMessage != null) {
                b9.c_2.a().log(logMessage);
            }
        }
    }
}
