package com.peldato.mes.config.domain.mapper;

import javax.annotation.Resource;

/**
 * Convert an object with its editor representation to text and back.
 * Any object can be mapped and all fields within an object can be mapped by 
 * annotating the fields or their getters/setters.  
 * It traverses all fields and converts them to text according
 * to their underlying data type if they are annotated.
 *
 * @param <Type> Data type of the object.
 **/
public class ParameterBundleMapper<Type> extends ParameterAnnotationMapper<Type, Resource>
{
	// Class for the bean editor that edits this type of object, optional
	Class<?> editorClass;
	
	// Constructor
	public ParameterBundleMapper()
	{
		// Passing null as the type class makes collectAnnotations find nothing, and convertToType
		// then fails on null.newInstance.
		this(null,null);
	}
	
	// Constructor for one object type
	public ParameterBundleMapper(Class<Type> typeClass)
	{
		this(typeClass,null);
	}
	
	// Constructor 
	public ParameterBundleMapper(Class<Type> typeClass, Class<?> editorClass)
	{
		// Initialize converter with Resource annotations
		super(typeClass, Resource.class);
		
		// Save editor class
		this.editorClass = editorClass;
	}

	// Editor class of the type
	public Class<?> getEditorClass()
	{
	    return editorClass;
	}
	
	protected String getName(Resource annotation)
	{
		// An empty Resource name makes the element's key derive from the field or accessor name.
		return annotation.name();
	}
	protected Class<?> getMeta(Resource annotation)
	{
		// Resource.type defaults to Object.class, which is then used as the meta type for List and
		// Map contents.
		return annotation.type();
	}
}
