package com.peldato.persistence.domain.search;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.peldato.util.persistence.ColumnInfo;

/**
 * A search for data objects that a service runs: the data object class searched (null where the
 * service decides), the conditions every result meets (all of them), and the related data object
 * classes loaded with each result. Subclasses offer typed search fields for their columns.
 * A condition without a value (null or empty text) does not restrict the search and is not added.
 * Classes are held by name, which the remote protocol carries.
 */
public class SearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String dataObjectClass;

	private final List<SearchCondition> conditions = new ArrayList<SearchCondition>();

	private final Set<String> loadMembers = new LinkedHashSet<String>();

	public SearchObject() {
		this(null);
	}

	public SearchObject(Class<?> aDataObjectClass) {
		dataObjectClass = aDataObjectClass != null ? aDataObjectClass.getName() : null;
	}

	/** Adds the condition that aColumn compares by anOperator with theValues. */
	public SearchObject addCondition(ColumnInfo aColumn, SearchCondition.Operator anOperator, Serializable... theValues) {
		boolean valueLess = anOperator == SearchCondition.Operator.IS_NULL || anOperator == SearchCondition.Operator.IS_NOT_NULL;
		if (valueLess || hasValue(theValues)) {
			conditions.add(new SearchCondition(aColumn, anOperator, theValues));
		}
		return this;
	}

	private static boolean hasValue(Serializable[] theValues) {
		if (theValues == null) {
			return false;
		}
		for (Serializable value : theValues) {
			if (value != null && !"".equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** Loads the data objects of the given classes related to each result with it. */
	public SearchObject loadMembers(Class<?>... theMemberClasses) {
		for (int i = 0; theMemberClasses != null && i < theMemberClasses.length; i++) {
			loadMembers.add(theMemberClasses[i].getName());
		}
		return this;
	}

	/** A copy with the same criteria that later changes to this search don't reach. */
	public SearchObject cloneSearchObject() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(this);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return (SearchObject) in.readObject();
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot copy " + this, e);
		}
	}

	public Class<?> getDataObjectClass() {
		return dataObjectClass != null ? classNamed(dataObjectClass) : null;
	}

	public List<SearchCondition> getConditions() {
		return Collections.unmodifiableList(conditions);
	}

	public Set<Class<?>> getLoadMembers() {
		Set<Class<?>> result = new LinkedHashSet<Class<?>>();
		for (String name : loadMembers) {
			result.add(classNamed(name));
		}
		return Collections.unmodifiableSet(result);
	}

	private static Class<?> classNamed(String aName) {
		try {
			return Class.forName(aName);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Unknown class " + aName, e);
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + (dataObjectClass != null ? dataObjectClass.substring(dataObjectClass.lastIndexOf('.') + 1) : "") + ", conditions="
				+ conditions + ", loadMembers=" + loadMembers + "]";
	}
}
