/*
 * Lists the directory that holds ActivityMainBinding's class file to find the binding classes,
 * then calls each one's static inflate reflectively. Six layouts whose bindings only have bind are
 * inflated and bound by hand. Failures are collected, not thrown, so one run reports every broken
 * layout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.lanrevo.us.waters.readyrefresh.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout through its binding, so that a view missing from a layout, or of another
 * type than its binding casts it to, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts resolve theme attributes, so inflation uses the app theme instead of the bare
        // application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // activity_main's nav host is a <fragment>, which needs a running activity: a plain frame
        // stands in for it, as the nav host is not one of the binding's views.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return name.equals("fragment") ? new FrameLayout(c, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // This needs the classes to lie as files in a directory, as in a build's output folder,
        // because a URI inside a jar is not a file path.
        File dir = new File(BindingsInflateTest.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            Method inflate = findInflate(type);
            // Classes with no matching inflate, such as the bind-only bindings, are skipped here
            // and covered by the table below.
            if (inflate == null) {
                continue;
            }
            try {
                // One parameter means inflate(inflater); otherwise inflate(inflater, parent,
                // false) runs with a throwaway frame, so layout params resolve but the view is not
                // attached.
                Object binding = inflate.getParameterCount() == 1
                        ? inflate.invoke(null, inflater)
                        : inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertTrue(binding != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside the binding are collected; any other reflection
                // error propagates and fails the test at once.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Layouts that the code inflates itself and hands to a bind-only binding.
        Object[][] bound = {
                {R.layout.filter_category_layout, FilterCategoryLayoutBinding.class},
                {R.layout.filter_item, FilterItemBinding.class},
                {R.layout.override_header_item, OverrideHeaderItemBinding.class},
                {R.layout.override_item, OverrideItemBinding.class},
                {R.layout.image_zoom_thumbnail_item, ImageZoomThumbnailItemBinding.class},
                {R.layout.shopping_cart, ShoppingCartBinding.class},
        };
        for (Object[] pair : bound) {
            Class<?> type = (Class<?>) pair[1];
            try {
                View view = View.inflate(context, (Integer) pair[0], null);
                type.getMethod("bind", View.class).invoke(null, view);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against the scan finding few or no classes, which would otherwise pass with zero
        // failures.
        assertTrue("only " + inflated + " layouts inflated", inflated > 100);
    }

    private static Method findInflate(Class<?> type) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals("inflate")) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            // Since && binds tighter than ||, this accepts a one-argument method or a
            // three-argument one whose second parameter is a ViewGroup. The first match is used,
            // and a two-argument inflate is not matched.
            if (p.length == 3 && p[1] == ViewGroup.class || p.length == 1) {
                return m;
            }
        }
        return null;
    }
}
