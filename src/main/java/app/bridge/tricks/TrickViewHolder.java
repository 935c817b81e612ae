/*
 * Inflates one row of the tricks list and keeps its text views for a TrickAdapter. The row has the
 * trick number, then a player view and a card view for each of four positions, from the lead to
 * the fourth.
 */
package app.bridge.tricks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BoardDisplayConfig;
import bidding.TextStyles;

import runtime.Checks;

import util.ViewBindings;

import java.util.List;
import java.util.Locale;

public final class TrickViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final TrickAdapter adapter;
    /**
     * Fixed at construction: fr when the default locale's language is French, otherwise en.
     */
    public final String languageCode = Checks.areEqual(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage()) ? "fr" : "en";
    public final TextView trickNumberView;
    public final TextView playerLedView;
    public final TextView cardLedView;
    public final TextView playerSecondView;
    public final TextView cardSecondView;
    public final TextView playerThirdView;
    public final TextView cardThirdView;
    public final TextView playerFourthView;
    public final TextView cardFourthView;
    public final List textViews;

    static {
        $stable = 0;
    }

    public TrickViewHolder(TrickAdapter trickAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated with attachToRoot false; the RecyclerView adds the row when it lays it out.
        super(layoutInflater.inflate(R.layout.recyclerview_row_tricks_info, recyclerView, false));
        this.adapter = trickAdapter;
        View view = this.itemView;
        this.trickNumberView = (TextView) view.findViewById(R.id.trickNumber);
        this.playerLedView = (TextView) view.findViewById(R.id.playerLed);
        this.cardLedView = (TextView) view.findViewById(R.id.cardLed);
        this.playerSecondView = (TextView) view.findViewById(R.id.playerSecond);
        this.cardSecondView = (TextView) view.findViewById(R.id.cardSecond);
        this.playerThirdView = (TextView) view.findViewById(R.id.playerThird);
        this.cardThirdView = (TextView) view.findViewById(R.id.cardThird);
        this.playerFourthView = (TextView) view.findViewById(R.id.playerFourth);
        this.cardFourthView = (TextView) view.findViewById(R.id.cardFourth);
        // All nine views go into textViews in field order, so they can be handled together: the
        // number first, then player and card for the lead, second, third and fourth.
        this.textViews = ViewBindings.listOf(new TextView[]{this.trickNumberView, this.playerLedView, this.cardLedView, this.playerSecondView, this.cardSecondView, this.playerThirdView, this.cardThirdView, this.playerFourthView, this.cardFourthView});
        float scale = BoardDisplayConfig.defaultScale;
        // Styling runs once per holder at creation, over the same nine views as textViews, so
        // rebinding a recycled holder does not restyle it.
        TextStyles.applyAll(new TextView[]{this.trickNumberView, this.playerLedView, this.cardLedView, this.playerSecondView, this.cardSecondView, this.playerThirdView, this.cardThirdView, this.playerFourthView, this.cardFourthView});
    }
}
