// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (the Android JPush SDK is not served):
// the answer to setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
