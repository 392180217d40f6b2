package com.peldato.util.timer;

/**
 * Callback through which a caller is told to mark a stop.
 */
public interface StopInterface {

    /**
     * Markiert den Stopp
     */
    abstract public void setStop();
}
