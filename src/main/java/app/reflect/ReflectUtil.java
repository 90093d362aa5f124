/*
 * Collects selected instance fields of a class and of its superclasses up to and including a given
 * ancestor, by reflection. Each class in the chain is scanned once, and its kept fields are
 * inserted ahead of those already gathered, so the list runs from the top ancestor down to the
 * starting class.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import mapping.MappingAnnotations;

public class ReflectUtil {

    public interface FieldFilter {}

    /**
     * 获取属性;
     * 1.从当前类向上遍历到 stopClass（含）;结果中父类的属性排在子类的属性之前;
     * 2.属性不包含有下列修饰符的:
     * Modifier.STATIC
     * Modifier.FINAL
     * Modifier.SYNCHRONIZED
     * Modifier.VOLATILE
     * Modifier.TRANSIENT
     * Modifier.NATIVE
     * Modifier.INTERFACE
     * Modifier.STRICT
     * Modifier.ABSTRACT
     * 3.属性不包含注解 MappingAnnotations.Ignore
     */
    public static ArrayList<Field> getInstanceFields(Class<?> currentClass,
                                                     Class<?> stopClass, FieldFilter fieldFilter) {
        ArrayList<Field> fields = new ArrayList<>();
        // stopClass is meant to be currentClass or one of its superclasses; the loop ends on
        // reaching stopClass's superclass, so stopClass's own fields are included.
        while (currentClass != stopClass.getSuperclass()) {
            // i restarts at 0 for each class: Child declaring a, b and Parent declaring c give [a,
            // b], then c inserted at 0 gives [c, a, b].
            int i = 0;
            for (Field f : currentClass.getDeclaredFields()) {
                // A field is kept only if it has none of the modifiers listed in the Javadoc and
                // has no Ignore annotation.
                if (((f.getModifiers() & Modifier.STATIC) == 0)
                        && ((f.getModifiers() & Modifier.FINAL) == 0)
                        && ((f.getModifiers() & Modifier.SYNCHRONIZED) == 0)
                        && ((f.getModifiers() & Modifier.VOLATILE) == 0)
                        && ((f.getModifiers() & Modifier.TRANSIENT) == 0)
                        && ((f.getModifiers() & Modifier.NATIVE) == 0)
                        && ((f.getModifiers() & Modifier.INTERFACE) == 0)
                        && ((f.getModifiers() & Modifier.STRICT) == 0)
                        && ((f.getModifiers() & Modifier.ABSTRACT) == 0)
                        && (f.getAnnotation(MappingAnnotations.Ignore.class) == null)) {
                    fields.add(i++, f);
                }
            }
            currentClass = currentClass.getSuperclass();
        }
        return fields;
    }

}
