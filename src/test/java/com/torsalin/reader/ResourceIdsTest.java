package com.torsalin.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every id of the hand-held R.java (and R$type.java) files whose name res/ defines names the same
 * resource in the built APK.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void handHeldIdsMatchTheApk() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Path src = Path.of("src/main/java");
        List<Class<?>> types = new ArrayList<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path r : s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+)?\\.java")).toList()) {
                Class<?> cls = Class.forName(src.relativize(r).toString().replace('/', '.').replace(".java", ""));
                types.addAll(cls.getSimpleName().equals("R") ? List.of(cls.getDeclaredClasses()) : List.of(cls));
            }
        }
        int checked = 0;
        for (Class<?> type : types) {
            String typeName = type.getName().replaceFirst(".*\\$", "");
            for (Field f : type.getDeclaredFields()) {
                String where = type.getName() + "." + f.getName();
                if (!typeName.equals("styleable")) {
                    int id = res.getIdentifier(f.getName(), typeName, pkg);
                    if (id == 0 && typeName.equals("style")) {
                        id = res.getIdentifier(f.getName().replace('_', '.'), typeName, pkg);
                    }
                    if (id != 0) {
                        assertEquals(where, id, f.getInt(null));
                        checked++;
                    }
                } else if (f.getType() == int.class) { // X_attr: index of attr in the array X
                    String name = f.getName();
                    String array = null;
                    for (Field a : type.getDeclaredFields()) {
                        if (a.getType() == int[].class && name.startsWith(a.getName() + "_")
                                && (array == null || a.getName().length() > array.length())) {
                            array = a.getName();
                        }
                    }
                    String attr = name.substring(array.length() + 1);
                    boolean android = attr.startsWith("android_");
                    int id = res.getIdentifier(android ? attr.substring(8) : attr, "attr", android ? "android" : pkg);
                    if (id != 0) {
                        assertEquals(where, id, ((int[]) type.getDeclaredField(array).get(null))[f.getInt(null)]);
                        checked++;
                    }
                }
            }
        }
        assertTrue(checked > 20);
    }
}
