package jalberix;

import backend.BackendRequest;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public interface AuctionState {
    void handle(BackendRequest request);
}
