// Stand-in for the data-binding runtime (androidx.databinding.adapters, not served): the ImageView adapter
// the generated Impls call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
