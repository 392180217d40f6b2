package com.peldato.gui.apptoolkit.mvc.c;

/**
 * Keeps the root of a tree of controllers.
 */
public class DefaultControllerManager implements ControllerNodeManager {

	private ControllerNode root;

	public synchronized ControllerNode getRoot() {
		return root;
	}

	public synchronized void setRoot(ControllerNode root) {
		this.root = root;
	}
}
