package com.peldato.mes.gui.basic.table.view;

/**
 * Containerklasse für den Boolschen Operator in der Query-Eingabe
 */
public class BoolscherOperator {
  
	public String representation = "";											
	/**
	 * Defaults to -1 and an empty representation until the constructor overwrites both.
	 */
	public int key = -1;
	
	public BoolscherOperator(int key,String representation) {
		this.representation = representation;
		this.key = key;
	}
	
	/**
	 * The combo or list shows the representation, not the key.
	 */
	public String toString() {
		return representation;
	}
}
