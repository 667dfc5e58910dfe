// Stand-in for the data-binding runtime (androidx.databinding, not served): inflates or binds data-binding
// layouts through the app's DataBinderMapperImpl, found as "<package>.DataBinderMapperImpl" by name.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class DataBindingUtil {
    private static final Map<String, DataBinderMapper> sMappers = new HashMap<>();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        sDefaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedView(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Binds a view inflated from a data-binding layout, or returns the binding it already has. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper(root.getContext()).getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        return (T) mapper(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedView(bindingComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedView(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added != 1) {
            // a <merge> root adds several views; no binding of this app is written for one
            throw new IllegalStateException("layout " + Integer.toHexString(layoutId) + " added " + added
                    + " views; only single-root binding layouts are supported");
        }
        return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }

    /** The app's mapper: "<package name>.DataBinderMapperImpl", else the one beside the Application class. */
    static synchronized DataBinderMapper mapper(Context context) {
        String[] packages = {context.getPackageName(), packageOf(context.getApplicationContext())};
        for (String pkg : packages) {
            if (pkg == null) {
                continue;
            }
            DataBinderMapper mapper = sMappers.get(pkg);
            if (mapper != null) {
                return mapper;
            }
            try {
                mapper = (DataBinderMapper) Class.forName(pkg + ".DataBinderMapperImpl").getDeclaredConstructor()
                        .newInstance();
                sMappers.put(pkg, mapper);
                return mapper;
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + pkg + ".DataBinderMapperImpl", e);
            }
        }
        throw new IllegalStateException("no DataBinderMapperImpl for package " + context.getPackageName());
    }

    private static String packageOf(Object object) {
        if (object == null || object.getClass().getPackage() == null) {
            return null;
        }
        return object.getClass().getPackage().getName();
    }
}
