/*
 * Builds one PlayState from a database query and returns it through Callable, so the read can be
 * handed to anything that runs Callables. The constructor captures the DAO whose database field is
 * used, the SqlStatement to run and an integer mode. call() forwards to loadPlayState(), which
 * obtains a cursor, looks up the positions of forty-one named columns, reads the first row into
 * the PlayState constructor and closes the cursor. call() does not release the statement; that
 * happens only in finalize(), so every call() on one instance reuses the same statement.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.PlayState;
import app.database.SqlStatement;

import com.google.android.gms.internal.play_billing.h0;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() is typed as Object; callers cast the result to PlayState and must handle
 * a null result.
 */
public final class PlayStateLoader implements Callable {
    /**
     * Picks a branch in loadPlayState() and finalize(); every value, whether 0, 1 or anything
     * else, leads to the same steps, so any int is accepted.
     */
    public final int mode;
    /**
     * Only its database field is used, as the first argument when the cursor is obtained.
     */
    public final PlayStateDaoImpl2 database;
    /**
     * Read again on every load and released only when this instance is finalized, so it is shared
     * by all call() invocations on the loader.
     */
    public final SqlStatement query;

    /**
     * The argument order differs from the field order: the DAO comes first, the statement second
     * and the mode last. Nothing is checked for null here, so a null DAO fails only when
     * loadPlayState() reads its database field.
     */
    public PlayStateLoader(PlayStateDaoImpl2 playStateDaoImpl2, SqlStatement sqlStatement, int i) {
        this.mode = i;
        this.database = playStateDaoImpl2;
        this.query = sqlStatement;
    }

    // Reads the first row of the query result, or returns null when there is none.
    public final PlayState loadPlayState() {
        // Set on both sides of the moveToFirst() test, so the single return after the if always
        // has a value.
        PlayState playState;
        Cursor cursor;
        // The fields are copied to locals once, and all three branches read these locals.
        PlayStateDaoImpl2 playStateDaoImpl2 = this.database;
        SqlStatement sqlStatement = this.query;
        // The three cases have identical bodies. A change to the column list or to the PlayState
        // constructor call has to be made in each of them, or the modes will start to behave
        // differently.
        switch (this.mode) {
            case 0:
                // The cursor comes from the DAO's database and the stored statement. The finally
                // block below closes it whether the read succeeds, returns null or throws.
                cursor = h0.F0(playStateDaoImpl2.database, sqlStatement);
                try {
                    // Each value found here is later passed to the Cursor getters as a column
                    // index. All forty-one are looked up by name before any row is visited, so the
                    // getters below do not depend on the column order in the statement.
                    int iR = h0.R(cursor, "psid");
                    int iR2 = h0.R(cursor, "auction_id");
                    int iR3 = h0.R(cursor, "play_id");
                    int iR4 = h0.R(cursor, "version");
                    int iR5 = h0.R(cursor, "deal_number");
                    int iR6 = h0.R(cursor, "play_number");
                    int iR7 = h0.R(cursor, "ns_tricks");
                    int iR8 = h0.R(cursor, "ew_tricks");
                    int iR9 = h0.R(cursor, "contract_made");
                    int iR10 = h0.R(cursor, "contract_diff");
                    int iR11 = h0.R(cursor, "trick_number");
                    int iR12 = h0.R(cursor, "card_number");
                    int iR13 = h0.R(cursor, "declarer");
                    int iR14 = h0.R(cursor, "led_by");
                    int iR15 = h0.R(cursor, "next_player");
                    int iR16 = h0.R(cursor, "user_to_play");
                    int iR17 = h0.R(cursor, "user_to_play_dummy");
                    int iR18 = h0.R(cursor, "next_card");
                    int iR19 = h0.R(cursor, "trick_message");
                    int iR20 = h0.R(cursor, "imported");
                    int iR21 = h0.R(cursor, "hint_card");
                    int iR22 = h0.R(cursor, "hint_reason");
                    int iR23 = h0.R(cursor, "card_selected");
                    int iR24 = h0.R(cursor, "card_selected_owner");
                    int iR25 = h0.R(cursor, "card_selected_processed");
                    int iR26 = h0.R(cursor, "trick_finished");
                    int iR27 = h0.R(cursor, "hand_score");
                    int iR28 = h0.R(cursor, "final_delay");
                    int iR29 = h0.R(cursor, "ns_playing_winners");
                    int iR30 = h0.R(cursor, "ew_playing_winners");
                    int iR31 = h0.R(cursor, "distribution_state");
                    int iR32 = h0.R(cursor, "opening_lead_int");
                    int iR33 = h0.R(cursor, "next_trick_number");
                    int iR34 = h0.R(cursor, "opening_lead_name");
                    int iR35 = h0.R(cursor, "screen_change_counter");
                    int iR36 = h0.R(cursor, "auto_play_in_progress");
                    int iR37 = h0.R(cursor, "show_all");
                    int iR38 = h0.R(cursor, "claim_in_progress");
                    int iR39 = h0.R(cursor, "check_for_claim");
                    int iR40 = h0.R(cursor, "auto_play_mode");
                    int iR41 = h0.R(cursor, "has_been_scored");
                    // moveToFirst() returns false for an empty result, and the method then gives
                    // null. When several rows come back, only the first is read and the rest are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        int i = cursor.getInt(iR);
                        int i2 = cursor.getInt(iR2);
                        int i3 = cursor.getInt(iR3);
                        int i4 = cursor.getInt(iR4);
                        int i5 = cursor.getInt(iR5);
                        int i6 = cursor.getInt(iR6);
                        int i7 = cursor.getInt(iR7);
                        int i8 = cursor.getInt(iR8);
                        // Boolean columns are stored as integers, and any nonzero value counts as
                        // true: 0 gives false, while 1 or 2 give true.
                        boolean z = cursor.getInt(iR9) != 0;
                        int i9 = cursor.getInt(iR10);
                        int i10 = cursor.getInt(iR11);
                        int i11 = cursor.getInt(iR12);
                        // Text columns are passed to PlayState exactly as read; no default is put
                        // in their place here.
                        String string = cursor.getString(iR13);
                        String string2 = cursor.getString(iR14);
                        String string3 = cursor.getString(iR15);
                        boolean z2 = cursor.getInt(iR16) != 0;
                        boolean z3 = cursor.getInt(iR17) != 0;
                        String string4 = cursor.getString(iR18);
                        String string5 = cursor.getString(iR19);
                        boolean z4 = cursor.getInt(iR20) != 0;
                        String string6 = cursor.getString(iR21);
                        int i12 = cursor.getInt(iR22);
                        String string7 = cursor.getString(iR23);
                        String string8 = cursor.getString(iR24);
                        boolean z5 = cursor.getInt(iR25) != 0;
                        boolean z6 = cursor.getInt(iR26) != 0;
                        int i13 = cursor.getInt(iR27);
                        // final_delay is the only column read with getLong, so its value is not
                        // cut down to int range.
                        long j = cursor.getLong(iR28);
                        boolean z7 = cursor.getInt(iR29) != 0;
                        boolean z8 = cursor.getInt(iR30) != 0;
                        String string9 = cursor.getString(iR31);
                        // Only opening_lead_int is checked for SQL NULL first, so a missing value
                        // reaches PlayState as null rather than as a number. The other integer
                        // columns go straight to getInt with no such check.
                        Integer numValueOf = cursor.isNull(iR32) ? null : Integer.valueOf(cursor.getInt(iR32));
                        // The arguments follow the constructor's positional order, forty-one in
                        // all, and the last nine are read inline. Swapping two arguments of the
                        // same type would still compile but would put values into the wrong
                        // PlayState fields.
                        playState = new PlayState(i, i2, i3, i4, i5, i6, i7, i8, z, i9, i10, i11, string, string2, string3, z2, z3, string4, string5, z4, string6, i12, string7, string8, z5, z6, i13, j, z7, z8, string9, numValueOf, cursor.getInt(iR33), cursor.getString(iR34), cursor.getInt(iR35), cursor.getInt(iR36) != 0, cursor.getInt(iR37) != 0, cursor.getInt(iR38) != 0, cursor.getInt(iR39) != 0, cursor.getInt(iR40) != 0, cursor.getInt(iR41) != 0);
                    } else {
                        playState = null;
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed only after PlayState has been built from the row.
                    return playState;
                } finally {
                    // Closing here releases the cursor on every exit path, including an exception
                    // thrown by a column lookup or a getter.
                    cursor.close();
                }
            // This case repeats case 0 step for step.
            case 1:
                // The cursor is obtained the same way and closed by this case's own finally block.
                cursor = h0.F0(playStateDaoImpl2.database, sqlStatement);
                try {
                    int iR42 = h0.R(cursor, "psid");
                    int iR43 = h0.R(cursor, "auction_id");
                    int iR44 = h0.R(cursor, "play_id");
                    int iR45 = h0.R(cursor, "version");
                    int iR46 = h0.R(cursor, "deal_number");
                    int iR47 = h0.R(cursor, "play_number");
                    int iR48 = h0.R(cursor, "ns_tricks");
                    int iR49 = h0.R(cursor, "ew_tricks");
                    int iR50 = h0.R(cursor, "contract_made");
                    int iR51 = h0.R(cursor, "contract_diff");
                    int iR52 = h0.R(cursor, "trick_number");
                    int iR53 = h0.R(cursor, "card_number");
                    int iR54 = h0.R(cursor, "declarer");
                    int iR55 = h0.R(cursor, "led_by");
                    int iR56 = h0.R(cursor, "next_player");
                    int iR57 = h0.R(cursor, "user_to_play");
                    int iR58 = h0.R(cursor, "user_to_play_dummy");
                    int iR59 = h0.R(cursor, "next_card");
                    int iR60 = h0.R(cursor, "trick_message");
                    int iR61 = h0.R(cursor, "imported");
                    int iR62 = h0.R(cursor, "hint_card");
                    int iR63 = h0.R(cursor, "hint_reason");
                    int iR64 = h0.R(cursor, "card_selected");
                    int iR65 = h0.R(cursor, "card_selected_owner");
                    int iR66 = h0.R(cursor, "card_selected_processed");
                    int iR67 = h0.R(cursor, "trick_finished");
                    int iR68 = h0.R(cursor, "hand_score");
                    int iR69 = h0.R(cursor, "final_delay");
                    int iR70 = h0.R(cursor, "ns_playing_winners");
                    int iR71 = h0.R(cursor, "ew_playing_winners");
                    int iR72 = h0.R(cursor, "distribution_state");
                    int iR73 = h0.R(cursor, "opening_lead_int");
                    int iR74 = h0.R(cursor, "next_trick_number");
                    int iR75 = h0.R(cursor, "opening_lead_name");
                    int iR76 = h0.R(cursor, "screen_change_counter");
                    int iR77 = h0.R(cursor, "auto_play_in_progress");
                    int iR78 = h0.R(cursor, "show_all");
                    int iR79 = h0.R(cursor, "claim_in_progress");
                    int iR80 = h0.R(cursor, "check_for_claim");
                    int iR81 = h0.R(cursor, "auto_play_mode");
                    int iR82 = h0.R(cursor, "has_been_scored");
                    // An empty result gives null here too, and only the first row is read.
                    if (cursor.moveToFirst()) {
                        int i14 = cursor.getInt(iR42);
                        int i15 = cursor.getInt(iR43);
                        int i16 = cursor.getInt(iR44);
                        int i17 = cursor.getInt(iR45);
                        int i18 = cursor.getInt(iR46);
                        int i19 = cursor.getInt(iR47);
                        int i20 = cursor.getInt(iR48);
                        int i21 = cursor.getInt(iR49);
                        boolean z9 = cursor.getInt(iR50) != 0;
                        int i22 = cursor.getInt(iR51);
                        int i23 = cursor.getInt(iR52);
                        int i24 = cursor.getInt(iR53);
                        String string10 = cursor.getString(iR54);
                        String string11 = cursor.getString(iR55);
                        String string12 = cursor.getString(iR56);
                        boolean z10 = cursor.getInt(iR57) != 0;
                        boolean z11 = cursor.getInt(iR58) != 0;
                        String string13 = cursor.getString(iR59);
                        String string14 = cursor.getString(iR60);
                        boolean z12 = cursor.getInt(iR61) != 0;
                        String string15 = cursor.getString(iR62);
                        int i25 = cursor.getInt(iR63);
                        String string16 = cursor.getString(iR64);
                        String string17 = cursor.getString(iR65);
                        boolean z13 = cursor.getInt(iR66) != 0;
                        boolean z14 = cursor.getInt(iR67) != 0;
                        int i26 = cursor.getInt(iR68);
                        long j2 = cursor.getLong(iR69);
                        boolean z15 = cursor.getInt(iR70) != 0;
                        boolean z16 = cursor.getInt(iR71) != 0;
                        String string18 = cursor.getString(iR72);
                        // As in case 0, a NULL opening_lead_int becomes a null Integer instead of
                        // a number.
                        Integer numValueOf2 = cursor.isNull(iR73) ? null : Integer.valueOf(cursor.getInt(iR73));
                        playState = new PlayState(i14, i15, i16, i17, i18, i19, i20, i21, z9, i22, i23, i24, string10, string11, string12, z10, z11, string13, string14, z12, string15, i25, string16, string17, z13, z14, i26, j2, z15, z16, string18, numValueOf2, cursor.getInt(iR74), cursor.getString(iR75), cursor.getInt(iR76), cursor.getInt(iR77) != 0, cursor.getInt(iR78) != 0, cursor.getInt(iR79) != 0, cursor.getInt(iR80) != 0, cursor.getInt(iR81) != 0, cursor.getInt(iR82) != 0);
                    } else {
                        playState = null;
                    }
                    return playState;
                } finally {
                    // The cursor is closed on return and on exception, matching case 0.
                    cursor.close();
                }
            // Any mode other than 0 or 1, negative values included, lands here and runs the same
            // read.
            default:
                // Same cursor source and the same column lookups as the cases above.
                cursor = h0.F0(playStateDaoImpl2.database, sqlStatement);
                try {
                    int iR83 = h0.R(cursor, "psid");
                    int iR84 = h0.R(cursor, "auction_id");
                    int iR85 = h0.R(cursor, "play_id");
                    int iR86 = h0.R(cursor, "version");
                    int iR87 = h0.R(cursor, "deal_number");
                    int iR88 = h0.R(cursor, "play_number");
                    int iR89 = h0.R(cursor, "ns_tricks");
                    int iR90 = h0.R(cursor, "ew_tricks");
                    int iR91 = h0.R(cursor, "contract_made");
                    int iR92 = h0.R(cursor, "contract_diff");
                    int iR93 = h0.R(cursor, "trick_number");
                    int iR94 = h0.R(cursor, "card_number");
                    int iR95 = h0.R(cursor, "declarer");
                    int iR96 = h0.R(cursor, "led_by");
                    int iR97 = h0.R(cursor, "next_player");
                    int iR98 = h0.R(cursor, "user_to_play");
                    int iR99 = h0.R(cursor, "user_to_play_dummy");
                    int iR100 = h0.R(cursor, "next_card");
                    int iR101 = h0.R(cursor, "trick_message");
                    int iR102 = h0.R(cursor, "imported");
                    int iR103 = h0.R(cursor, "hint_card");
                    int iR104 = h0.R(cursor, "hint_reason");
                    int iR105 = h0.R(cursor, "card_selected");
                    int iR106 = h0.R(cursor, "card_selected_owner");
                    int iR107 = h0.R(cursor, "card_selected_processed");
                    int iR108 = h0.R(cursor, "trick_finished");
                    int iR109 = h0.R(cursor, "hand_score");
                    int iR110 = h0.R(cursor, "final_delay");
                    int iR111 = h0.R(cursor, "ns_playing_winners");
                    int iR112 = h0.R(cursor, "ew_playing_winners");
                    int iR113 = h0.R(cursor, "distribution_state");
                    int iR114 = h0.R(cursor, "opening_lead_int");
                    int iR115 = h0.R(cursor, "next_trick_number");
                    int iR116 = h0.R(cursor, "opening_lead_name");
                    int iR117 = h0.R(cursor, "screen_change_counter");
                    int iR118 = h0.R(cursor, "auto_play_in_progress");
                    int iR119 = h0.R(cursor, "show_all");
                    int iR120 = h0.R(cursor, "claim_in_progress");
                    int iR121 = h0.R(cursor, "check_for_claim");
                    int iR122 = h0.R(cursor, "auto_play_mode");
                    int iR123 = h0.R(cursor, "has_been_scored");
                    if (cursor.moveToFirst()) {
                        int i27 = cursor.getInt(iR83);
                        int i28 = cursor.getInt(iR84);
                        int i29 = cursor.getInt(iR85);
                        int i30 = cursor.getInt(iR86);
                        int i31 = cursor.getInt(iR87);
                        int i32 = cursor.getInt(iR88);
                        int i33 = cursor.getInt(iR89);
                        int i34 = cursor.getInt(iR90);
                        boolean z17 = cursor.getInt(iR91) != 0;
                        int i35 = cursor.getInt(iR92);
                        int i36 = cursor.getInt(iR93);
                        int i37 = cursor.getInt(iR94);
                        String string19 = cursor.getString(iR95);
                        String string20 = cursor.getString(iR96);
                        String string21 = cursor.getString(iR97);
                        boolean z18 = cursor.getInt(iR98) != 0;
                        boolean z19 = cursor.getInt(iR99) != 0;
                        String string22 = cursor.getString(iR100);
                        String string23 = cursor.getString(iR101);
                        boolean z20 = cursor.getInt(iR102) != 0;
                        String string24 = cursor.getString(iR103);
                        int i38 = cursor.getInt(iR104);
                        String string25 = cursor.getString(iR105);
                        String string26 = cursor.getString(iR106);
                        boolean z21 = cursor.getInt(iR107) != 0;
                        boolean z22 = cursor.getInt(iR108) != 0;
                        int i39 = cursor.getInt(iR109);
                        long j3 = cursor.getLong(iR110);
                        boolean z23 = cursor.getInt(iR111) != 0;
                        boolean z24 = cursor.getInt(iR112) != 0;
                        String string27 = cursor.getString(iR113);
                        // Same NULL handling for opening_lead_int. The remaining arguments are
                        // read directly inside the constructor call that follows.
                        Integer numValueOf3 = cursor.isNull(iR114) ? null : Integer.valueOf(cursor.getInt(iR114));
                        playState = new PlayState(i27, i28, i29, i30, i31, i32, i33, i34, z17, i35, i36, i37, string19, string20, string21, z18, z19, string22, string23, z20, string24, i38, string25, string26, z21, z22, i39, j3, z23, z24, string27, numValueOf3, cursor.getInt(iR115), cursor.getString(iR116), cursor.getInt(iR117), cursor.getInt(iR118) != 0, cursor.getInt(iR119) != 0, cursor.getInt(iR120) != 0, cursor.getInt(iR121) != 0, cursor.getInt(iR122) != 0, cursor.getInt(iR123) != 0);
                    } else {
                        playState = null;
                    }
                    return playState;
                } finally {
                    // The cursor is closed on return and on exception, as in the other branches.
                    cursor.close();
                }
        }
    }

    /**
     * Each invocation obtains a new cursor and builds a new PlayState, or returns null; nothing is
     * kept between calls.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch returns loadPlayState(), so the mode has no effect on which method runs.
        switch (this.mode) {
            case 0:
                return loadPlayState();
            case 1:
                return loadPlayState();
            default:
                return loadPlayState();
        }
    }

    /**
     * This runs only when the garbage collector finalizes the loader, so the statement is released
     * at no fixed time. Code that needs the release to happen promptly cannot rely on it.
     */
    @Override
    public final void finalize() {
        // Each mode releases the same statement. No branch touches a cursor here, because
        // loadPlayState() has already closed the one it opened.
        switch (this.mode) {
            case 0:
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
