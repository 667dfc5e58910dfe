/*
 * Fieldless type used as data where a request or reply carries no payload.
 */
package com.dallatia.network.response;

public class EmptyBody {
}
