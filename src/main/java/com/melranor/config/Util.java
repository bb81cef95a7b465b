/*
 * Finds an enum constant by exact, case-sensitive name. A null or unmatched name, e.g. "Catalog"
 * for catalog, yields the fallback.
 */
package com.melranor.config;

import com.annimon.stream.Stream;

public class Util {
    public static <E extends Enum<E>> E findEnum(Class<E> type, String name, E fallback) {
        return Stream.of(type.getEnumConstants())
                .filter(value -> value.name().equals(name))
                .findFirst()
                .orElse(fallback);
    }
}
