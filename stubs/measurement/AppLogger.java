package measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class AppLogger {
    public final TrickPlayStateUpserter alertLogger = new TrickPlayStateUpserter("alert");
    public final TrickPlayStateUpserter traceLogger = new TrickPlayStateUpserter("trace");
    public final TrickPlayStateUpserter debugLogger = new TrickPlayStateUpserter("debug");
    public final TrickPlayStateUpserter infoLogger = new TrickPlayStateUpserter("info");
    public final TrickPlayStateUpserter warnLogger = new TrickPlayStateUpserter("warn");
    public final TrickPlayStateUpserter errorLogger = new TrickPlayStateUpserter("error");
    public final TrickPlayStateUpserter criticalLogger = new TrickPlayStateUpserter("critical");
    public final TrickPlayStateUpserter emergencyLogger = new TrickPlayStateUpserter("emergency");
    public final TrickPlayStateUpserter noticeLogger = new TrickPlayStateUpserter("notice");
}
