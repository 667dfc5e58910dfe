/*
 * Holds no members, and its private constructor stops anyone from making an instance.
 */
package com.dallatia.common.log;

public final class LogConstants {

    private LogConstants() {
    }
}
