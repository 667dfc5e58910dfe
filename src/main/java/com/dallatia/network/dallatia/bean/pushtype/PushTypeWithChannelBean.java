/*
 * Has no annotation, so Gson uses the field name "Channel" as the JSON key, matching the other
 * beans.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import java.util.List;

public class PushTypeWithChannelBean {

    public List<Integer> Channel;

}
