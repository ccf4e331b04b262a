// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served here).
// The real library finds a layout's binding through the generated DataBinderMapperImpl; this stand-in finds it by
// the same naming rule the generator uses: layout "fragment_landing_page" of package P binds with
// P.databinding.FragmentLandingPageBindingImpl (constructor (DataBindingComponent, View)), or else with
// P.databinding.FragmentLandingPageBinding.bind(View).
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            // one root added to the parent: bind it; a <merge> layout adds several: bind from the parent
            View root = added == 1 ? parent.getChildAt(parent.getChildCount() - 1) : parent;
            return bind(root, layoutId, bindingComponent);
        }
        return bind(view, layoutId, bindingComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId,
            @Nullable DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildCount() == 1 ? content.getChildAt(0) : content;
        return bind(root, layoutId, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId, @Nullable DataBindingComponent bindingComponent) {
        Resources res = root.getResources();
        String pkg;
        String name;
        try {
            pkg = res.getResourcePackageName(layoutId);
            name = res.getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            throw new IllegalArgumentException("Unknown layout id " + layoutId, e);
        }
        String base = pkg + ".databinding." + bindingName(name);
        ClassLoader loader = DataBindingUtil.class.getClassLoader();
        T binding;
        try {
            Class<?> impl = Class.forName(base + "Impl", true, loader);
            Constructor<?> ctor = impl.getConstructor(DataBindingComponent.class, View.class);
            binding = (T) ctor.newInstance(bindingComponent, root);
        } catch (ClassNotFoundException e) {
            try {
                Method bind = Class.forName(base, true, loader).getMethod("bind", View.class);
                binding = (T) bind.invoke(null, root);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("No binding class for layout " + name + " (" + base + ")", e2);
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Binding " + base + "Impl failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Binding " + base + "Impl can't be made", e);
        }
        return binding;
    }

    /** "fragment_landing_page" -> "FragmentLandingPageBinding" (the generator's rule: each '_'-part capitalised). */
    static String bindingName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
