package common;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.MainFragment;

import app.util.NavUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action of the main screen (kind 15, the info button): opens the help of the main screen. */
public final class LambdaFunction implements Function0<Unit> {
    public final int kind;
    public final MainFragment fragment;

    public LambdaFunction(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavUtils.navigate(NavHostFragment.findNavController(fragment), fragment.getFooterFragment());
        return Unit.INSTANCE;
    }
}
