/*
 * Stand-in for the Jep expression parser library (com.singularsys.jep), which Maven Central does not serve.
 * Own code, written from the project's callers: a fresh variable table holding only the built-in constants.
 */
package com.singularsys.jep.standard;

import com.singularsys.jep.VariableFactory;
import com.singularsys.jep.VariableTable;

public class StandardVariableTable extends VariableTable {

	public StandardVariableTable(VariableFactory aFactory) {
		super(aFactory);
	}
}
