/*
 * Writes and reads arrays in the IHAP stream. Primitive and String arrays go through dedicated
 * writer and reader methods. Any other array is written as code 36, then its length, its mapped
 * type name, and each element as an object. On reading, an array of that component type is built,
 * resolved through ProtocolMapping or the class loader. Both directions register the array as a
 * reference before handling its elements, so an element that points back at the array can be
 * resolved.
 */
package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.io.IOException;
import java.lang.reflect.Array;

/**
 * Diese Klasse ist der (De-)Serializer fuer Array-Typen.
 * 
 * Arrays primitiver Typen und String-Arrays werden direkt geschrieben,
 * die Elemente anderer Arrays werden einzeln als Objekte geschrieben.
 */
public class ArrayDeSerializer implements DeSerializer
{

    /**
     * Maps classes to protocol type names when writing, and type names back to classes when
     * reading.
     */
    private ProtocolMapping    protocolMapping;

    ArrayDeSerializer (final ProtocolMapping protocolMapping)
    {
        this.protocolMapping = protocolMapping;
    }

    @Override
    public void writeObject (final Object obj, final IhapDataWriter out) throws IOException
    {
        // The class is compared exactly, so e.g. Integer[] matches no primitive branch and falls
        // through to the object array path.
        final Class clazz = obj.getClass ();
        
        //ist es ein PrimaryType Array ?
        if (clazz.equals (byte[].class))
        {
            out.writeByteArray ((byte[]) obj);
        } else if (clazz.equals (String[].class))
        {
            out.writeStringArray ((String[]) obj);
        } else if (clazz.equals (boolean[].class))
        {
            out.writeBooleanArray ((boolean[]) obj);
        } else if (clazz.equals (char[].class))
        {
            out.writeCharArray ((char[]) obj);
        } else if (clazz.equals (double[].class))
        {
            out.writeDoubleArray ((double[]) obj);
        } else if (clazz.equals (float[].class))
        {
            out.writeFloatArray ((float[]) obj);
        } else if (clazz.equals (int[].class))
        {
            out.writeIntArray ((int[]) obj);
        } else if (clazz.equals (long[].class))
        {
            out.writeLongArray ((long[]) obj);
        } else if (clazz.equals (short[].class))
        {
            out.writeShortArray ((short[]) obj);
        } else
        {
            // andere Arrays speichern
            final Object[] array = (Object[]) obj;
            // An array already known to the writer is only passed to addRef; its header and
            // elements are not written again.
            if (out.containsRef (obj))
            {
                out.addRef (obj);
            } else
            {
                out.write (36);
                out.writeInt (array.length);
                // den Typnahmen des Arrays schreiben
                out.writeString (protocolMapping.getTypeName (clazz));
                // Registered before the elements so that an element referring to this array can
                // find it.
                out.addRef (obj);
                for (int i = 0; i < array.length; i++)
                {
                    out.writeObject (array[i]);
                }
            }
        }

    }

    @Override
    public Object readObject (final int code, final IhapDataReader in) throws IOException
    {
        Object result = null;

        // Codes 26 to 35 select the primitive and String reader methods; codes 27 and 28 both read
        // a byte array.
        switch (code)
        {
        // prim_type arrays
        case 26:
            result = in.readBooleanArray ();
            break;
        case 27:
        case 28:
            result = in.readByteArray ();
            break;
        case 29:
            result = in.readCharArray ();
            break;
        case 30:
            result = in.readDoubleArray ();
            break;
        case 31:
            result = in.readFloatArray ();
            break;
        case 32:
            result = in.readIntArray ();
            break;
        case 33:
            result = in.readLongArray ();
            break;
        case 34:
            result = in.readShortArray ();
            break;
        case 35:
            result = in.readStringArray ();
            break;

        case 36:
            // Consumes one byte ahead of the length field.
            in.read ();
            final int length = in.readInt ();
            // A negative length is rejected before any allocation.
            if (length < 0)
            {
                throw new IhapProtocolException ("invalid array length " + length);
            }
            final String typeName = in.readString ();

            final Object[] array = createArrayType (length, typeName);

            // Mirrors the writer's addRef before the elements, so back-references inside the
            // elements resolve to this array.
            in.addRef (array);

            for (int i = 0; i < length; i++)
            {
                array[i] = in.readObject ();
            }
            result = array;
            break;
        default:
            // Die Codes 64 bis 79 werden ebenfalls als Byte-Array gelesen
            if (code >= 64
                    && code <= 79)
            {
                result = in.readByteArray ();
            } else
            {
                throw new IhapProtocolException ("expected array value at 0x"
                        + Integer.toHexString (code & 0xFF));
            }
        }

        return result;
    }

    /**
     * Counts the leading '[' of typeName to get the number of dimensions and resolves the rest as
     * the component type, first through protocolMapping and then through Class.forName without
     * initialising the class. For "[[Foo" with size 3, dims is {3, 0}, which gives a Foo[3][0]
     * whose empty inner arrays the caller replaces with the elements it reads.
     */
    private Object[] createArrayType (int size, final String typeName)
            throws IOException
    {
        Object[] result = null;
        int i = 0;
        while (typeName.charAt (i) == '[')
        {
            i++;
        }
        final int[] dims = new int[i];
        dims[0] = size;
        //Komponententyp zuerst ueber das ProtocolMapping suchen
        Class tt = protocolMapping.getType (typeName.substring (i));
        
        //dann noch eine Klasse der Runtimeenvironment ausprobieren
        if (tt == null)
        {
            try
            {
                tt = Class.forName (typeName.substring (i), false, ArrayDeSerializer.class.getClassLoader ());
            } catch (final ClassNotFoundException cnfe)
            {
                //haben wir trotzdem keine zugehoerige componentclass verfuegbar ist hier schluss.
                throw new IhapProtocolException ("Array component class not found! "+typeName);
            }
        }
        result = (Object[]) Array.newInstance (tt, dims);
        return result;
    }

}
