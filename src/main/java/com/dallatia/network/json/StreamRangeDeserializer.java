/*
 * Parses the stream range response with the shared Gson, then decides per channel which of two
 * shapes the default bitrate schema takes. For each key it follows
 * data.channel_info.items.<key>.items.streaminfo in the raw tree. It looks only at the first
 * element of streaminfo's items array and its bitrate_default, then checks the type of the first
 * nested entry. Type "object" selects BitrateDefaultWithMode and anything else BitrateDefault; the
 * result is set on the first parsed streaminfo item.
 */
package com.dallatia.network.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;

import java.lang.reflect.Type;
import java.util.Map;

public class StreamRangeDeserializer implements JsonDeserializer<BaseResponse<StreamRangeBean>> {

    @Override
    public BaseResponse<StreamRangeBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseResponse<StreamRangeBean> model = GsonProvider.getGson().fromJson(json, typeOfT);
        JsonElement dataElement = json.getAsJsonObject().get("data");
        if (dataElement == null || !dataElement.isJsonObject()) {
            return model;
        }
        // Unlike the data check above, a missing channel_info makes this chain throw instead of
        // returning.
        JsonObject channelInfoJobj = dataElement.getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("items");
        if (channelInfoJobj == null) {
            return model;
        }
        for (Map.Entry<String, StreamRangeBean.ChannelInfoBean.ChannelItemsBean> entry : model.getData().getChannelInfo().getItems().entrySet()) {
            String key = entry.getKey();
            JsonObject rangeObj = channelInfoJobj.getAsJsonObject(key).getAsJsonObject("items").getAsJsonObject("streaminfo");
            if (rangeObj == null) {
                continue;
            }
            // Only index 0 is inspected; an empty items array throws IndexOutOfBoundsException.
            JsonObject streamItems = rangeObj.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("bitrate_default");
            if (streamItems == null) {
                continue;
            }
            // An empty bitrate_default.items leaves nothing to classify, so the channel is
            // skipped. A missing items object would throw instead.
            if (!streamItems.getAsJsonObject("items").entrySet().iterator().hasNext()) {
                continue;
            }
            // Takes the first entry of bitrate_default.items, in the order Gson kept while
            // parsing, and descends into that entry's own items.
            JsonObject items = streamItems.getAsJsonObject("items").entrySet().iterator().next().getValue()
                    .getAsJsonObject().getAsJsonObject("items");
            if (items.entrySet().iterator().hasNext()){
                // The type of this first grandchild decides the shape of the whole block. For
                // example, {"a":{"items":{"b":{"type":"object"}}}} as bitrate_default.items
                // selects BitrateDefaultWithMode.
                String type = items.entrySet().iterator().next().getValue().getAsJsonObject().get("type").getAsString();
                if ("object".equals(type)) {
                    // The whole bitrate_default object is re-parsed into the chosen class, not
                    // just the entry that was inspected.
                    BitrateDefaultWithMode bitrateDefaultWithMode = GsonProvider.getGson().fromJson(streamItems, BitrateDefaultWithMode.class);
                    model.getData().getChannelInfo().getItems().get(key).getItems().getStreaminfo().getItems()
                            .get(0).setBitrateDefaultWithMode(bitrateDefaultWithMode);
                } else {
                    BitrateDefault bitrateDefault = GsonProvider.getGson().fromJson(streamItems, BitrateDefault.class);
                    model.getData().getChannelInfo().getItems().get(key).getItems().getStreaminfo().getItems()
                            .get(0).setBitrateDefault(bitrateDefault);
                }

            }
        }
        return model;
    }
}
