/*
 * Callbacks that MesShutdownHook queries at JVM shutdown to decide on forced clean-up.
 */
package com.peldato.util.shutdownHook;

public interface MesShutdownHookInterface {

    void onForcedShutdown();
    boolean isProperExitDone();

}
