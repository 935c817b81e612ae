package app.input;

import java.util.concurrent.atomic.AtomicReference;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class InputService {
    public PlatformInput platform;
    public final AtomicReference<Object> currentSession = new AtomicReference<>();
}
