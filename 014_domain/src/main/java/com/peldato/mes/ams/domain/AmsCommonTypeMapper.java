/*
 * Converts between strings and a fixed set of scalar Java types by looking the target class up in
 * a shared table of ParameterTypeMapper instances. getType resolves a type name to one of the
 * table's classes. convertToType turns one string or a list of strings into values, and
 * convertToText goes the other way. Any type missing from the table yields null.
 */
package com.peldato.mes.ams.domain;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.mes.config.domain.mapper.ParameterBooleanMapper;
import com.peldato.config.domain.mapper.ParameterDateMapper;
import com.peldato.mes.config.domain.mapper.ParameterDoubleMapper;
import com.peldato.mes.config.domain.mapper.ParameterFloatMapper;
import com.peldato.mes.config.domain.mapper.ParameterIntegerMapper;
import com.peldato.mes.config.domain.mapper.ParameterLongMapper;
import com.peldato.mes.config.domain.mapper.ParameterStringMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class AmsCommonTypeMapper {

	/**
	 * Static and shared by every instance. Primitive and wrapper classes are separate keys, so
	 * int.class and Integer.class both resolve, each to its own mapper of the same kind.
	 */
	static Map<Class, ParameterTypeMapper> typeMapperMap = new HashMap<Class, ParameterTypeMapper>(10) {
		{
			put(boolean.class, new ParameterBooleanMapper());			
			put(int.class, new ParameterIntegerMapper());
			put(long.class, new ParameterLongMapper());            
			put(float.class, new ParameterFloatMapper());
			put(double.class, new ParameterDoubleMapper());
			put(Boolean.class, new ParameterBooleanMapper());			
			put(Integer.class, new ParameterIntegerMapper());
			put(Long.class, new ParameterLongMapper());            
			put(Float.class, new ParameterFloatMapper());
			put(Double.class, new ParameterDoubleMapper());
			put(String.class, new ParameterStringMapper());
			put(Date.class, new ParameterDateMapper());			
		}
	};
	
	@SuppressWarnings("rawtypes")
	public Class getType(String name) {
		for (Class type : typeMapperMap.keySet()) {
			// Matches either the full or the simple name: "int", "Integer" and "java.lang.Integer"
			// all resolve, while an unlisted name such as "List" falls through to null.
			if (type.getName().equals(name) || type.getSimpleName().equals(name)) {
				return type;
			}
		}
		return null;
	}

	public Object convertToType(Class type, String value) {
		if (typeMapperMap.containsKey(type)) {
			try {
				return typeMapperMap.get(type).convertToType(value);
			} catch (ItacConfigException e) {
				return null;
			}
		}
		return null;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object convertToType(Class type, Class subType, List<String> values) {
		// A Set target becomes a sorted TreeSet, so duplicates collapse: ["3","1","3"] with
		// subType Integer gives {1, 3}. Other collections keep order and duplicates.
		if (Set.class.isAssignableFrom(type)) {
			Set set = new TreeSet(); 
			for (String value : values) {
				Object converted = convertToType(subType, value);
				if (converted != null) {
					set.add(converted);
				}
			}
			return set;
		} else if (Collection.class.isAssignableFrom(type)) {
			List list = new ArrayList(values.size());
			for (String value : values) {
				list.add(convertToType(subType, value));
			}
			return list;			
		} else if (values.isEmpty()) {
			return null;
		}
		return convertToType(type, values.get(0));
	}	

	public String convertToText(Class type, Object value) {
		if (typeMapperMap.containsKey(type)) {
			return typeMapperMap.get(type).convertToText(value);
		}
		return null;
	}
	
}
