/*
 * Static registry of parameter types, each with an id, a name, a value class name and a mapper
 * class name, filled at class load from a fixed table and indexed by id, class name and
 * lower-cased name. Mappers are made by reflection on first request and cached per type id,
 * falling back to the void mapper; object mappers are cached per parameter id and bundle mappers
 * are registered per parameter id from outside. Ids below zero mark types whose values hold other
 * values.
 */
package com.peldato.mes.config.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.mes.config.domain.mapper.ParameterBundleMapper;
import com.peldato.mes.config.domain.mapper.ParameterObjectMapper;
import com.peldato.mes.config.domain.mapper.ParameterVoidMapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.annotation.Resource;

public class ParameterType<Type> implements Serializable {

	/**
	 * These ids match the first column of the table in the static block.
	 */
	public static final long VOID_TYPE = 0L;
	public static final long LIST_TYPE = -1L;
	public static final long MAP_TYPE = -2L;
	public static final long OBJECT_TYPE = -3L;
	public static final long BUNDLE_TYPE = -4L;
	public static final long PROPERTIES_TYPE = 12L;
	
	private Long id;
	private String name;
	private String typeClassName;
	private String mapperClassName;
	
	
	/**
	 * Boxed counterparts used by getTypeMapper(Class) to map primitives onto registered types.
	 */
	static Map<Class,Class> primitiveTypes = new HashMap<Class,Class>();
	static {
		primitiveTypes.put(boolean.class, Boolean.class);
		primitiveTypes.put(char.class, Character.class);
		primitiveTypes.put(byte.class, Byte.class);
		primitiveTypes.put(short.class, Short.class);
		primitiveTypes.put(int.class, Integer.class);
		primitiveTypes.put(long.class, Long.class);
		primitiveTypes.put(float.class, Float.class);
		primitiveTypes.put(double.class, Double.class);
	}
	
	/**
	 * Filled once in the static block; typesByName keys are lower case so name lookup ignores
	 * case.
	 */
	static Map<Long,ParameterType> typesById = new HashMap<Long,ParameterType>();
	static Map<String,ParameterType> typesByClass = new HashMap<String,ParameterType>();
	static Map<String,ParameterType> typesByName = new HashMap<String,ParameterType>();

	/**
	 * Filled lazily by getMapper, which the static block already calls for each table row.
	 */
	@SuppressWarnings("rawtypes")
	static Map<Long,ParameterTypeMapper<Object>> typeMappersById = new HashMap<Long,ParameterTypeMapper<Object>>();
	/**
	 * Keyed by the loaded class; a row whose class cannot be loaded is stored under a null key.
	 */
	@SuppressWarnings("rawtypes")
	static Map<Class,ParameterTypeMapper<Object>> typeMappersByClass = new HashMap<Class,ParameterTypeMapper<Object>>();
	/**
	 * Filled by getObjectMapper, one mapper per parameter id.
	 */
	@SuppressWarnings("rawtypes")
	static Map<Long,ParameterObjectMapper<Object>> objectMappersByParamId = new HashMap<Long,ParameterObjectMapper<Object>>();
	/**
	 * Filled only by registerBundleMapper and emptied by cleanBundleMappers.
	 */
	@SuppressWarnings("rawtypes")
	static Map<Long,ParameterBundleMapper<Object>> bundleMappersByParamId = new HashMap<Long,ParameterBundleMapper<Object>>();
	
	static {
		// Each row gives id, name, value class name and mapper class name; "[B" is the JVM name of
		// byte[].
		String[] lines = {
			"-3 Object       java.lang.Object             com.peldato.mes.config.domain.mapper.ParameterObjectMapper"
		,	"-2 Map          java.util.Map                com.peldato.mes.config.domain.mapper.ParameterMapMapper"
		,	"-1 List         java.util.List               com.peldato.mes.config.domain.mapper.ParameterListMapper"
		,	"0 Void          java.lang.Void               com.peldato.mes.config.domain.mapper.ParameterVoidMapper"
		,	"1 String        java.lang.String             com.peldato.mes.config.domain.mapper.ParameterStringMapper"
		,	"2 Integer       java.lang.Integer            com.peldato.mes.config.domain.mapper.ParameterIntegerMapper"
		,	"3 Long          java.lang.Long               com.peldato.mes.config.domain.mapper.ParameterLongMapper"
		,	"4 Double        java.lang.Double             com.peldato.mes.config.domain.mapper.ParameterDoubleMapper"
		,	"5 Boolean       java.lang.Boolean            com.peldato.mes.config.domain.mapper.ParameterBooleanMapper"
		,	"6 Text          java.lang.StringBuilder      com.peldato.mes.config.domain.mapper.ParameterStringBuilderMapper"
		,	"7 Color         java.awt.Color               com.peldato.mes.config.domain.mapper.ParameterColorMapper"
		,	"8 Font          java.awt.Font                com.peldato.mes.config.domain.mapper.ParameterFontMapper"
		,	"9 Password      com.peldato.util.text.Password  com.peldato.mes.config.domain.mapper.ParameterPasswordMapper"
		,	"10 Rectangle    java.awt.Rectangle           com.peldato.mes.config.domain.mapper.ParameterRectangleMapper"
		,	"11 Enum         java.lang.Enum               com.peldato.mes.config.domain.mapper.ParameterEnumerationMapper"
		,	"12 Properties   java.util.Properties         com.peldato.mes.config.domain.mapper.ParameterPropertiesMapper"
		,	"13 Bytes        [B                           com.peldato.mes.config.domain.mapper.ParameterBytesMapper"
		,	"15 Byte         java.lang.Byte               com.peldato.mes.config.domain.mapper.ParameterByteMapper"
		,	"16 Short        java.lang.Short              com.peldato.mes.config.domain.mapper.ParameterShortMapper"
		,	"17 Character    java.lang.Character          com.peldato.mes.config.domain.mapper.ParameterCharacterMapper"
		,	"18 Float        java.lang.Float              com.peldato.mes.config.domain.mapper.ParameterFloatMapper"
		,	"19 Locale       java.util.Locale             com.peldato.mes.config.domain.mapper.ParameterLocaleMapper"
		};

		// Calling getMapper here instantiates every mapper during class initialisation, so
		// getTypeMapper(long) finds all table ids afterwards.
		for (String metaInfServiceLine : lines) {
			ParameterType type = new ParameterType(metaInfServiceLine);
			typesById.put(type.getId(), type);
			typesByClass.put(type.getTypeClassName(), type);
			// E.g. "Password" is stored as "password", so getByName("PASSWORD") finds id 9.
			typesByName.put(type.getName().toLowerCase(), type);
			typeMappersByClass.put(type.getTypeClass(), type.getMapper());
		}
	}

	/**
	 * Leaves all fields null; such an instance is not entered in any registry.
	 */
	public ParameterType() {	}

	private ParameterType(String metaInfServicesLine) {
		// Runs of tabs and spaces split the line into exactly four used tokens; a short line or
		// non-numeric id throws and fails class initialisation.
		StringTokenizer tokens = new StringTokenizer(metaInfServicesLine, "\t ");
		id = Long.parseLong(tokens.nextToken());
		name = tokens.nextToken();
		typeClassName = tokens.nextToken();
		mapperClassName = tokens.nextToken();
	}
	
	public Long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public Class<?> getTypeClass() {
		try {
			// The class is loaded by name on each call; an unknown name gives null.
			return Class.forName(typeClassName);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public String getTypeClassName() {
		return typeClassName;
	}

	public void setTypeClassName(String typeClassName) {
		this.typeClassName = typeClassName;
	}

	public ParameterTypeMapper getMapper() {
		// A failed load or instantiation yields a void mapper that is cached too, so the real
		// mapper is not tried again for that id.
		ParameterTypeMapper mapper = typeMappersById.get(getId());
		if (mapper == null) {
			try {
				mapper = (ParameterTypeMapper) Class.forName(mapperClassName).newInstance();
			} catch (ClassNotFoundException cnfEx) { mapper = new ParameterVoidMapper(); }
			  catch (IllegalAccessException illAccEx) { mapper = new ParameterVoidMapper(); }
			  catch (InstantiationException instEx) { mapper =  new ParameterVoidMapper(); }
			typeMappersById.put(getId(), mapper);
		}
		return mapper;
	}
	
	public String getMapperClassName() {
		return mapperClassName;
	}

	public void setMapperClassName(String mapperClassName) {
		this.mapperClassName = mapperClassName;
	}

	public boolean isMetaType() {
		// E.g. List -1, Map -2 and Object -3 are meta types; Void 0 is not.
		return (getId() < 0);
	}
	
	public static ParameterType getById(Long id) {
		// A null id resolves to the Void type; any other unknown id gives null.
		if (id == null) { // Void for unknown 
			id = VOID_TYPE; 
			}
		return typesById.get(id);
	}
	
	public static ParameterType getByClass(Class typeClass) {
		if (typeClass == null) { // Void for unknown 
			typeClass = Void.class; 
		} // unknown classes annotated with @Resource or @ConfigObjectEditor are object types
		// Matches the exact class name only, so ArrayList.class finds nothing, while a class
		// carrying either annotation is treated as Object.
		ParameterType parameterType = typesByClass.get(typeClass.getName());
		if (parameterType == null && (typeClass.isAnnotationPresent(Resource.class) || typeClass.isAnnotationPresent(ConfigObjectEditor.class))) {
			parameterType = typesById.get(OBJECT_TYPE); 
		} 
		return parameterType;
	}

	public static ParameterType getByName(String name) {
		// Lower-cases the name, so a null name throws.
		return typesByName.get(name.toLowerCase());
	}
	
	@SuppressWarnings("rawtypes")
	public static ParameterTypeMapper getTypeMapper(Class type) {
		// E.g. int.class becomes Integer.class and finds the Integer mapper.
		if (type.isPrimitive()) {
			type = primitiveTypes.get(type);		}
		return typeMappersByClass.get(type);
	}
	
	@SuppressWarnings("rawtypes")
	public static ParameterTypeMapper getTypeMapper(long typeId) {
		return typeMappersById.get(typeId);
	}

	public static ParameterObjectMapper<Object> getObjectMapper(Parameter parameter) {
		// Created on first request and reused for every later call with the same parameter id.
		ParameterObjectMapper<Object> mapper = objectMappersByParamId.get(parameter.getId());
		if (mapper == null) {
			mapper = new ParameterObjectMapper<Object>(parameter);
			objectMappersByParamId.put(parameter.getId(), mapper);		}
		return mapper;
	}
	
	@SuppressWarnings("rawtypes")
	public static ParameterBundleMapper getBundleMapper(Parameter parameter) {
		// Gives null unless a mapper was registered for this parameter id.
		ParameterBundleMapper mapper = bundleMappersByParamId.get(parameter.getId());
		return mapper; 
	}

	@SuppressWarnings("rawtypes")
	public static void registerBundleMapper(Parameter parameter, ParameterBundleMapper mapper) {
		bundleMappersByParamId.put(parameter.getId(), mapper);				
	}

	public static void cleanBundleMappers() {
		bundleMappersByParamId.clear();
	}
	
}
