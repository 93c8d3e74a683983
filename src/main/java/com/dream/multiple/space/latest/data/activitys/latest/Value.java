/*
 * Mutable holder of one value of type T in the public field val.
 */
package com.dream.multiple.space.latest.data.activitys.latest;

public class Value<T> {
    public T val;
}
