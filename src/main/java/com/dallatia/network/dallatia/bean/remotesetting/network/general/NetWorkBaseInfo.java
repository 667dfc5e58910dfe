/*
 * Holds a device's network settings as Gson maps them from JSON. Each field's @SerializedName
 * gives the JSON key it is read from. Static nested classes carry the sub-objects: wired
 * interfaces (Wan, and Lan1 and Lan2 built on it), the smaller Lan block, PPPoE, the "3g" block,
 * Wi-Fi, and one PortInfo per entry of the port array. The methods only store, compare or print
 * fields, so no call order is required. Getters hand out nested objects and lists by reference, so
 * a caller who changes them changes this object, including its equals and hashCode results.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.response.EncryptedPayload;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Gson matches the annotation string, not the Java field name, so renaming a field is harmless but
 * editing an annotation changes which key is read. Fields with a "" initializer keep it when their
 * key is absent, because Gson builds the object through the implicit no-argument constructor;
 * fields without one stay null. A JSON null overwrites even the "" default, because Gson sets
 * non-primitive fields to null. dns1, dns2, lan, pppoe, thirdGeneation and ports have no setter in
 * this class, so their values come from deserialization.
 */
public class NetWorkBaseInfo implements Serializable {

    /**
     * dns1
     */
    @SerializedName("dns1")
    private String dns1 = "";

    /**
     * dns2
     */
    @SerializedName("dns2")
    private String dns2 = "";

    /**
     * default_route
     */
    @SerializedName("default_route")
    private String defaultRoute;

    /**
     * wan
     */
    @SerializedName("wan")
    private Wan wan;

    /**
     * lan
     */
    @SerializedName("lan")
    private Lan lan;

    /**
     * lan1
     */
    @SerializedName("lan1")
    private Lan1 lan1;

    /**
     * lan2
     */
    @SerializedName("lan2")
    private Lan2 lan2;

    /**
     * pppoe
     */
    @SerializedName("pppoe")
    private Pppoe pppoe;

    /**
     * third generation
     */
    @SerializedName("3g")
    private ThirdGeneation thirdGeneation;

    /**
     * wifi
     */
    @SerializedName("wifi")
    private Wifi wifi;

    /**
     * ports
     */
    @SerializedName("port")
    private List<PortInfo> ports;

    /**
     * extern_ip
     */
    @SerializedName("extern_ip")
    private String externIp;

    /**
     * p2p_switch
     */
    @SerializedName("p2p_switch")
    private Boolean p2pSwitch;

    /**
     * ipeye_switch
     */
    @SerializedName("ipeye_switch")
    private Boolean ipEyeSwitch;

    /**
     * device_instruction
     */
    @SerializedName("device_instruction")
    private String deviceInstruction;

    /**
     * net_card_mode
     */
    @SerializedName("net_card_mode")
    private String netCardMode;

    /**
     * net_card_select
     */
    @SerializedName("net_card_select")
    private String netCardSelect;

    /**
     * web_compatibility_mode
     */
    @SerializedName("web_compatibility_mode")
    private Boolean webCompatibilityMode;

    /**
     * toe
     */
    @SerializedName("toe")
    private Boolean toe;

    /**
     * forward port
     */
    @SerializedName("forward_port")
    private Boolean forwardPort;

    /**
     * video_encrypt_transfer
     */
    @SerializedName("video_encrypt_transfer")
    private List<String> videoEncryptTransfer;

    /**
     * Returns "" rather than null when the JSON had no top-level dns1 key. This value is separate
     * from Wan.dns1, Pppoe.dns1 and ThirdGeneation.dns1, which are read from their own nested
     * objects.
     */
    public String getDns1() {
        return dns1;
    }

    /**
     * Same default as getDns1: "" when dns2 is absent, null only if the JSON carried an explicit
     * null.
     */
    public String getDns2() {
        return dns2;
    }

    /**
     * May be null: unlike dns1 and dns2 the field has no initializer, so an absent default_route
     * key leaves it unset.
     */
    public String getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(String defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through its setters show up in
     * this object's equals, hashCode and toString.
     */
    public Wan getWan() {
        return wan;
    }

    /**
     * Replaces the whole reference; null is accepted, and getWan then returns null.
     */
    public void setWan(Wan wan) {
        this.wan = wan;
    }

    /**
     * Lan is a separate, smaller type from Lan1 and Lan2: it holds only ip_address and
     * subnet_mask, while Lan1 and Lan2 reuse every Wan field.
     */
    public Lan getLan() {
        return lan;
    }

    /**
     * The lan1 JSON object is read with Wan's full field set, because Lan1 adds nothing of its
     * own; null means the key was absent.
     */
    public Lan1 getLan1() {
        return lan1;
    }

    public void setLan1(Lan1 lan1) {
        this.lan1 = lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public void setLan2(Lan2 lan2) {
        this.lan2 = lan2;
    }

    /**
     * No setter exists for pppoe, so a caller that needs to change PPPoE values modifies the
     * returned object in place.
     */
    public Pppoe getPppoe() {
        return pppoe;
    }

    /**
     * Backed by the JSON key "3g", which cannot be a Java identifier, so only the annotation links
     * the key to this field.
     */
    public ThirdGeneation getThirdGeneation() {
        return thirdGeneation;
    }

    public Wifi getWifi() {
        return wifi;
    }

    public void setWifi(Wifi wifi) {
        this.wifi = wifi;
    }

    /**
     * Returns the list held by this object, so adding or removing entries through it changes this
     * instance. It is null when the JSON had no port key, so a caller that iterates it must check
     * for null first.
     */
    public List<PortInfo> getPorts() {
        return ports;
    }

    /**
     * Stored as given with no format check; null when extern_ip is absent, because the field has
     * no initializer.
     */
    public String getExternIp() {
        return externIp;
    }

    public void setExternIp(String externIp) {
        this.externIp = externIp;
    }

    /**
     * Returns the Boolean wrapper, which is null when p2p_switch was absent. Using it in an if, or
     * assigning it to a boolean, unboxes it and throws NullPointerException in that case.
     */
    public Boolean isP2pSwitch() {
        return p2pSwitch;
    }

    public void setP2pSwitch(Boolean p2pSwitch) {
        this.p2pSwitch = p2pSwitch;
    }

    /**
     * Same nullable-wrapper rule as isP2pSwitch. Only Pppoe's isPasswordEmpt and isPppoenewstruct
     * turn null into false.
     */
    public Boolean isIpEyeSwitch() {
        return ipEyeSwitch;
    }

    public void setIpEyeSwitch(Boolean ipEyeSwitch) {
        this.ipEyeSwitch = ipEyeSwitch;
    }

    /**
     * Plain string from device_instruction, null when the key is absent; this class does not parse
     * it.
     */
    public String getDeviceInstruction() {
        return deviceInstruction;
    }

    public void setDeviceInstruction(String deviceInstruction) {
        this.deviceInstruction = deviceInstruction;
    }

    /**
     * Returns whatever text net_card_mode held; the class checks it against no fixed set of
     * values.
     */
    public String getNetCardMode() {
        return netCardMode;
    }

    public void setNetCardMode(String netCardMode) {
        this.netCardMode = netCardMode;
    }

    /**
     * Like getNetCardMode, a raw string that is null when net_card_select is absent.
     */
    public String getNetCardSelect() {
        return netCardSelect;
    }

    public void setNetCardSelect(String netCardSelect) {
        this.netCardSelect = netCardSelect;
    }

    /**
     * Nullable Boolean; unboxing it when web_compatibility_mode was absent throws
     * NullPointerException.
     */
    public Boolean isWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public void setWebCompatibilityMode(Boolean webCompatibilityMode) {
        this.webCompatibilityMode = webCompatibilityMode;
    }

    /**
     * Named with get rather than is, but it behaves like the is- accessors: it returns null when
     * the toe key is absent.
     */
    public Boolean getToe() {
        return toe;
    }

    public void setToe(Boolean toe) {
        this.toe = toe;
    }

    /**
     * Nullable Boolean from forward_port, with the same unboxing rule as the other flags.
     */
    public Boolean getForwardPort() {
        return forwardPort;
    }

    public void setForwardPort(Boolean forwardPort) {
        this.forwardPort = forwardPort;
    }

    /**
     * Returns the stored list reference. The list takes part in equals and hashCode, so mutating
     * it after this object is put in a HashSet, or used as a HashMap key, changes its hash and the
     * collection can no longer find it.
     */
    public List<String> getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list are visible
     * here.
     */
    public void setVideoEncryptTransfer(List<String> videoEncryptTransfer) {
        this.videoEncryptTransfer = videoEncryptTransfer;
    }

    /**
     * Equal only to an object of exactly the same runtime class whose compared fields all match by
     * Objects.equals, where two nulls count as equal. Nested objects are compared through their
     * own equals, so one differing value inside wan or inside any ports entry makes the whole
     * result false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetWorkBaseInfo that = (NetWorkBaseInfo) o;
        return Objects.equals(wan, that.wan) &&
                Objects.equals(lan, that.lan) &&
                Objects.equals(lan1, that.lan1) &&
                Objects.equals(lan2, that.lan2) &&
                Objects.equals(pppoe, that.pppoe) &&
                Objects.equals(thirdGeneation, that.thirdGeneation) &&
                Objects.equals(wifi, that.wifi) &&
                Objects.equals(ports, that.ports) &&
                Objects.equals(externIp, that.externIp) &&
                Objects.equals(p2pSwitch, that.p2pSwitch) &&
                Objects.equals(ipEyeSwitch, that.ipEyeSwitch) &&
                Objects.equals(deviceInstruction, that.deviceInstruction) &&
                Objects.equals(webCompatibilityMode, that.webCompatibilityMode) &&
                Objects.equals(toe, that.toe) &&
                Objects.equals(forwardPort, that.forwardPort) &&
                Objects.equals(videoEncryptTransfer, that.videoEncryptTransfer) &&
                Objects.equals(netCardMode, that.netCardMode) &&
                Objects.equals(netCardSelect, that.netCardSelect) &&
                Objects.equals(defaultRoute, that.defaultRoute);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. Objects.hash
     * counts a null field as zero rather than throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(wan, lan, lan1, lan2, pppoe, thirdGeneation, wifi, ports, externIp, p2pSwitch, ipEyeSwitch, deviceInstruction, webCompatibilityMode, toe, forwardPort, videoEncryptTransfer, netCardMode, netCardSelect, defaultRoute);
    }

    /**
     * Builds a one-line debug string by concatenation. Nested objects and the ports list print
     * through their own toString, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "NetWorkBaseInfo{" +
                "wan=" + wan +
                ", lan=" + lan +
                ", pppoe=" + pppoe +
                ", thirdGeneation=" + thirdGeneation +
                ", wifi=" + wifi +
                ", ports=" + ports +
                ", externIp='" + externIp + '\'' +
                ", p2pSwitch=" + p2pSwitch +
                ", ipEyeSwitch=" + ipEyeSwitch +
                ", deviceInstruction='" + deviceInstruction + '\'' +
                ", webCompatibilityMode=" + webCompatibilityMode +
                ", toe=" + toe +
                ", videoEncryptTransfer=" + videoEncryptTransfer +
                '}';
    }

    /**
     * Address settings of one wired interface: IPv4 and IPv6 addressing, DNS servers, the MAC
     * address, two multicast streams and several flags. The same type is the base of Lan1 and
     * Lan2, so any field added here is also read from the lan1 and lan2 JSON objects. String
     * fields with a "" initializer stay empty when their key is absent. subnetMask, gateway,
     * macAddress, ipv6Prefixlen, mainMulticastPort and all the Boolean fields stay null.
     */
    public static class Wan implements Serializable {

        /**
         * dhcp
         */
        @SerializedName("dhcp")
        private Boolean dhcp;

        /**
         * ip_address
         */
        @SerializedName("ip_address")
        private String ipAddress = "";

        /**
         * subnet_mask
         */
        @SerializedName("subnet_mask")
        private String subnetMask;

        /**
         * gateway
         */
        @SerializedName("gateway")
        private String gateway;

        /**
         * ipv6 address
         */
        @SerializedName("ipv6_address")
        private String ipv6Address = "";

        /**
         * ipv6 prefix
         */
        @SerializedName("ipv6_prefixlen")
        private Integer ipv6Prefixlen;

        /**
         * ipv6 gateway
         */
        @SerializedName("ipv6_gateway")
        private String ipv6Gateway = "";

        /**
         * dhcpv6
         */
        @SerializedName("dhcpv6")
        private Boolean dhcpv6;

        /**
         * dns1
         */
        @SerializedName("dns1")
        private String dns1 = "";

        /**
         * dns2
         */
        @SerializedName("dns2")
        private String dns2 = "";

        /**
         * ipv6_dns1
         */
        @SerializedName("ipv6_dns1")
        private String ipv6Dns1 = "";

        /**
         * ipv6_dns2
         */
        @SerializedName("ipv6_dns2")
        private String ipv6Dns2 = "";

        /**
         * mac_address
         */
        @SerializedName("mac_address")
        private String macAddress;

        /**
         * main_multicast_enable
         */
        @SerializedName("main_multicast_enable")
        private Boolean mainMulticastEnable;

        /**
         * main_multicast_address
         */
        @SerializedName("main_multicast_address")
        private String mainMulticastAddress = "";

        /**
         * main_multicast_port
         */
        @SerializedName("main_multicast_port")
        private Integer mainMulticastPort;

        /**
         * sub_multicast_enable
         */
        @SerializedName("sub_multicast_enable")
        private Boolean subMulticastEnable;

        /**
         * sub_multicast_address
         */
        @SerializedName("sub_multicast_address")
        private String subMulticastAddress = "";

        /**
         * dhcp_enable
         */
        @SerializedName("dhcp_enable")
        private Boolean dhcpEnable;

        /**
         * encryption
         */
        @SerializedName("encryption")
        private Boolean encryption;

        /**
         * Nullable: returns null, not false, when the dhcp key is absent. dhcp and dhcp_enable are
         * separate keys, and this class stores them independently.
         */
        public Boolean isDhcp() {
            return dhcp;
        }

        public void setDhcp(Boolean dhcp) {
            this.dhcp = dhcp;
        }

        /**
         * "" by default, so callers get empty text rather than null when ip_address was not sent.
         */
        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        /**
         * Unlike ipAddress, this field has no initializer, so it returns null when subnet_mask is
         * absent.
         */
        public String getSubnetMask() {
            return subnetMask;
        }

        public void setSubnetMask(String subnetMask) {
            this.subnetMask = subnetMask;
        }

        /**
         * Returns null when gateway is absent; no initializer applies here.
         */
        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getIpv6Address() {
            return ipv6Address;
        }

        public void setIpv6Address(String ipv6Address) {
            this.ipv6Address = ipv6Address;
        }

        /**
         * Integer wrapper that is null when ipv6_prefixlen is absent, so unboxing it to int throws
         * NullPointerException. No range check is made, so a value such as 200 passes through
         * unchanged.
         */
        public Integer getIpv6Prefixlen() {
            return ipv6Prefixlen;
        }

        /**
         * Stores the value with no check against the 0 to 128 range of an IPv6 prefix length.
         */
        public void setIpv6Prefixlen(Integer ipv6Prefixlen) {
            this.ipv6Prefixlen = ipv6Prefixlen;
        }

        public String getIpv6Gateway() {
            return ipv6Gateway;
        }

        public void setIpv6Gateway(String ipv6Gateway) {
            this.ipv6Gateway = ipv6Gateway;
        }

        /**
         * Named with get rather than is, yet it returns the same nullable Boolean as the other
         * flags.
         */
        public Boolean getDhcpv6() {
            return dhcpv6;
        }

        public void setDhcpv6(Boolean dhcpv6) {
            this.dhcpv6 = dhcpv6;
        }

        /**
         * This dns1 belongs to the wired interface and defaults to "", independent of the
         * top-level dns1.
         */
        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public String getIpv6Dns1() {
            return ipv6Dns1;
        }

        public void setIpv6Dns1(String ipv6Dns1) {
            this.ipv6Dns1 = ipv6Dns1;
        }

        public String getIpv6Dns2() {
            return ipv6Dns2;
        }

        public void setIpv6Dns2(String ipv6Dns2) {
            this.ipv6Dns2 = ipv6Dns2;
        }

        /**
         * Nullable flag for the main multicast stream. The address and port beside it are stored
         * whether this flag is true, false or null.
         */
        public Boolean isMainMulticastEnable() {
            return mainMulticastEnable;
        }

        public void setMainMulticastEnable(Boolean mainMulticastEnable) {
            this.mainMulticastEnable = mainMulticastEnable;
        }

        public String getMainMulticastAddress() {
            return mainMulticastAddress;
        }

        public void setMainMulticastAddress(String mainMulticastAddress) {
            this.mainMulticastAddress = mainMulticastAddress;
        }

        /**
         * Integer wrapper that may be null; nothing here limits it to the 0 to 65535 port range.
         */
        public Integer getMainMulticastPort() {
            return mainMulticastPort;
        }

        public void setMainMulticastPort(Integer mainMulticastPort) {
            this.mainMulticastPort = mainMulticastPort;
        }

        public Boolean isSubMulticastEnable() {
            return subMulticastEnable;
        }

        public void setSubMulticastEnable(Boolean subMulticastEnable) {
            this.subMulticastEnable = subMulticastEnable;
        }

        public String getSubMulticastAddress() {
            return subMulticastAddress;
        }

        public void setSubMulticastAddress(String subMulticastAddress) {
            this.subMulticastAddress = subMulticastAddress;
        }

        /**
         * Separate from isDhcp: each reads its own JSON key, and this class never keeps them in
         * step.
         */
        public Boolean isDhcpEnable() {
            return dhcpEnable;
        }

        public void setDhcpEnable(Boolean dhcpEnable) {
            this.dhcpEnable = dhcpEnable;
        }

        /**
         * Nullable flag copied from the encryption key; this class applies no encryption itself.
         */
        public Boolean isEncryption() {
            return encryption;
        }

        public void setEncryption(Boolean encryption) {
            this.encryption = encryption;
        }

        /**
         * No initializer, so it returns null when mac_address is absent.
         */
        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Compares the listed fields with Objects.equals, so two nulls match but an empty string
         * and null do not. For example, an ipAddress of "" on one side and null on the other makes
         * the result false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass() rather than instanceof matters because Lan1 and Lan2 inherit this method.
            // With it, a Lan1 is never equal to a Wan or a Lan2 holding identical values, and
            // equality stays symmetric between the three types.
            if (o == null || getClass() != o.getClass()) return false;
            Wan wan = (Wan) o;
            return Objects.equals(dhcp, wan.dhcp) &&
                    Objects.equals(ipAddress, wan.ipAddress) &&
                    Objects.equals(subnetMask, wan.subnetMask) &&
                    Objects.equals(gateway, wan.gateway) &&
                    Objects.equals(ipv6Address, wan.ipv6Address) &&
                    Objects.equals(ipv6Prefixlen, wan.ipv6Prefixlen) &&
                    Objects.equals(ipv6Gateway, wan.ipv6Gateway) &&
                    Objects.equals(dhcpv6, wan.dhcpv6) &&
                    Objects.equals(dns1, wan.dns1) &&
                    Objects.equals(dns2, wan.dns2) &&
                    Objects.equals(ipv6Dns1, wan.ipv6Dns1) &&
                    Objects.equals(ipv6Dns2, wan.ipv6Dns2) &&
                    Objects.equals(mainMulticastEnable, wan.mainMulticastEnable) &&
                    Objects.equals(mainMulticastAddress, wan.mainMulticastAddress) &&
                    Objects.equals(mainMulticastPort, wan.mainMulticastPort) &&
                    Objects.equals(subMulticastEnable, wan.subMulticastEnable) &&
                    Objects.equals(subMulticastAddress, wan.subMulticastAddress) &&
                    Objects.equals(dhcpEnable, wan.dhcpEnable) &&
                    Objects.equals(encryption, wan.encryption);
        }

        /**
         * Uses the same field list as equals. Lan1 and Lan2 inherit it, so a Wan and a Lan1 with
         * identical values hash alike; that is allowed because they are never equal.
         */
        @Override
        public int hashCode() {
            return Objects.hash(dhcp, ipAddress, subnetMask, gateway, ipv6Address, ipv6Prefixlen, ipv6Gateway, dhcpv6, dns1, dns2, ipv6Dns1, ipv6Dns2, mainMulticastEnable, mainMulticastAddress, mainMulticastPort, subMulticastEnable, subMulticastAddress, dhcpEnable, encryption);
        }

        /**
         * The class name is a literal, so a Lan1 or Lan2 instance also prints as Wan{...} and the
         * runtime type does not appear in the text.
         */
        @Override
        public String toString() {
            return "Wan{" +
                    "dhcp=" + dhcp +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subnetMask='" + subnetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", ipv6Address='" + ipv6Address + '\'' +
                    ", ipv6Prefixlen=" + ipv6Prefixlen +
                    ", ipv6Gateway='" + ipv6Gateway + '\'' +
                    ", dhcpv6=" + dhcpv6 +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", ipv6Dns1='" + ipv6Dns1 + '\'' +
                    ", ipv6Dns2='" + ipv6Dns2 + '\'' +
                    ", mainMulticastEnable=" + mainMulticastEnable +
                    ", mainMulticastAddress='" + mainMulticastAddress + '\'' +
                    ", mainMulticastPort=" + mainMulticastPort +
                    ", subMulticastEnable=" + subMulticastEnable +
                    ", subMulticastAddress='" + subMulticastAddress + '\'' +
                    ", dhcpEnable=" + dhcpEnable +
                    ", encryption=" + encryption +
                    '}';
        }
    }

    /**
     * Adds no members, so lan1 is parsed with every Wan field and inherits Wan's equals, hashCode
     * and toString. Being a distinct class, it never equals a Wan or a Lan2 instance.
     */
    public static class Lan1 extends Wan {

    }

    /**
     * Same as Lan1 for the lan2 key: all Wan fields and methods, and a distinct runtime class for
     * equals.
     */
    public static class Lan2 extends Wan {

    }

    /**
     * Only an IPv4 address and subnet mask, both "" by default. The JSON key subnet_mask maps to
     * subNetMask here but to subnetMask in Wan, so code that reads both must use the two different
     * getter names.
     */
    public static class Lan implements Serializable {

        /**
         * ip_address
         */
        @SerializedName("ip_address")
        private String ipAddress = "";

        /**
         * subnet_mask
         */
        @SerializedName("subnet_mask")
        private String subNetMask = "";

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        /**
         * Two Lan objects are equal when both strings match. "" and null differ, so an object
         * built from an explicit JSON null is unequal to one whose key was absent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Lan lan = (Lan) o;
            return Objects.equals(ipAddress, lan.ipAddress) &&
                    Objects.equals(subNetMask, lan.subNetMask);
        }

        @Override
        public int hashCode() {
            return Objects.hash(ipAddress, subNetMask);
        }

        @Override
        public String toString() {
            return "Lan{" +
                    "ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    '}';
        }
    }

    /**
     * PPPoE dial settings: credentials, assigned addresses, DNS servers and two flags whose
     * getters turn null into false. The plain password string and the base_enc_password payload
     * are separate fields; this class neither builds nor reads the EncryptedPayload contents.
     */
    public static class Pppoe implements Serializable {

        /**
         * Enable or not.
         */
        @SerializedName("enable")
        private Boolean enable;

        /**
         * username
         */
        @SerializedName("username")
        private String username = "";

        /**
         * password
         */
        @SerializedName("password")
        private String password = "";

        /**
         * password_empt
         */
        @SerializedName("password_empt")
        private Boolean passwordEmpt;

        /**
         * ip_address
         */
        @SerializedName("ip_address")
        private String ipAddress = "";

        /**
         * subnet_mask
         */
        @SerializedName("subnet_mask")
        private String subNetMask = "";

        /**
         * gateway
         */
        @SerializedName("gateway")
        private String gateway = "";

        /**
         * dns1
         */
        @SerializedName("dns1")
        private String dns1 = "";

        /**
         * dns2
         */
        @SerializedName("dns2")
        private String dns2 = "";

        /**
         * pppoenewstruct
         */
        @SerializedName("pppoenewstruct")
        private Boolean pppoenewstruct;

        /**
         * base_enc_password
         */
        @SerializedName("base_enc_password")
        private EncryptedPayload baseEncPassword;


        /**
         * Nullable Boolean: it returns null when enable is absent, unlike isPasswordEmpt and
         * isPppoenewstruct in this class.
         */
        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Returns the plain string field, "" by default. It is independent of baseEncPassword, and
         * setting one does not change the other.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Turns a null or absent password_empt into false, so the result can be unboxed without a
         * NullPointerException. The raw field still holds null, and equals compares that raw
         * field. An object holding null and one holding false therefore read the same here but are
         * not equal.
         */
        public Boolean isPasswordEmpt() {
            return passwordEmpt == null ? false : passwordEmpt;
        }

        /**
         * Storing null is allowed; isPasswordEmpt will still report false for it.
         */
        public void setPasswordEmpt(Boolean passwordEmpt) {
            this.passwordEmpt = passwordEmpt;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        /**
         * Same null-to-false mapping as isPasswordEmpt: null or absent gives false, and
         * Boolean.TRUE gives true.
         */
        public Boolean isPppoenewstruct() {
            return pppoenewstruct == null ? false : pppoenewstruct;
        }

        public void setPppoenewstruct(Boolean pppoenewstruct) {
            this.pppoenewstruct = pppoenewstruct;
        }

        /**
         * Null when base_enc_password is absent. The object is returned by reference, and its
         * equals decides whether two Pppoe objects match on this field.
         */
        public EncryptedPayload getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        /**
         * Compares all eleven fields, including both password forms and the raw, unmapped flag
         * values. baseEncPassword is compared with EncryptedPayload's equals, which is identity
         * unless that class overrides it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Pppoe pppoe = (Pppoe) o;
            return Objects.equals(enable, pppoe.enable) &&
                    Objects.equals(username, pppoe.username) &&
                    Objects.equals(password, pppoe.password) &&
                    Objects.equals(passwordEmpt, pppoe.passwordEmpt) &&
                    Objects.equals(ipAddress, pppoe.ipAddress) &&
                    Objects.equals(subNetMask, pppoe.subNetMask) &&
                    Objects.equals(gateway, pppoe.gateway) &&
                    Objects.equals(dns1, pppoe.dns1) &&
                    Objects.equals(dns2, pppoe.dns2) &&
                    Objects.equals(pppoenewstruct, pppoe.pppoenewstruct) &&
                    Objects.equals(baseEncPassword, pppoe.baseEncPassword);
        }

        /**
         * Hashes the same eleven fields as equals, so equal instances get equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, username, password, passwordEmpt, ipAddress, subNetMask, gateway, dns1, dns2, pppoenewstruct, baseEncPassword);
        }

        /**
         * baseEncPassword appears through its own toString, or as null when absent.
         */
        @Override
        public String toString() {
            return "Pppoe{" +
                    "enable=" + enable +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", passwordEmpt=" + passwordEmpt +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", pppoenewstruct=" + pppoenewstruct +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
    }

    /**
     * Settings read from the JSON object under the key "3g": access point name, dial code,
     * credentials, address fields and DNS servers. Every String field starts as "", so only enable
     * and baseEncPassword can be null when their keys are absent. Unlike Pppoe, this class has no
     * getter that turns null into false.
     */
    public static class ThirdGeneation implements Serializable {

        /**
         * Enable or not.
         */
        @SerializedName("enable")
        private Boolean enable;

        /**
         * apn
         */
        @SerializedName("apn")
        private String apn = "";

        /**
         * dial_code
         */
        @SerializedName("dial_code")
        private String dialCode = "";

        /**
         * username
         */
        @SerializedName("username")
        private String username = "";

        /**
         * password
         */
        @SerializedName("password")
        private String password = "";

        /**
         * ip address
         */
        @SerializedName("ip_address")
        private String ipAddress = "";

        /**
         * subnet mask
         */
        @SerializedName("subnet_mask")
        private String subNetMask = "";

        /**
         * gateway
         */
        @SerializedName("gateway")
        private String gateway = "";

        /**
         * dns1
         */
        @SerializedName("dns1")
        private String dns1 = "";

        /**
         * dns2
         */
        @SerializedName("dns2")
        private String dns2 = "";

        /**
         * base_enc_password
         */
        @SerializedName("base_enc_password")
        private EncryptedPayload baseEncPassword;

        /**
         * Nullable Boolean; unboxing it when enable was absent throws NullPointerException.
         */
        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        /**
         * "" when the apn key is absent; the value is stored without validation.
         */
        public String getApn() {
            return apn;
        }

        public void setApn(String apn) {
            this.apn = apn;
        }

        /**
         * Raw dial string, "" by default, passed through as text.
         */
        public String getDialCode() {
            return dialCode;
        }

        public void setDialCode(String dialCode) {
            this.dialCode = dialCode;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Plain password field, independent of baseEncPassword, like the one in Pppoe.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getSubNetMask() {
            return subNetMask;
        }

        public void setSubNetMask(String subNetMask) {
            this.subNetMask = subNetMask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public EncryptedPayload getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        /**
         * Equal only when all eleven fields match by Objects.equals and the runtime class is
         * exactly ThirdGeneation.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ThirdGeneation that = (ThirdGeneation) o;
            return Objects.equals(enable, that.enable) &&
                    Objects.equals(apn, that.apn) &&
                    Objects.equals(dialCode, that.dialCode) &&
                    Objects.equals(username, that.username) &&
                    Objects.equals(password, that.password) &&
                    Objects.equals(ipAddress, that.ipAddress) &&
                    Objects.equals(subNetMask, that.subNetMask) &&
                    Objects.equals(gateway, that.gateway) &&
                    Objects.equals(dns1, that.dns1) &&
                    Objects.equals(dns2, that.dns2) &&
                    Objects.equals(baseEncPassword, that.baseEncPassword);
        }

        /**
         * Hashes the same eleven fields that equals compares.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, apn, dialCode, username, password, ipAddress, subNetMask, gateway, dns1, dns2, baseEncPassword);
        }

        /**
         * Prints every field in declaration order; nulls print as the text null.
         */
        @Override
        public String toString() {
            return "ThirdGeneation{" +
                    "enable=" + enable +
                    ", apn='" + apn + '\'' +
                    ", dialCode='" + dialCode + '\'' +
                    ", username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", subNetMask='" + subNetMask + '\'' +
                    ", gateway='" + gateway + '\'' +
                    ", dns1='" + dns1 + '\'' +
                    ", dns2='" + dns2 + '\'' +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
    }

    /**
     * Wireless settings: enable flag, SSID, password, address, a free-text status and the
     * encrypted password payload. All String fields default to "", so only enable and
     * baseEncPassword can be null when their keys are absent.
     */
    public static class Wifi implements Serializable {

        /**
         * enable
         */
        @SerializedName("enable")
        private Boolean enable;

        /**
         * ssid
         */
        @SerializedName("ssid")
        private String ssid = "";

        /**
         * password
         */
        @SerializedName("password")
        private String password = "";

        /**
         * ip_address
         */
        @SerializedName("ip_address")
        private String ipAddress = "";

        /**
         * status
         */
        @SerializedName("status")
        private String status = "";

        /**
         * base_enc_password
         */
        @SerializedName("base_enc_password")
        private EncryptedPayload baseEncPassword;

        /**
         * Nullable Boolean; callers must check for null before unboxing.
         */
        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        /**
         * Returns the raw status text, "" when absent; this class maps it to no fixed set of
         * states.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public EncryptedPayload getBaseEncPassword() {
            return baseEncPassword;
        }

        public void setBaseEncPassword(EncryptedPayload baseEncPassword) {
            this.baseEncPassword = baseEncPassword;
        }

        /**
         * Compares all six fields; baseEncPassword goes through EncryptedPayload's equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Wifi wifi = (Wifi) o;
            return Objects.equals(enable, wifi.enable) &&
                    Objects.equals(ssid, wifi.ssid) &&
                    Objects.equals(password, wifi.password) &&
                    Objects.equals(ipAddress, wifi.ipAddress) &&
                    Objects.equals(status, wifi.status) &&
                    Objects.equals(baseEncPassword, wifi.baseEncPassword);
        }

        /**
         * Uses the same six fields as equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(enable, ssid, password, ipAddress, status, baseEncPassword);
        }

        @Override
        public String toString() {
            return "Wifi{" +
                    "enable=" + enable +
                    ", ssid='" + ssid + '\'' +
                    ", password='" + password + '\'' +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", status='" + status + '\'' +
                    ", baseEncPassword=" + baseEncPassword +
                    '}';
        }
    }

    /**
     * One entry of the port JSON array; Gson builds one instance per array element and keeps the
     * array's order in the list. The two ports are Integer wrappers that may be null, while the
     * String fields default to "".
     */
    public static class PortInfo implements Serializable {

        /**
         * service
         */
        @SerializedName("service")
        private String service = "";

        /**
         * protocol
         */
        @SerializedName("protocol")
        private String protocol = "";

        /**
         * internal_port
         */
        @SerializedName("internal_port")
        private Integer internalPort;

        /**
         * external_port
         */
        @SerializedName("external_port")
        private Integer externalPort;

        /**
         * upnp_status
         */
        @SerializedName("upnp_status")
        private String upnpStatus = "";

        /**
         * upnp
         */
        @SerializedName("upnp")
        private Boolean upnp;

        /**
         * maping_strategy
         */
        @SerializedName("maping_strategy")
        private String mapingStrategy = "";

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        /**
         * Null when internal_port is absent. There is no range check, so a value such as 70000 is
         * kept as is.
         */
        public Integer getInternalPort() {
            return internalPort;
        }

        public void setInternalPort(Integer internalPort) {
            this.internalPort = internalPort;
        }

        /**
         * Same rules as getInternalPort: nullable, with no range check.
         */
        public Integer getExternalPort() {
            return externalPort;
        }

        public void setExternalPort(Integer externalPort) {
            this.externalPort = externalPort;
        }

        public String getUpnpStatus() {
            return upnpStatus;
        }

        public void setUpnpStatus(String upnpStatus) {
            this.upnpStatus = upnpStatus;
        }

        /**
         * The Boolean upnp and the String upnp_status come from separate keys, and this class does
         * not keep them in step.
         */
        public Boolean isUpnp() {
            return upnp;
        }

        public void setUpnp(Boolean upnp) {
            this.upnp = upnp;
        }

        /**
         * Raw text from the maping_strategy key, "" by default; no set of allowed values is
         * enforced here.
         */
        public String getMapingStrategy() {
            return mapingStrategy;
        }

        public void setMapingStrategy(String mapingStrategy) {
            this.mapingStrategy = mapingStrategy;
        }

        /**
         * Two entries match only when all seven fields do. Because List.equals compares position
         * by position, two port lists holding the same entries in a different order are unequal in
         * the outer equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PortInfo portInfo = (PortInfo) o;
            return Objects.equals(service, portInfo.service) &&
                    Objects.equals(protocol, portInfo.protocol) &&
                    Objects.equals(internalPort, portInfo.internalPort) &&
                    Objects.equals(externalPort, portInfo.externalPort) &&
                    Objects.equals(upnpStatus, portInfo.upnpStatus) &&
                    Objects.equals(upnp, portInfo.upnp) &&
                    Objects.equals(mapingStrategy, portInfo.mapingStrategy);
        }

        /**
         * Same seven fields as equals, so equal entries hash alike inside the outer list's hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(service, protocol, internalPort, externalPort, upnpStatus, upnp, mapingStrategy);
        }

        /**
         * Prints every field; the null Integer ports print as the text null.
         */
        @Override
        public String toString() {
            return "PortInfo{" +
                    "service='" + service + '\'' +
                    ", protocol='" + protocol + '\'' +
                    ", internalPort=" + internalPort +
                    ", externalPort=" + externalPort +
                    ", upnpStatus='" + upnpStatus + '\'' +
                    ", upnp=" + upnp +
                    ", mapingStrategy='" + mapingStrategy + '\'' +
                    '}';
        }
    }
}
