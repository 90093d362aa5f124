// Stand-in for the maker's framework (stark.common): makes an object of a class through its no-argument
// constructor.
package stark.common.basic.utils;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static <T> T createFragment(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls, e);
        }
    }
}
