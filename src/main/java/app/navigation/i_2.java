package app.navigation;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import app.navigation2.ArgumentsProvider;
import kotlin.reflect.KClass;

/** NavArgsLazy (the navArgs() delegate) over the arguments the provider reads from the fragment. */
public final class i_2 {
    public final NavArgsLazy<NavArgs> lazy;

    @SuppressWarnings("unchecked")
    public i_2(KClass<?> argsClass, ArgumentsProvider producer) {
        lazy = new NavArgsLazy<>((KClass<NavArgs>) argsClass, producer::getArgumentsOrThrow);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
