/*
 * Immutable value that pairs a status code with a wait time in milliseconds, with equality,
 * hashing and a text form built over both fields.
 */
package app.transport.backend;

import enums.IntEnums;
import util.CompositeHelper;

public final class BackendResponse {

    public final int status;

    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // 0 stands for a missing status
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            // The status is compared through IntEnums.equal, and the responses are equal only when
            // both fields match.
            if (!IntEnums.equal(this.status, backendResponse.status) || this.nextRequestWaitMillis != backendResponse.nextRequestWaitMillis) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is folded to 32 bits before being XORed into the status part. For a wait of
        // 0x100000002 ms, the fold gives 0x100000003, whose low 32 bits are 3.
        int hash = (IntEnums.hashOf(this.status) ^ 1000003) * 1000003;
        long millis = this.nextRequestWaitMillis;
        return ((int) (millis ^ (millis >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        // The status is printed through CompositeHelper.statusName rather than as a raw number.
        return "BackendResponse{status=" + CompositeHelper.statusName(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
