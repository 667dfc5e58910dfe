/*
 * Translates a stream or playback error code string into a localized message from the app's string
 * resources. Matching is exact and case-sensitive. "preview active failed", "unknown error", any
 * unlisted code and null all yield an empty string.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.res.Resources;

import com.dallatia.camviewplus.R;

public class StreamErrorUtils {
    /**
     *
     * @param errorCode
     *   code :
                    "device playback"
                    ,"hdd format"
                    ,"not enough bandwidth"
                    ,"no authority"
                    ,"preview active failed"
                    ,"record no data"
                    ,"record I frame end"
                    ,"max preivew number"
                    ,"modify hdd"
                    ,"unknown error"
     * @param cxt
     * @return msg
     */
    public static String checkStreamError(String errorCode, Context cxt) {
        // The literal is the receiver of equals, so a null errorCode falls through every branch to
        // the final empty string instead of throwing.
        if ("device playback".equals(errorCode)) {

            return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING);
        } else if ("hdd format".equals(errorCode)) {

            return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_FORMATING);
        } else if ("not enough bandwidth".equals(errorCode)) {

            return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_BANDWIDTH_NOT_ENOUGH);
        } else if ("no authority".equals(errorCode)) {

            return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY);
        } else if ("modify hdd".equals(errorCode)) {

            return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_MODIFYING);
        }
		else if("preview active failed".equals(errorCode))
		{
			// Deliberately maps to "", the same as an unknown code, so callers can treat an empty
			// result as "nothing to show".
			return "";
		}
		else if("record no data".equals(errorCode))
		{
			return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA);
		}
		else if("record I frame end".equals(errorCode))
		{
			return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_IFRAME_END);
		}
		else if("unknown error".equals(errorCode))
		{
			return "";
		}
		else if("max preivew number".equals(errorCode))
		{
			// The literal is matched character for character as written, so the code supplied must
			// use this exact spelling.
			return cxt.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_MAX_PREVIEW_NUMBER);
		}
		// Reached for unlisted codes and null; cxt is never touched on the paths that return "".
		return "";
    }

}
