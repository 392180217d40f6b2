package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * The possible attribute value types, each mapped to the JDBC types it can be read from.
 */
public final class AttributeData implements Iterable<AttributeData.Typ<?>>{

    /**
     * Constructor
     */
    private AttributeData() {
        // avoid instantiation
    }

    // Definition of the possible Typ
    public static final Typ<String> STRING = new Typ<String>("STRING", String.class.getName(), 1, -1, -15, -16);
    public static final Typ<Integer> INTEGER = new Typ<Integer>("INTEGER", Integer.class.getName(), -6, 5, 4);
    public static final Typ<Long> LONG = new Typ<Long>("LONG", Long.class.getName(), -5);
    public static final Typ<Float> FLOAT = new Typ<Float>("FLOAT", Float.class.getName());
    public static final Typ<Double> DOUBLE = new Typ<Double>("DOUBLE", Double.class.getName(), 6, 7, 8);
    public static final Typ<Date> DATE = new Typ<Date>("DATE", Date.class.getName(), 91, 92, 93, 2013, 2014);
    public static final Typ<Boolean> BOOLEAN = new Typ<Boolean>("BOOLEAN", Boolean.class.getName(), -7, 16);
    public static final Typ<String> UNDEF = new Typ<String>("UNDEF", String.class.getName());

    /**
     * {@link Iterable} implementation.
     * 
     * @return {@link Iterator} of {@link Typ} values.
     */
    @Override
    public Iterator<Typ<?>> iterator() {
        return values().iterator();
    }

    /**
     * Value type of an attribute, together with the JDBC types mapped to it.
     */
    public static class Typ<V> implements FlaggedEnum<Enum, String> {
        private final String flag;
        private final String typeClassName;
        private final Set<Integer> mappings;

        /**
         * 
         * @param aFlag
         * @param aTypeClassName The full class name of the pertaining {@link AttributeData} value class, e.g. 
         * <code>java.lang.Integer</code>.
         * @param aSqlTypes The mapped SQL types, in terms of {@link Types} as {@link Integer}, e.g. {@link Types#TINYINT}.
         */
        private Typ(final String aFlag, final String aTypeClassName, final Integer... aSqlTypes) {
            flag = aFlag;
            typeClassName = aTypeClassName;
            mappings = aSqlTypes != null ? new TreeSet<Integer>(Arrays.asList(aSqlTypes)) : new TreeSet<Integer>();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * Get the class object for the pertaining {@link AttributeData} value class.
         * 
         * @return {@link Class} for pertaining {@link AttributeData} value class.
         * 
         * @throws IllegalArgumentException Referencing a {@link AttributeData} that is not class-loadable.
         */
        @SuppressWarnings("unchecked")
        public Class<V> getTyp() {
            try {
                return (Class<V>) Class.forName(this.typeClassName);
            } catch (final ClassNotFoundException e) {
                throw new IllegalArgumentException("AttributeData.getTyp :: Class " + this.typeClassName + " not loadable!", e);
            }
        }

        /**
         * Is the pertaining {@link AttributeData} value class {@link Number}-based or a {@link Date}?
         * 
         * @return <code>true</code> if {@link AttributeData} value class is {@link Number}-based or {@link Date}, <code>false</code> otherwise.
         */
        public boolean isNumeric() {
            final Class<V> typ = getTyp();
            return Number.class.isAssignableFrom(typ) || (typ.equals(Date.class));
        }

        /**
         * Get the protagonist {@link AttributeData} for a given flag.
         * <p>
         * If none configured for the given parameter <code>aFlag</code>, 
         * we return {@link AttributeData#UNDEF}.
         * 
         * @param aFlag The flag to get the corresponding {@link AttributeData} for.
         * @return The first {@link AttributeData} being flagged via the given parameter <code>aFlag</code>, 
         * otherwise {@link AttributeData#UNDEF}.
         */
        public static Typ<?> getForFlag(String aFlag) {
        	Typ<?> result = null;
        	for(Typ<?> f : AttributeData.values()) {
        		if(f.getFlag().equals(aFlag)) {
        			result = f;
        			break;
        		}
        	}
        	
        	if(result == null){
        		result = AttributeData.UNDEF;
	            LogHandler.warn("AttributeDataTyp.Typ.getForFlag: Unknown flag " + aFlag + ", Using " +result);
        	}
        	
            
            return result;
        }

        /**
         * Get the corresponding {@link AttributeData} for a given {@link Class}.
         * <p>
         * If none configured for the given parameter <code>classToSearch</code>, 
         * we return {@link AttributeData#UNDEF}.
         * 
         * @param <T> The class of {@link Typ#typeClassName} for the {@link AttributeData} to resolve.
         * @param classToSearch The {@link Class} denoting {@link Typ#typeClassName}
         * in order to resolve the related {@link AttributeData}.
         * @return The first {@link AttributeData} that refers to the given {@link Class}, 
         * otherwise {@link AttributeData#UNDEF}.
         */
        @SuppressWarnings("unchecked")
        public static <T> Typ<T> getForClass(Class<T> classToSearch) {
            Typ<?> result = null;
            for(Typ<?> f : AttributeData.values()) {
                if(f.getTyp().equals(classToSearch)) {
                    result = f;
                    break;
                }
            }
            
            if(result == null){
                result = AttributeData.UNDEF;
                LogHandler.warn("AttributeDataTyp.Typ.getForFlag: Unknown class " + classToSearch + ", Using " +result);
            }
            
            return (com.peldato.util.persistence.AttributeData.Typ<T>) result;
        }

        /**
         * 
         * @param value
         * @return value mapped to {@link AttributeData} value type.
         */
        @SuppressWarnings("unchecked")
        public V getValue(String value) {
            V result = null;
            final Class<V> typ = getTyp();

            if (value == null) {
                final String err = "Unable to parse value NULL to " + typ + "!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err);
                throw new IllegalArgumentException(err);
            }

            try {
                // STRING
                if (typ.equals(String.class)) {
                    result = (V) value;
                }
                // INTEGER
                else if (typ.equals(Integer.class)) {
                    result = (V) Integer.valueOf(value);
                }
                // DOUBLE
                else if (typ.equals(Double.class)) {
                    result = (V) Double.valueOf(value);
                }  
                // LONG
                else if(typ.equals(Long.class)) {
                    result =(V) Long.valueOf(value);
                }
                // BOOLEAN
                else if (typ.equals(Boolean.class)) {
                    if (value.equals("1")) {
                        value = "true";
                    }
                    result = (V) Boolean.valueOf(value);
                }
                // FLOAT
                else if (typ.equals(Float.class)) {
                    result = (V) Float.valueOf(value);
                }
                // DATE
                else if(typ.equals(Date.class)) {
                    result = (V) new Date(Long.valueOf(value));
                }
            } catch (final Exception e) {
                final String err = "Unable to parse value '" + value + "' to " + typ + "!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err, e);
                throw new IllegalArgumentException(err, e);
            }

            if (result == null) {
                final String err = "Unable to parse value '" + value + "' to " + typ + ", Typ not handled!";
                LogHandler.error("AttributeDataTyp.Typ.getValue: " + err);
                throw new IllegalArgumentException(err);
            }

            return result;
        }

        /**
         * 
         * @param aSqlType
         * @param aTypeName
         * @param aLength
         * @param aPrecision
         * @return {@link AttributeData} value type {@link Typ} wrapping JDBC type mapping.
         */
        public static Typ getTyp(final int aSqlType, final String aTypeName, final int aLength, final int aPrecision) {
            Typ type = UNDEF;

            switch (aSqlType) {
                case Types.NVARCHAR:
                case Types.VARCHAR:
                    if (aTypeName.toUpperCase(Locale.ENGLISH).contains("DATETIME")) {
                        type = AttributeData.DATE;
                    } else {
                        type = AttributeData.STRING;
                    }
                    break;
                
                case Types.NUMERIC:
                case Types.DECIMAL:
                    if (aPrecision == 0) {
                        type = aLength > 9 ? AttributeData.LONG : AttributeData.INTEGER;
                    } else {
                        type = AttributeData.DOUBLE;
                    }
                    break;
                
                case Types.FLOAT:
                    type = AttributeData.DOUBLE;
                    break;
                
                default:
                    for (final Typ t : values()) {
                        if (t.mappings.contains(aSqlType)) {
                            type = t;
                            break;
                        }
                    }
                    break;
            }

            return type;
        }
        
        
        @Override
        public String toString() {
            return getTyp().getSimpleName();
        }
    }
    
    /**
     * Get all of the possible values of this enum, in declaration order.
     *
     * @return all possible values of this enum 
     */
    public static Set<Typ<?>> values() {
        return new LinkedHashSet<Typ<?>>(Arrays.asList(STRING, INTEGER, LONG, FLOAT, DOUBLE, DATE, BOOLEAN, UNDEF)); 
    }
    
}
