package com.dallatia.network.remote.retrofit;

import java.io.Serializable;

/**
 * Base of the request beans DallaTiaApi turns into a JSON body with Gson.
 */
public class RequestBean implements Serializable {
}
