/*
 * Lets a tree node expose the BomTreeNodeObject that carries its data.
 */
package com.peldato.mes.gui.basic.bom.tree.data;

public interface BomTreeNodeInterface
{
	public BomTreeNodeObject getNodeObject();
}
