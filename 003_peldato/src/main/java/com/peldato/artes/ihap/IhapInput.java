package com.peldato.artes.ihap;

import java.io.IOException;

/**
 * {@link IhapInput} specifies the methods needed by the implementation to
 * read ihap-data from a data source.
 *
 */
public interface IhapInput extends IhapStream {
    /**
     * Read an incoming {@link IhapCall} to a remote object.
     *
     * @return The read object of type {@link IhapCall}.
     * @throws IOException Wraps exceptions thrown by the underlying stream
     */
    IhapCall readCall() throws IOException;

    /**
     * Read an incoming reply from a remote object.
     * The read reply may also be an {@link IhapFaultReply}.
     *
     * @return The read {@link IhapReply}.
     * @throws IOException Wraps exceptions thrown by the underlying stream
     */
    IhapReply readReply() throws IOException;
}
