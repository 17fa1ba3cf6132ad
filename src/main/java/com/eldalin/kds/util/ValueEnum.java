package com.eldalin.kds.util;

/**
 * An enum literal that stands for one code value (see {@link ValueEnums}). An "unknown" literal
 * takes any code that no other literal has, and keeps the last such code.
 *
 * @param <T> the code type
 */
public interface ValueEnum<T> {

    T value();

    boolean equalsValue(T value);

    boolean isUnknownEnum();

    void setUnknownValue(T value);
}
