package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.io.IOException;
import java.lang.reflect.Array;

/**
 * This class serializes and reads all types of arrays. It handles primitive
 * arrays like int[] and double[], but also complex arrays like Date[] or
 * Object[].
 * 
 */
public class ArrayDeSerializer
    implements DeSerializer
{
    private ProtocolMapping protocolMapping;

    /*
     * Creates a new array deserializer instance.
     */
    ArrayDeSerializer(final ProtocolMapping protocolMapping)
    {
        this.protocolMapping = protocolMapping;

    }

    /*
     * @see com.peldato.artes.ihap.serialize.DeSerializer#writeObject(java.lang.Object, com.peldato.artes.ihap.serialize.IhapDataWriter)
     */
    public void writeObject(final Object obj, final IhapDataWriter out)
        throws IOException
    {
        Class clazz = obj.getClass();
        if (clazz.equals(byte[].class)) {
            out.writeByteArray((byte[])obj);
        }
        else if (clazz.equals(String[].class)) {
            // bei Strings *immer* Extra-Code, damit das Lesen eines leeren
            // Strings eindeutig geregelt werden kann
            out.writeStringArray((String[])obj);
        }
        else if (clazz.equals(boolean[].class)) {
            out.writeBooleanArray((boolean[])obj);
        }
        else if (clazz.equals(char[].class)) {
            out.writeCharArray((char[])obj);
        }
        else if (clazz.equals(double[].class)) {
            out.writeDoubleArray((double[])obj);
        }
        else if (clazz.equals(float[].class)) {
            out.writeFloatArray((float[])obj);
        }
        else if (clazz.equals(int[].class)) {
            out.writeIntArray((int[])obj);
        }
        else if (clazz.equals(long[].class)) {
            out.writeLongArray((long[])obj);
        }
        else if (clazz.equals(short[].class)) {
            out.writeShortArray((short[])obj);
        }
        else {
            Object[] array = (Object[])obj;
            // Array, or already written?
            if (out.containsRef(obj)) {
                out.addRef(obj);
                return;
            }
            else {
                // $ is array marker
                out.write(36);

                // wirte array Info
                out.writeInt(array.length);
                out.writeString(protocolMapping.getTypeName(clazz));

                // add reference about this array
                out.addRef(obj);

                // write array objects
                for (int i = 0; i < array.length; i++) {
                    out.writeObject(array[i]);
                }
            }
        }
    }

    /*
     * @see com.peldato.artes.ihap.serialize.DeSerializer#readObject(int, com.peldato.artes.ihap.serialize.IhapDataReader)
     */
    public Object readObject(final int code, final IhapDataReader in)
        throws IOException
    {
        Object result = null;

        switch (code) {
            case 26:
                result = in.readBooleanArray();
                break;

            case 27:
            case 28:
                result = in.readByteArray();
                break;

            case 29:
                result = in.readCharArray();
                break;

            case 30:
                result = in.readDoubleArray();
                break;

            case 31:
                result = in.readFloatArray();
                break;

            case 32:
                result = in.readIntArray();
                break;

            case 33:
                result = in.readLongArray();
                break;

            case 34:
                result = in.readShortArray();
                break;

            case 35:
                result = in.readStringArray();
                break;

            case 36:
                // discard $
                in.read();

                // read array info
                int length = in.readInt();
                String typeName = in.readString();
                Object[] array = createArrayType(length, typeName);

                // create reference of this array
                in.addRef(array);

                // read elements
                for (int i = 0; i < length; i++) {
                    array[i] = in.readObject();
                }

                result = array;
                break;

            default:
                if (code >= 64 && code <= 79) {
                    // byte array
                    result = in.readByteArray();
                }
                else {
                    throw new IhapProtocolException("expected array value at 0x"
                        + Integer.toHexString(code & 0xff));
                }
        }

        return result;
    }

    // array-Generater: the leading '[' characters give the number of dimensions
    private Object[] createArrayType(final int size, final String typeName)
        throws IOException
    {
        Object[] result = null;

        int i = 0;
        while (typeName.charAt(i) == '[') {
            i++;
        }

        int[] dimensionSizes = new int[i];
        dimensionSizes[0] = size;

        Class componentType = null;

        // first look in class mapping for alias names
        componentType = protocolMapping.getType(typeName.substring(i)); // hier nicht trimmen (es wurde schon nicht getrimmt)

        if (componentType == null) {
            try {
                // a class outside the allowed packages is treated like an unknown one and is not loaded
                if (!ProtocolMapping_v1.isAllowedTypeName(typeName.substring(i))) {
                    throw new ClassNotFoundException(typeName);
                }
                componentType = Class.forName(typeName.substring(i));
            }
            catch (ClassNotFoundException cnfe) {
                throw new IhapProtocolException("Array component class not found! "
                    + typeName);
            }
        }

        result = (Object[])Array.newInstance(componentType, dimensionSizes);

        return result;
    }
}
