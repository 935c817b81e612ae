/*
 * Shows a fixed 20-cell grid of seat texts. render stores the strings and, cell by cell in order,
 * sets the colour from levels, bold or regular from styles, and the text from the same index.
 */
package bridge.bidding;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.quamelio.bridgetutor.R;

import f3.b_2;

public final class SeatView {
    public final TextView[] cells;
    public final Context context;
    public String[] texts;

    /**
     * Both arrays repeat one five-cell pattern per seat, with the seat letter at indexes 0, 5, 10
     * and 15. render indexes them by cell position, so there can be no more than 20 cells, and the
     * texts passed in must cover every cell.
     */
    public final String[] levels = {"1", "2", "1", "3", "4", "1", "2", "1", "3", "4", "1", "2", "1", "3", "4", "1", "2", "1", "3", "4"};
    public final String[] styles = {"bold", "bold", "", "", "", "bold", "bold", "", "", "", "bold", "bold", "", "", "", "bold", "bold", "", "", ""};

    public SeatView(Context context, TextView[] cells) {
        x9.b_2.s("context", context);
        this.context = context;
        this.cells = cells;
        texts = new String[]{"S","","","","","W","","","","","N","","","","","E","","","",""};
    }

    public final void render(String[] texts) {
        this.texts = texts;
        TextView[] cells1 = cells;
        int index = 0;
        for (TextView cell : cells1) {
            int i2 = index + 1;
            int color;
            // Level "1", and any unknown level, gives greenBaize; "2" gives black, "3" gives green
            // and "4" gives greenText2. For example, cell 3 is green and regular.
            switch (levels[index]) {
                case "1" : color = R.color.greenBaize; break;
                case "2" : color = R.color.black; break;
                case "3" : color = R.color.green; break;
                case "4" : color = R.color.greenText2; break;
                default : color = R.color.greenBaize;
            }
            cell.setTextColor(b_2.a(context, color));
            cell.setTypeface(x9.b_2.e(styles[index],"bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            cell.setText(this.texts[index]);
            index = i2;
        }
    }
}
