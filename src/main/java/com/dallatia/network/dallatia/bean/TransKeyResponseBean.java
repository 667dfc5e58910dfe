/*
 * Maps a Gson response that holds a list of key entries under the JSON name Key_lists. Each entry
 * gives a key string with a type, a sequence number and an iteration count, and no code here does
 * more than store and return them.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransKeyResponseBean {
    @SerializedName("Key_lists")
    private List<KeyLists> keyLists;

    public List<KeyLists> getKeyLists() {
        return this.keyLists;
    }

    public void setKeyLists(List<KeyLists> keyLists) {
        this.keyLists = keyLists;
    }

    /**
     * Static nested class, so an instance can be built on its own without an outer
     * TransKeyResponseBean.
     */
    public static class KeyLists {
        /**
         * Boxed Integer: a missing iter or seq reads as null, and unboxing that null to int throws
         * NullPointerException.
         */
        @SerializedName("iter")
        private Integer iter;

        @SerializedName("key")
        private String key;

        @SerializedName("seq")
        private Integer seq;

        @SerializedName("type")
        private String type;

        public Integer getIter() {
            return this.iter;
        }

        public String getKey() {
            return this.key;
        }

        public Integer getSeq() {
            return this.seq;
        }

        public String getType() {
            return this.type;
        }

        public void setIter(Integer iter) {
            this.iter = iter;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
