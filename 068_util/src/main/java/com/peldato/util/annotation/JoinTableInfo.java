/*
 * Describes one table joined onto the base table of a Join by its schema, name, optional alias, a
 * raw SQL ON condition and the join kind, which defaults to a plain JOIN.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A table that is joined
 * 
 * An alias may be specified. If not specified the table name is used.
 * 
 * A condition must be specified that describes the join condition.
 * 
 * Example:
 * 
 * <pre>
 * EMP1 E1
 *   JOIN EMP2 E2 ON E1.EMPID = E2.ID
 * </pre>
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface JoinTableInfo {

	/**
	 * Each constant carries the SQL keyword fragment for its join kind, padded with a space on
	 * both sides so it can be placed between table expressions without adding separators.
	 */
	enum JOIN_TYP{
		JOIN(" JOIN "),
		LEFT_OUTER_JOIN(" LEFT OUTER JOIN "),
		RIGHT_OUTER_JOIN(" RIGHT OUTER JOIN "),
		FULL_OUTER_JOIN(" FULL OUTER JOIN ");
		
		private String sql;
		
		private JOIN_TYP(String aSql ){
			this.sql = aSql;
		}
		
		/**
		 * Returns the stored fragment; for example, LEFT_OUTER_JOIN yields " LEFT OUTER JOIN "
		 * with its surrounding spaces.
		 */
		public String getSql() {
			return sql;
		}
	}
	/**
	 * Schema name
	 * 
	 * @return schema
	 */
	public String schema();

	/**
	 * Table name
	 * 
	 * @return name
	 */
	public String name();

	/**
	 * Optional alias name
	 * 
	 * @return alias alias, or "USE_TABLENAME_AS_ALIAS" if no alias provided.
	 */
	public String alias() default Join.USE_TABLENAME_AS_ALIAS;

	/**
	 * A condition is required.
	 * 
	 * @return The join condition in raw SQL.
	 */
	public String condition();
	
	/**
	 * The type of join that will happen with the entity 
	 */
	public JOIN_TYP joinType() default JOIN_TYP.JOIN;
	
}
