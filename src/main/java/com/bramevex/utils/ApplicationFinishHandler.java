/*
 * Declares a single no-argument finish callback that implementers supply.
 */
package com.bramevex.utils;

public interface ApplicationFinishHandler {
    void finish();
}
