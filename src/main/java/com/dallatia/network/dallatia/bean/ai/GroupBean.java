/*
 * Describes one group entry decoded by Gson. Its two type parameters are left to the caller, so
 * the AlarmOut field and the PolicyConfigs list hold whatever types the enclosing reply type
 * names. Most fields map straight from their annotated keys, but Enabled goes through the nested
 * IntTypeAdapter. That adapter reads a number, a string, a boolean or null into one Integer, and
 * writes any non-null value back as a JSON number.
 */
package com.dallatia.network.dallatia.bean.ai;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GroupBean<PolicyConfig, AlarmOut> {
    @SerializedName("AlarmOut")
    private AlarmOut alarmOut;
    @SerializedName("CanDel")
    private Integer canDel;
    @SerializedName("ChnPolicy")
    private List<Integer> chnPolicy;
    @SerializedName("DetectType")
    private Integer detectType;
    @SerializedName("EnableChnAlarm")
    private List<Integer> enableChnAlarm;
    /**
     * Only this key goes through the lenient conversion below; the other Integer fields use Gson's
     * own reading.
     */
    @JsonAdapter(com.dallatia.network.dallatia.bean.ai.GroupBean.IntTypeAdapter.class)
    @SerializedName("Enabled")
    private Integer enabled;
    /**
     * A Long, so ids beyond the int range decode without loss.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Policy")
    private Integer policy;
    @SerializedName("PolicyConfigs")
    private List<PolicyConfig> policyConfigs;
    @SerializedName("Similarity")
    private Integer similarity;

    public GroupBean() {
    }

    public AlarmOut getAlarmOut() {
        return this.alarmOut;
    }

    public Integer getCanDel() {
        return this.canDel;
    }

    public List<Integer> getChnPolicy() {
        return this.chnPolicy;
    }

    public Integer getDetectType() {
        return this.detectType;
    }

    public List<Integer> getEnableChnAlarm() {
        return this.enableChnAlarm;
    }

    public Integer getEnabled() {
        return this.enabled;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPolicy() {
        return this.policy;
    }

    public List<PolicyConfig> getPolicyConfigs() {
        return this.policyConfigs;
    }

    public Integer getSimilarity() {
        return this.similarity;
    }

    public void setAlarmOut(AlarmOut alarmOut) {
        this.alarmOut = alarmOut;
    }

    public void setCanDel(Integer canDel) {
        this.canDel = canDel;
    }

    public void setChnPolicy(List<Integer> chnPolicy) {
        this.chnPolicy = chnPolicy;
    }

    public void setDetectType(Integer detectType) {
        this.detectType = detectType;
    }

    public void setEnableChnAlarm(List<Integer> enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public void setPolicyConfigs(List<PolicyConfig> policyConfigs) {
        this.policyConfigs = policyConfigs;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }


    /**
     * Keeps no state; all the conversion rules live in read and toInteger.
     */
    public static class IntTypeAdapter extends TypeAdapter<Integer> {
        public IntTypeAdapter() {
        }

        /**
         * Peeks first so that the token type picks the branch before anything is consumed. Each
         * branch then consumes exactly one value, which leaves the reader on the next field.
         */
        public Integer read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            switch (token) {
                case NUMBER:
                    // A fractional number such as 1.5, or one beyond the int range, makes nextInt
                    // throw NumberFormatException instead of rounding; 1.0 reads as 1.
                    return reader.nextInt();
                case STRING:
                    // Quoted numbers are not parsed: "1" gives 1 but "2" gives 0, because
                    // toInteger only recognises empty, true, false and 1.
                    return this.toInteger(reader.nextString());
                case NULL:
                    // The null must still be consumed so that the reader moves past it.
                    reader.nextNull();
                    return null;
                case BOOLEAN:
                    return reader.nextBoolean() ? 1 : 0;
                default:
                    // Objects and arrays end here, so a reply with "Enabled": {} fails the whole
                    // parse rather than yielding null.
                    throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + token);
            }
        }

        /**
         * Matches the words case-insensitively and the digit exactly: "TRUE" gives 1, " 1" with a
         * space gives 0, and null or "" gives 0.
         */
        int toInteger(String str) {
            if (TextUtils.isEmpty(str)) {
                return 0;
            } else if ("true".equalsIgnoreCase(str)) {
                return 1;
            } else if ("false".equalsIgnoreCase(str)) {
                return 0;
            } else if ("1".equals(str)) {
                return 1;
            } else {
                // Every other string, such as "yes" or "0", becomes 0, so no string ever raises an
                // error.
                return 0;
            }
        }

        /**
         * Writes a JSON number, so a bean read from true or "true" goes back out as 1.
         */
        public void write(JsonWriter writer, Integer value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                // Widened only because JsonWriter.value takes a long; the number written is
                // unchanged.
                writer.value((long) value);
            }

        }
    }
}
