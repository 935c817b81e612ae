package app.analytics;

/** An app-instance-id request: the app id and the installation (fid) it is asked for. */
public final class AnalyticsRequest {
    public final String appId;
    public final String fid;

    public AnalyticsRequest(String appId, String fid) {
        this.appId = appId;
        this.fid = fid;
    }
}
