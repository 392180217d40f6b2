package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ConfigUtils;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterType;
import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Convert an object to text and back. Any object can be mapped and all fields 
 * within an object can be mapped by annotating the fields or their getters/setters.  
 * The mapper traverses all (inherited) fields and methods and converts them to text according
 * to their underlying data type if they are annotated.
 * <pre>
 * public class MyClass extends MySuperClass
 * {
 *     &#064;ConfigField
 *     private String someValue;
 *  
 *     &#064;ConfigField("anotherValue")
 *     private String xyz;
 *  
 *     public String getAnotherValue() {
 *         return xyz;
 *     }
 * 
 *     &#064;ConfigField
 *     public void setXyz(String value) {
 *         xyz = value;
 *     }
 *  
 *     &#064;ConfigField
 *     public String doSomething() {
 *         ...
 *     }
 * }
 * </pre>
 * All fields annotated within MyClass and all of its super classes are converted.
 *
 * @param <Type> Data type of the object.
 * @param <Anno> Annotation used to annotate the fields.
 **/
public abstract class ParameterAnnotationMapper<Type,Anno extends Annotation>
			implements ParameterTypeMapper<Type>
{
	/**
	 * Filled superclass first by collectAnnotations, so the order of the getters follows the class
	 * hierarchy from the root down; convertToText writes properties in this order.
	 */
	@SuppressWarnings("rawtypes")
	List<ParameterAnnotationMapper.Element> getters = new ArrayList<ParameterAnnotationMapper.Element>();
	
	/**
	 * An annotated field appears in both getters and setters, an annotated getter only here in
	 * getters and an annotated one-argument method only in setters.
	 */
	@SuppressWarnings("rawtypes")
	List<ParameterAnnotationMapper.Element> setters = new ArrayList<ParameterAnnotationMapper.Element>();
	
	// Data type of the mapped objects
	Class<Type> typeClass;
	
	// Initialization, which of the annotations should be mapped
	protected ParameterAnnotationMapper(Class<Type> typeClass, Class<Anno> annoClass)
	{
		// Save data type for implementation of convertToText() and convertToType()
		this.typeClass = typeClass;
		
		// Scan all inherited fields and methods for annotations
		collectAnnotations(typeClass, annoClass);
	}
	
	@SuppressWarnings("rawtypes")
	abstract class Element
	{
		String name;
		Class<?> type;
		Class<?> meta;

		/**
		 * The name is used as the property key and may be empty; type is the declared Java type,
		 * and meta is the element type used for List and Map contents.
		 */
		Element(String name,Class<?> type, Class<?> meta)
		{
			this.name = name;
			this.type = type;
			this.meta = meta;
		}
		abstract Object getValue(Object object);
		abstract void 	setValue(Object object, Object value);
	}
	// Runtime element for a field
    @SuppressWarnings("rawtypes")
    class FieldElement extends Element
    {
        Field field;
        
        FieldElement(Field field, String name, Class<?> meta)
        {
            super(name, field.getType(),meta);
            this.field = field;
            field.setAccessible(true);
        }
    
        /**
         * Any reflection failure yields null, which convertToText treats as an absent value and
         * skips.
         */
        public Object getValue(Object object) 
        {
        	try
        	{
        		return field.get(object);
        	}
        	catch (Exception any)
        	{
        		return null;
        	}
        }
    
        /**
         * A failed assignment is silently dropped, so a value of the wrong type leaves the field
         * at its constructed value.
         */
        public void setValue(Object object, Object value) 
        {
        	try
        	{
        		field.set(object, value);
        	}
        	catch (Exception ignore)
        	{
        	}
        }
    }
    
    // Runtime element for a method
    @SuppressWarnings("rawtypes")
    class MethodElement extends Element
    {
        Method method;
        
        MethodElement(Method method, String name, Class<?> type, Class<?> meta)
        {
            super(name, type, meta);
            this.method = method;
            method.setAccessible(true);
        }
    
        /**
         * Only valid for zero-argument methods; collectAnnotations creates getter elements only
         * for those.
         */
        public Object getValue(Object object) 
        {
        	try
        	{
        		return method.invoke(object);
        	}
        	catch (Exception any)
        	{
        		LogHandler.log("ParameterAnnotationMapper", LogLevel.ERROR, "getter "+method.getName()+" failed", any);
        		return null;
        	}
        }
    
        /**
         * Exceptions from the invoked setter are logged and not rethrown, including exceptions
         * thrown by the setter itself.
         */
        public void setValue(Object object, Object value) 
        {
        	try
        	{
        		method.invoke(object, value);
        	}
        	catch (Exception ignore)
        	{
        		LogHandler.log("ParameterAnnotationMapper", LogLevel.ERROR, "setter "+method.getName()+" failed", ignore);
        	}
        }
    }

    // Implementation per annotation
    protected abstract String getName(Anno annotation);
    /**
     * The class used to convert List items and Map values, since generic element types are not
     * available at runtime.
     */
    protected abstract Class<?> getMeta(Anno annotation);

    // Type for this mapper
    public Class<Type> getTypeClass()
    {
    	return typeClass;
    }
    
	// --------------------------------------------------------------------------------------------
	// Conversion
	// --------------------------------------------------------------------------------------------

	public String convertToText(Type object)
	{
		if (object == null) return null;
		Properties properties = new Properties();
		
		// Convert element by element
		for (@SuppressWarnings("rawtypes") ParameterAnnotationMapper.Element element : getters)
		{
			// An element with an empty name returns its value as the whole text, so any getters
			// after it are ignored.
			Object val = element.getValue(object);
			// An unnamed element holds the whole text
			if (element.name.isEmpty())
			{
				// The cast requires an unnamed element to hold a String; any other type throws
				// ClassCastException.
				return (String)val;
			}
			if (val == null) continue;
			
			// Supports List, Array and Map values
			if (List.class.isAssignableFrom(element.type) && val instanceof List)
			{
				@SuppressWarnings("rawtypes")
				List list = (List) val;
				listToText(properties, element, list);
			}
			else if (element.type.isArray() && val.getClass().isArray())
			{
				arrayToText(properties, element, val);
			}
			else if (Map.class.isAssignableFrom(element.type) && val instanceof Map)
			{
				@SuppressWarnings("rawtypes")
				final Map map = (Map) val;
				mapToText(properties, element, map);
			}
			else
			{
				valueToText(properties, element, val);
			}
		}
		return ConfigUtils.toString(properties);
	}

	// Convert list to text
	// Store the length as attribute at key <name>
	// Store all elements at key <name>.<index>
	void listToText(Properties properties, @SuppressWarnings("rawtypes") ParameterAnnotationMapper.Element element, @SuppressWarnings("rawtypes") List list)
	{
		// Store the list size 
		properties.put(element.name,""+list.size());
		// An empty list stores only its size "0", and the item mapper is never looked up.
		if (list.size() > 0)
		{
			@SuppressWarnings("rawtypes")
			ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.meta);
	
			// Store the list content
			for (int index = 0; index < list.size(); ++index)
			{
				Object item = list.get(index);
				String text = mapper.convertToText(item);
				// A null item leaves no key, so on reading back, index 1 of list [a, null]
				// converts from a missing property.
				if (text != null) properties.put(element.name+"."+index, text);
			}
		}
	}

	// Convert property to text
	void valueToText(Properties properties, @SuppressWarnings("rawtypes") ParameterAnnotationMapper.Element element, Object val)
	{
		// Convert with the mapper of the element type
		@SuppressWarnings("rawtypes")
		ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.type);
		String text = mapper.convertToText(val);
		if (text != null) properties.setProperty(element.name, text);
	}
	
	// Convert array to text
	void arrayToText(Properties properties, @SuppressWarnings("rawtypes") ParameterAnnotationMapper.Element element, Object array)
	{
    	@SuppressWarnings("rawtypes")
		int len = Array.getLength(array);
		
		// Get the type mapper for the array
		@SuppressWarnings("rawtypes")
		ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.type.getComponentType());

		// Store the array length 
		properties.put(element.name,""+len);
		
		// For example, int[]{4,7} named "ids" gives ids=2, ids.0=4, ids.1=7.
		for (int index = 0; index < len; ++index)
    	{
			// Store the array content
			Object item = Array.get(array, index);
			String text = mapper.convertToText(item);
			if (text != null) properties.put(element.name+"."+index, text);
    	}
	}

	// Convert map to text
	// Store the size as attribute at key <name>
	// Store all elements at key <name>.<key>
	void mapToText(Properties properties, @SuppressWarnings("rawtypes") ParameterAnnotationMapper.Element element, @SuppressWarnings("rawtypes") Map map)
	{
		// Get the map size 
		int size = map.size();
		
		// Convert against generic type
		@SuppressWarnings("rawtypes")
		ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.meta);
		
		// Store the map size 
		properties.put(element.name,""+size);

		// Store the map content
		for (Object key : map.keySet())
		{
			Object item = map.get(key);
			String text = mapper.convertToText(item);
			// The key is appended with its toString, so a key containing "." cannot be told apart
			// when read back.
			if (text != null) properties.put(element.name+"."+key, text);
    	}
	}

	// --------------------------------------------------------------------------------------------
	// Conversion from text to object
	// --------------------------------------------------------------------------------------------
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Type convertToType(String text)
	{
		// On failure the object is returned half filled, or null if it could not be created.
		if (text == null) return null;
		Type object = null;
		try
		{
			// Convert text to properties
			Properties properties = ConfigUtils.toProperties(text);
			// Create new object to be build
			object = typeClass.newInstance();
			
			// Feed instance with values
			for (ParameterAnnotationMapper.Element setter : setters)
			{
			    Object value;
			    // An unnamed setter receives the raw text, not a parsed property.
			    if (setter.name.isEmpty())
			    {
			        value = text;
			    }
			    else if (List.class.isAssignableFrom(setter.type))
    			{
				    value = listToType(properties, setter);
    			}
            	else if (setter.type.isArray())
            	{
            	    value = arrayToType(properties, setter);
            	} 
            	else if (Map.class.isAssignableFrom(setter.type)) 
            	{
            	    value = mapToType(properties, setter);
                }
        		else
        		{
            		value = valueToType(properties, setter);
        		}
                // Every setter is called, even with null values, so missing keys overwrite the
                // defaults set by the constructor.
                setter.setValue(object, value);
			}
		}
		catch (InstantiationException | IllegalAccessException | ItacConfigException e)
		{
			LogHandler.log("ParameterAnnotationMapper", LogLevel.ERROR, "converting text "+text+" to type failed", e);
		}
		return object;
	}
	
	Object listToType(Properties properties, ParameterAnnotationMapper.Element element) throws ItacConfigException
	{
		List list = null;
		try
		{
			// Get the list size
			int len = Integer.parseInt(properties.getProperty(element.name,"#"));
			list = new ArrayList(len);
			
			// Get the type mapper for the list elements
			ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.meta);

			// Get list content
			for (int index = 0; index < len; ++index)
			{
				// Get list element value
				String valstr = properties.getProperty(element.name+"."+index);
				list.add(mapper.convertToType(valstr));
			}
		}
		catch (NumberFormatException ignore)
		{
			return null;
		}
		return list;
	}

	Object arrayToType(Properties properties, ParameterAnnotationMapper.Element element) throws ArrayIndexOutOfBoundsException, IllegalArgumentException, ItacConfigException
	{
		// Get array size
		Object array = null;
		try
		{
			// A negative size makes Array.newInstance throw NegativeArraySizeException, which is
			// not caught here.
			int len = Integer.parseInt(properties.getProperty(element.name,"#"));
			array =  Array.newInstance(element.type.getComponentType(), len);
			
			// Get the type mapper for the array
			ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.type.getComponentType());

			// Get array content
			for (int index = 0; index < len; ++index)
			{
				// Get array element value
				String valstr = properties.getProperty(element.name+"."+index);
				Array.set(array,index,mapper.convertToType(valstr));
			}

		}
		catch (NumberFormatException ignore)
		{
			return null;
		}
		return array;
	}

	Object mapToType(Properties properties, ParameterAnnotationMapper.Element element) throws ItacConfigException
	{
		// Get map size
		Map map = null;
		try
		{
			// The size only sets the initial capacity; the entries come from every key with the
			// prefix "name.", so a property "m.a.b" gives the key "a.b".
			int size = Integer.parseInt(properties.getProperty(element.name,"#"));
			map = new HashMap(size);
			
			// Get the type mapper for the map elements
			ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.meta);
			
			// Get map content
			for (String key : properties.stringPropertyNames())
			{
				// Filter map elements
				if (!key.startsWith(element.name+".")) continue;
				
				// Get map element value
				String valstr = properties.getProperty(key);
				Object value = mapper.convertToType(valstr);
				map.put(key.substring(element.name.length()+1), value);
			}
		}
		catch (NumberFormatException ignore)
		{
			return null;
		}
		return map;
	}

	Object valueToType(Properties properties, ParameterAnnotationMapper.Element element) throws ItacConfigException
	{
		// Get text value
		String text = properties.getProperty(element.name);
		if (text == null) return null;
		
		// Get the type mapper for the elements type
		ParameterTypeMapper mapper = ParameterType.getTypeMapper(element.type);

		// Create instance
		return mapper.convertToType(text);
	}
	
	// --------------------------------------------------------------------------------------------
	// Initialization
	// --------------------------------------------------------------------------------------------

	// Collect all annotations that can be mapped for the given object
	@SuppressWarnings({ "unchecked" })
    final void collectAnnotations(Class<?> type, Class<Anno> annoClass)
	{
		// Field and method annotations for super types first
		if (type != null)
		{
			// Recursion runs to the Object class and then null, so superclass elements come before
			// subclass elements.
			collectAnnotations(type.getSuperclass(), annoClass);
			
			// First collect all the annotated fields
			for (Field field : type.getDeclaredFields())
			{
				Anno annotation = field.getAnnotation(annoClass);
				if (annotation != null)
				{
				    String name = adjustFieldName(annotation,field.getName(),"");
				    Element element = new FieldElement(field, name, getMeta(annotation));
					getters.add(element);
					setters.add(element);
					field.setAccessible(true);
				}
			}
			
			// Then collect the annotated getters and setters
			for (Method method : type.getDeclaredMethods())
			{
				Anno annotation = method.getAnnotation(annoClass);
				if (annotation != null)
				{
					method.setAccessible(true);
				    // A getter must have a non-void return type and no parameters; any
				    // one-parameter method counts as a setter, whatever its return type.
				    boolean isGetter = method.getReturnType() != void.class && method.getParameterTypes().length == 0;
					if ( isGetter )
					{
						String name = adjustFieldName(annotation, method.getName(), "get");
						getters.add( new MethodElement(method,name,method.getReturnType(), getMeta(annotation) ));
					}
					else if (method.getParameterTypes().length == 1)
					{
						String name = adjustFieldName(annotation, method.getName(), "set");
						setters.add( new MethodElement(method,name, method.getParameterTypes()[0], getMeta(annotation) ));
					}
					else
					{
						LogHandler.error("ParameterObjectMapper.collectAnnotations({0}).{1} has wrong signature", type.getName(),method.getName());
					}
				}
			}
		}
	}
	
	/**
	 * For example, getAnotherValue with no annotation name gives "anotherValue". An explicit name
	 * also loses a "get" or "set" prefix and has its first letter lowercased.
	 */
	String adjustFieldName(Anno annotation,String defaultName, String stripPrefix)
	{
		String name = getName(annotation);
		if (name.isEmpty()) name = defaultName;
		
		// Strip the accessor prefix
		if (name.startsWith(stripPrefix)) 
			name = name.substring(stripPrefix.length());
		
		// Lower the first char
		if (name.isEmpty()) return name;
		return name.substring(0,1).toLowerCase() + name.substring(1);
	}
}
