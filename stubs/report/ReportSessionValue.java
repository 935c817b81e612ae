/*
 * Holds a crash report session's values; unlike the AutoValue class, it has no equals or hashCode,
 * so instances compare by identity.
 */
package report;

/**
 * Stand-in for Firebase Crashlytics' session value (AutoValue_CrashlyticsReport_Session): the
 * values a crash report session holds.
 */
public final class ReportSessionValue implements ReportSession {
    public final String generator;
    public final String identifier;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final SessionOperatingSystem os;
    public final SessionDevice device;
    public final SessionEventList events;
    public final Integer generatorType;

    public ReportSessionValue(String generator, String identifier, Long startedAt, Long endedAt, Boolean crashed,
            SessionApp app, SessionUser user, SessionOperatingSystem os, SessionDevice device, SessionEventList events,
            Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
