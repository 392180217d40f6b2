package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.Field;

public interface FieldDeSerializer
{
    /**
     * Liest einen oder mehrere Werte aus dem InputStream.
     */
    void deserialize (final Object obj, final Field field, final IhapDataReader dis)
            throws IOException;

    /**
     * Schreibt einen oder mehrere Werte in den OutputStream.
     */
    void serialize (final Object obj, final Field field, final IhapDataWriter dos)
            throws IOException;
}
