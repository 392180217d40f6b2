/*
 * Maps Java types, type names and one-byte wire codes to the deserializers of the ihap protocol,
 * and builds the type names used on the wire. The constructor fills four lookup structures once.
 * Serializers are looked up by class, and new ones are cached per class. They are also looked up
 * by type name, which is resolved through the short-name table or loaded by class name within an
 * allowed prefix set. A third lookup takes a code that indexes a 256-entry table. `getTypeName`
 * and `getOverloadMethodName` produce the names that `getSerializer(String)` and `getType` read
 * back.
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

/**
 * Version 1 implementation of the {@link com.peldato.artes.ihap.serialize.ProtocolMapping}
 * mechanism.
 */
public class ProtocolMapping_v1 implements ProtocolMapping
{
    /**
     * One shared array deserializer, built with this mapping. It is a field initializer, so it is
     * set before the constructor body runs and `initCodeSerializerMap` can store it in the code
     * table.
     */
    private final ArrayDeSerializer ARRAY = new ArrayDeSerializer( this );

    /**
     * Class-to-deserializer cache, seeded with the basic types. It is a synchronized map because
     * `getSerializer(Class)` adds entries at runtime.
     */
    private Map<Class,DeSerializer> _serializerMap;
    /**
     * Deserializers for object fields by declared field type; `getFieldSerializer` uses
     * `OBJECT_FIELD` for any type missing here.
     */
    private Map<Class,FieldDeSerializer> _fieldSerializerMap;
    /**
     * Short wire names for a few types; `_nameTypeMap` is its inverse and is kept in step by
     * `addTypeNameMapping`.
     */
    private Map<Class,String> _typeNameMap;
    private Map<String,Class> _nameTypeMap;
    /**
     * Indexed by a wire code from 0 to 255; a null slot means the code has no code-based
     * deserializer.
     */
    private DeSerializer[] _codeSerializerMap;


    /**
     * Each init method only writes its own tables, and ARRAY already exists through its field
     * initializer, so this order is not load-bearing.
     */
    ProtocolMapping_v1() {
        initDefaultMap();
        initFieldSerializerMap();
        initTypeNameMap();
        initCodeSerializerMap();
    }


    private void initDefaultMap() {
        // Primitive and boxed forms share one deserializer, so `int.class` and `Integer.class`
        // both resolve to `INT`.
        _serializerMap = Collections.synchronizedMap( new HashMap<Class,DeSerializer>() );
        _serializerMap.put( Boolean.TYPE, BasicDeSerializer.BOOLEAN);
        _serializerMap.put( Boolean.class, BasicDeSerializer.BOOLEAN);
        _serializerMap.put( Byte.TYPE, BasicDeSerializer.BYTE);
        _serializerMap.put( Byte.class, BasicDeSerializer.BYTE);
        _serializerMap.put( Character.TYPE, BasicDeSerializer.CHAR);
        _serializerMap.put( Character.class, BasicDeSerializer.CHAR);
        _serializerMap.put( Date.class, BasicDeSerializer.DATE);
        _serializerMap.put( Double.TYPE, BasicDeSerializer.DOUBLE);
        _serializerMap.put( Double.class, BasicDeSerializer.DOUBLE);
        _serializerMap.put( Float.TYPE, BasicDeSerializer.FLOAT);
        _serializerMap.put( Float.class, BasicDeSerializer.FLOAT);
        _serializerMap.put( Integer.TYPE, BasicDeSerializer.INT);
        _serializerMap.put( Integer.class, BasicDeSerializer.INT);
        _serializerMap.put( Long.TYPE, BasicDeSerializer.LONG);
        _serializerMap.put( Long.class, BasicDeSerializer.LONG);
        _serializerMap.put( Short.TYPE, BasicDeSerializer.SHORT);
        _serializerMap.put( Short.class, BasicDeSerializer.SHORT);
        _serializerMap.put( String.class, BasicDeSerializer.STRING);
    }


    private void initFieldSerializerMap() {
        // Only primitive field types and `StackTraceElement[]` get dedicated field handling here.
        _fieldSerializerMap = Collections.synchronizedMap( new HashMap<Class,FieldDeSerializer>() );
        _fieldSerializerMap.put( Boolean.TYPE, BasicFieldDeSerializer.BOOLEAN_FIELD);
        _fieldSerializerMap.put( Byte.TYPE, BasicFieldDeSerializer.BYTE_FIELD);
        _fieldSerializerMap.put( Character.TYPE, BasicFieldDeSerializer.CHAR_FIELD);
        _fieldSerializerMap.put( Double.TYPE, BasicFieldDeSerializer.DOUBLE_FIELD);
        _fieldSerializerMap.put( Float.TYPE, BasicFieldDeSerializer.FLOAT_FIELD);
        _fieldSerializerMap.put( Integer.TYPE, BasicFieldDeSerializer.INT_FIELD);
        _fieldSerializerMap.put( Long.TYPE, BasicFieldDeSerializer.LONG_FIELD);
        _fieldSerializerMap.put( Short.TYPE, BasicFieldDeSerializer.SHORT_FIELD);
        _fieldSerializerMap.put( StackTraceElement[].class, BasicFieldDeSerializer.STACKTRACE_FIELD);
    }


    private void initTypeNameMap() {
        // Only primitives and Date, String and Object get short names, so
        // `getTypeName(Integer.class)` still yields "java.lang.Integer".
        _typeNameMap = Collections.synchronizedMap( new HashMap<Class,String>() );
        _nameTypeMap = Collections.synchronizedMap( new HashMap<String,Class>() );

        addTypeNameMapping( Boolean.TYPE, "bool" );
        addTypeNameMapping( Byte.TYPE, "byte" );
        addTypeNameMapping( Character.TYPE, "char" );
        addTypeNameMapping( Date.class, "date" );
        addTypeNameMapping( Double.TYPE, "double" );
        addTypeNameMapping( Float.TYPE, "float" );
        addTypeNameMapping( Integer.TYPE, "int" );
        addTypeNameMapping( Long.TYPE, "long" );
        addTypeNameMapping( Short.TYPE, "short" );
        addTypeNameMapping( String.class, "string" );
        addTypeNameMapping( Object.class, "object" );
    }


    /**
     * Writes both directions so name→type→name round-trips; reusing a name would overwrite the
     * reverse entry for the earlier type.
     */
    private void addTypeNameMapping( Class type, String typeName ) {
        _typeNameMap.put( type, typeName );
        _nameTypeMap.put( typeName, type );
    }


    private void initCodeSerializerMap() {
        // Slots that no statement below assigns stay null from the array creation; the explicit
        // null assignments only make the unused codes visible.
        _codeSerializerMap = new DeSerializer[256];

        _codeSerializerMap[0x00] = null; // TYPE_VOID

        _codeSerializerMap[0x01] = BasicDeSerializer.BOOLEAN; // TYPE_BOOL
        _codeSerializerMap[0x02] = BasicDeSerializer.BOOLEAN; // TYPE_BOOL

        _codeSerializerMap[0x03] = BasicDeSerializer.BYTE; // TYPE_BYTE
        _codeSerializerMap[0x04] = BasicDeSerializer.CHAR; // TYPE_CHAR

        // TYPE_DOUBLE_ZERO, ., TYPE_DOUBLE = 0x07
        _codeSerializerMap[0x05] = BasicDeSerializer.DOUBLE;
        _codeSerializerMap[0x06] = BasicDeSerializer.DOUBLE;
        _codeSerializerMap[0x07] = BasicDeSerializer.DOUBLE;
        _codeSerializerMap[0x08] = BasicDeSerializer.DOUBLE;
        _codeSerializerMap[0x09] = BasicDeSerializer.DOUBLE;
        _codeSerializerMap[0x0a] = BasicDeSerializer.DOUBLE;

        // TYPE_FLOAT_ZERO, ., TYPE_FLOAT = 0x0D
        _codeSerializerMap[0x0b] = BasicDeSerializer.FLOAT;
        _codeSerializerMap[0x0c] = BasicDeSerializer.FLOAT;
        _codeSerializerMap[0x0d] = BasicDeSerializer.FLOAT;

        _codeSerializerMap[0x0e] = BasicDeSerializer.INT; // TYPE_INT

        _codeSerializerMap[0x0f] = BasicDeSerializer.LONG; // TYPE_LONG_ZERO
        _codeSerializerMap[0x10] = BasicDeSerializer.LONG; // TYPE_LONG

        _codeSerializerMap[0x11] = BasicDeSerializer.SHORT; // TYPE_SHORT

        _codeSerializerMap[0x12] = BasicDeSerializer.STRING; // TYPE_STRING
        _codeSerializerMap[0x13] = BasicDeSerializer.STRING; // TYPE_ARRAY_BYTE

        _codeSerializerMap[0x14] = null;
        _codeSerializerMap[0x15] = null;
        _codeSerializerMap[0x16] = null;
        _codeSerializerMap[0x17] = null;

        _codeSerializerMap[0x18] = BasicDeSerializer.DATE; // TYPE_DATE

        _codeSerializerMap[0x19] = null;

        // arrays
        _codeSerializerMap[0x1a] = ARRAY;
        _codeSerializerMap[0x1b] = ARRAY;
        _codeSerializerMap[0x1c] = ARRAY;
        _codeSerializerMap[0x1d] = ARRAY;
        _codeSerializerMap[0x1e] = ARRAY;
        _codeSerializerMap[0x1f] = ARRAY;
        _codeSerializerMap[0x20] = ARRAY;
        _codeSerializerMap[0x21] = ARRAY;
        _codeSerializerMap[0x22] = ARRAY;
        _codeSerializerMap[0x23] = ARRAY;
        _codeSerializerMap[0x24] = ARRAY;

        // codes without a code-based serializer
        _codeSerializerMap[0x25] = null;
        _codeSerializerMap[0x26] = null;
        _codeSerializerMap[0x27] = null;
        _codeSerializerMap[0x28] = null;
        _codeSerializerMap[0x29] = null;
        _codeSerializerMap[0x2a] = null;
        _codeSerializerMap[0x2b] = null;
        _codeSerializerMap[0x2c] = null;
        _codeSerializerMap[0x2d] = null;
        _codeSerializerMap[0x2e] = null;
        _codeSerializerMap[0x2f] = null;
        _codeSerializerMap[0x30] = null;
        _codeSerializerMap[0x31] = null;
        _codeSerializerMap[0x32] = null;
        _codeSerializerMap[0x33] = null;
        _codeSerializerMap[0x34] = null;
        _codeSerializerMap[0x35] = null;
        _codeSerializerMap[0x36] = null;
        _codeSerializerMap[0x37] = null;
        _codeSerializerMap[0x38] = null;
        _codeSerializerMap[0x39] = null;
        _codeSerializerMap[0x3a] = null;
        _codeSerializerMap[0x3b] = null;
        _codeSerializerMap[0x3c] = null;
        _codeSerializerMap[0x3d] = null;
        _codeSerializerMap[0x3e] = null;
        _codeSerializerMap[0x3f] = null;

        // fold array
        for( int i=0x40; i<=0x4f; i++ ) {
            // The loop bounds stay within 0..255, so the mask does not change the index.
            _codeSerializerMap[i & 255] = ARRAY;
        }

        // direct ints
        for( int i=0x50; i<=0x8f; i++ ) {
            _codeSerializerMap[i & 255] = BasicDeSerializer.INT;
        }

        // short ints
        for( int i=0x90; i<=0x9f; i++ ) {
            _codeSerializerMap[i & 255] = BasicDeSerializer.INT;
        }

        // bytes int
        for( int i=0xa0; i<=0xa7; i++ ) {
            _codeSerializerMap[i & 255] = BasicDeSerializer.INT;
        }

        // direct long ints
        for( long i=0xa8; i<=0xbf; i++ ) {
            // The loop counter is a long, so it is cast to int before masking to form an array
            // index.
            _codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;
        }

        // short long ints
        for( long i=0xc0; i<=0xcf; i++ ) {
            _codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;
        }

        // bytes long int
        for( long i=0xd0; i<=0xd7; i++ ) {
            _codeSerializerMap[(int) i & 255] = BasicDeSerializer.LONG;
        }

        // Every code from 0xd8 through 0xff maps to STRING.
        for( int i=0xd8; i<_codeSerializerMap.length; i++ ) {
            _codeSerializerMap[i] = BasicDeSerializer.STRING;
        }
    }


    /**
     * Checks run in a fixed order: array first, then the cache, then Throwable, Collection, Map
     * and enum, and ObjectDeSerializer for anything else. A class that is both Throwable and
     * Collection therefore gets the exception deserializer.
     */
    public DeSerializer getSerializer( Class type ) {
        if( type.isArray() ) {
            return ARRAY;
        }

        DeSerializer result = _serializerMap.get( type );

        if( result == null ) {
            if( Throwable.class.isAssignableFrom( type ) ) {
                result = new ExceptionDeSerializer( this, type );
            }
            else if( Collection.class.isAssignableFrom( type ) ) {
                result = new CollectionDeSerializer( this, type );
            }
            else if( Map.class.isAssignableFrom( type ) ) {
                result = new MapDeSerializer( this, type );
            }
            else if( type.isEnum() ) {
                result = new EnumDeSerializer( this, type );
            }
            else {
                result = new ObjectDeSerializer( this, type );
            }

            // Caches the new instance, so later calls for the same class return it without
            // rebuilding.
            _serializerMap.put( type, result );
        }

        return result;
    }


    public DeSerializer getSerializer( String typeName ) throws IhapProtocolException {
        DeSerializer result = null;

        try {
            // Any name starting with '[' is an array, so "[int" and "[[string" both return ARRAY
            // without looking at the element type.
            if( typeName.startsWith( "[" ) ) {
                return ARRAY;
            }
            Class clazz = _nameTypeMap.get( typeName );
            if( clazz == null ) {
                // a class outside the allowed packages is treated like an unknown one and is not loaded
                if( !isAllowedTypeName( typeName ) ) {
                    throw new ClassNotFoundException( typeName + " is not allowed" );
                }
                // Reached only for allowed names; Class.forName also initializes the loaded class.
                clazz = Class.forName( typeName );
            }
            result = getSerializer( clazz );
        }
        catch( ClassNotFoundException cnfe ) {
            // Both a rejected name and a class that cannot be found surface to callers as the same
            // protocol exception.
            throw new IhapProtocolException( "Type '" + typeName + "' not found", cnfe );
        }

        return result;
    }


    /**
     * Returns true if a type name read from a message names a class of com.peldato or java.*, or the
     * Buddhist calendar that Calendar.getInstance() gives in a Thai locale.
     */
    static boolean isAllowedTypeName( String typeName ) {
        // The prefixes end in a dot, so "com.peldato.x.Foo" passes while "com.peldatox.Foo" does
        // not.
        return typeName.startsWith( "com.peldato." ) || typeName.startsWith( "java." )
                || typeName.equals( "sun.util.BuddhistCalendar" );
    }


    public DeSerializer getSerializer( int code ) {
        // Returns null for unassigned codes; a code outside 0..255 throws
        // ArrayIndexOutOfBoundsException.
        DeSerializer result = _codeSerializerMap[ code ];
        return result;
    }


    public FieldDeSerializer getFieldSerializer( Field field ) {
        // Matched by the field's declared type, so an `Integer` field falls through to
        // `OBJECT_FIELD` while an `int` field gets `INT_FIELD`.
        FieldDeSerializer result = _fieldSerializerMap.get( field.getType() );

        if( result == null ) {
            result = BasicFieldDeSerializer.OBJECT_FIELD;
        }

        return result;
    }


    public String getTypeName( Class type ) {
        String result = null;
        if( type.isArray() ) {
            // Recurses over the component type, e.g. `int[][]` gives "[[int" and `Date[]` gives
            // "[date".
            result = '[' + getTypeName( type.getComponentType() );
        }
        else {
            result = _typeNameMap.get( type );
            if( result == null ) {
                // Unmapped types use their full class name, which `getSerializer(String)` can load
                // later if its prefix is allowed.
                result = type.getName();
            }
        }
        return result;
    }


    public String getTypeName( Field field ) {
        return getTypeName( field.getType() );
    }


    /**
     * Resolves only short names; full class names and array names return null here.
     */
    public Class getType( String typeName ) {
        return _nameTypeMap.get( typeName );
    }


    /**
     * Appends the wire name of each parameter type, so `foo(int, String[])` gives
     * "foo_int_[string" and a method without parameters gives just "foo".
     */
    public String getOverloadMethodName( Method method ) {
        StringBuilder sb = new StringBuilder();
        sb.append( method.getName() );

        Class[] argTypes = method.getParameterTypes();
        for( int i=0; i<argTypes.length; i++ ) {
            sb.append( '_' );
            sb.append( getTypeName( argTypes[i] ) );
        }

        return sb.toString();
    }
}
