/*
 * Fixed integer codes 1 to 4 for replaced, spliced, removed and added operations.
 */
package com.peldato.mes.datainterface.data.panacim;

public interface PanaCimOperationType {
	public static final int REPLACED = 1;
	public static final int SPLICED = 2;
	public static final int REMOVED = 3;
	public static final int ADDED = 4;

}
