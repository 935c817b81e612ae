package g5;

/** Kotlin collection builders and coroutine calls (see bindings.ViewBindings). */
public class ViewBindings extends bindings.ViewBindings {
}
