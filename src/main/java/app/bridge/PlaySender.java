package app.bridge;

import app.binding.PlayTableBinding;
import app.dalnobex.ProfileMessageWriter;

public final class PlaySender
{
    public final GameState state;
    public final PlayTableBinding tables;
    public int seat;
    public int cardIndex;
    public int playerIndex;
    public char prefix;

    public PlaySender(GameState state, PlayTableBinding tables) {
        this.state = state;
        this.tables = tables;
        this.seat = 4;
        this.cardIndex = 0;
        this.playerIndex = 0;
        this.prefix = '\u0001';
    }

    public final void send(String str) {
        String data = prefix + str;
        int gamePhase = state.phase;
        int targetSeat = seat;
        int cardIdx = cardIndex;
        int declarerSeat = state.declarerSeat;
        int lastLeadSeat = state.leadSeat;
        BridgeValue tableValue = state.vulnerable;
        PlayTableBinding tables = this.tables;

        switch (gamePhase) {
            case 0:
                if (targetSeat == 4) {
                    ((ProfileMessageWriter) tables.bidQueue).appendString(data);
                } else if (targetSeat == 5) {
                    ((ProfileMessageWriter[]) tables.cardHistory)[cardIdx].appendString(data);
                }
                break;
            case 1:
                if (targetSeat == 5) {
                    ((ProfileMessageWriter[]) tables.cardHistory)[cardIdx].appendString(data);
                } else if (targetSeat == 6) {
                    ((ProfileMessageWriter[]) tables.listsA)[cardIdx].appendString(data);
                } else {
                    ((ProfileMessageWriter[]) ((PlayTables[]) tables.hands)[declarerSeat].cards.value)[targetSeat].appendString(data);
                }
                break;
            case 2:
                if (targetSeat == 5) {
                    ((ProfileMessageWriter[]) tables.cardHistory)[cardIdx].appendString(data);
                } else if (targetSeat == 6) {
                    ((ProfileMessageWriter[]) tables.listsB)[cardIdx].appendString(data);
                } else {
                    ((ProfileMessageWriter[]) ((PlayTables[][]) tables.cardGrid)[lastLeadSeat][tableValue.getValue()].cards.value)[targetSeat].appendString(data);
                }
                break;
        }
    }
}
