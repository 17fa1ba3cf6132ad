package com.jalsatra.onpos.padmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL interface of the pad server (package com.jalsatra.onpos.onpospadserver): sets a pad LED
 * (which, color) at force, user or system priority. Written out as aidl would generate it.
 */
public interface IPadManager extends IInterface {
    String DESCRIPTOR = "com.jalsatra.onpos.padmanager.IPadManager";

    boolean setLEDForce(int which, int color) throws RemoteException;

    boolean setLEDUser(int which, int color) throws RemoteException;

    boolean setLEDSystem(int which, int color) throws RemoteException;

    abstract class Stub extends Binder implements IPadManager {
        static final int TRANSACTION_setLEDForce = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setLEDUser = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setLEDSystem = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPadManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPadManager) {
                return (IPadManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < TRANSACTION_setLEDForce || code > TRANSACTION_setLEDSystem) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int which = data.readInt();
            int color = data.readInt();
            boolean result = code == TRANSACTION_setLEDForce ? setLEDForce(which, color)
                    : code == TRANSACTION_setLEDUser ? setLEDUser(which, color) : setLEDSystem(which, color);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        private static class Proxy implements IPadManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private boolean call(int code, int which, int color) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(which);
                    data.writeInt(color);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setLEDForce(int which, int color) throws RemoteException {
                return call(TRANSACTION_setLEDForce, which, color);
            }

            @Override
            public boolean setLEDUser(int which, int color) throws RemoteException {
                return call(TRANSACTION_setLEDUser, which, color);
            }

            @Override
            public boolean setLEDSystem(int which, int color) throws RemoteException {
                return call(TRANSACTION_setLEDSystem, which, color);
            }
        }
    }
}
