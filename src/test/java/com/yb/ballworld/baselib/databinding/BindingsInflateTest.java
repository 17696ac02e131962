/*
 * Finds each class in this package's class-path directories whose file ends in Binding.class and
 * which implements ViewBinding, inflates it through its static inflate method, and checks that its
 * root and every public instance field came back non-null. Failures are gathered across all
 * bindings and reported together at the end, and the count guard makes a scan that finds too
 * little fail rather than pass.
 */
package com.yb.ballworld.baselib.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dragonports.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Every baselib binding in the build inflates its layout and binds it: a missing or mistyped view fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        String pkg = BindingsInflateTest.class.getPackage().getName();
        Set<String> names = new TreeSet<>();
        // Each class-path root holding the package adds its file names; the TreeSet merges
        // duplicates and sorts them.
        for (URL url : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            names.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        // The app theme is applied so layouts that use theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length()));
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            ViewGroup parent = new FrameLayout(context);
            try {
                Object binding;
                try {
                    // The three-argument inflate is tried first; with attachToParent false the
                    // parent is still passed for layout params.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout: its views go straight into the parent
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(((ViewBinding) binding).getRoot());
                // Public instance fields are the bound views, so a null one means the binding did
                // not find its view in the inflated layout.
                for (Field f : type.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(type.getSimpleName() + ": " + f.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // An exception thrown inside inflate is recorded by its cause, and the loop goes
                // on to the next class.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
            checked++;
        }
        // Failed bindings are counted too, so this only checks that the scan found more than 100.
        assertTrue("bindings found: " + checked, checked > 100);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures));
        }
    }
}
