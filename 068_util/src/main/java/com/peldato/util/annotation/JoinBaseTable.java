package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Base table used in the JOIN statement.
 * 
 * An alias may be specified. If not specified the table name is used.
 *
 * Example:
 * <pre>
 * EMP1 E1
 *   JOIN EMP2 E2 ON E1.EMPID = E2.ID
 * </pre>
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface JoinBaseTable {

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
	 * @return alias, or "USE_TABLENAME_AS_ALIAS" if no alias provided
	 */
	public String alias() default Join.USE_TABLENAME_AS_ALIAS;
}
