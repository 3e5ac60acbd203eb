/*
 * Robolectric tests, run at SDK 33 with Conscrypt off, check that every generated resource id maps
 * back to its own name and that the input layout and keyboard XML resources load.
 */
package com.cyrilia.frozenkeyboarddiynomuafsmfyuvfe9sjxyvqne2wgaz7fjt5ely23tcma9xlkbqwua0wrevln9id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRNamesItsResource() throws IllegalAccessException {
        Resources resources = context.getResources();
        // Reflection walks each nested type class of R; their fields are static ints, so
        // getInt(null) reads them without an instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The expected name is built as package:type/entry, so the field input in R.layout
                // must resolve to the package name followed by :layout/input.
                assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
            }
        }
    }

    @Test
    public void inputLayoutAndKeyboardsLoad() throws IllegalAccessException {
        // The layout is inflated without a parent, and only the view with id keyboard is checked.
        assertTrue(LayoutInflater.from(context).inflate(R.layout.input, null).findViewById(R.id.keyboard)
                instanceof KeyboardView);
        for (Field field : R.xml.class.getFields()) {
            int id = field.getInt(null);
            // Every xml resource except method and pref is treated as a keyboard definition, and
            // the test passes only if building a Keyboard from each one completes without an
            // exception.
            if (id != R.xml.method && id != R.xml.pref) {
                new Keyboard(context, id);
            }
        }
    }
}
