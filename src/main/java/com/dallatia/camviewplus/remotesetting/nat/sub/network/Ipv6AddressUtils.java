package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Checks of the IPv6 fields of the network pages: an address a device can take, a gateway and a DNS
 * server (plain IPv6 text, no prefix length, not the unspecified or a multicast address).
 */
public class Ipv6AddressUtils {

    private Ipv6AddressUtils() {
    }

    private static Inet6Address parse(String text) {
        if (text == null || text.isEmpty() || text.indexOf(':') < 0 || text.indexOf('/') >= 0 || text.indexOf('%') >= 0) {
            return null;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!(c == ':' || c == '.' || Character.digit(c, 16) >= 0)) {
                return null;
            }
        }
        try {
            InetAddress address = InetAddress.getByName(text);
            return address instanceof Inet6Address ? (Inet6Address) address : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isUsable(Inet6Address address) {
        return address != null && !address.isAnyLocalAddress() && !address.isMulticastAddress()
                && !address.isLoopbackAddress();
    }

    public static boolean isIpv6Address(String text) {
        return isUsable(parse(text));
    }

    public static boolean isIpv6Gateway(String text) {
        return isUsable(parse(text));
    }

    public static boolean isIpv6Dns(String text) {
        return isUsable(parse(text));
    }
}
