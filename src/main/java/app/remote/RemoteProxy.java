/*
 * Base for Binder client proxies. obtainRequestParcel prepares a request carrying the descriptor
 * as its interface token, and three helpers send it as a blocking call and rethrow any exception
 * the remote side wrote. Every helper recycles the request, so callers must not use it afterwards.
 * transactAndRead and transactForResult hand the response to the caller to recycle, while
 * transactVoid recycles it itself.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;
    public final int transactionMode;

    public RemoteProxy(IBinder binder, String descriptor, int transactionMode) {
        this.transactionMode = transactionMode;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        // Both branches build the same parcel, so every mode produces an identical request.
        switch (transactionMode) {
            case 0:
            default:
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(descriptor);
                return request;

            case 1:
                Parcel emptyRequest = Parcel.obtain();
                emptyRequest.writeInterfaceToken(descriptor);
                return emptyRequest;
        }
    }

    public final Parcel transactAndRead(Parcel request, int transactionCode) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            // Flag 0 makes a blocking call that waits for the reply; readException then throws any
            // exception the remote side recorded there.
            binder.transact(transactionCode, request, response, 0);
            response.readException();
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        // The caller owns the returned parcel and must recycle it.
        return response;
    }

    public final void transactVoid(Parcel request, int transactionCode) throws RemoteException {
        Parcel ignored = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, ignored, 0);
            ignored.readException();
        } finally {
            request.recycle();
            ignored.recycle();
        }
    }

    /**
     * Works like transactAndRead, but rethrowUnchecked lets a checked RemoteException escape
     * without a throws clause.
     */
    public final Parcel transactForResult(Parcel request, int transactionCode) {
        try {
            Parcel response = Parcel.obtain();
            try {
                binder.transact(transactionCode, request, response, 0);
                response.readException();
            } catch (RuntimeException e) {
                response.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return response;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
