package com.peldato.artes.ihap.serialize;

import java.io.IOException;

/**
 * Base interface for serialization and deserialization. All classes which can
 * write and read their objects implement this interface.
 * 
 */
public interface DeSerializer
{
    /**
     * Writes the object to the IHAP stream. 
     * @param obj the object to write
     * @param out the stream to write to
     * @throws IOException
     */
    public void writeObject(final Object obj, final IhapDataWriter out)
        throws IOException;

    /**
     * Read the object from IHAP stream. 
     * @param code the type code read from the stream
     * @param in the stream to read from
     * @return Object
     * @throws IOException
     */
    public Object readObject(final int code, final IhapDataReader in)
        throws IOException;
}
