// Stand-in for the data-binding runtime (androidx.databinding.adapters, not served): the conversion the
// generated Impls call when a color value is bound to a Drawable attribute.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
