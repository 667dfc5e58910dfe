/*
 * Generic envelope parsed from replies: a result string, a version, a top-level error code and
 * reason, a list of per-channel errors, and the typed data payload. The concrete T comes from the
 * TypeToken each API method passes to loadData, so data is only as specific as that token. Fields
 * map to snake_case JSON keys through SerializedName.
 */
package com.dallatia.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponse<T> {

    public List<ChannelError> getChErrorCode() {
        return chErrorCode;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public void setChErrorCode(List<ChannelError> chErrorCode) {
        this.chErrorCode = chErrorCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @SerializedName("result")
    private String result;
    @SerializedName("version")
    private String version;

    /**
     * Per-channel failures, each carrying its own channel, error code, reason and mutual_array
     * list.
     */
    @SerializedName("ch_error_code")
    private List<ChannelError> chErrorCode;

    @SerializedName("reason")
    private String reason;
    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("data")
    private T data;

    /**
     * Includes every field and relies on data's own toString for the payload.
     */
    @Override
    public String toString() {
        return "BaseResponseBean{" +
                "result='" + result + '\'' +
                ", version='" + version + '\'' +
                ", chErrorCode=" + chErrorCode +
                ", reason='" + reason + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * One entry of ch_error_code: it mirrors the top-level error_code and reason, scoped to a
     * channel identifier held as a string.
     */
    public static class ChannelError {
        public String getChannel() {
            return channel;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public List<String> getMutualArray() {
            return mutualArray;
        }

        public String getReason() {
            return reason;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setMutualArray(List<String> mutualArray) {
            this.mutualArray = mutualArray;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @SerializedName("channel")
        private String channel;
        @SerializedName("error_code")
        private String errorCode;
        @SerializedName("mutual_array")
        private List<String> mutualArray;
        @SerializedName("reason")
        private String reason;
    }
}
