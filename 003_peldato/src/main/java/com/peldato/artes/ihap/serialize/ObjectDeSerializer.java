/*
 * Decides, once per class, how its instances are written to and read back from the Ihap data
 * stream. The constructor walks from the class up through its superclasses. It collects every
 * non-static, non-transient field, tagged with how many levels up it is declared. It then either
 * switches the class to Java serialization or sorts the fields and hashes their type names.
 * writeObject emits a code, the class name, the hash (BINARY_HASH only) and then either a
 * serialized byte blob or the field values; readObject consumes the same sequence starting at the
 * hash. For field mode, readObject builds the instance with the cheapest constructor it can find,
 * and caches that constructor after its first use.
 */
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Checksum;

/**
 * The protected hooks let a subclass change parts of the behaviour without touching the wire
 * logic: useFields, checkJavaSerialization, checkHashCode, writeCode, writeFields, readFields,
 * postReadHandling and newInstanceWithSimplestConstructor.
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

    /**
     * _fields, _fieldsMap and _fieldSerializers stay null when Java serialization is chosen;
     * _fieldSerializers[i] belongs to _fields[i].
     */
    protected final Class _serializingClass;
    protected FieldDistance[] _fields;
    /**
     * Keys are the field name followed by its distance, so a field "id" declared in the class
     * itself is "id0" and a same-named one in its superclass is "id1".
     */
    protected Map<String, Field> _fieldsMap;
    protected FieldDeSerializer[] _fieldSerializers;
    /**
     * Both stay null until the first instance is created, then hold the constructor that worked
     * and the exact argument array used with it.
     */
    protected Constructor _bestConstructor;
    protected Object[] _constructorArgs;

    private final ProtocolMapping _protocolMapping;
    private boolean _useJavaSerialization;
    private boolean _checkHashCode;
    /**
     * -1 in Java serialization mode, otherwise the Adler-32 value of the sorted field type names.
     */
    private long _classHashCode;
    /**
     * Set by the first debug-mode read or write, so the description is traced only once per
     * instance of this class.
     */
    private boolean _descriptionLogged;

    public ObjectDeSerializer(final ProtocolMapping protocolMapping, final Class cl) {
        _protocolMapping = protocolMapping;
        _serializingClass = cl;
        List<FieldDistance> fieldDistances = new ArrayList<>();
        MyAdler32 fieldTypesHash = new MyAdler32();

        // collect all fields to serialize from the whole class hierarchy
        int distance = 0;
        // distance counts superclass steps: 0 for cl itself, 1 for its direct superclass, and so
        // on.
        for (Class actClass = cl; useFields(actClass); actClass = actClass.getSuperclass()) {
            boolean containsTransientField = false;
            Field[] fields = actClass.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // Static fields belong to the class rather than the instance, so they are never
                // written.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (Modifier.isTransient(field.getModifiers())) {
                    containsTransientField = true;
                }
                else {
                    // Made accessible here so the field serializers can get and set private fields
                    // later.
                    field.setAccessible(true);
                    fieldDistances.add(new FieldDistance(field, distance));
                }
            }

            // The lookup always starts at cl, not actClass, so a writeReplace anywhere in cl's
            // hierarchy moves the whole class to Java serialization.
            if (getWriteReplaceMethod(cl) != null) {
                _useJavaSerialization = true;
            }
            else if (containsTransientField && checkJavaSerialization()) {
                try {
                    actClass.getDeclaredMethod("writeObject", ObjectOutputStream.class);
                    actClass.getDeclaredMethod("readObject", ObjectInputStream.class);
                    _useJavaSerialization = true;
                    // Leaving here skips collecting the higher superclasses; their fields are
                    // irrelevant once Java serialization handles the object.
                    break; // we already have the highest possible distance!
                }
                catch (NoSuchMethodException e) {
                    // no methods to handle custom serialization! proceed with default java handling
                }
            }

            distance++;
        }

        if (_useJavaSerialization) {
            _classHashCode = -1;
        }
        else {
            // getDeclaredFields gives no fixed order, so sorting by distance and then name makes
            // both ends agree. For example, B extends A, where B declares b2 and b1 and A declares
            // a: the order becomes b1, b2, a. This order is both the positional wire layout and
            // the input order of the hash.
            Collections.sort(fieldDistances, COMPARATOR);

            FieldDistance[] fields = fieldDistances.toArray(new FieldDistance[fieldDistances.size()]);
            FieldDeSerializer[] fieldSerializers = new FieldDeSerializer[fields.length];

            _fieldsMap = new HashMap<>();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i].field;
                // Only type names feed the hash, so renaming a field keeps it unchanged, while
                // changing a field's type or adding a field changes it.
                fieldTypesHash.update(_protocolMapping.getTypeName(field).getBytes());
                fieldSerializers[i] = _protocolMapping.getFieldSerializer(fields[i].field);
                _fieldsMap.put(field.getName() + "" + fields[i].distance, field);
            }

            _fields = fields;
            _fieldSerializers = fieldSerializers;

            _classHashCode = fieldTypesHash.getValue();
            // The hook is asked once here; readObject uses the stored answer.
            _checkHashCode = checkHashCode();
        }
    }

    public String getDescription() {
        StringBuilder result = new StringBuilder();

        result.append("    Class: ");
        result.append(_serializingClass.getName());
        result.append("\n");
        result.append("    Actual ProtocolType: ");
        result.append(_protocolMapping.getProtocolType().name());
        result.append("\n");
        if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)) {
            result.append("    Calculated hashcode: ");
            result.append(_classHashCode);
            result.append("\n");
            result.append("    Hashcode check is on: ");
            result.append(_checkHashCode);
            result.append("\n");
        }

        if (_useJavaSerialization) {
            result.append("    Using Java serialization.");
            result.append("\n");
        }
        else {
            result.append("    Expected fields: \n");
            // _fields is read only in this branch because it is null in Java serialization mode.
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
     * Returns true if the fields of this class should be determined and used
     * for serialization.
     * This template method is called for the complete class hierarchy automatically,
     * so it is not necessary to call super.
     *
     * @param actClass the current class in the evaluation of the class hierarchy that will be checked
     * @return true if the fields of this class should be used for serialization.
     */
    protected boolean useFields(Class actClass) {
        // null is reached only after java.lang.Object, so by default every level up to Object is
        // scanned; returning false for some class ends the walk there, excluding that class and
        // all above it.
        return (actClass != null);
    }

    /**
     * Returns true if java serialization should be used instead of a deserializer, in case
     * native java handling is necessary. (Java objects with transient
     * members).
     * The default is to use java serialization.
     *
     * @return true if this class should use java native serialization.
     */
    protected boolean checkJavaSerialization() {
        return true;
    }

    /**
     * Returns true if the hash should be checked before deserialization.
     * The default calculation uses the field types for hash calculation. The optional field names are never used.
     *
     * @return true if hashcheck should be done.
     */
    protected boolean checkHashCode() {
        // Consulted only for BINARY_HASH; with the check off, readObject still reads the remote
        // hash from the stream but ignores it.
        return true;
    }

    public long getClassHashCode() {
        return _classHashCode;
    }

    public boolean isUseJavaSerialization() {
        return _useJavaSerialization;
    }

    public final void writeObject(final Object obj, final IhapDataWriter out) throws IOException {
        if (out.isDebug() && !_descriptionLogged) {
            LogHandler.log("ARTES", LogLevel.TRACE, "New ObjectDeSerializer: " + getDescription());
            _descriptionLogged = true;
        }
        // An object already recorded in out gets only addRef, with no code, name or body written
        // again.
        if (!out.containsRef(obj)) {
            writeCode(out);

            out.writeString(_serializingClass.getName());

            if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)) {
                out.writeLong(_classHashCode);
            }

            if (_useJavaSerialization) {
                writeAsObjectOutputStream(obj, out);
                // In Java mode the nested objects live inside the byte blob, not in out's
                // references, so registering after the blob is enough.
                out.addRef(obj);
            }
            else {
                // In field mode obj is registered before its fields, so a field that leads back to
                // obj finds it already recorded; readObject registers at the same point to keep
                // both reference tables in step.
                out.addRef(obj);
                writeFields(obj, out);
            }
        }
        else {
            out.addRef(obj);
        }
    }

    public final Object readObject(int code, IhapDataReader in) throws IOException {
        if (in.isDebug() && !_descriptionLogged) {
            LogHandler.log("ARTES", LogLevel.TRACE, "New ObjectDeSerializer: " + getDescription());
            _descriptionLogged = true;
        }
        Object result = null;
        try {
            if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_HASH)) {
                long remoteHashCode = in.readLong();

                // The mismatch raises InvalidClassException, which the general catch below turns
                // into an IhapProtocolException carrying the description.
                if (_checkHashCode && (remoteHashCode != _classHashCode)) {
                    throw new InvalidClassException("Local version of " + _serializingClass.getName() +
                            " differs from the remote version!" +
                            " Local hash " + _classHashCode + ", remote hash " +
                            remoteHashCode + ".");
                }
            }

            if (_useJavaSerialization) {
                result = readFromObjectInputStream(in);
                in.addRef(result);
            }
            else {
                try {
                    result = newInstanceWithSimplestConstructor();
                    // Registered before readFields, mirroring writeObject, so references inside
                    // the fields resolve to this instance.
                    in.addRef(result);
                }
                catch (Exception e) {
                    throw new Exception("Unable to create instance of class " +
                            _serializingClass.getName(), e);
                }
                readFields(result, in);
                // A replacement returned by the hook is what the caller gets, while in's reference
                // table keeps the instance created above.
                result = postReadHandling(result);
            }
        }
        catch (IhapProtocolException ipe) {
            // Rethrown as is, so an IhapProtocolException from a nested read is not wrapped a
            // second time.
            throw ipe;
        }
        catch (Exception e) {
            throw new IhapProtocolException("Error during deserialization." + "\n" + getDescription(), e);
        }

        return result;
    }

    /**
     * Returns the first declared no-argument method named writeReplace found from cl upward,
     * whatever its return type or modifiers.
     */
    private Method getWriteReplaceMethod(final Class cl) {
        for (Class actClass = cl; actClass != null; actClass = actClass.getSuperclass()) {
            Method[] methods = actClass.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals("writeReplace") &&
                        method.getParameterTypes().length == 0) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Writes the code that leads each new object record, ahead of the class name; a subclass may
     * write a different one.
     */
    protected void writeCode(final IhapDataWriter out) throws IOException {
        out.write(20);
    }

    /**
     * BINARY_FIELD writes the field count and, before each value, its name-plus-distance key;
     * other protocol types write the bare values in sorted order.
     */
    protected void writeFields(final Object obj, final IhapDataWriter out) throws IOException {
        if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_FIELD)) {
            out.writeInt(_fields.length);
        }
        for (int i = 0; i < _fields.length; i++) {
            FieldDistance fieldDistance = _fields[i];
            Field field = fieldDistance.field;
            FieldDeSerializer serializer = _fieldSerializers[i];

            if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_FIELD)) {
                out.writeString(field.getName() + "" + fieldDistance.distance);
            }
            serializer.serialize(obj, field, out);
        }
    }

    protected void readFields(final Object obj, final IhapDataReader in) throws IOException {
        if (_protocolMapping.getProtocolType().equals(ProtocolType.BINARY_FIELD)) {
            int nrOfFields = in.readInt();

            for (int i = 0; i < nrOfFields; i++) {
                String name = in.readString();
                // Fields arrive in the sender's order, so each is found by key rather than by
                // position.
                Field field = _fieldsMap.get(name);
                if (field != null) {
                    // Fetched from the mapping here because the stream position need not match the
                    // index in _fieldSerializers.
                    FieldDeSerializer serializer = _protocolMapping.getFieldSerializer(field);
                    serializer.deserialize(obj, field, in);
                }
                else {
                    // A key with no local field has its value consumed via in.readObject() and
                    // dropped, so a sender with extra fields still decodes; local fields the
                    // sender did not send keep their constructor values.
                    in.readObject();
                }
            }
        }
        else {
            // Purely positional: this only lines up when both sides have the same sorted field
            // list, which the BINARY_HASH check guards.
            for (int i = 0; i < _fields.length; i++) {
                Field field = _fields[i].field;
                FieldDeSerializer serializer = _fieldSerializers[i];

                serializer.deserialize(obj, field, in);
            }
        }
    }

    protected Object postReadHandling(Object value) {
        return value;
    }

    /**
     * The whole object graph becomes one byte array written through out; every checked exception,
     * IOException included, is rethrown as a RuntimeException.
     */
    private void writeAsObjectOutputStream(final Object obj, final IhapDataWriter out) throws IOException {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            byte[] bytes = bos.toByteArray();
            out.writeByteArray(bytes);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            if (oos != null) {
                oos.close();
            }
        }
    }

    private Object readFromObjectInputStream(final IhapDataReader in) throws IOException {
        ObjectInputStream ois = null;
        try {
            byte[] bytes = in.readByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bis);
            // The filter is set before readObject, so a class outside its patterns is rejected
            // during the read; the resulting exception reaches readObject's caller as an
            // IhapProtocolException.
            ois.setObjectInputFilter(CLASS_FILTER);
            Object result = ois.readObject();
            return result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    /**
     * The first call ranks the declared constructors, tries them in order with placeholder
     * arguments from getParamArg, and caches the first that succeeds. Later calls reuse that
     * constructor and the same argument array, so a constructor that fails then propagates its
     * exception.
     */
    protected Object newInstanceWithSimplestConstructor() throws InstantiationException, IllegalAccessException,
            InvocationTargetException {
        Object result = null;
        if (_bestConstructor == null) {
            // no usable constructor known yet, so search for one
            List<Constructor> constructors = Arrays.asList(_serializingClass.getDeclaredConstructors());
            // Example: constructors (), (String), (int, long) and (List) rank 0, 1, 0 and 10. Ties
            // are broken by argument count, so they are tried in the order (), (int, long),
            // (String), (List).
            Collections.sort(constructors, new ConstructorComparator());

            for (Iterator<Constructor> cIt = constructors.iterator(); cIt.hasNext(); ) {
                Constructor constructor = cIt.next();
                // try and create default instance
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
                }
                catch (Exception e) {
                    // this constructor can not be used...
                    continue;
                }
            }
            // Also reached when the class declares no constructors, as for an interface.
            if (result == null) {
                throw new InstantiationException("no constructor was suitable for creating instance with default values");
            }
            return result;
        }
        else {
            // reuse the constructor and arguments found before
            result = _bestConstructor.newInstance(_constructorArgs);
        }
        return result;
    }

    /**
     * This method returns basic values for all expected parameter types.
     **/
    private Object getParamArg(Class cl) {
        if (boolean.class.equals(cl) || Boolean.class.equals(cl)) {
            return Boolean.FALSE;
        }
        if (byte.class.equals(cl) || Byte.class.equals(cl)) {
            return Byte.valueOf((byte) 0);
        }
        if (char.class.equals(cl) || Character.class.equals(cl)) {
            return Character.valueOf((char) 0);
        }
        if (double.class.equals(cl) || Double.class.equals(cl)) {
            return Double.valueOf(0.0d);
        }
        if (float.class.equals(cl) || Float.class.equals(cl)) {
            return new Float(0.0f);
        }
        if (int.class.equals(cl) || Integer.class.equals(cl)) {
            return Integer.valueOf(0);
        }
        if (long.class.equals(cl) || Long.class.equals(cl)) {
            return Long.valueOf(0);
        }
        if (short.class.equals(cl) || Short.class.equals(cl)) {
            return Short.valueOf((short) 0);
        }

        if (cl.isArray()) {
            return Array.newInstance(cl.getComponentType(), 0);
        }

        return null;
    }

    /**
     * distance is the number of superclass steps from the serialized class to the field's
     * declaring class.
     */
    protected static class FieldDistance {
        Field field;
        int distance;

        private FieldDistance(Field field, int distance) {
            this.field = field;
            this.distance = distance;
        }
    }

    protected static class FieldDistanceComparator implements
            Comparator<FieldDistance> {
        public int compare(FieldDistance o1, FieldDistance o2) {
            if (o1.distance < o2.distance) {
                return -1;
            }
            else if (o1.distance > o2.distance) {
                return 1;
            }
            else {
                // A name tie at the same distance cannot occur, because one class cannot declare
                // two fields with the same name.
                return o1.field.getName().compareTo(o2.field.getName());
            }
        }
    }

    /**
     * Constructors equal in both rank and argument count compare as 0; Collections.sort is stable,
     * so those keep the order getDeclaredConstructors returned.
     */
    protected static class ConstructorComparator implements
            Comparator<Constructor> {
        public int compare(Constructor o1, Constructor o2) {
            int result = 0;
            int o1value = calculateConstructorRanking(o1);
            int o2value = calculateConstructorRanking(o2);
            if (o1value > o2value) {
                result = 1;
            }
            else if (o1value < o2value) {
                result = -1;
            }
            else {
                // lowest arg count counts
                int o1length = o1.getParameterTypes().length;
                int o2length = o2.getParameterTypes().length;
                if (o1length > o2length) {
                    result = 1;
                }
                else if (o1length < o2length) {
                    result = -1;
                }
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

        /**
         * The sum over all parameters means one object parameter (10) outweighs nine Strings (9).
         */
        private int calculateTypeRanking(Class paramType) {
            int result = 0;
            // simple is best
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
            }
            // String is also simple to set
            else if (paramType.equals(String.class)) {
                result = 1;
            }
            // any other type should be avoided
            else {
                result = 10;
            }
            return result;
        }
    }

    /**
     * Adler32 checksum implementation.
     */
    private class MyAdler32 implements Checksum {
        // largest prime number less than 65536
        private static final int BASE = 65521;
        /**
         * The low 16 bits hold s1 and the high 16 bits hold s2; the start value 1 means s1 = 1 and
         * s2 = 0.
         */
        private int checksum;

        /**
         * Creates a new instance of "MyAdler32".
         */
        public MyAdler32() {
            reset();
        }

        /**
         * Resets the checksum to initial value.
         */
        public void reset() {
            checksum = 1; // Initialize to 1
        }

        /**
         * Updates the checksum with the byte b.
         *
         * @param bval the data value to add. The high byte of the int is ignored.
         */
        public void update(int bval) {
            // Example: from the start value, byte 'a' (97) gives s1 = 98 and s2 = 98, so checksum
            // = 98 << 16 | 98 = 6422626.
            int s1 = checksum & 0xffff;
            int s2 = checksum >>> 16;

            s1 = (s1 + (bval & 0xff)) % BASE;
            s2 = (s1 + s2) % BASE;
            checksum = (s2 << 16) + s1;
        }

        public void update(byte[] buffer) {
            update(buffer, 0, buffer.length);
        }

        /**
         * Updates the checksum with the bytes taken from the array.
         *
         * @param buf an array of bytes
         * @param off the start of the data used for this update
         * @param len the number of bytes to use for this update
         */
        public void update(byte[] buf, int off, int len) {
            int s1 = checksum & 0xffff;
            int s2 = checksum >>> 16;

            while (len > 0) {
                // the modulo is deferred: the data is processed in chunks of
                // 3800 bytes so that s1 and s2 cannot overflow in between
                int n = 3800;
                if (n > len) {
                    n = len;
                }
                len -= n;
                while (--n >= 0) {
                    s1 = s1 + (buf[off++] & 0xff);
                    // With s1 and s2 below 65521 at the start of a chunk, 3800 bytes of 255 push
                    // s2 to at most about 2,090,626,020, still under Integer.MAX_VALUE.
                    s2 = s2 + s1;
                }
                s1 %= BASE;
                s2 %= BASE;
            }
            // s1 is below 65536, so | gives the same result as the + used in the single-byte
            // update.
            checksum = (s2 << 16) | s1;
        }

        /**
         * Returns the Adler32 data checksum computed so far.
         */
        public long getValue() {
            // s2 can exceed 32767, which makes the int negative, so masking yields the unsigned
            // value from 0 to 2^32 - 1.
            return ((long) checksum) & 0xffffffffL;
        }
    }
}
