/*
 * Reads a field by name, even a private one, searching up the class hierarchy and returning null
 * instead of throwing.
 */
package secret;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    public static Object readFieldSafely(Object owner, String fieldName) {
        if (owner == null) return null;

        Class<?> clazz = owner.getClass();
        Field field = null;

        try {
            // Walk up the class hierarchy to find the field
            while (clazz != null) {
                try {
                    // The search stops at the first class that declares the name. If clazz reaches
                    // null, no class in the chain declares it.
                    field = clazz.getDeclaredField(fieldName);
                    break;
                } catch (NoSuchFieldException ignored) {
                    clazz = clazz.getSuperclass();
                }
            }

            if (field == null) return null;

            field.setAccessible(true);
            return field.get(owner);
        } catch (Exception e) {
            // Access failures also return null, so a null result cannot distinguish a missing
            // field from a field that holds null.
            return null;
        }
    }
}
