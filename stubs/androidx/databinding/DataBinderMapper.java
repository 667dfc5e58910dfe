// Stand-in for the data-binding runtime (androidx.databinding, not served): what an app's generated
// DataBinderMapperImpl answers. DataBindingUtil loads "<app package>.DataBinderMapperImpl" by name.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Makes the binding for a layout whose root view is {@code view}; null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Maps a processed root tag ("layout/name_0") back to its layout id; 0 when unknown. */
    public abstract int getLayoutId(String tag);
}
