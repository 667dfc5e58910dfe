/*
 * Serializable value holding a cipher string, a sequence number and a peer key, compared by all
 * three fields. cipher and peerKey start as empty strings and seq starts at zero.
 */
package com.dallatia.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class EncryptedPayload implements Serializable {
    @SerializedName("cipher")
    public String cipher = "";

    @SerializedName("seq")
    public int seq;

    @SerializedName("peer_key")
    public String peerKey = "";

    /**
     * Objects.equals tolerates cipher or peerKey being set to null despite their defaults, and the
     * exact class match keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EncryptedPayload that = (EncryptedPayload) o;
        return seq == that.seq &&
                Objects.equals(cipher, that.cipher)
                && Objects.equals(peerKey, that.peerKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal payloads always share a
        // hash.
        return Objects.hash(cipher, seq, peerKey);
    }
}
