/*
 * Models a grouping of transaction statistics as an ordered list of categories with no repeats,
 * and turns each TransactionInfo into a grouping key. parse reads a comma-separated definition
 * such as "method,direction" into a new instance through add, which keeps the list sorted by enum
 * declaration order. Because of that order, toString, hashCode and equals give the same result
 * however the categories were listed, so "direction,method" and "method,direction" group alike.
 * createKey walks the same ordered list, so keys from one grouping always have their fields in the
 * same positions. Each static constant holds one category.
 */
package com.peldato.artes.imon.statistic.group;

import com.peldato.util.monitoring.TransactionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CategoryGrouping {

	/**
	 * Declaration order matters: add sorts by ordinal, so reordering these constants changes the
	 * field order of keys and the toString output.
	 */
	public static enum Category {

		INTERFACE, METHOD, COMPLETION, DIRECTION, REMOTEHOST, REMOTEPORT, CONTEXT, NONE

	}

	public static final CategoryGrouping INTERFACE = new CategoryGrouping(Category.INTERFACE);
	public static final CategoryGrouping METHOD = new CategoryGrouping(Category.METHOD);
	public static final CategoryGrouping COMPLETION = new CategoryGrouping(Category.COMPLETION);
	public static final CategoryGrouping DIRECTION = new CategoryGrouping(Category.DIRECTION);
	public static final CategoryGrouping REMOTEHOST = new CategoryGrouping(Category.REMOTEHOST);
	public static final CategoryGrouping REMOTEPORT = new CategoryGrouping(Category.REMOTEPORT);
	public static final CategoryGrouping CONTEXT = new CategoryGrouping(Category.CONTEXT);
	public static final CategoryGrouping NONE = new CategoryGrouping(Category.NONE);

	/**
	 * Categories sorted by ordinal with no repeats; empty only for an instance made by the no-arg
	 * constructor before anything is added.
	 */
	private List<Category> list;

	private CategoryGrouping() {
		this(null);
	}

	private CategoryGrouping(Category category) {
		list = new ArrayList<>();
		if (category != null) {
			list.add(category);
		}
	}

	/**
	 * Parts are upper-cased with Locale.ROOT but not trimmed, so "Method" works while "method,
	 * direction" fails in Category.valueOf with IllegalArgumentException. Null, empty, unknown
	 * names, repeats and "*" together with other parts also throw IllegalArgumentException.
	 */
	public static CategoryGrouping parse(String definition) {
		CategoryGrouping result = new CategoryGrouping();
		if ((definition != null) && (definition.length() != 0)) {
			String[] parts = definition.split(String.valueOf(','));
			for (int i = 0; i < parts.length; i++) {
				String part = parts[i].toUpperCase(Locale.ROOT);
				// A lone "*" stands for no grouping and becomes NONE, so its keys are always "*".
				if (part.equals("*")) {
					if (parts.length > 1) {
						throw new IllegalArgumentException("Invalid category definition");
					}
					part = Category.NONE.name();
				}
				Category category = Category.valueOf(part);
				result.add(category);
			}
		} else {
			throw new IllegalArgumentException("Invalid category definition");
		}
		return result;
	}

	/**
	 * Inserts by ordinal: adding DIRECTION (3) to [METHOD (1), REMOTEHOST (4)] stops at index 1
	 * and gives [METHOD, DIRECTION, REMOTEHOST]. NONE is refused once any category is present, and
	 * a repeat is always refused.
	 */
	public void add(Category category) {
		if (category.equals(Category.NONE) && list.size() > 0) {
			throw new IllegalArgumentException("NONE category cannot added");
		}
		if (contains(category)) {
			throw new IllegalArgumentException("Category is added already");
		}
		// sort them for key building
		for (int i = 0; i < list.size(); i++) {
			if (category.ordinal() < list.get(i).ordinal()) {
				list.add(i, category);
				return;
			}
		}
		list.add(category);
	}

	/**
	 * Hashes the lower-cased, comma-joined names, which depend only on the ordered list, so the
	 * hash agrees with equals.
	 */
	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	/**
	 * Equal when both lists hold the same categories at the same positions; because add keeps
	 * lists sorted, this amounts to holding the same set.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj instanceof CategoryGrouping) {
			CategoryGrouping other = (CategoryGrouping)obj;
			if (list.size() == other.list.size()) {
				result = true;
				for (int c = 0; c < list.size(); c++) {
					if (!list.get(c).equals(other.list.get(c))) {
						result = false;
						break;
					}
				}
			}
		}
		return result;
	}

	public boolean contains(Category category) {
		return list.contains(category);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		Iterator<Category> it = list.iterator();
		while (it.hasNext()) {
			Category category = it.next();
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(category.name().toLowerCase());
		}
		return sb.toString();
	}

	/**
	 * Joins one value per category with commas in list order, and NONE contributes "*". For
	 * [METHOD, DIRECTION] the key is the method name, a comma, then the lower-cased direction
	 * name. StringBuffer writes a null value as "null".
	 */
	public String createKey(TransactionInfo info) {
		StringBuffer sb = new StringBuffer();
		Iterator<Category> it = list.iterator();
		while (it.hasNext()) {
			Category category = it.next();
			if (sb.length() > 0) {
				sb.append(',');
			}
			if (category.equals(Category.NONE)) {
				sb.append('*');
			} else if (category.equals(Category.INTERFACE)) {
				sb.append(info.getInterfaceName());
			} else if (category.equals(Category.METHOD)) {
				sb.append(info.getMethodName());
			} else if (category.equals(Category.COMPLETION)) {
				sb.append(info.getCompletionType().name().toLowerCase());
			} else if (category.equals(Category.DIRECTION)) {
				sb.append(info.getDirection().name().toLowerCase());
			} else if (category.equals(Category.REMOTEHOST)) {
				sb.append(info.getRemoteHost());
			} else if (category.equals(Category.REMOTEPORT)) {
				sb.append(info.getRemotePort());
			} else if (category.equals(Category.CONTEXT)) {
				sb.append(info.getContext());
			}
		}
		return sb.toString();
	}

}
