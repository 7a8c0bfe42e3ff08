/*
 * Receiving end of a Binder interface: the constructor registers this object under its descriptor,
 * and onTransact checks the interface token that InterfaceProxy.obtainRequest writes on each call
 * with a code up to 0xffffff before handing it to onInnerTransact.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC instances template, ensure interface name.
 */
public class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override public IBinder asBinder() { return this; }

    /** Inner IPC interaction, react on incoming RPC. */
    protected boolean onInnerTransact(int code, Parcel data,
                    Parcel reply, int flags) throws RemoteException { throw null; }

    @Override public boolean onTransact(int code, Parcel data,
                    Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above 0xffffff lie outside the user call range, so Binder's own handling tries
        // them first, and any it leaves unhandled still reach onInnerTransact.
        if (code > 0xffffff) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        } else {
            return onInnerTransact(code, data, reply, flags);
        }
    }
}
