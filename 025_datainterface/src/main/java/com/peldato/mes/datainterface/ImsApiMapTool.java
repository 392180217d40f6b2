package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.annotations.ImsApiMapping;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * @category ImsApiMapper
 * This class parses a java bean according to the programmers intention,
 * to convert data received from IMS API to a java class
 * 
 * 
 * how it works for a single structure:
 * - create a structure like {public class MyData() { int att1; int att2; int att3; @ImsApiMapping(key=EQT_NAME) String machine; String object; } }
 * - define the IMS API data keys to be read and their order 
 *   like ImsApiKey[] keys = { ImsApiKey.ATT1, ImsApiKey.ATT2, ImsApiKey.ATT3, ImsApiKey.EQT_NAME }; 
 * - set the corresponding values
 *   like String[] values = { "10", "20", "30", "MachineA" };
 * - create a new ImsApiMapTool<MyData>
 * - call MyData data = imsApiMapper.getStruct(MyData.class, keys, values); for just a single structure in the results
 * - that's it
 * 
 * how it works for a list of several structures:
 * - follow the first steps like described above
 * - instead of calling getStruct() call getList() with the same arguments, but expect a list 
 *   of items as result.
 * - that's it
 * 
 *
 *  @param <T>
 */

public class ImsApiMapTool<T> {
	//---------------------------------------------------------------------------------------------
	// MEMBERS
	
	/** to speed up the mapping, the key-to-field table of each class is cached */
	private static Hashtable<Class<?>,Hashtable<ImsApiKey, Field>> mapperTable = new Hashtable<Class<?>, Hashtable<ImsApiKey,Field>>();

	/**
	 * Field types that safeGetField accepts; anything else is rejected before a value is read.
	 * safeSetField checks the type itself, so adding a type here alone does not make it writable.
	 */
	private static Set<Class<?>> supportedTypes = new HashSet<Class<?>>();
	
	static {
		supportedTypes.add(int.class);
		supportedTypes.add(java.lang.Integer.class);
		supportedTypes.add(long.class);
		supportedTypes.add(java.lang.Long.class);
		supportedTypes.add(java.lang.String.class);
		supportedTypes.add(java.lang.Boolean.class);
		supportedTypes.add(boolean.class);
		supportedTypes.add(java.util.Date.class);
		supportedTypes.add(java.lang.Byte.class);
		supportedTypes.add(byte.class);
		supportedTypes.add(short.class);
		supportedTypes.add(java.lang.Short.class);
		supportedTypes.add(double.class);
		supportedTypes.add(java.lang.Double.class);
		supportedTypes.add(float.class);
		supportedTypes.add(java.lang.Float.class);
		supportedTypes.add(char.class);
		supportedTypes.add(java.lang.Character.class);
	}
	
	/** to remove the cache entry of a single class */
	public static void clearClassCache(Class<?> clazz) {
		// The containsKey check is redundant, since remove on a missing key does nothing; either
		// way, the next lookup for this class rebuilds its table.
		if (mapperTable.containsKey(clazz)) {
			mapperTable.remove(clazz);
		}
	}
	/** to remove all cache */
	public static void clearClassCacheComplete() {
		mapperTable.clear();
	}
	/** to check if a class is already cached */
	public static boolean classCached(Class<?> clazz) {
		return mapperTable.containsKey(clazz);
	}
	/** query number of elements */
	public static int classCacheCount() {
		return mapperTable.size();
	}
	
	
	//---------------------------------------------------------------------------------------------
	// METHODS
	
	private T getInstance(java.lang.Class<?> clazz,  ImsApiKey[] imsApiKeys, String[] imsApiValues,
			Hashtable<ImsApiKey, Field> keyMapper, int baseIndex)
		throws NumberFormatException, IllegalArgumentException,
			IllegalAccessException, InstantiationException {
		// Needs a public or accessible no-argument constructor; otherwise InstantiationException
		// or IllegalAccessException reaches the caller.
		@SuppressWarnings("unchecked")
		T instance = (T) (clazz.newInstance());
		for (int index=0;index<imsApiKeys.length;index++) {
			ImsApiKey key = imsApiKeys[index];
			// Values are read at an offset, so row r of a flat array starts at r*keys.length. For
			// example, with 3 keys the second row reads values 3..5.
			String sValue = imsApiValues[baseIndex+index];
			// Keys without an annotated field are skipped silently, so the input may carry more
			// columns than the class maps.
			if (keyMapper.containsKey(key)) {
				Field field = keyMapper.get(key);
				safeSetField(instance, field, sValue);
			}
		}
		
		// return the new instance
		return instance;
	}
	
	/**
	 * Returns the field table for a specific class
	 * @param clazz
	 * @return
	 */
	protected Hashtable<ImsApiKey, Field> getMapperTable(java.lang.Class<?> clazz)
	{
		Hashtable<ImsApiKey, Field> keyMapper = null;
		
		// The check and the put are not atomic, so two threads may both build a table for the same
		// class; the result is the same, and the last put wins.
		if (mapperTable.containsKey(clazz))
			keyMapper = mapperTable.get(clazz);
		else
		{
			keyMapper = new Hashtable<ImsApiKey, Field>();
			// Only fields declared in this class are scanned; fields inherited from superclasses
			// are never mapped.
			Field[] fields = clazz.getDeclaredFields();
			for (Field field : fields)
			{
				ImsApiMapping annotation = field.getAnnotation(ImsApiMapping.class);
				if (annotation!=null)
				{
					keyMapper.put(annotation.key(), field);
				}
				KeyParameter keyParamAnnotation = field.getAnnotation(KeyParameter.class);
				if(keyParamAnnotation != null){
					// If a field carries both annotations, or two fields name the same key, the
					// later put replaces the earlier mapping for that key.
					keyMapper.put(keyParamAnnotation.key(), field);
				}
			}	 // for each field
			mapperTable.put(clazz, keyMapper);
		} // if new table
		return keyMapper;
	}
	
	private void setFieldAccessible(Field field) {
		// Public fields are left as they are; all others are made accessible.
		if ((field.getModifiers() & Modifier.PUBLIC) == 0) {
			field.setAccessible(true);
		}
	}
	
	/**
	 * Sets the field of the instance from its string representation according to the field type
	 * @param instance
	 * @param field
	 * @param value
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	protected void safeSetField(T instance, Field field, String value)
			throws IllegalArgumentException, IllegalAccessException
	{
		setFieldAccessible(field);
		try {
			if ((field.getType()==int.class) || (field.getType()==java.lang.Integer.class)) {
				// Both int and Integer go through parseInt, so an empty or null value raises
				// NumberFormatException, which is rethrown below with the field name.
				field.set(instance, Integer.parseInt(value));
			} else if (field.getType()==String.class) {
				field.set(instance, value);
			} else if ((field.getType()==java.lang.Boolean.class) || (field.getType()==boolean.class)) {
				// "1", as written by safeGetField, and "true", case-insensitively, both read as
				// true.
				field.set(instance, "1".equals(value) || Boolean.parseBoolean(value));
			} else if (field.getType()==java.util.Date.class) {
				// for dates, just parse the long value and set it to the object
				long lDate = 0;
				// An empty string gives epoch 0 rather than an error. This matches safeGetField,
				// which writes "0" for a null date. A null value throws NullPointerException here.
				if (!value.isEmpty()) {
					lDate = Long.parseLong(value);
				}
				field.set(instance, new Date(lDate));
			} else if ((field.getType()==Long.class) || (field.getType()==long.class)) {
				field.set(instance, Long.valueOf(value));
			} else if ((field.getType()==Byte.class) || (field.getType()==byte.class)) {
				field.set(instance, Byte.valueOf(value));
			} else if ((field.getType()==Short.class) || (field.getType()==short.class)) {
				field.set(instance, Short.valueOf(value));
			} else if ((field.getType()==Double.class) || (field.getType()==double.class)) {
				field.set(instance, Double.valueOf(value));
			} else if ((field.getType()==Float.class) || (field.getType()==float.class)) {
				field.set(instance, Float.valueOf(value));
			} else if ((field.getType()==Character.class) || (field.getType()==char.class)) {
				// Only the first character is kept; an empty string throws
				// StringIndexOutOfBoundsException, which is not wrapped.
				field.set(instance, Character.valueOf(value.charAt(0)));
			} else {
				// otherwise nothing fits, so refuse additionally new types
				throw new IllegalArgumentException("unknown type mapper for "+field.getType().getSimpleName());
			}
		} catch (NumberFormatException nfe) {
			// give additional information
			throw new NumberFormatException(MessageFormat.format("cannot set value {0} for field {1}",value,field.getName()));
		}
	}
	
	/**
	 * Retrieves a field and returns its value as string, returning an empty string for null values
	 * @param field
	 * @param value
	 * @return
	 * @throws IllegalArgumentException
	 */
	protected String safeGetField(Field field, T value)
		throws IllegalArgumentException
	{
		setFieldAccessible(field);
		// The type is checked before reading, so unsupported fields fail even when their value is
		// null.
		if (!supportedTypes.contains(field.getType())) {
			throw new IllegalArgumentException("unknown type mapper for "+field.getType().getSimpleName());
		}
		try {
			if ((field.getType()==Boolean.class) || (field.getType()==boolean.class)) {
				// Booleans are encoded as "1" or "0". A null Boolean unboxes into a
				// NullPointerException and yields "".
				boolean flag = ((Boolean)field.get(value)).booleanValue();
				if (flag) return "1";
				else return "0";
			} else if (field.getType() == java.util.Date.class) {
				Date date = (Date)field.get(value);
				if (date == null) return "0";
				return ""+date.getTime();
			}
			// For all other supported types, a null field value throws NullPointerException and is
			// mapped to "".
			return field.get(value).toString();
		} catch (NullPointerException npe) {
			// simply return empty string
			return "";
		} catch (IllegalAccessException iae) {
			// Despite the message, this is a reflective access failure, not a missing type
			// mapping.
			throw new IllegalArgumentException("unknown type mapper for "+field.getType().getSimpleName());
		}
	}
	
	/**
	 * Writes one row of keys.length entries starting at index. Every key must be mapped, unlike
	 * reading, where unknown keys are skipped.
	 */
	protected void toImsApiStringArray(T value, String[] resultArray, ImsApiKey[] imsApiKeys, Hashtable<ImsApiKey, Field> keyMapper, int index)
		throws IllegalArgumentException, IllegalAccessException
	{
		int destinationIndex = index;
		for (ImsApiKey key : imsApiKeys) {
			// buffer field to write
			if (!keyMapper.containsKey(key)) throw new IllegalArgumentException("destination key '"+key+"' is not available in structure");
			Field field = keyMapper.get(key);
			try {
				String imsapiString = safeGetField(field,value);
				// The increment stays inside the assignment, so a failing call still advances
				// through the catch below and keeps later columns in place.
				resultArray[destinationIndex++]=imsapiString;
			} catch (NullPointerException npe) {
				// do nothing, just increment destination pointer
				destinationIndex++;
			}
		}
	}
	
	/**
	 * 	single struct from data options
	 * 
	 * @param clazz
	 * 		a class information about the java class to map the data in
	 * @param imsApiKeys
	 * 		the data keys to be matched against the class fields
	 * @param imsApiValues
	 * 		the data values to be set to 
	 * @return
	 * 		the new instance of the data structures filled with the values
	 * 	@throws IllegalAccessException
	 * @throws NumberFormatException
	 * @throws IllegalArgumentException
	 * @throws InstantiationException
	 * 	if some of the used classes does not have a default constructor,
	 * 	which provides no arguments 
	 */
	public T getStruct(Class<?> clazz, ImsApiKey[] imsApiKeys, String[] imsApiValues)
		throws IllegalAccessException, NumberFormatException, IllegalArgumentException, InstantiationException 
	{
		if (clazz==null) throw new IllegalArgumentException("parameter clazz must not be null");
		if (imsApiKeys==null) throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		if (imsApiValues==null) throw new IllegalArgumentException("parameter imsApiValues must not be null");
		// Exactly one row is expected here; getList and getArray accept several.
		if (imsApiKeys.length != imsApiValues.length) throw new IllegalArgumentException("parameter imsApiKeys and imsApiValues must have the same size");

		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(clazz);

		T instance = getInstance(clazz, imsApiKeys, imsApiValues, keyMapper, 0);

		// return the new instance
		return instance;
	}
	
	/**
	 * @param clazz
	 * 		a class information about the java class to map the data in
	 * @param imsApiKeys
	 * 		the data keys to be matched against the class fields
	 * @param imsApiValues
	 * 		the data values to be set to 
	 * @return
	 * 		list of structures according to the data options
	 * @throws IllegalAccessException
	 * @throws NumberFormatException
	 * @throws IllegalArgumentException
	 * @throws InstantiationException
	 * 	if some of the used classes does not have a default constructor,
	 * 	which provides no arguments 
	 */
	public List<T> getList(Class<?> clazz, ImsApiKey[] imsApiKeys, String[] imsApiValues)
		throws InstantiationException, IllegalAccessException
	{
		if (clazz==null) throw new IllegalArgumentException("parameter clazz must not be null");
		if (imsApiKeys==null) throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		// Empty values are rejected here, whereas getArray returns an empty array. If imsApiKeys
		// is empty, the modulo below throws ArithmeticException.
		if ((imsApiValues==null) || (imsApiValues.length==0)) throw new IllegalArgumentException("parameter imsApiValues must not be null");
		if (imsApiValues.length % imsApiKeys.length != 0)
			throw new IllegalArgumentException(
					MessageFormat.format("parameter imsApiValues must be a multiple of imsApiKeys (should i*{0}, is {1})",
							imsApiKeys.length,
							imsApiValues.length));
	
		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(clazz);
	
		// row reader
		List<T> resultList = new ArrayList<T>();
		// loop over input, read all elements
		for (int baseIndex=0; baseIndex<imsApiValues.length; baseIndex += imsApiKeys.length) {
			// Each row gets a fresh instance; rows share only the cached field table.
			T instance = getInstance(clazz, imsApiKeys, imsApiValues, keyMapper, baseIndex);
			resultList.add(instance);
		}

		// return the new list of values
		return resultList;
	}

	/**
	 * Similar to getList, but returns an array of the provided class,
	 * instead of a list
	 * @param clazz
	 * @param imsApiKeys
	 * @param imsApiValues
	 * @return
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public T[] getArray(Class<?> clazz, ImsApiKey[] imsApiKeys, String[] imsApiValues)
		throws InstantiationException, IllegalAccessException
	{
		if (clazz == null) 		 throw new IllegalArgumentException("parameter clazz must not be null");
		if (imsApiKeys == null)  throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		if (imsApiValues == null) throw new IllegalArgumentException("parameter imsApiValues must not be null");
		// This is checked before the modulo, so empty input with empty keys returns an empty array
		// and no ArithmeticException.
		if (imsApiValues.length == 0) return (T[]) Array.newInstance(clazz, 0);
		if ((imsApiValues.length % imsApiKeys.length) != 0)
			throw new IllegalArgumentException(MessageFormat.format("parameter imsApiValues must be a multiple of imsApiKeys (should i*{0}, is {1})",
									imsApiKeys.length, 
									imsApiValues.length));
	
		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(clazz);
		
		// create the result array
		int length = imsApiValues.length / imsApiKeys.length;
		// The array's runtime type is clazz, so the cast holds only when T matches clazz.
		T[] resultArray = (T[]) Array.newInstance(clazz,length);
	
		// row reader
		// loop over input, read all elements
		for (int baseIndex=0; baseIndex<imsApiValues.length; baseIndex += imsApiKeys.length) {
			T instance = getInstance(clazz, imsApiKeys, imsApiValues, keyMapper, baseIndex);
			// Row index, for example baseIndex 6 with 3 keys gives slot 2.
			resultArray[baseIndex/imsApiKeys.length] = instance;
		}
		
		// return the new array
		return resultArray;
	}
	
	/**
	 * Produces a single row in the order of imsApiKeys, the inverse of getStruct.
	 */
	public String[] getValueArray(T value, ImsApiKey[] imsApiKeys)
		throws InstantiationException, IllegalAccessException
	{
		// sanity checks
		if (value == null) 		throw new IllegalArgumentException("parameter value must not be null");
		if (imsApiKeys == null)  throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		
		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(value.getClass());
		
		// create the result array
		String[] resultArray = new String[imsApiKeys.length];
		// iterate and set parameter
		toImsApiStringArray(value, resultArray, imsApiKeys, keyMapper, 0);
		
		// return the new array
		return resultArray;
	}
	
	public String[] getValueArray(T[] value, ImsApiKey[] imsApiKeys)
		throws InstantiationException, IllegalAccessException
	{
		// sanity checks
		if (value == null) 		throw new IllegalArgumentException("parameter value must not be null");
		if (imsApiKeys == null)  throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		if (value.length == 0) {
			return new String[0];
		}
		// The field table comes from the first element's class; later elements must have the same
		// fields, or Field.get will fail.
		if (value[0] == null) 	 throw new IllegalArgumentException("first element in value array must not be null");
		
		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(value[0].getClass());
		
		// create the result array
		String[] resultArray = new String[imsApiKeys.length * value.length];
		// iterate and set parameter
		int startIndex = 0;
		// A null item past the first makes safeGetField return "" for each of its fields.
		for (T item : value) {
			toImsApiStringArray(item, resultArray, imsApiKeys, keyMapper, startIndex);
			startIndex += imsApiKeys.length;
		}
		
		// return the new array
		return resultArray;
	}
	
	public String[] getValueArray(List<T> value, ImsApiKey[] imsApiKeys)
		throws InstantiationException, IllegalAccessException
	{
		// sanity checks
		if (value == null) 		throw new IllegalArgumentException("parameter value must not be null");
		if (imsApiKeys == null)  throw new IllegalArgumentException("parameter imsApiKeys must not be null");
		if (value.size() == 0) {
			return new String[0];
		}
		// As with arrays, the first element's class decides the field table used for every item.
		if (value.get(0) == null) 	 throw new IllegalArgumentException("first element in value list must not be null");
		
		// get keyMapper for mapping key and field
		Hashtable<ImsApiKey, Field> keyMapper = getMapperTable(value.get(0).getClass());
		
		// create the result array
		String[] resultArray = new String[imsApiKeys.length * value.size()];
		// iterate and set parameter
		int startIndex = 0;
		for (T item : value) {
			toImsApiStringArray(item, resultArray, imsApiKeys, keyMapper, startIndex);
			startIndex += imsApiKeys.length;
		}
		
		// return the new array
		return resultArray;
	}

}
