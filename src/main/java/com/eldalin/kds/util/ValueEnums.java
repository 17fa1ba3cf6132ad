package com.eldalin.kds.util;

/**
 * Helper class with static methods to provide common operations
 * for implementation classes of {@link ValueEnum} interface.
 */
public class ValueEnums {

    /**
     * Determines if the given enum object equals to a specific
     * enum value.
     * @param obj the target enum object to be tested
     * @param value the value of a specific enum object to compare
     * @return <code>true</code> if the given object equals to the value.
     */
    public static <T> boolean valueEquals(ValueEnum<T> obj, T value) {
        // A null enum object never matches, even when value is null.
        if (obj == null) {
            return false;
        }
        // Two nulls count as equal.
        if ((obj.value() == null) && (value == null)) {
            return true;
        }
        if ((obj.value() == null) || (value == null)) {
            return false;
        }
        return obj.value().equals(value);
    }

    /**
     * Fetches the value represented by the given enum literal object.
     * @param obj the target enum literal instance
     * @return the value represented by the enum object.
     */
    public static <T, E extends Enum<E> & ValueEnum<T>> T getValue(E obj) {
        return ((obj == null) ? null : obj.value());
    }

    /**
     * Finds the matching enum literal with the given value.
     * @param enumClass the Enum class
     * @param value the target value to be evaluated from the enum class
     * @return the matching enum literal, otherwise the first unknown literal
     *         (carrying the given value), or <code>null</code> if there is none
     */
    public static <T, E extends Enum<E> & ValueEnum<T>> E fromValue(
            Class<E> enumClass, T value) {

        E unknown = null;
        ValueEnum<T> unknownEnum = null;

        // Declaration order decides: the first literal whose value matches wins. The first unknown
        // literal is kept only as a fallback.
        for (E e : enumClass.getEnumConstants()) {
            if (e.equalsValue(value)) {
                return e;
            } else if ((unknown == null) && e.isUnknownEnum()) {
                unknown = e;
                unknownEnum = e;
            }
        }
        // Stores the looked-up value on the unknown literal before returning it, so callers can
        // read what was not recognised.
        if (unknown != null) {
            unknownEnum.setUnknownValue(value);
            return unknown;
        }
        return null;
    }
}
