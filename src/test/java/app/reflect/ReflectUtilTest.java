/*
 * Checks ReflectUtil.getInstanceFields on a subclass and its base. Fields come back from the stop
 * class down to the given class, and static, final, transient and Ignore-marked fields are left
 * out.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mapping.MappingAnnotations;
import org.junit.Test;

public class ReflectUtilTest {

    static class Base {
        int id;
        static int count;
    }

    static class Item extends Base {
        String name;
        final int size = 1;
        transient int cache;
        @MappingAnnotations.Ignore
        String skipped;
    }

    @Test
    public void instanceFieldsRunFromTheStopClassDownAndSkipModifiersAndIgnored() {
        List<String> names = new ArrayList<>();
        for (Field field : ReflectUtil.getInstanceFields(Item.class, Base.class, null)) {
            names.add(field.getName());
        }
        assertEquals(List.of("id", "name"), names);

        names.clear();
        // With the stop class set to Item itself, Base's id drops out. The stop class's own fields
        // are kept and its superclasses' fields are not.
        for (Field field : ReflectUtil.getInstanceFields(Item.class, Item.class, null)) {
            names.add(field.getName());
        }
        assertEquals(List.of("name"), names);
    }
}
