package com.dallatia.camviewplus.utils;

/**
 * Address checks.
 */
public class AddressUtils {

    private AddressUtils() {
    }

    /**
     * True when the address is a dotted IPv4 address of a private network (10.0.0.0/8,
     * 172.16.0.0/12, 192.168.0.0/16).
     */
    public static boolean validateInternalIpV4(String address) {
        if (address == null) {
            return false;
        }
        String[] parts = address.trim().split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        int[] bytes = new int[4];
        for (int i = 0; i < 4; i++) {
            String part = parts[i];
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int j = 0; j < part.length(); j++) {
                if (!Character.isDigit(part.charAt(j))) {
                    return false;
                }
            }
            bytes[i] = Integer.parseInt(part);
            if (bytes[i] > 255) {
                return false;
            }
        }
        return bytes[0] == 10
                || (bytes[0] == 172 && bytes[1] >= 16 && bytes[1] <= 31)
                || (bytes[0] == 192 && bytes[1] == 168);
    }
}
