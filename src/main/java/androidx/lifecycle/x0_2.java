package androidx.lifecycle;

/** The obfuscated name of ViewModel (the view models built by the factory and the sims screen's holder). */
public abstract class x0_2 extends ViewModel {
}
