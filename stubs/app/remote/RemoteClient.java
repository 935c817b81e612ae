package app.remote;

import jalberix.ServiceClient;

/* Stand-in for the Play services remote-client internal that the merged library code in app.billing.SheetAnimator names; only the member it calls: the bound service's proxy. */
public interface RemoteClient extends ServiceClient {
    RemoteProxy getService();
}
