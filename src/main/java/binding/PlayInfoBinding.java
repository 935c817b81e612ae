package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DealBinding;
import app.binding.ScreenBinding;
import databinding.GameBinding;

/** View binding of the play info screen: its header (deal), trick list (screen) and simulations (game). */
public final class PlayInfoBinding {
    public final ConstraintLayout root;
    public final ScreenBinding screen;
    public final DealBinding deal;
    public final ConstraintLayout layout;
    public final GameBinding game;
    public final int kind;

    public PlayInfoBinding(ConstraintLayout root, ScreenBinding screen, DealBinding deal, ConstraintLayout layout, GameBinding game, int kind) {
        this.root = root;
        this.screen = screen;
        this.deal = deal;
        this.layout = layout;
        this.game = game;
        this.kind = kind;
    }
}
