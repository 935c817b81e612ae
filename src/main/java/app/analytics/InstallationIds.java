package app.analytics;

/** The storage consent of one installation id: granted when the id is known. */
public final class InstallationIds {
    public final String fid;

    private InstallationIds(String fid) {
        this.fid = fid;
    }

    public static InstallationIds forFid(String fid) {
        return new InstallationIds(fid);
    }

    public boolean isGranted() {
        return fid != null && !fid.isEmpty();
    }
}
