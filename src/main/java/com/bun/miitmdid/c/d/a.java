/*
 * Implements InnerIdSupplier, whose getters return the AAID, VAID, OAID and UDID strings and whose
 * a(SupplierListener) takes a listener. Every interface method is native, so the Java side only
 * holds state for that code: the context, the listener, a boolean flag that starts false and three
 * string fields that start empty.
 */
package com.bun.miitmdid.c.d;

import android.content.Context;

import com.bun.supplier.InnerIdSupplier;
import com.bun.supplier.SupplierListener;

public class a implements InnerIdSupplier {
    private Context a;

    private SupplierListener f;
    private boolean e = false;

    /**
     * Only stores the context; nothing is looked up until a native method runs.
     */
    public a(Context context) { this.a = context; }

    static native Context access$6900(a supplier);

    static native String access$8000(a supplier, String value);

    static native void access$8100(a supplier);

    @Override
    public native boolean a();

    @Override
    public native boolean isSupported();

    @Override
    public native void a(SupplierListener iIdentifierListener);

    @Override
    public native void shutDown();

    @Override
    public native String getAAID();

    @Override
    public native String getVAID();

    @Override
    public native String getOAID();

    @Override
    public native String getUDID();

    private native void b();

    private String b = "";

    private String c = "";

    private String d = "";

}
