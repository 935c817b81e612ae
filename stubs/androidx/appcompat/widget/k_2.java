package androidx.appcompat.widget;

import app.billing.ExportWriter;

import com.google.android.gms.common.ConnectionResult;

/* Stand-in for the Play services runnable that the merged library code in app.billing.ExportWriter posts to its manager's handler: it hands the connection result to the writer's listener. */
public final class k_2 implements Runnable {
    private final ExportWriter writer;
    private final ConnectionResult result;

    public k_2(ExportWriter writer, int kind, ConnectionResult result) {
        this.writer = writer;
        this.result = result;
    }

    @Override
    public void run() {
        writer.notifyListener(result);
    }
}
