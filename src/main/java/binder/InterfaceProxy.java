/*
 * Calling end of a Binder interface: obtainRequest starts a parcel with the descriptor token that
 * BinderStub checks, and transact sends it synchronously and rethrows any exception the remote
 * side wrote into the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IPC communications.
 */
public class InterfaceProxy implements IInterface {

    private final IBinder mRemote;
    private final String mDescriptor;

    protected InterfaceProxy(final IBinder binder,
                             final String descriptor) {
        mRemote = binder;
        mDescriptor = descriptor;
    }

    @Override public IBinder asBinder() { return mRemote; }

    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mDescriptor);
        return data;
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(code, data, reply, /*flags*/0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when the call fails, so callers cannot reuse data
            // afterwards or read anything from the reply.
            data.recycle();
            reply.recycle();
        }
    }
}
