package app.text;

import app.geometry.Bounds;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public abstract class LayoutResult {
    public LayoutInput layoutInput;

    public abstract Bounds boundsAt(int offset);
}
