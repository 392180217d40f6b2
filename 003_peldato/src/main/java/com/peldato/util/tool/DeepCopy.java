package com.peldato.util.tool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeepCopy<K> {

    /**
     * Deep Copy a Object via serialization
     *
     * @param anyObject
     * @return a deep copy of anyObject
     * @throws Throwable
     */
    public static Object copy(Object anyObject) throws Throwable {
        // Write the object out to a byte array
        ByteArrayOutputStream BAOS = new ByteArrayOutputStream();
        // Every object reachable from anyObject must be Serializable, otherwise writeObject throws
        // and no copy is made.
        ObjectOutputStream OOS = new ObjectOutputStream(BAOS);
        OOS.writeObject(anyObject);
        // Closing flushes the object stream, so the byte array is complete before it is read back.
        OOS.close();

        // Make an input stream from the byte array and read a copy of the object back in.
        byte[] BYTES = BAOS.toByteArray();
        ByteArrayInputStream BAIS = new ByteArrayInputStream(BYTES);
        ObjectInputStream OIS = new ObjectInputStream(BAIS);
        // The result shares no references with the input; transient fields come back with their
        // default values.
        Object COPY = OIS.readObject();
        OIS.close();

        return COPY;
    }

    /**
     * Deep Copy a Object via serialization
     *
     * @param anyObject
     * @return a deep copy of anyObject
     * @throws Throwable
     */
    @SuppressWarnings("unchecked")
    public K copyObject(K anyObject) throws Throwable {
        // Write the object out to a byte array
        ByteArrayOutputStream BAOS = new ByteArrayOutputStream();
        ObjectOutputStream OOS = new ObjectOutputStream(BAOS);
        OOS.writeObject(anyObject);
        OOS.close();

        // Make an input stream from the byte array and read a copy of the object back in.
        byte[] BYTES = BAOS.toByteArray();
        ByteArrayInputStream BAIS = new ByteArrayInputStream(BYTES);
        ObjectInputStream OIS = new ObjectInputStream(BAIS);
        // Unchecked cast: a wrong K only fails later where the caller uses the result, not here.
        K COPY = (K)OIS.readObject();
        OIS.close();

        return COPY;
    }
}
