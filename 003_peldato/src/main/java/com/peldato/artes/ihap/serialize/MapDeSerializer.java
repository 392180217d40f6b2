package com.peldato.artes.ihap.serialize;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapDeSerializer extends ObjectDeSerializer {

	private enum CollectionsClass
	{
		UnmodifiableMap,
		UnmodifiableSortedMap,
		SynchronizedMap,
		SynchronizedSortedMap,
		
		CheckedMap,
		CheckedSortedMap
	}
	
	private CollectionsClass _collectionsClass;
	
	private Class _checkedCollectionKeyType;
	private Class _checkedCollectionValueType;
	
	/**
	 * Constructs a new DeSerializer for maps.
	 * @param pm
	 * @param cl
	 */
	public MapDeSerializer(final ProtocolMapping pm, final Class cl) {
		super(pm, cl);
		
		String className = _serializingClass.getName();
		// Wrapper classes like Collections$UnmodifiableMap are private JDK classes, so they are
		// recognised by name and rebuilt through public factories.
		if (className.startsWith("java.util.Collections$")) {
			// name of the inner class after "java.util.Collections$"
			String innerClassName = className.substring(22);
			try {
				_collectionsClass = CollectionsClass.valueOf(innerClassName);
			} catch (java.lang.IllegalArgumentException ex) {
			}
		}
	}

	/**
	 * Writes the type code for maps to the communication stream.
	 * 
	 * @param out
	 * @throws IOException
	 */
	@Override
	protected void writeCode(IhapDataWriter out) throws IOException
	{
		// Map Object needs only that explicit code
		out.write(23);
	}	
	
	/**
	 * Writes all fields from given composite objects to a communication
	 * stream via SerializationMapping functionality.
	 * 
	 * @param obj Object with member fields
	 * @param out Method to write stream
	 * @throws IOException
	 */
	@Override
	protected void writeFields(Object obj, IhapDataWriter out) throws IOException
	{
		Map mapObj = (Map)obj;
		// Entry count goes first; the reader loops exactly this many key and value pairs before
		// reading ordinary fields.
		out.writeInt(mapObj.size());
		
		Set<Map.Entry> entries = mapObj.entrySet();
		
		for (Map.Entry entry : entries) {
			// store key and value type for checked collections
			if (_checkedCollectionKeyType == null && _collectionsClass != null
				&& _collectionsClass.name().startsWith("Checked")
				&& entry.getKey() != null  && entry.getValue() != null) {
				
				_checkedCollectionKeyType = entry.getKey().getClass();
				_checkedCollectionValueType = entry.getValue().getClass();
			}
			
			// Keys and values go through the generic writeObject, so each carries its own type
			// code and reference handling.
			out.writeObject(entry.getKey());
			out.writeObject(entry.getValue());
		}
		
		super.writeFields(obj, out);
	}
	
	/**
	 * Reads all member fields from communication stream object by object via 
	 * DeSerialization mechanism.
	 * 
	 * @param obj
	 * @param in
	 * @throws IOException
	 */
	@Override
	protected void readFields(Object obj, IhapDataReader in) throws IOException
	{
		Map mapObj = null;
		// If the created instance is not a Map, pairs are still read to keep the stream aligned,
		// but they are discarded.
		if (obj instanceof Map) {
			mapObj = (Map)obj;
		}
		
		int recvSize = in.readInt();
		for (int i = 0; i < recvSize; i++) {
			Object key = in.readObject();
			Object val = in.readObject();
			
			if (mapObj != null) {
				mapObj.put(key, val);
			}
		}
		
		super.readFields(obj, in);
	}

	@Override
	protected boolean useFields(Class actClass)
	{
		// Fields of classes in java packages are skipped because their contents travel as entries;
		// user subclasses still send their own fields.
		return (actClass != null && 
				!actClass.getPackage().getName().startsWith("java"));
	}
	
	@Override
	protected boolean checkJavaSerialization()
	{
		return false;
	}

	@Override
	protected Object newInstanceWithSimplestConstructor() 
		throws InstantiationException,
			IllegalAccessException, 
			InvocationTargetException
	{
		// The JDK wrapper classes are replaced by a plain HashMap or TreeMap, which are filled and
		// then wrapped again in postReadHandling.
		if (_bestConstructor == null && _collectionsClass != null) {
			Object result;
			switch (_collectionsClass) {
				case UnmodifiableMap:
				case SynchronizedMap:
				case CheckedMap: 
					result = new HashMap<Object,Object>();
					break;

				case UnmodifiableSortedMap:
				case SynchronizedSortedMap:
				case CheckedSortedMap:
					result = new TreeMap<Object,Object>();
					break;
					
				default:
					return super.newInstanceWithSimplestConstructor();
			}
			
			return result;
		} 
		
		return super.newInstanceWithSimplestConstructor();
	}
	
	@Override
	protected Object postReadHandling(Object value)
	{
		Object result = value;
		
		if (_collectionsClass != null) {
			switch (_collectionsClass) {
				case UnmodifiableMap: 
					result = Collections.unmodifiableMap((Map<?, ?>)value);
					break;
				case SynchronizedMap: 
					result = Collections.synchronizedMap((Map<?, ?>)value);
					break;
					
				// Checked types are only set by writeFields on this same instance; on a reader
				// that never wrote, they stay null.
				case CheckedMap: 
					result = Collections.checkedMap((Map)value, 
									_checkedCollectionKeyType != null ? _checkedCollectionKeyType : Object.class,  
									_checkedCollectionValueType != null ? _checkedCollectionValueType : Object.class);
					break;
				case UnmodifiableSortedMap:
					result = Collections.unmodifiableSortedMap((SortedMap<?, ?>)value);
					break;
				case SynchronizedSortedMap:
					result = Collections.synchronizedSortedMap((SortedMap<?, ?>)value);
					break;
				case CheckedSortedMap:
					result = Collections.checkedSortedMap((SortedMap)value, 
									_checkedCollectionKeyType != null ? _checkedCollectionKeyType : Object.class,  
									_checkedCollectionValueType != null ? _checkedCollectionValueType : Object.class);
					break;
					
				default:
					break;
			}
		}

		return result;
	}
}
