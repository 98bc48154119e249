/*
 * Returns a local IPv4 address, walking each network interface's addresses in the order Java
 * enumerates them.
 */
package io.dcloud.h.a.d.b;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class e {
    /** The device's first IPv4 address that isn't loopback, "" when none. */
    public static String a(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 and 127.x addresses are skipped, so a device that has only loopback
                    // gets "".
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        // This is reached when nothing matched, when the interface list was null (Collections.list
        // then throws), or when any other exception was swallowed.
        return "";
    }
}
