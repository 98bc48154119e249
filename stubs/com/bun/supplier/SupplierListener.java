package com.bun.supplier;

/** Stand-in for the identifier library's listener type. */
public interface SupplierListener {
}
