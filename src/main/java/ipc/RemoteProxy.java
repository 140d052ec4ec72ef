/*
 * Client side of a Binder interface: subclasses build a request with obtainRequestParcel, write
 * their arguments, then send it with transactAndRead or sendOneWay, which consume and recycle that
 * parcel, so callers must not touch it afterwards.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    private final IBinder binder;

    private final String descriptor;

    protected RemoteProxy(IBinder remote, String interfaceName) {
        this.binder = remote;
        this.descriptor = interfaceName;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        // The interface token lets the receiving stub's enforceInterface check reject calls meant
        // for another descriptor.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final void transactAndRead(int i, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // both parcels are recycled.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    // One-way call that always uses transaction code 1; a RemoteException is rethrown unchecked.
    protected final void sendOneWay(int i, Parcel request) {
        try {
            try {
                this.binder.transact(1, request, null, 1);
            } finally {
                request.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; returning
     * RuntimeException lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
