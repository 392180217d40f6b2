/*
 * Static helpers for Parameter trees and for Properties stored as text. createParameterHierarchie
 * links a flat list into trees by parent id. The other tree methods walk those trees depth first
 * through getChildren to collect ids, sort, search or log. The Properties helpers convert between
 * strings and Properties through a UTF8 byte round trip, and equalsProperties compares two such
 * strings by their parsed content.
 */
package com.peldato.mes.config.domain;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ConfigUtils {
	public final static String ENCODING = "UTF8";

	public static enum SortingMode {
		ID, NAME, TYPE
	}

	/**
	 * An id map is built first so each parent is found whatever the list order. A parameter whose
	 * parent id is not in the list, or that still has no parent, is returned as a root. With
	 * duplicate ids, the later parameter wins the map entry.
	 */
	public static List<Parameter> createParameterHierarchie(
			List<Parameter> parameters) {
		Map<Long, Parameter> idMap = new HashMap<Long, Parameter>();
		for (Parameter parameter : parameters) {
			idMap.put(parameter.getId(), parameter);
		}
		for (Parameter parameter : parameters) {
			Parameter parent = idMap.get(parameter.getParentId());
			if (parent != null) {
				parameter.setParent(parent);
			}
		}
		List<Parameter> result = new ArrayList<Parameter>();
		for (Parameter parameter : parameters) {
			if (parameter.getParent() == null) {
				result.add(parameter);
			}
		}
		return result;
	}

	public static List<Long> createParameterIdList(Parameter parameter) {
		List<Long> list = new ArrayList<Long>();

		createParameterIdList(parameter, list);

		return list;
	}

	/**
	 * Collects ids in pre-order: root 1 with children 2 (which has child 3) and 4 gives [1, 2, 3,
	 * 4].
	 */
	static void createParameterIdList(Parameter parameter, List<Long> list) {
		list.add(parameter.getId());
		for (Parameter child : parameter.getChildren()) {
			createParameterIdList(child, list);
		}
	}

	/**
	 * Sorts the given list in place, then recurses into each child's children list, so the whole
	 * tree is reordered and the same list is returned. A null mode throws NullPointerException at
	 * the switch.
	 */
	public static List<Parameter> sortChildren(List<Parameter> parameters,
			SortingMode sorting) {
		switch (sorting) {
		case ID:
			Collections.sort(parameters, new Comparator<Parameter>() {
				@Override
				public int compare(Parameter o1, Parameter o2) {
					Long l1 = o1.getId();
					return l1.compareTo(o2.getId());
				}
			});
			break;

		case NAME:
			Collections.sort(parameters, new Comparator<Parameter>() {
				@Override
				public int compare(Parameter o1, Parameter o2) {
					return o1.getOrderingName().compareToIgnoreCase(
							o2.getOrderingName());
				}
			});
			break;

		case TYPE:
			Collections.sort(parameters, new Comparator<Parameter>() {
				@Override
				public int compare(Parameter o1, Parameter o2) {
					return o1.getType().getName().compareTo(
							o2.getType().getName());
				}
			});
			break;
		}

		for (Parameter child : parameters) {
			sortChildren(child.getChildren(), sorting);
		}
		return parameters;
	}

	/**
	 * Each parameter is checked before its children, so the first depth-first match is returned.
	 * The result is null when nothing matches, and a null name throws.
	 */
	public static Parameter findParameter(List<Parameter> parameters,
			String name) {
		for (Parameter param : parameters) {
			if (name.equals(param.getName())) {
				return param;
			}
			Parameter found = findParameter(param.getChildren(), name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static Parameter findParameter(Parameter parameter, String name) {
		if (name.equals(parameter.getName())) {
			return parameter;
		}
		for (Parameter child : parameter.getChildren()) {
			Parameter result = findParameter(child, name);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	public static void printParameterTree(Parameter parameter, String indent) {
		LogHandler.log(ConfigUtils.class.getSimpleName(), LogLevel.INFO, indent
				+ parameter.getDisplayName() + "\t#" + parameter.getId() + "\t"
				+ parameter.getName() + "\t" + parameter.getType());
		for (Parameter child : parameter.getChildren()) {
			printParameterTree(child, (indent + ". "));
		}
	}

	public static Properties toProperties(String text) {
		return ConfigUtils.loadProperties(new Properties(), text);
	}

	/**
	 * Null or empty text leaves properties untouched. On a read error the stack trace is printed
	 * and null is returned. Loading through a Reader keeps characters beyond Latin-1.
	 */
	public static Properties loadProperties(Properties properties, String text) {
		if (text == null || text.isEmpty()) {
			return properties;
		}

		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(text
					.getBytes(ENCODING));
			Reader reader = new InputStreamReader(bais, ENCODING);

			properties.load(reader);
			return properties;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Properties.store adds the header comment and a timestamp line, so equal contents can give
	 * different strings. Returns null on an I/O error.
	 */
	public static String toString(Properties properties) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
			Writer writer = new OutputStreamWriter(baos, ENCODING);
			properties.store(writer, "ParameterProperties");
			writer.flush();

			return new String(baos.toByteArray(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static boolean equals(Object o1, Object o2) {
		return o1 == null && o2 == null || o1 != null && o2 != null
				&& o1.equals(o2);
	}

	/**
	 * Compares parsed key/value content, ignoring comments, order and formatting; null and empty
	 * text both parse to empty Properties.
	 */
	public static boolean equalsProperties(String s1, String s2) {
		Properties p1 = ConfigUtils.toProperties(s1);
		Properties p2 = ConfigUtils.toProperties(s2);

		return p1.equals(p2);
	}
}
