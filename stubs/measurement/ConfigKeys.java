package measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class ConfigKeys {
    public static final Object aibEnabledKey = "aib_enabled";
    public static final Object ffrEnabledKey = "ffr_enabled";
}
