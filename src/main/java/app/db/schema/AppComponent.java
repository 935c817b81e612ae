package app.db.schema;

import android.app.Application;

import app.billing2.BillingManager;

/** Application-wide objects made once per process: the billing manager of the lesson store. */
public final class AppComponent {
    public final Application application;
    private BillingManager billingManager;

    public AppComponent(Application application) {
        this.application = application;
    }

    /** Made on first use, so the store connection opens only when a purchase screen asks for it. */
    public synchronized BillingManager getBillingManager() {
        if (billingManager == null) {
            billingManager = new BillingManager(application);
        }
        return billingManager;
    }
}
