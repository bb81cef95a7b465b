/*
 * Names the stored maps; KeyValueStorage uses each constant's name() as the preference key.
 */
package com.melranor.new_api;

public enum KeyType {
    deliveryInfo
}
