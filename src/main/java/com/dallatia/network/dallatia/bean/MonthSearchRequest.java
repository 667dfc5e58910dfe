/*
 * Request body that Gson serializes for a search by month. channel becomes a JSON array of
 * strings, and searchType, startDate and streamType go out under the snake_case keys in their
 * annotations. Accessors only read and write fields, with no date or format checks.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthSearchRequest {
    /**
     * Under Gson's default settings a null list is left out of the JSON, while an empty list is
     * written as [].
     */
    @SerializedName("channel")
    private List<String> channel;
    @SerializedName("search_type")
    private String searchType;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("stream_type")
    private String streamType;

    public List<String> getChannel() {
        return channel;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
}
