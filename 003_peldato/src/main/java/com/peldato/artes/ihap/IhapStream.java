/*
 * Shared view of a closeable protocol stream: its byte count, a debug switch and the protocol
 * mapping in use.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ihap.serialize.ProtocolMapping;

import java.io.Closeable;

public interface IhapStream extends Closeable {
    /**
     * Returns the number of transferred bytes
     */
    long getByteCounter();

    void setDebug(boolean debug);

    ProtocolMapping getProtocolMapping();
}
