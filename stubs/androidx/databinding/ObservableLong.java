// Stand-in for the data-binding runtime (androidx.databinding, not served): an observable long value;
// set() with a different value notifies the callbacks (property id 0).
package androidx.databinding;

import java.io.Serializable;

public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong() {
        this(0L);
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
