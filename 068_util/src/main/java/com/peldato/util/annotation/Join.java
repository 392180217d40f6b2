/*
 * Describes a SQL join on a type as one base table plus any number of joined tables, each given by
 * its own nested annotation and read at runtime.
 */
package com.peldato.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The table specifics to represent the base table and all joined tables.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ItacAnnotation
public @interface Join {
    /**
     * The default for alias() in JoinBaseTable and JoinTableInfo, meaning no alias was given and
     * the table name is used instead.
     */
    String USE_TABLENAME_AS_ALIAS = "USE_TABLENAME_AS_ALIAS";

    /**
     * Describes a table that is use as the base for the join.
     * 
     * @return Defines the argument to specify where the query starts from.
     */
    JoinBaseTable baseTable();

    /**
     * Holds the descriptions of how to join the tables to the base.
     * 
     * @return The joined tables.
     */
    JoinTableInfo[] joinTables();
}
