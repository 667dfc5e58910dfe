/*
 * Fixed values that describe this logging library build; RSLogProvider writes the version name and
 * build date into its startup log line.
 */
package com.dallatia.common.log;

/**
 * Compile time configurations holder class
 */
public final class LogBuildInfo {

    public static final String LIBRARY_PACKAGE = "com.dallatia.common.log";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String BUILD_DATE = "2022-12-16";

    public static final String VERSION_NAME = "1.0.9";

}
