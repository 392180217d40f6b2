package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.zip.Checksum;

/**
 * DeSerializer class for writing out Object instances.
 */
public class ObjectDeSerializer implements DeSerializer {
    private static final FieldDistanceComparator COMPARATOR = new FieldDistanceComparator();
    private static final Object[] NO_ARGS = new Object[0];
    /**
     * Classes that Java serialization may create: those of com.peldato and java.*, with the time zone a Calendar
     * carries and the Buddhist calendar that Calendar.getInstance() gives in a Thai locale.
     */
    private static final ObjectInputFilter CLASS_FILTER =
            ObjectInputFilter.Config.createFilter("com.peldato.**;java.**;sun.util.calendar.ZoneInfo;sun.util.BuddhistCalendar;!*");

    protected final Class _serializingClass;
    protected FieldDistance[] _fields;
    protected FieldDeSerializer[] _fieldSerializers;
    protected Constructor _bestConstructor;
    protected Object[] _constructorArgs;

    private final ProtocolMapping _protocolMapping;
    private Method _writeReplaceMethod;
    private boolean _useJavaSerialization;
    private boolean _checkHashCode;
    private long _classHashCode;
    private boolean _descriptionLogged;

    /**
     * Constructor.
     *
     * @param mapping         protocol mapping used to identify Fields and field types of the serialized class.
     * @param serializedClass class to write out
     */
    public ObjectDeSerializer(ProtocolMapping mapping, Class serializedClass) {
        _protocolMapping = mapping;
        _serializingClass = serializedClass;
        _writeReplaceMethod = getWriteReplaceMethod(serializedClass);
        if (_writeReplaceMethod != null) {
            _writeReplaceMethod.setAccessible(true);
        }
        List<FieldDistance> fieldDistances = new ArrayList<FieldDistance>();
        MyAdler32 fieldTypesHash = new MyAdler32();
        int distance = 0;
        Class actClass = serializedClass;
        while (useFields(actClass)) {
            boolean containsTransientField = false;
            Field[] fields = actClass.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (!Modifier.isStatic(field.getModifiers())) {
                    if (Modifier.isTransient(field.getModifiers())) {
                        containsTransientField = true;
                    } else {
                        field.setAccessible(true);
                        fieldDistances.add(new FieldDistance(field, distance));
                    }
                }
            }
            if (!_useJavaSerialization && containsTransientField && checkJavaSerialization()) {
                try {
                    actClass.getDeclaredMethod("writeObject", ObjectOutputStream.class);
                    actClass.getDeclaredMethod("readObject", ObjectInputStream.class);
                    _useJavaSerialization = true;
                    break;
                } catch (NoSuchMethodException nsme) {
                    //it is O.K. in this case
                }
            }
            actClass = actClass.getSuperclass();
            distance++;
        }
        if (_useJavaSerialization) {
            _classHashCode = -1;
        } else {
            Collections.sort(fieldDistances, COMPARATOR);
            FieldDistance[] fields = fieldDistances.toArray(new FieldDistance[fieldDistances.size()]);
            FieldDeSerializer[] fieldSerializers = new FieldDeSerializer[fields.length];
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i].field;
                fieldTypesHash.update(_protocolMapping.getTypeName(field).getBytes());
                fieldSerializers[i] = mapping.getFieldSerializer(fields[i].field);
            }
            _fields = fields;
            _fieldSerializers = fieldSerializers;
            _classHashCode = fieldTypesHash.getValue();
            _checkHashCode = checkHashCode();
        }
    }

    /**
     * Returns the object description for logging. It can be used for logging the serialized object.
     */
    public String getDescription() {
        StringBuilder result = new StringBuilder();
        result.append("    Class: ");
        result.append(_serializingClass.getName());
        result.append("\n");
        result.append("    Calculated hashcode: ");
        result.append(_classHashCode);
        result.append("\n");
        result.append("    Hashcode check is on: ");
        result.append(_checkHashCode);
        result.append("\n");
        if (_useJavaSerialization) {
            result.append("    Using Java serialization.");
            result.append("\n");
        } else {
            result.append("    Expected fields: \n");
            for (FieldDistance field : _fields) {
                result.append("        ");
                result.append(field.field.getName());
                result.append(": type=");
                result.append(_protocolMapping.getTypeName(field.field.getType()));
                result.append(", class=");
                result.append(field.field.getDeclaringClass().getName());
                result.append("\n");
            }
        }
        return result.toString();
    }

    public String toString() {
        return getDescription();
    }

    /**
     * Specifies if fields of the specified class have to be written out or not.
     *
     * @param actClass class to check
     * @return true if the fields of the specified class have to be written out with this ObjectDeSerializer instance.
     */
    protected boolean useFields(Class actClass) {
        return (actClass != null);
    }

    /**
     * Specifies if the serialized class uses Java serialization in the IHAP protocol or not.
     * By default object serialization is checked but subclasses can override this method if this checking should not
     * be done.
     *
     * @return true if Java object serialization has to be checked
     */
    protected boolean checkJavaSerialization() {
        return true;
    }

    /**
     * Returns if hashcode (that contains the field types as input) will be checked or not.
     * @return true if check hashcode, otherwise false.
     */
    protected boolean checkHashCode() {
        return true;
    }

    /**
     * Returns calculated class hashcode.
     */
    public long getClassHashCode() {
        return _classHashCode;
    }

    /**
     * Returns true if the class instances are serialized and deserialized with standard Java serialization
     * in IHAP protocol.
     */
    public boolean isUseJavaSerialization() {
        return _useJavaSerialization;
    }

    /**
     * 'Final' object writer method, cannot be overridden, ensures handling of cyclical references.
     *
     * @param obj the object to write out
     * @param out the data writer used by this deserializator
     */
    public final void writeObject(Object obj, IhapDataWriter out) throws IOException {
        if (out.isDebug() && !_descriptionLogged) {
            LogHandler.log("ARTES", LogLevel.TRACE, "New ObjectDeSerializer: " + getDescription());
            _descriptionLogged = true;
        }
        try {
            if (_writeReplaceMethod != null) {
                Object repl = _writeReplaceMethod.invoke(obj, NO_ARGS);
                out.removeRef(obj);
                out.writeObject(repl);
                return;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (!out.containsRef(obj)) {
            writeCode(out);
            out.writeString(_serializingClass.getName());
            out.writeLong(_classHashCode);
            if (_useJavaSerialization) {
                writeAsObjectOutputStream(obj, out);
                out.addRef(obj);
            } else {
                out.addRef(obj);
                writeFields(obj, out);
            }
        } else {
            out.addRef(obj);
        }
    }

    /**
     * 'Final' object reader method, cannot be overridden, ensures handling of cyclical references.
     *
     * @param code the code identifying the type of the object
     * @param in   the data reader used by this deserializator
     * @return the deserialized object
     */
    public final Object readObject(int code, IhapDataReader in) throws IOException {
        if (in.isDebug() && !_descriptionLogged) {
            LogHandler.log("ARTES", LogLevel.TRACE, "New ObjectDeSerializer: " + getDescription());
            _descriptionLogged = true;
        }
        Object result = null;
        try {
            long remoteHashCode = in.readLong();
            if (_checkHashCode && remoteHashCode != _classHashCode) {
                throw new InvalidClassException("Local version of " + _serializingClass.getName() + " differs from the remote version! Local hash " + _classHashCode + ", remote hash " + remoteHashCode + ".");
            }
            if (_useJavaSerialization) {
                result = readFromObjectInputStream(in);
                in.addRef(result);
            } else {
                try {
                    result = newInstanceWithSimplestConstructor();
                    in.addRef(result);
                } catch (Exception e) {
                    throw new Exception("Unable to create instance of class " + _serializingClass.getName(), e);
                }
                readFields(result, in);
            }
        } catch (IhapProtocolException ipe) {
            throw ipe;
        } catch (Exception e) {
            throw new IhapProtocolException("Error during deserialization.\n" + getDescription(), e);
        }
        return result;
    }

    private Method getWriteReplaceMethod(Class serializedClass) {
        Class actClass = serializedClass;
        while (actClass != null) {
            Method[] methods = actClass.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals("writeReplace") && method.getParameterTypes().length == 0) {
                    return method;
                }
            }
            actClass = actClass.getSuperclass();
        }
        return null;
    }

    /**
     * Writes out the start code for this object type.
     *
     * @param writer the data writer object
     */
    protected void writeCode(IhapDataWriter writer) throws IOException {
        writer.write(20);
    }

    /**
     * Writes out the fields of the class. Subclasses overriding this method should call it from their own
     * writeFields, and readFields has to follow the same order.
     *
     * @param obj         object to read the fields from
     * @param dataWriter the output to write out to
     */
    protected void writeFields(Object obj, IhapDataWriter dataWriter) throws IOException {
        for (int i = 0; i < _fields.length; i++) {
            Field field = _fields[i].field;
            FieldDeSerializer serializer = _fieldSerializers[i];
            serializer.serialize(obj, field, dataWriter);
        }
    }

    /**
     * Reads the fields from the specified reader.
     * Subclasses overriding this method should call it from their own readFields.
     *
     * @param obj         object to write the fields to
     * @param dataReader the input from where the reads occur
     */
    protected void readFields(Object obj, IhapDataReader dataReader) throws IOException {
        for (int i = 0; i < _fields.length; i++) {
            Field field = _fields[i].field;
            FieldDeSerializer serializer = _fieldSerializers[i];
            serializer.deserialize(obj, field, dataReader);
        }
    }

    private void writeAsObjectOutputStream(Object obj, IhapDataWriter out) throws IOException {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            byte[] bytes = bos.toByteArray();
            out.writeByteArray(bytes);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (oos != null) {
                oos.close();
            }
        }
    }

    private Object readFromObjectInputStream(IhapDataReader in) throws IOException {
        ObjectInputStream ois = null;
        try {
            byte[] bytes = in.readByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bis);
            ois.setObjectInputFilter(CLASS_FILTER);
            Object result = ois.readObject();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    private Object newInstanceWithSimplestConstructor() throws InstantiationException, IllegalAccessException, InvocationTargetException {
        Object result = null;
        if (_bestConstructor == null) {
            List<Constructor> constructors = Arrays.asList(_serializingClass.getDeclaredConstructors());
            Collections.sort(constructors, new ConstructorComparator());
            Iterator<Constructor> iterator = constructors.iterator();
            while (iterator.hasNext()) {
                Constructor constructor = iterator.next();
                try {
                    Class[] paramTypes = constructor.getParameterTypes();
                    Object[] cArgs = new Object[paramTypes.length];
                    for (int i = 0; i < paramTypes.length; i++) {
                        cArgs[i] = getParamArg(paramTypes[i]);
                    }
                    constructor.setAccessible(true);
                    result = constructor.newInstance(cArgs);
                    _bestConstructor = constructor;
                    _constructorArgs = cArgs;
                    break;
                } catch (Exception e) {
                    //ignore, try the next constructor
                }
            }
            if (result == null) {
                throw new InstantiationException("no constructor was suitable for creating instance with default values");
            }
        } else {
            result = _bestConstructor.newInstance(_constructorArgs);
        }
        return result;
    }

    private Object getParamArg(Class cl) {
        if (boolean.class.equals(cl) || Boolean.class.equals(cl)) {
            return Boolean.FALSE;
        }
        if (byte.class.equals(cl) || Byte.class.equals(cl)) {
            return new Byte((byte) 0);
        }
        if (char.class.equals(cl) || Character.class.equals(cl)) {
            return new Character((char) 0);
        }
        if (double.class.equals(cl) || Double.class.equals(cl)) {
            return new Double((double) 0);
        }
        if (float.class.equals(cl) || Float.class.equals(cl)) {
            return new Float((float) 0);
        }
        if (int.class.equals(cl) || Integer.class.equals(cl)) {
            return new Integer((int) 0);
        }
        if (long.class.equals(cl) || Long.class.equals(cl)) {
            return new Long((long) 0);
        }
        if (short.class.equals(cl) || Short.class.equals(cl)) {
            return new Short((short) 0);
        }
        if (cl.isArray()) {
            return Array.newInstance(cl.getComponentType(), 0);
        }
        return null;
    }

    /**
     * Adler-32 checksum implementation with a single-byte update(int) that works without a byte array.
     * @see java.util.zip.Adler32
     */
    private class MyAdler32 implements java.util.zip.Checksum {
        /**
         * largest prime smaller than 65536
         */
        private static final int BASE = 65521;

        /**
         * Current checksum value
         */
        private int checksum;

        /**
         * Creates a new Adler32 object with the initial checksum value.
         * @see java.util.zip.Adler32#Adler32()
         */
        public MyAdler32() {
            reset();
        }

        /**
         * Restarts calculation of the checksum taking the counting from the beginning.
         */
        public void reset() {
            checksum = 1;
        }

        /**
         * Updates the checksum with the byte b.
         *
         * @param bval the data value of the byte b.
         */
        public void update(int bval) {
            int s1 = checksum & 0xffff;
            int s2 = checksum >>> 16;

            s1 = (s1 + (bval & 0xff)) % BASE;
            s2 = (s1 + s2) % BASE;

            checksum = (s2 << 16) + s1;
        }

        /**
         * Updates the checksum with the bytes taken from the array.
         *
         * @param buffer buffer an array of bytes
         * @see java.util.zip.Adler32#update(byte[])
         */
        public void update(byte[] buffer) {
            update(buffer, 0, buffer.length);
        }

        /**
         * Updates the checksum with the specified array of bytes.
         *
         * @param buf the source array to update the checksum with
         * @param off offset of the first byte
         * @param len count of bytes to take
         * @see java.util.zip.Adler32#update(byte[], int, int)
         */
        public void update(byte[] buf, int off, int len) {
            int s1 = checksum & 0xffff;
            int s2 = checksum >>> 16;

            while (len > 0) {
                // The modulo operation is deferred and applied once per block of bytes,
                // the block size keeps the sums from overflowing.
                int n = 3800;
                if (n > len) {
                    n = len;
                }

                len -= n;
                while (--n >= 0) {
                    s1 = s1 + (buf[off++] & 0xff);
                    s2 = s2 + s1;
                }
                s1 %= BASE;
                s2 %= BASE;
            }
            checksum = (s2 << 16) | s1;
        }

        /**
         * Returns the current checksum value represented as long.
         *
         * @see java.util.zip.Adler32#getValue()
         */
        public long getValue() {
            return checksum & 0xffffffffL;
        }
    }

    /**
     * Helper object for sorting fields according to their location in class hierarchy.
     */
    protected static class FieldDistance {
        Field field;
        int distance;

        private FieldDistance(Field field, int distance) {
            this.field = field;
            this.distance = distance;
        }
    }

    /**
     * Comparator for fields based on their distance from the serializedClass.
     */
    protected static class FieldDistanceComparator implements Comparator<FieldDistance> {
        public int compare(FieldDistance o1, FieldDistance o2) {
            if (o1.distance < o2.distance) {
                return -1;
            } else if (o1.distance > o2.distance) {
                return 1;
            } else {
                return o1.field.getName().compareTo(o2.field.getName());
            }
        }
    }

    /**
     * Comparator ordering constructors by the ranking of their parameter types, then by parameter count.
     */
    protected static class ConstructorComparator implements Comparator<Constructor> {

        public int compare(Constructor o1, Constructor o2) {
            int result = 0;
            int o1value = calculateConstructorRanking(o1);
            int o2value = calculateConstructorRanking(o2);
            if (o1value > o2value) {
                result = 1;
            } else if (o1value < o2value) {
                result = -1;
            } else {
                int o1length = o1.getParameterTypes().length;
                int o2length = o2.getParameterTypes().length;
                if (o1length > o2length) {
                    result = 1;
                } else if (o1length < o2length) {
                    result = -1;
                }  //otherwise O.K.
            }
            return result;
        }

        private int calculateConstructorRanking(Constructor constructor) {
            int result = 0;
            for (Class paramType : constructor.getParameterTypes()) {
                result += calculateTypeRanking(paramType);
            }
            return result;
        }

        private int calculateTypeRanking(Class paramType) {
            int result = 0;

            if (paramType.isPrimitive() ||
                    paramType.equals(Boolean.class) ||
                    paramType.equals(Byte.class) ||
                    paramType.equals(Character.class) ||
                    paramType.equals(Double.class) ||
                    paramType.equals(Float.class) ||
                    paramType.equals(Integer.class) ||
                    paramType.equals(Long.class) ||
                    paramType.equals(Short.class)) {
                result = 0;
            } else if (paramType.equals(String.class)) {
                result = 1;
            } else {
                result = 10;
            }
            return result;
        }
    }

}
