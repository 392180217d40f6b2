/*
 * Builds maps from collections of objects by reading named fields reflectively, and derives
 * sub-maps by key set or by wildcard pattern. Every key comes from getMapKey, which either returns
 * one field's raw value or joins several field values into one string. The unique variants keep
 * one entity per key and the non-unique ones keep a list per key. The wildcard methods collect the
 * matching keys and hand them to getAll, which copies the map and trims the copy, so input maps
 * are never modified.
 */
package com.peldato.util.collection;

import com.peldato.util.cache.FieldCache;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** A few methods that can be used to create sub-maps. It's lawful insofar as that it assumes that key and value
 * of map entry are immutable and thus leaves key generation to the user. */
@SuppressWarnings({"UnusedDeclaration"})
public class MapUtility
{
    /** Field Cache for unique-value field reflections */
    private FieldCache fieldCache = new FieldCache();

    /**
     * Generate a Mapping between an entity and a field value
     *
     * @param aEntityCollection to be iterated (if any entity has a non-unique field value the last entity with that
     * value will win).
     * @param aFieldClass the type's class
     * @param aFieldName    the field name
     * @param <T>  the generic type parameter for entity type
     * @param <X>  the generic type parameter for the field class
     * @return a Map between given entity and Object as defined by field name.
     */
    @SuppressWarnings({"unchecked"})
    public <T, X> Map<X, T> mapByUniqueField(Collection<T> aEntityCollection, Class<X> aFieldClass,
                                             String aFieldName)
    {
        // HashMap accepts a null key, so entities whose field is null are stored under null
        // instead of failing.
        Map<X, T> map = new HashMap<X, T>();
        X                      key;

        for (T entity : aEntityCollection)
        {
            // Class.cast lets null through and throws ClassCastException when the value is not an
            // X. Because put overwrites, entities e1 and e2 that both have id 5 leave the map as
            // {5=e2}.
            key = aFieldClass.cast(getMapKey(entity, aFieldName));
            map.put(key, entity);
        }

        return map;
    }

    /**
     * Generate a Mapping between an entity and one or more field values.
     *
     * @param aEntityCollection to be iterated (if any entity has a non-unique field value the last entity with that
     * value will win).
     * @param aFieldName    the field name array
     * @param <T>  the generic type parameter for entity type
     * @return a Map between given entity and Object as defined by field name.
     */
    @SuppressWarnings({"unchecked"})
    public <T> Map<Object, T> mapByUniqueField(Collection<T> aEntityCollection, String... aFieldName)
    {
        Map<Object, T> map = new HashMap<Object, T>();
        for (T entity : aEntityCollection)
        {
        	// With one field name the key is the raw field value. With several it is the joined
        	// string, e.g. code="A" and rev=2 give the key "A_2".
        	map.put(getMapKey(entity, aFieldName), entity);
        }

        return map;
    }

    /**
     * Generate a Mapping between an entity and a field value
     *
     * @param aEntityCollection to be iterated. Values will be placed in a list-partition if more than one entity has
     * the same field-value
     * @param aFieldClass the type's class
     * @param aFieldName    the field name
     * @param <T>  the generic type parameter for entity type
     * @param <X>  the generic type parameter for the field class
     * @return a Map between given entity and Object as defined by field name.
     */
    @SuppressWarnings({"unchecked"})
    public <T, X> Map<X, List<T>> mapByNonUniqueField(Collection<T> aEntityCollection, Class<X> aFieldClass,
                                                      String aFieldName)
    {
        Map<X, List<T>> map = new HashMap<X, List<T>>();
        X                      key;
        List<T>        list;

        for (T entity : aEntityCollection)
        {
            key = aFieldClass.cast(getMapKey(entity, aFieldName));
            // The first entity for a key creates its list and later ones are appended, so each
            // list keeps the collection's iteration order.
            list = map.get(key);
            if (list == null)
            {
                list = new ArrayList<T>();
                map.put(key, list);
            }

            list.add(entity);
        }

        return map;
    }
    
    /**
     * Generate a Mapping between an entity and a field value
     *
     * @param aEntityCollection to be iterated. Values will be placed in a list-partition if more than one entity has
     * the same field-value
     * @param aFieldName    the field name
     * @param <T>  the generic type parameter for entity type
     * @return a Map between given entity and Object as defined by field name.
     */
    @SuppressWarnings({"unchecked"})
    public <T> Map<Object, List<T>> mapByNonUniqueField(Collection<T> aEntityCollection, String... aFieldName)
    {
    	Map<Object, List<T>> map = new HashMap<Object, List<T>>();
        List<T>        list;
        Object key;
        
        for (T entity : aEntityCollection)
        {
        	// Keys follow the same rules as the varargs mapByUniqueField, so entities whose joined
        	// strings are equal share one list.
        	key = getMapKey(entity, aFieldName);
        	list = map.get(key);
        	if (list == null)
        	{
        		list = new ArrayList<T>();
        		map.put(key, list);
        	}
        	
        	list.add(entity);
        }
        
        return map;
    }

    /**
     * Gets the field value, or the values of several fields joined by "_" as string
     *
     * @param aEntity
     *            the entity
     * @param aFieldName
     *            the field name
     * @return the mapped key
     */
    public <T> Object getMapKey(T aEntity, String... aFieldName)
    {
        // getClass sits outside the try, so a null entity fails with NullPointerException rather
        // than the IllegalArgumentException below. Fields are looked up on the runtime class, not
        // on T.
        Class<T> entityClass = (Class<T>) aEntity.getClass();

        try
        {
            // A single name returns the value unconverted, so a primitive field comes back boxed
            // and a null field comes back as null.
            if (aFieldName.length == 1)
            {
                Field field = fieldCache.getField(entityClass, aFieldName[0]);
                
                return field.get(aEntity);
            }
            else
            {
            	StringBuilder key = new StringBuilder();
            	int i = 1;
            	for (String fieldName : aFieldName)
            	{
		            // String.valueOf turns a null value into "null", and the counter i places "_"
		            // between values but not after the last one. For example, x=1, y=null, z=b
		            // give "1_null_b".
		            key.append(String.valueOf(fieldCache.getField(entityClass, fieldName).get(aEntity)));
		            if (i < aFieldName.length)
		            {
		            	key.append("_");
		            }
		            i++;		            
            	}
            	
            	return key.toString();
            }
        }
        catch (Exception any)
        {
            // Any failure, whether in the field lookup or the reflective read, is logged and
            // rethrown as IllegalArgumentException naming the fields and the entity's simple class
            // name.
            String error = "Unable to access fields " + Arrays.toString(aFieldName) + " in entity " + entityClass.getSimpleName();
            LogHandler.error("MapUtility.getMapKey: " + error);
            throw new IllegalArgumentException(error);
        }
    }
    
    /**
     * Take a map, and return a sub map with the keys given.
     *
     * @param aMap
     *            of given type map
     * @param aKeyCollection
     *            of keys
     * @param <K>
     *            the generic type parameter for the key type
     * @param <V>
     *            the generic type parameter for the value type
     * @return a map with the subset of the keys
     */
    public <K, V> Map<K, V> getAll(Map<K, V> aMap, Collection<K> aKeyCollection)
    {
        // The copy is trimmed through its keySet view, which removes whole entries. Keys the map
        // lacks are ignored, so {a=1, b=2} with keys [b, c] gives {b=2}.
        final Map<K, V> newMap = new HashMap<K, V>(aMap);
        newMap.keySet().retainAll(aKeyCollection);
        return newMap;
    }

    /**
     * Construct a map with given keys with wildcards, ignoring case.
     *
     * @param aMap
     *                   of given wildcard
     * @param aKeyWithWildcard
     *                   the key with wildcard
     * @param <V>
     *            the generic type parameter for the value type
     * @return a map with the subset of the keys
     */
    public <V> Map<String, V> getWildcardIgnoreCase(Map<String, V> aMap, String aKeyWithWildcard)
    {
        // Only '?' and '*' are translated, to '.' and '.*'. Every other character is taken as
        // regular-expression syntax as it stands, so a '.' in the pattern matches any character.
        final String regExpKey = aKeyWithWildcard.replace('?', '.').replaceAll("\\*", ".*");
        final Pattern pattern = Pattern.compile(regExpKey, Pattern.CASE_INSENSITIVE);
        final Set<String> matchingKeys = new HashSet<String>();

        for (String key : aMap.keySet())
        {

            // matches requires the whole key to match, as getWildcard does, so "ab*" selects
            // "abc" and "ABc" but not "xAbc".
            if (pattern.matcher(key).matches())
            {
                matchingKeys.add(key);
            }
        }

        return getAll(aMap, matchingKeys);
    }

    /**
     * Construct a map with given keys with wildcards.
     *
     * @param aMap
     *                   of given wildcard
     * @param aKeyWithWildcard
     *                   the key with wildcard
     * @param <V>
     *            the generic type parameter for the value type
     * @return a map with the subset of the keys
     */
    public <V> Map<String, V> getWildcard(Map<String, V> aMap, String aKeyWithWildcard)
    {
        final String regExpKey = aKeyWithWildcard.replace('?', '.').replaceAll("\\*", ".*");
        final Set<String> matchingKeys = new HashSet<String>();

        for (String key : aMap.keySet())
        {
            // String.matches requires the whole key to match, so "ab*" selects "abc" but not
            // "xabc", and the comparison is case-sensitive.
            if (key.matches(regExpKey))
            {
                matchingKeys.add(key);
            }
        }

        return getAll(aMap, matchingKeys);
    }
}
