/*
 * Groups the request and response bodies for a get call and a control call as nested Gson classes.
 * GetRequestBody sends only a type, while ControlRequestBody adds command, screen_stream and user.
 * Both response classes hold the same three string fields under the same keys, so either can be
 * parsed from the same JSON.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.voiceassistant;

import com.google.gson.annotations.SerializedName;

public class VoiceAssisant {

    // ----------------------GET----------------------------------

    public static class GetSuccessfulResponse {
        @SerializedName("screen_stream")
        public String screenStream;
        @SerializedName("state")
        public String state;
        @SerializedName("user")
        public String user;
    }

    public static class GetRequestBody {
        @SerializedName("type")
        public String type;
    }

    // ----------------------CONTROL----------------------------------
    public static class ControlSuccessfulResponse{
        @SerializedName("screen_stream")
        public String screenStream;
        @SerializedName("state")
        public String state;
        @SerializedName("user")
        public String user;
    }
    /**
     * Sends the command together with the screen_stream, type and user values; any field left null
     * is handled by Gson's default null policy.
     */
    public static class ControlRequestBody{
        @SerializedName("command")
        public String command;
        @SerializedName("screen_stream")
        public String screenStream;
        @SerializedName("type")
        public String type;
        @SerializedName("user")
        public String user;
    }
}
