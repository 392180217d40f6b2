/*
 * Holds tree navigation data for shipping lots: a root node, one selected element and a path list,
 * each set separately and left null until set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.util.container.MesTree;

import java.util.List;

public class LotTreeData implements DataObject, Cloneable {

	static final String MODUL_NAME = "LotTreeData";

	static final long serialVersionUID = -6160217954163475339L;

	MesTree<DataObject> root = null;
	MesTree<DataObject> treeElement = null;
	List<MesTree<DataObject>> treePath = null;

	public void setRoot(final MesTree<DataObject> rootnode) {
		this.root = rootnode;
	}

	public void setTreeElement(final MesTree<DataObject> treeElement) {
		this.treeElement = treeElement;

	}

	public MesTree<DataObject> getRoot() {
		return this.root;
	}

	public void setTreepath(final List<MesTree<DataObject>> treePath) {
		this.treePath = treePath;
	}

	/**
	 * Returns the element stored by setTreeElement; the list stored by setTreepath is not returned
	 * by any getter here.
	 */
	public MesTree<DataObject> getTreePath() {
		return this.treeElement;
	}

}
