/*
 * Builds, once at construction, a reflective description of a DO entity class from its JPA
 * annotations: whether it has @Table, the key class named by @IdClass, and maps from upper-cased
 * column name to the annotated Field, one for all columns and one for @Id columns only. The
 * constructor runs parse(), which first scans the direct superclass's declared fields when that
 * superclass has @Inheritance and then the class's own fields. Because of that order, an own field
 * replaces a superclass field with the same column name. After construction the getters only read
 * this state.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.Table;

public class DataObjectDescriptor {
	private Class<? extends DO> entityClass;
	private HashMap<String, Field> keyColumns;
	private HashMap<String, Field> columns;
	private Class branchKey;
	private boolean isTable;

	protected DataObjectDescriptor(Class<? extends DO> entityClass) {
		this.entityClass = entityClass;
		parse();
	}

	public Class<? extends DO> getEntityClass() {
		return entityClass;
	}

	/**
	 * Returns a Map of all Primary Keys that have a {@link javax.persistence.Column}-Annotation
	 * 
	 * @return a Map of all Primary Keys that have a {@link javax.persistence.Column}-Annotation
	 */
	public Map<String, Field> getKeyColumns() {
		// Null rather than empty when the class has no field carrying both @Column and @Id,
		// because the map is only created on the first match.
		return keyColumns;
	}

	/**
	 * Tries to resolve a branch-key if a corresponding {@linkplain IdClass}-Annotation could be found 
	 * in the provided DO.
	 * 
	 * @return null if no branch-key was found.
	 */
	public Class getBranchKey() {
		return branchKey;
	}

	public List<String> getColumns() {
		List<String> result = null;
		if (columns != null) {
			result = new ArrayList<String>(columns.keySet());
		}
		return result;
	}

	public List<Field> getFields() {
		List<Field> result = null;
		if (columns != null) {
			result = new ArrayList<Field>(columns.values());
		}
		return result;
	}

	public Field getField(String column) {
		Field field = null;
		if (column == null) {
			LogHandler.warn(this.getClass().getSimpleName() + ".getField(" + column
					+ ")::Passed column is null, return Null-field.");
			return field;
		}
		if (columns != null) {
			// Keys were stored upper-cased, so lookups ignore case, e.g. "userId" and "USERID"
			// resolve to the same Field.
			field = columns.get(column.toUpperCase());
		}
		/* If not in Columns try keyColumns */
		if (field == null && keyColumns != null) {
			field = keyColumns.get(column.toUpperCase());
		}
		return field;
	}

	private void parse() {
		Table table = entityClass.getAnnotation(javax.persistence.Table.class);
		this.isTable = (table != null);

		IdClass idClass = entityClass.getAnnotation(IdClass.class);
		if (idClass != null) {
			this.branchKey = idClass.value();
		}

		/* Retrieve Super-class Fields */
		Inheritance inheritance = entityClass.getSuperclass().getAnnotation(
				javax.persistence.Inheritance.class);
		// Only the direct superclass is checked, and only when it has @Inheritance; classes
		// further up are never scanned.
		if (inheritance != null) {
			Field[] superFields = entityClass.getSuperclass()
					.getDeclaredFields();
			retrieveFields(superFields);
		}

		/* Retrieve all declared Fields */
		Field[] fields = entityClass.getDeclaredFields();
		retrieveFields(fields);
	}

	private void retrieveFields(Field[] fields) {
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			// Every field is made accessible, column or not, so later Field.get and Field.set
			// calls work on private fields.
			field.setAccessible(true);

			Column column = field.getAnnotation(Column.class);
			if (column != null) {
				// An empty @Column name falls back to the field name, e.g. field userId without a
				// name is stored under "USERID".
				String name = column.name().length() == 0 ? field.getName() : column.name();
				Id columnId = field.getAnnotation(Id.class);
				if (columnId != null) {
					if (this.keyColumns == null) {
						this.keyColumns = new HashMap<String, Field>();
					}
					// @Id columns go into both maps, so getFields and getColumns include the key
					// columns.
					this.keyColumns.put(name.toUpperCase(), field);
				}
				if (this.columns == null) {
					this.columns = new HashMap<String, Field>();
				}
				this.columns.put(name.toUpperCase(), field);
			}
		}
	}

	public boolean isTable() {
		return this.isTable;
	}
}
