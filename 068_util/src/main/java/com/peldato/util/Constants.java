/*
 * Holds a shared constant naming the performance logger.
 */
package com.peldato.util;

/**
 * Central place to put application wide constants.
 */
public interface Constants {
    public static final String PERF_LOGGER = "PERF";
}
