package com.google.android.gms.internal.measurement;

import app.billing.ExportWriter;
import app.bridge.BridgeValue;
import app.dalnobex.ProfileMessageWriter;
import app.graphics.MultiModeFactory;

/**
 * A pair-holder class the app uses in several roles (x and y); with the Room database in x it is
 * the DAO component (see DaoProvider). In the PBN code it is a pair (the game's dealer and
 * vulnerability; a card: its suit and its rank), a deal (kind 18: x the four hands by direction,
 * each four suits of rank bits, y the number of cards of each suit), and, made by an ExportWriter,
 * the line being written (d adds a token, a ends the line).
 */
public class i3_2 extends DaoProvider {
    public final int kind;
    private final ExportWriter writer;
    private final StringBuilder line = new StringBuilder();

    public i3_2(Object x, int kind) {
        super(x);
        this.kind = kind;
        this.writer = null;
    }

    /** Kind 17 is an empty card: its suit (a BridgeValue of kind 5) in x and its rank in y. Kind 18 is an empty deal. */
    public i3_2(int kind) {
        this(kind == 17 ? new BridgeValue(5, (app.common.HashCombiner) null)
                : kind == 18 ? new ProfileMessageWriter[4] : null, kind);
        if (kind == 17) {
            y = new MultiModeFactory();
        } else if (kind == 18) {
            ProfileMessageWriter[] counts = new ProfileMessageWriter[4];
            for (int seat = 0; seat < 4; seat++) {
                ((ProfileMessageWriter[]) x)[seat] = new ProfileMessageWriter(7);
                counts[seat] = new ProfileMessageWriter(9);
            }
            y = counts;
        }
    }

    /** A pair: a card (suit, rank), the dealer and vulnerability of a game, the tricks and their leaders. */
    public i3_2(Object x, Object y) {
        this(x, 0);
        this.y = y;
    }

    /** A copy of a card. */
    public i3_2(i3_2 card) {
        this(new BridgeValue(5, (app.common.HashCombiner) null), 17);
        ((BridgeValue) x).value = ((BridgeValue) card.x).value;
        y = new MultiModeFactory((MultiModeFactory) card.y);
    }

    /** A copy of a deal (kind 18). */
    public i3_2(i3_2 deal, int kind) {
        this(18);
        for (int seat = 0; seat < 4; seat++) {
            ((ProfileMessageWriter[]) x)[seat] = new ProfileMessageWriter(((ProfileMessageWriter[]) deal.x)[seat]);
            System.arraycopy((int[]) ((ProfileMessageWriter[]) deal.y)[seat].value, 0,
                    (int[]) ((ProfileMessageWriter[]) y)[seat].value, 0, 4);
        }
    }

    /** The line an ExportWriter writes. */
    public i3_2(ExportWriter writer) {
        super(null);
        this.kind = 0;
        this.writer = writer;
    }

    /** Deal role: the number of cards of the hand at direction. */
    public final int b(BridgeValue direction) {
        int count = 0;
        for (int suitCount : (int[]) ((ProfileMessageWriter[]) y)[direction.getValue()].value) {
            count += suitCount;
        }
        return count;
    }

    /** Deal role: sets the ranks held in one suit of the hand at direction. */
    public final void c(BridgeValue direction, BridgeValue suit, BridgeValue ranks) {
        ((BridgeValue[]) ((ProfileMessageWriter[]) x)[direction.getValue()].value)[suit.getValue()].value = ranks.value;
        ((int[]) ((ProfileMessageWriter[]) y)[direction.getValue()].value)[suit.getValue()] = Integer.bitCount(ranks.value & 0x3ffe);
    }

    /** Line role: adds a token to the line. */
    public final void d(String token) {
        if (line.length() > 0) {
            line.append(' ');
        }
        line.append(token.trim());
    }

    /** Line role: writes the line, when it holds a token. */
    public final void a() {
        if (line.length() > 0) {
            writer.writeLine(line.toString());
            line.setLength(0);
        }
    }

    /** Card role: the card as PBN text ("SA"), "-" for no card. */
    @Override
    public String toString() {
        if (x instanceof BridgeValue && ((BridgeValue) x).kind == 5 && y instanceof MultiModeFactory) {
            BridgeValue suit = (BridgeValue) x;
            return suit.isValid() && ((MultiModeFactory) y).mode != 0
                    ? suit.getInitial() + ((MultiModeFactory) y).getRankSymbol() : "-";
        }
        return super.toString();
    }
}
