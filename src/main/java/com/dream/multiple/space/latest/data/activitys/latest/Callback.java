/*
 * Single-method listener that receives one value of type T.
 */
package com.dream.multiple.space.latest.data.activitys.latest;

public interface Callback<T> {
    void callback(T value);
}
