package com.melranor.config;

import com.annimon.stream.Stream;

/** Helpers for reading config values. */
public class Util {

    /** The constant of {@code type} named {@code name}, or {@code fallback} when the name is null or unknown. */
    public static <E extends Enum<E>> E findEnum(Class<E> type, String name, E fallback) {
        return Stream.of(type.getEnumConstants())
                .filter(value -> value.name().equals(name))
                .findFirst()
                .orElse(fallback);
    }
}
