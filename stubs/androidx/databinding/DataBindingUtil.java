// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates bindings without a generated mapper: the binding class of a layout is found by name,
 * {@code <package>.databinding.<LayoutNameInCamelCase>BindingImpl}
 * (activity_main -> ActivityMainBindingImpl), and built through its
 * (DataBindingComponent, View) constructor.
 */
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** No binding adapters are used, so there is no default component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Sets the activity's content to the layout and binds the layout's root view. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), contentView.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate() returns the parent; the layout's root is the first new child.
        View root = useChildren ? parent.getChildAt(startChildren) : view;
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
            View root, int layoutId) {
        Context context = root.getContext();
        String entryName = context.getResources().getResourceEntryName(layoutId);
        StringBuilder simpleName = new StringBuilder();
        for (String part : entryName.split("_")) {
            if (!part.isEmpty()) {
                simpleName.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        simpleName.append("BindingImpl");
        Class<?> clazz = findClass(context.getPackageName(), simpleName.toString());
        if (clazz == null) {
            // The resource package is the R package, should it differ from the application id.
            clazz = findClass(context.getResources().getResourcePackageName(layoutId),
                    simpleName.toString());
        }
        if (clazz == null) {
            throw new IllegalArgumentException("No binding class " + simpleName + " for layout "
                    + entryName);
        }
        try {
            Constructor<?> constructor =
                    clazz.getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + clazz.getName(), e);
        }
    }

    @Nullable
    private static Class<?> findClass(String packageName, String simpleName) {
        try {
            return Class.forName(packageName + ".databinding." + simpleName, true,
                    DataBindingUtil.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
