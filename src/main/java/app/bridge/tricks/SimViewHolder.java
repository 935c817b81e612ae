/*
 * Inflates one simulation row and keeps its text views for SimAdapter to fill and style.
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

public final class SimViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final SimAdapter adapter;
    /**
     * Fixed at construction: fr when the default locale's language is French, otherwise en; passed
     * to card display names.
     */
    public final String languageCode = Checks.areEqual(Locale.getDefault().getLanguage(), Locale.FRENCH.getLanguage()) ? "fr" : "en";
    public final TextView numberView;
    public final TextView nsTricksView;
    public final TextView ewTricksView;
    public final TextView contractView;
    public final TextView leadView;
    public final List textViews;

    static {
        $stable = 0;
    }

    public SimViewHolder(SimAdapter simAdapter, LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated with attachToRoot false; the RecyclerView adds the row itself.
        super(layoutInflater.inflate(R.layout.recyclerview_row_sims_info, recyclerView, false));
        this.adapter = simAdapter;
        View view = this.itemView;
        this.numberView = (TextView) view.findViewById(R.id.simNumber);
        // The three label views (NS, EW and lead text) are not kept as fields. They appear only in
        // textViews and in the styling call.
        TextView nsText = (TextView) view.findViewById(R.id.simNSText);
        this.nsTricksView = (TextView) view.findViewById(R.id.simNSTricks);
        TextView ewText = (TextView) view.findViewById(R.id.simEWText);
        this.ewTricksView = (TextView) view.findViewById(R.id.simEWTricks);
        this.contractView = (TextView) view.findViewById(R.id.simContractMade);
        TextView leadText = (TextView) view.findViewById(R.id.simLeadText);
        this.leadView = (TextView) view.findViewById(R.id.simOpeningLead);
        // textViews holds all eight views, labels included, so SimAdapter's activation covers the
        // whole row.
        this.textViews = ViewBindings.listOf(new TextView[]{this.numberView, nsText, this.nsTricksView, ewText, this.ewTricksView, this.contractView, leadText, this.leadView});
        float scale = BoardDisplayConfig.defaultScale;
        // Styling runs once per holder at creation, so rebinding a recycled holder does not
        // restyle it.
        TextStyles.applyAll(new TextView[]{this.numberView, nsText, this.nsTricksView, ewText, this.ewTricksView, this.contractView, leadText, this.leadView});
    }
}
