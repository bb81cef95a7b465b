package com.melranor.new_api;

/** Keys of the maps kept in {@link KeyValueStorage}. */
public enum KeyType {
    deliveryInfo
}
