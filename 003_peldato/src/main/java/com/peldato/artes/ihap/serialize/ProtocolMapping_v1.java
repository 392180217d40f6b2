/*
 * Maps Java types to the serializers, wire type codes and short type names the protocol uses. The
 * constructor fills four lookups in order: class to serializer, field type to field serializer,
 * the two-way type-name maps, and a 256-slot table indexed by a type code. Classes not registered
 * up front get a serializer built on first request from their kind, which is then cached in the
 * class map. Type names read from a message pass a package check before any class is loaded. An
 * unknown name either fails or falls back to a generic serializer chosen by type code, depending
 * on the protocol type.
 */
package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProtocolMapping_v1 implements ProtocolMapping {

	/**
	 * Shared array serializer instance.
	 */
	private final ArrayDeSerializer ARRAY = new ArrayDeSerializer(this);

	/**
	 * List of all serializers. A serializer maps to a type class.
	 */
	private Map<Class, DeSerializer> _serializerMap;

	/**
	 * List of all field serializers.
	 */
	private Map<Class, FieldDeSerializer> _fieldSerializerMap;

	/**
	 * List of all type names.
	 */
	private Map<Class, String> _typeNameMap;

	/**
	 * Reverse list of all type names and classes.
	 */
	private Map<String, Class> _nameTypeMap;

	/**
	 * Serializer code lookup.
	 */
	private DeSerializer[] _codeSerializerMap;

	/**
	 * Type of Protocol mapping.
	 */
	private final ProtocolType _type;

	/**
	 * Constructor.
	 * 
	 * @param type
	 */
	ProtocolMapping_v1(ProtocolType type) {
		_type = type;
		// Each init method assigns its own fields, and ARRAY is ready first, so the constructor
		// needs no further setup.
		initDefaultMap();
		initFieldSerializerMap();
		initTypeNameMap();
		initCodeSerializerMap();
	}

	private void initDefaultMap() {
		_serializerMap = Collections
				.synchronizedMap(new HashMap<Class, DeSerializer>());
		// Primitive and boxed forms share one serializer, so int.class and Integer.class both
		// resolve to INT without building an ObjectDeSerializer.
		_serializerMap.put(boolean.class, BasicDeSerializer.BOOLEAN);
		_serializerMap.put(Boolean.class, BasicDeSerializer.BOOLEAN);
		_serializerMap.put(byte.class, BasicDeSerializer.BYTE);
		_serializerMap.put(Byte.class, BasicDeSerializer.BYTE);
		_serializerMap.put(char.class, BasicDeSerializer.CHAR);
		_serializerMap.put(Character.class, BasicDeSerializer.CHAR);
		_serializerMap.put(Date.class, BasicDeSerializer.DATE);
		_serializerMap.put(double.class, BasicDeSerializer.DOUBLE);
		_serializerMap.put(Double.class, BasicDeSerializer.DOUBLE);
		_serializerMap.put(float.class, BasicDeSerializer.FLOAT);
		_serializerMap.put(Float.class, BasicDeSerializer.FLOAT);
		_serializerMap.put(int.class, BasicDeSerializer.INT);
		_serializerMap.put(Integer.class, BasicDeSerializer.INT);
		_serializerMap.put(long.class, BasicDeSerializer.LONG);
		_serializerMap.put(Long.class, BasicDeSerializer.LONG);
		_serializerMap.put(short.class, BasicDeSerializer.SHORT);
		_serializerMap.put(Short.class, BasicDeSerializer.SHORT);
		_serializerMap.put(String.class, BasicDeSerializer.STRING);
	}

	private void initFieldSerializerMap() {
		_fieldSerializerMap = Collections
				.synchronizedMap(new HashMap<Class, FieldDeSerializer>());
		// Only primitive types and StackTraceElement[] are listed; boxed types such as Integer
		// fall through to OBJECT_FIELD in getFieldSerializer.
		_fieldSerializerMap.put(boolean.class, BasicFieldDeSerializer.BOOLEAN_FIELD);
		_fieldSerializerMap.put(byte.class, BasicFieldDeSerializer.BYTE_FIELD);
		_fieldSerializerMap.put(char.class, BasicFieldDeSerializer.CHAR_FIELD);
		_fieldSerializerMap.put(double.class, BasicFieldDeSerializer.DOUBLE_FIELD);
		_fieldSerializerMap.put(float.class, BasicFieldDeSerializer.FLOAT_FIELD);
		_fieldSerializerMap.put(int.class, BasicFieldDeSerializer.INT_FIELD);
		_fieldSerializerMap.put(long.class, BasicFieldDeSerializer.LONG_FIELD);
		_fieldSerializerMap.put(short.class, BasicFieldDeSerializer.SHORT_FIELD);
		_fieldSerializerMap.put(StackTraceElement[].class,
				BasicFieldDeSerializer.STACKTRACE_FIELD);
	}

	private void initTypeNameMap() {
		_typeNameMap = Collections
				.synchronizedMap(new HashMap<Class, String>());
		_nameTypeMap = Collections
				.synchronizedMap(new HashMap<String, Class>());
		// Only primitives, Date, String and Object get short names; boxed classes such as Integer
		// are named by getName(), giving "java.lang.Integer".
		addTypeNameMapping(boolean.class, "bool");
		addTypeNameMapping(byte.class, "byte");
		addTypeNameMapping(char.class, "char");
		addTypeNameMapping(Date.class, "date");
		addTypeNameMapping(double.class, "double");
		addTypeNameMapping(float.class, "float");
		addTypeNameMapping(int.class, "int");
		addTypeNameMapping(long.class, "long");
		addTypeNameMapping(short.class, "short");
		addTypeNameMapping(String.class, "string");
		addTypeNameMapping(Object.class, "object");
	}

	private void addTypeNameMapping(Class type, String typeName) {
		// Both directions are written together so getType can reverse any name getTypeName
		// produced from this map.
		_typeNameMap.put(type, typeName);
		_nameTypeMap.put(typeName, type);
	}

	private void initCodeSerializerMap() {
		// 256 slots cover every unsigned byte value 0 to 255; getSerializer(int) throws
		// ArrayIndexOutOfBoundsException for a code outside that range, including negatives.
		_codeSerializerMap = new DeSerializer[256];
		_codeSerializerMap[0] = null; // NULL
		_codeSerializerMap[1] = BasicDeSerializer.BOOLEAN; // TRUE
		_codeSerializerMap[2] = BasicDeSerializer.BOOLEAN; // FALSE
		_codeSerializerMap[3] = BasicDeSerializer.BYTE; // byte
		_codeSerializerMap[4] = BasicDeSerializer.CHAR; // char
		_codeSerializerMap[5] = BasicDeSerializer.DOUBLE; // double-0
		_codeSerializerMap[6] = BasicDeSerializer.DOUBLE; // double-1
		_codeSerializerMap[7] = BasicDeSerializer.DOUBLE; // double-2
		_codeSerializerMap[8] = BasicDeSerializer.DOUBLE; // double-3
		_codeSerializerMap[9] = BasicDeSerializer.DOUBLE; // double-4
		_codeSerializerMap[10] = BasicDeSerializer.DOUBLE; // double
		_codeSerializerMap[11] = BasicDeSerializer.FLOAT; // float-0
		_codeSerializerMap[12] = BasicDeSerializer.FLOAT; // float-1
		_codeSerializerMap[13] = BasicDeSerializer.FLOAT; // float
		_codeSerializerMap[14] = BasicDeSerializer.INT; // int
		_codeSerializerMap[15] = BasicDeSerializer.LONG; // long-0
		_codeSerializerMap[16] = BasicDeSerializer.LONG; // long
		_codeSerializerMap[17] = BasicDeSerializer.SHORT; // short
		_codeSerializerMap[18] = BasicDeSerializer.STRING; // string
		_codeSerializerMap[19] = BasicDeSerializer.STRING; // string 32
		_codeSerializerMap[20] = null; // object
		_codeSerializerMap[21] = null; // enum
		_codeSerializerMap[22] = null; // list
		_codeSerializerMap[23] = null; // map
		_codeSerializerMap[24] = BasicDeSerializer.DATE; // date
		_codeSerializerMap[25] = null; // class
		_codeSerializerMap[26] = ARRAY; // boolean []
		_codeSerializerMap[27] = ARRAY; // byte []
		_codeSerializerMap[28] = ARRAY; // char []
		_codeSerializerMap[29] = ARRAY; // double []
		_codeSerializerMap[30] = ARRAY; // float []
		_codeSerializerMap[31] = ARRAY; // int []
		_codeSerializerMap[32] = ARRAY; // long []
		_codeSerializerMap[33] = ARRAY; // short []
		_codeSerializerMap[34] = ARRAY; // string []
		_codeSerializerMap[35] = ARRAY; // object[]
		_codeSerializerMap[36] = ARRAY; // Date[]
		_codeSerializerMap[37] = null; // table
		_codeSerializerMap[38] = null; // null-table
		_codeSerializerMap[39] = null;
		_codeSerializerMap[40] = null;
		_codeSerializerMap[41] = null;
		_codeSerializerMap[42] = null;
		_codeSerializerMap[43] = null;
		_codeSerializerMap[44] = null;
		_codeSerializerMap[45] = null;
		_codeSerializerMap[46] = null;
		_codeSerializerMap[47] = null;
		_codeSerializerMap[48] = null;
		_codeSerializerMap[49] = null;
		_codeSerializerMap[50] = null;
		_codeSerializerMap[51] = null;
		_codeSerializerMap[52] = null;
		_codeSerializerMap[53] = null;
		_codeSerializerMap[54] = null;
		_codeSerializerMap[55] = null;
		_codeSerializerMap[56] = null;
		_codeSerializerMap[57] = null;
		_codeSerializerMap[58] = null;
		_codeSerializerMap[59] = null;
		_codeSerializerMap[60] = null;
		_codeSerializerMap[61] = null;
		_codeSerializerMap[62] = null;
		_codeSerializerMap[63] = null;
		
		// From 64 upward whole ranges share one serializer: 64-79 arrays, 80-167 INT, 168-215
		// LONG, and 216-255 STRING.
		for (int i = 64; i <= 79; i++)
			_codeSerializerMap[i & 255] = ARRAY; // arrays
		for (int i = 80; i <= 143; i++)
			_codeSerializerMap[i & 255] = BasicDeSerializer.INT;// small ints
		for (int i = 144; i <= 159; i++)
			_codeSerializerMap[i & 255] = BasicDeSerializer.INT;// large ints
		for (int i = 160; i <= 167; i++)
			_codeSerializerMap[i & 255] = BasicDeSerializer.INT;// short ints
		for (long i = 168; i <= 191; i++)
			_codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;// small longs
		for (long i = 192; i <= 207; i++)
			_codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;// large longs
		for (long i = 208; i <= 215; i++)
			_codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;// short longs
		// Runs to length - 1, so codes 216 through 255, forty in all, map to STRING.
		for (int i = 216; i < _codeSerializerMap.length; i++)
			_codeSerializerMap[i] = BasicDeSerializer.STRING; // small- strings
	}

	@Override
	public int getVersion() {
		// BINARY_HASH reports version 1; any other protocol type reports 17.
		return _type.equals(ProtocolType.BINARY_HASH) ? 1 : 17;
	}

	@Override
	public ProtocolType getProtocolType() {
		return _type;
	}

	@Override
	public DeSerializer getSerializer(final Class clazz) {

		// All array types share one serializer.
		if (clazz.isArray()) {
			// Checked before the map lookup, so int[] and String[] both get ARRAY even though
			// neither is a key in _serializerMap.
			return ARRAY;
		}
		DeSerializer result = _serializerMap.get(clazz);

		// Does the type exist?
		if (result == null) {
			// The order decides overlaps: a class that is both a Collection and a Map gets
			// CollectionDeSerializer, and an enum that implements Collection never reaches the
			// enum branch.
			if (Throwable.class.isAssignableFrom(clazz)) {
				result = new ExceptionDeSerializer(this, clazz);
			}
			else if (Collection.class.isAssignableFrom(clazz)) {
				result = new CollectionDeSerializer(this, clazz);
			}
			else if (Map.class.isAssignableFrom(clazz)) {
				result = new MapDeSerializer(this, clazz);
			}
			else if (clazz.isEnum()) {
				result = new EnumDeSerializer(this, clazz);
			}
			else {
				result = new ObjectDeSerializer(this, clazz);
			}

			// Update the serializer map
			_serializerMap.put(clazz, result);
		}

		return result;
	}

	@Override
	public DeSerializer getSerializer(final String typeName, final int code) throws IhapProtocolException {
		DeSerializer result = null;

		// Lookup the bean.
		try {
			// a class outside the allowed packages is treated like an unknown one and is not loaded
			if (!isAllowedTypeName(typeName)) {
				throw new ClassNotFoundException(typeName + " is not allowed");
			}
			Class clazz = Class.forName(typeName);
			result = getSerializer(clazz);
		}
		catch (ClassNotFoundException cnfe) {
			// Under BINARY_HASH an unknown or rejected name is fatal; under BINARY_FIELD it falls
			// back to a generic serializer based on the code.
			if (_type.equals(ProtocolType.BINARY_HASH)) {
				throw new IhapProtocolException("Type '" + typeName + "' not found", cnfe);
			}
			else {
				// Unknown type: fall back to a generic serializer by code.
				switch (code) {
				// Codes other than 20 to 23 leave result null, so the caller receives null for an
				// unknown type with any other code.
				case 20: // object
					result = getSerializer(Object.class);
					break;
				case 21: // enum
					result = new EnumDeSerializer(this, Object.class);
					break;
				case 22: // list
					result = new CollectionDeSerializer(this, Object.class);
					break;
				case 23: // map
					result = new MapDeSerializer(this, Object.class);
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Returns true if a type name read from a message names a class of com.peldato or java.*, or the
	 * Buddhist calendar that Calendar.getInstance() gives in a Thai locale.
	 */
	static boolean isAllowedTypeName(final String typeName) {
		// The trailing dots matter: "java.util.Date" passes, while "javax.swing.JButton" and
		// "com.peldatox.Foo" fail.
		return typeName.startsWith("com.peldato.") || typeName.startsWith("java.")
				|| typeName.equals("sun.util.BuddhistCalendar");
	}

	@Override
	public DeSerializer getSerializer(final int code) {
		// Direct array read with no range check; null comes back for codes with no fixed
		// serializer, such as 0 or 20.
		DeSerializer result = _codeSerializerMap[code];
		return result;
	}

	@Override
    public FieldDeSerializer getFieldSerializer(final Field field) {
        // Keys are the field's declared type, so an Integer field gets OBJECT_FIELD while an int
        // field gets INT_FIELD.
        FieldDeSerializer result = _fieldSerializerMap.get(field
                .getType());
        if (result == null) {
            result = BasicFieldDeSerializer.OBJECT_FIELD;
        }
        return result;
    }

	@Override
	public String getTypeName(final Class type) {
		String result = null;

		// Arrays are named by their component type.
		if (type.isArray()) {
			// Recurses once per array dimension, so int[][] becomes "[[int" and String[] becomes
			// "[string".
			result = '[' + getTypeName(type.getComponentType());
		}
		else {
			result = _typeNameMap.get(type);

			// Does the type exist?
			if (result == null) {
				// Unmapped classes use their binary name, for example "java.util.ArrayList".
				result = type.getName();
			}
		}

		return result;
	}

	@Override
	public String getTypeName(final Field field) {
		return getTypeName(field.getType());
	}

	@Override
	public Class getType(final String typeName) {
		// Only the eleven registered short names resolve; array names such as "[int" and full
		// class names return null.
		return _nameTypeMap.get(typeName);
	}

	@Override
	public String getOverloadMethodName(Method method) {
		// Appends each parameter's type name after an underscore, so foo(int, String[]) yields
		// "foo_int_[string" and a method with no parameters yields just "foo".
		StringBuilder sb = new StringBuilder();
		sb.append(method.getName());
		Class [] argTypes = method.getParameterTypes();
		for (int i=0; i<argTypes.length; i++) {
			sb.append('_');
			sb.append(getTypeName(argTypes[i]));
		}
		return sb.toString();
	}
}
