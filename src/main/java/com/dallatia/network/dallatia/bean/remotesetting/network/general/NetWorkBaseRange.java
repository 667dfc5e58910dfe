/*
 * Holds, for each network setting, the descriptor that a JSON document supplies, bound by Gson
 * into nested static types. Each top-level field holds one setting's descriptor: a type string
 * plus, depending on the key, length bounds, numeric bounds, a default, a mode, a description or a
 * list of item strings. Wan, Lan1, Lan2 and Pppoe nest per-field descriptors in a string-keyed
 * map, while Port nests a list of per-service descriptors. No method computes anything; every
 * accessor returns its stored field. Boxed Integer fields stay null when a key is absent, so
 * callers must null-check them before unboxing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Has only the implicit no-argument constructor and no setters, so a populated instance comes from
 * Gson, for example gson.fromJson(json, NetWorkBaseRange.class). Any key missing from the JSON
 * leaves its field null.
 */
public class NetWorkBaseRange {

    /**
     * The items map of this block holds one ItemValue for each sub-field name found under the
     * block's JSON items object.
     */
    @SerializedName("wan")
    private Wan wan;
    /**
     * Lan1 and Lan2 have exactly the same shape as Wan. Separate subclasses let each key bind to
     * its own declared type, while code that accepts a Wan can still take either.
     */
    @SerializedName("lan1")
    private Lan1 lan1;
    @SerializedName("lan2")
    private Lan2 lan2;
    /**
     * Pppoe has the same two fields as Wan but is not a subclass, so it cannot be passed where a
     * Wan is expected.
     */
    @SerializedName("pppoe")
    private Pppoe pppoe;
    @SerializedName("port")
    private Port port;
    /**
     * Several unrelated settings reuse the generic ItemValue. Which of its optional fields get
     * filled depends entirely on the JSON for that key, and the rest stay null.
     */
    @SerializedName("forward_port")
    private ItemValue forwardPort;
    @SerializedName("extern_ip")
    private ItemValue externIp;
    /**
     * DNS1 and DNS2 are distinct classes with identical fields: a type and boxed min_len and
     * max_len values, which are null when absent.
     */
    @SerializedName("dns1")
    private DNS1 dns1;
    @SerializedName("dns2")
    private DNS2 dns2;
    /**
     * DefaultRoute and NetCardSelect declare the same fields, and each lists nested Items groups.
     */
    @SerializedName("default_route")
    private DefaultRoute defaultRoute;
    @SerializedName("web_compatibility_mode")
    private ItemValue webCompatibilityMode;
    @SerializedName("net_card_select")
    private NetCardSelect netCardSelect;
    @SerializedName("net_card_mode")
    private NetCardMode netCardMode;
    @SerializedName("device_instruction")
    private ItemValue deviceInstruction;
    @SerializedName("p2p_switch")
    private ItemValue p2pSwitch;
    /**
     * Unlike the ItemValue fields above, this one uses ItemValue2, whose items key is an object
     * with its own type and list rather than a plain string list.
     */
    @SerializedName("video_encrypt_transfer")
    private ItemValue2 videoEncryptTransfer;

    /**
     * A generic descriptor in which every field is optional. Gson fills only the keys that are
     * present, so a descriptor with type and items but no min or max returns null from getMin and
     * getMax.
     */
    public static class ItemValue {
        @SerializedName("type")
        private String type;
        @SerializedName("ranges")
        private List<Ranges> ranges;
        /**
         * min and max are boxed so that a missing bound reads as null rather than 0. Unboxing that
         * null into an int throws a NullPointerException.
         */
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;
        /**
         * A flat list of option strings, kept in the order of the JSON array.
         */
        @SerializedName("items")
        private List<String> items;
        /**
         * min_len and max_len are separate from min and max, and one descriptor may carry either
         * pair, both pairs or neither.
         */
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        /**
         * default_value is numeric here, so a non-numeric JSON string under this key makes Gson
         * fail the whole parse.
         */
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("mode")
        private String mode;
        @SerializedName("description")
        private String description;

        public String getType() {
            return type;
        }

        /**
         * Returns null when the JSON has no ranges key. Otherwise it returns the parsed list
         * itself, not a copy, so changes a caller makes are visible to every other reader.
         */
        public List<Ranges> getRanges() {
            return ranges;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }

        public List<String> getItems() {
            return items;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getMode() {
            return mode;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Each entry is one min_len/max_len pair, so a descriptor can list several length windows.
         * This type is distinct from ItemValue2.Ranges even though their fields match, so values
         * cannot be passed between the two.
         */
        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMinLen() {
                return minLen;
            }

            public Integer getMaxLen() {
                return maxLen;
            }
        }
    }

    /**
     * Has the same optional fields as ItemValue except min and max, and parses items as a nested
     * Items object. A JSON array under items fails to parse here.
     */
    public static class ItemValue2 {
        @SerializedName("type")
        private String type;
        @SerializedName("ranges")
        private List<Ranges> ranges;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("mode")
        private String mode;
        @SerializedName("description")
        private String description;
        /**
         * items here is ItemValue2.Items, not the outer NetWorkBaseRange.Items. Both hold a type
         * and a list, but only this one exposes getType.
         */
        @SerializedName("items")
        private Items items;

        public String getType() {
            return type;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }


        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getMode() {
            return mode;
        }

        public String getDescription() {
            return description;
        }

        public Items getItems() {
            return items;
        }

        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMinLen() {
                return minLen;
            }

            public Integer getMaxLen() {
                return maxLen;
            }
        }

        public static class Items {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<String> items;

            public String getType() {
                return type;
            }

            public List<String> getItems() {
                return items;
            }
        }
    }

    /**
     * Adds no fields; getType and getItems come from Wan.
     */
    public static class Lan2 extends Wan {
    }

    public static class Lan1 extends Wan {
    }

    /**
     * The shape shared by the wan, lan1 and lan2 blocks: a type string and a map from each
     * sub-field name to its ItemValue descriptor.
     */
    public static class Wan {
        @SerializedName("type")
        private String type;
        /**
         * Gson builds this map from the keys of the JSON object and rejects input that repeats a
         * key. No key is fixed here, so callers look entries up by name and must handle a null
         * lookup.
         */
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }
    }

    public static class Pppoe {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public String getType() {
            return type;
        }

        public Map<String, ItemValue> getItems() {
            return items;
        }
    }

    /**
     * Holds top-level min_len and max_len beside a list of per-service descriptors.
     */
    public static class Port {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        /**
         * Holds one ProtItem for each element of the JSON items array, in array order.
         */
        @SerializedName("items")
        private List<ProtItem> items;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public List<ProtItem> getItems() {
            return items;
        }

        /**
         * Describes one service entry. The service name is a plain string, while every other key
         * is a PortItemValue descriptor rather than a concrete value.
         */
        public static class ProtItem {
            @SerializedName("service")
            private String service;
            @SerializedName("protocol")
            private PortItemValue protocol;
            @SerializedName("external_port")
            private PortItemValue externalPort;
            @SerializedName("internal_port")
            private PortItemValue internalPort;
            @SerializedName("upnp")
            private PortItemValue upnp;
            @SerializedName("upnp_status")
            private PortItemValue upnpStatus;
            @SerializedName("maping_strategy")
            private PortItemValue mapingStrategy;

            public String getService() {
                return service;
            }

            public PortItemValue getProtocol() {
                return protocol;
            }

            public PortItemValue getExternalPort() {
                return externalPort;
            }

            public PortItemValue getInternalPort() {
                return internalPort;
            }

            public PortItemValue getUpnp() {
                return upnp;
            }

            public PortItemValue getUpnpStatus() {
                return upnpStatus;
            }

            public PortItemValue getMapingStrategy() {
                return mapingStrategy;
            }

            /**
             * Like ItemValue without min, max, ranges and description. Gson ignores any of those
             * keys if they appear under a port field.
             */
            public static class PortItemValue {
                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> items;
                @SerializedName("min_len")
                private Integer minLen;
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("default_value")
                private Integer defaultValue;
                @SerializedName("mode")
                private String mode;

                public String getType() {
                    return type;
                }

                public List<String> getItems() {
                    return items;
                }


                public Integer getMinLen() {
                    return minLen;
                }

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public String getMode() {
                    return mode;
                }
            }
        }
    }

    public static class DNS1 {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    public static class DNS2 {
        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;

        public String getType() {
            return type;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    /**
     * type, min_size and max_size have no getters, so outside code can reach only the items list.
     */
    public static class NetCardSelect {
        @SerializedName("type")
        private String type;
        /**
         * min_size and max_size are separate keys from min_len and max_len, and they appear only
         * here and in DefaultRoute.
         */
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;
        /**
         * Each element is an Items object that carries its own list of strings.
         */
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }

    }

    /**
     * Has the same fields as NetCardSelect, and likewise only items has a getter.
     */
    public static class DefaultRoute {
        @SerializedName("type")
        private String type;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * Shared by NetCardSelect and DefaultRoute. Its type field has no getter.
     */
    public static class Items {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * A flat variant: a type plus a string list, with no nesting.
     */
    public static class NetCardMode {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Each accessor below returns the stored reference, or null if its key was absent. None of
     * them copies or validates.
     */
    public Wan getWan() {
        return wan;
    }

    /**
     * Declared as Lan1, so callers get the subtype without a cast.
     */
    public Lan1 getLan1() {
        return lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public Port getPort() {
        return port;
    }

    public ItemValue getForwardPort() {
        return forwardPort;
    }

    public ItemValue getExternIp() {
        return externIp;
    }

    public DNS1 getDns1() {
        return dns1;
    }

    public DNS2 getDns2() {
        return dns2;
    }

    public DefaultRoute getDefaultRoute() {
        return defaultRoute;
    }

    public ItemValue getWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public NetCardSelect getNetCardSelect() {
        return netCardSelect;
    }


    public NetCardMode getNetCardMode() {
        return netCardMode;
    }

    public ItemValue getDeviceInstruction() {
        return deviceInstruction;
    }

    public ItemValue getP2pSwitch() {
        return p2pSwitch;
    }

    /**
     * Returns ItemValue2, so its option strings are reached through
     * getVideoEncryptTransfer().getItems().getItems().
     */
    public ItemValue2 getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }
}
