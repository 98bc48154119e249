package com.bun.supplier;

/** Stand-in for the identifier library's supplier type. */
public interface InnerIdSupplier {
    boolean a();

    boolean isSupported();

    void a(SupplierListener listener);

    void shutDown();

    String getAAID();

    String getVAID();

    String getOAID();

    String getUDID();
}
