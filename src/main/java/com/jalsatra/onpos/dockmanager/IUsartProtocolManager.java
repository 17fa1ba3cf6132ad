package com.jalsatra.onpos.dockmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL interface of the dock's UART protocol server, which owns the dock MCU's serial line: the
 * Wi-Fi probe status (0 closed, 1 open, 2 reset) and the probe frames collected since the last
 * read. Written out as aidl would generate it.
 */
public interface IUsartProtocolManager extends IInterface {
    String DESCRIPTOR = "com.jalsatra.onpos.dockmanager.IUsartProtocolManager";

    int getWifiProbeStatus() throws RemoteException;

    boolean setWifiProbeStatus(int status) throws RemoteException;

    WifiProbeData[] getWifiProbeData() throws RemoteException;

    abstract class Stub extends Binder implements IUsartProtocolManager {
        static final int TRANSACTION_getWifiProbeStatus = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setWifiProbeStatus = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getWifiProbeData = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUsartProtocolManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUsartProtocolManager) {
                return (IUsartProtocolManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getWifiProbeStatus:
                    data.enforceInterface(DESCRIPTOR);
                    int status = getWifiProbeStatus();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case TRANSACTION_setWifiProbeStatus:
                    data.enforceInterface(DESCRIPTOR);
                    boolean ok = setWifiProbeStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(ok ? 1 : 0);
                    return true;
                case TRANSACTION_getWifiProbeData:
                    data.enforceInterface(DESCRIPTOR);
                    WifiProbeData[] frames = getWifiProbeData();
                    reply.writeNoException();
                    reply.writeTypedArray(frames, 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUsartProtocolManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            private Parcel call(int code, Integer arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        data.writeInt(arg);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getWifiProbeStatus() throws RemoteException {
                Parcel reply = call(TRANSACTION_getWifiProbeStatus, null);
                int status = reply.readInt();
                reply.recycle();
                return status;
            }

            @Override
            public boolean setWifiProbeStatus(int status) throws RemoteException {
                Parcel reply = call(TRANSACTION_setWifiProbeStatus, status);
                boolean ok = reply.readInt() != 0;
                reply.recycle();
                return ok;
            }

            @Override
            public WifiProbeData[] getWifiProbeData() throws RemoteException {
                Parcel reply = call(TRANSACTION_getWifiProbeData, null);
                WifiProbeData[] frames = reply.createTypedArray(WifiProbeData.CREATOR);
                reply.recycle();
                return frames;
            }
        }
    }
}
