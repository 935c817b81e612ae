package app.binding;

/** ViewBindings.findChildViewById and the Kotlin collection calls (see bindings.ViewBindings). */
public class ViewBindings extends bindings.ViewBindings {
}
