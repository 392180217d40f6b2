/*
 * Defines the closed set of attribute value types as static Typ constants. Each constant carries a
 * flag string, the Java class name of its values, and the java.sql.Types codes that map onto it.
 * values() builds a fresh ordered set on every call, and every lookup by flag, class or SQL type
 * scans it, falling back to UNDEF with a warning. Typ.getValue parses stored string data into
 * typed values, and getTyp(int, ...) picks a type from JDBC column metadata.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public final class AttributeData implements Iterable<AttributeData.Typ<?>>
{   
    /**
     * VARCHAR and NVARCHAR are not listed here because getTyp(int, ...) handles them in its
     * switch, where a type name containing DATETIME gives DATE instead.
     */
    public static final Typ<String> STRING = new Typ<String>("STRING", String.class.getName(), new Integer[]{
        java.sql.Types.CHAR,
        java.sql.Types.LONGVARCHAR,
        java.sql.Types.NCHAR,
        java.sql.Types.LONGNVARCHAR
    });
    public static final Typ<Integer> INTEGER = new Typ<Integer>("INTEGER", Integer.class.getName(), new Integer[]{
        java.sql.Types.TINYINT,
        java.sql.Types.INTEGER,
        java.sql.Types.SMALLINT
    });
    public static final Typ<Long> LONG = new Typ<Long>("LONG", Long.class.getName(), new Integer[]{
        java.sql.Types.BIGINT    
    });
    /**
     * No SQL code maps to FLOAT: java.sql.Types.FLOAT resolves to DOUBLE, both in getTyp's switch
     * and in DOUBLE's mappings.
     */
    public static final Typ<Float> FLOAT = new Typ<Float>("FLOAT", Float.class.getName(), new Integer[]{    
    });
    public static final Typ<Double> DOUBLE = new Typ<Double>("DOUBLE", Double.class.getName(), new Integer[]{
        java.sql.Types.FLOAT,
        java.sql.Types.DOUBLE,
        java.sql.Types.REAL
    });
    public static final Typ<Date> DATE = new Typ<Date>("DATE", Date.class.getName(), new Integer[]{
        java.sql.Types.DATE,
        java.sql.Types.TIME,
        java.sql.Types.TIMESTAMP,
        2013,
        2014
    });
    public static final Typ<Boolean> BOOLEAN = new Typ<Boolean>("BOOLEAN", Boolean.class.getName(), new Integer[]{
        java.sql.Types.BIT,
        java.sql.Types.BOOLEAN
    });
    /**
     * Fallback for unknown flags, classes and SQL codes. It shares String with STRING, so
     * getForClass(String.class) always finds STRING, which comes first.
     */
    public static final Typ<String> UNDEF = new Typ<String>("UNDEF", String.class.getName(), new Integer[]{
    });
    //return a new set on each call of values()
    public static Set<Typ<?>> values() {
        // The LinkedHashSet keeps the listed order, and that order decides which constant wins in
        // every lookup scan.
        return new LinkedHashSet<Typ<?>>(Arrays.asList(new Typ<?>[]{
        STRING, INTEGER, LONG, FLOAT, DOUBLE, DATE, BOOLEAN, UNDEF
        }));
    }
    
    /**
     * Private, and the class is final, so no instance can be made outside this class.
     */
    private AttributeData()
    {
        super();
    }

    @Override
    public Iterator<Typ<?>> iterator()
    {
        return AttributeData.values().iterator();
    }


    /**
     * The private constructor makes the constants above the only instances; equals is not
     * overridden, so they compare by identity.
     */
    public static class Typ<V> implements FlaggedEnum<Enum, String> 
    {
        private final String flag;
        private final String typeClassName;
        private final Set<Integer> mappings;
    
        private Typ(String aFlag, String aTypeClassName, Integer... aMappings)
        {
            flag = aFlag;
            typeClassName = aTypeClassName;
            // Copied into a sorted set, and a null array gives an empty set, so getTyp(int, ...)
            // can test membership without a null check.
            mappings = (aMappings != null) ? new TreeSet<Integer>(Arrays.asList(aMappings)) : new TreeSet<Integer>();
        }
    
        @Override
        public String getFlag()
        {
            return flag;
        }
    
        public Class<V> getTyp() {
            // Loads the class by name on every call and wraps ClassNotFoundException in
            // IllegalArgumentException.
            try {
                return (Class<V>) Class.forName(typeClassName);
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalArgumentException("AttributeData.getTyp :: Class " + typeClassName + " not loadable!", e);
            }
        }
        
        public boolean isNumeric()
        {
            Class<V> typ = getTyp();
            // DATE counts as numeric, consistent with getValue, which reads a date from a
            // millisecond count.
            return Number.class.isAssignableFrom(typ) || typ.equals(Date.class);
        }
        
        /**
         * Exact, case-sensitive match on the flag; a null or unknown flag returns UNDEF after a
         * warning.
         */
        public static Typ<?> getForFlag(String flag) {
            Typ<?> result = null;
            
            for (Typ f : AttributeData.values()) {
                if (f.getFlag().equals(flag)) {
                    result = f;
                    break;
                }
            }
            if (result == null) {
                result = AttributeData.UNDEF;
                LogHandler.warn("AttributeDataTyp.Typ.getForFlag: Unknown flag " + flag + ", Using " + result);
            }
            
            return result;
        }
        
        /**
         * Example: Integer.class gives INTEGER, while a class with no constant, such as
         * BigDecimal, gives UNDEF with a warning; the final cast is unchecked.
         */
        public static <T> Typ<T> getForClass(Class<T> classToSearch) {
            Typ<?> result = null;
            for (Typ f : AttributeData.values()) {
                if (f.getTyp().equals(classToSearch)) {
                    result = f;
                    break;
                }
            }
            if (result == null)
            {
                result = AttributeData.UNDEF;
                LogHandler.warn("AttributeDataTyp.Typ.getForFlag: Unknown class " + classToSearch + ", Using " + result);
            }
            return (Typ<T>) result;
        }

        /**
         * A null value always throws. String types return the value unchanged, even when empty,
         * while other types turn an empty value into null. For BOOLEAN, "1" counts as true and any
         * text other than "true" (ignoring case) gives false. DATE expects milliseconds since the
         * epoch, e.g. "0" gives the epoch itself. Parse errors are logged and rethrown as
         * IllegalArgumentException with the cause.
         */
        public V getValue(String value)
        {
            V result = null;
            
            Class<V> typ = getTyp();
            
            if ((value == null))
            {
                String err = "Unable to parse value NULL to " + typ + "!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err);
                throw new IllegalArgumentException(err);
            }
            try{
            if (typ.equals(String.class)) 
            {
                result = (V) value;
            }
            else if (value.isEmpty()) 
            {
                //empty value of a non-string type yields null
                return result;
            }
            else if (typ.equals(Integer.class)) 
            {
                result = (V) Integer.valueOf(value);
            }
            else if (typ.equals(Double.class)) 
            {
                result = (V) Double.valueOf(value);
            }
            else if (typ.equals(Long.class)) 
            {
                result = (V) Long.valueOf(value);
            }
            else if (typ.equals(Boolean.class)) 
            {
            	//handle boolean inserted as 1 instead of true
            	if(value.equals("1")) {
                   value = "true";
            	}
               result = (V) Boolean.valueOf(value);
            }
            else if (typ.equals(Float.class))
            {
                result = (V) Float.valueOf(value);
            }
            else if (typ.equals(Date.class)) 
            {
                result = (V) new Date(Long.valueOf(value).longValue());
            }
            }
            catch (Exception e)
            {
                String err = "Unable to parse value '" + value + "' to " + typ + "!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err, e);
                throw new IllegalArgumentException(err, e);
            }
            
            // Reached only when the class matched none of the branches above.
            if (result == null) {
                String err = "Unable to parse value '" + value + "' to " + typ + ", Typ not handled!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err);
                throw new IllegalArgumentException(err);
            }
            return result;
        }

        /**
         * Examples: DECIMAL with aPrecision 0 and aLength 10 gives LONG, with aLength 9 it gives
         * INTEGER, and with aPrecision 2 it gives DOUBLE. VARCHAR with type name "datetime" gives
         * DATE, and aTypeName must not be null for VARCHAR. Any other code is looked up in each
         * constant's mappings, e.g. CHAR gives STRING, and an unmatched code stays UNDEF.
         */
        public static Typ getTyp(int aSqlType, String aTypeName, int aLength, int aPrecision)
        {
            Typ type = AttributeData.UNDEF;
            switch (aSqlType)
            {
                case java.sql.Types.NVARCHAR:
                case java.sql.Types.VARCHAR:
                    type = AttributeData.STRING;
                    final String v = aTypeName.toUpperCase(Locale.ENGLISH);
                    if (v.contains("DATETIME")) {
                        type = AttributeData.DATE;
                    }
                    break;
                case java.sql.Types.NUMERIC:
                case java.sql.Types.DECIMAL:
                    if (aPrecision == 0) {
                        type = (aLength > 9) ? AttributeData.LONG : AttributeData.INTEGER;
                    }
                    else {
                        type = AttributeData.DOUBLE;
                    }
                    break;
                case java.sql.Types.FLOAT:
                    type = AttributeData.DOUBLE;
                    break;
                default:
                    //check all defined types
                    for (Typ t : AttributeData.values())
                    {
                        if (t.mappings.contains(aSqlType)) {
                            type = t;
                            break;
                        }
                    }
            }
            return type;
        }
        
        @Override
    	public String toString()
    	{
    		// Prints the simple class name, so STRING and UNDEF both show as String, which is also
    		// what the fallback warnings display.
    		return getTyp().getSimpleName();
    	}
        
    }
}
