package com.peldato.gui.apptoolkit.mvc.c;

/**
 * Gives access to the root of a tree of controllers.
 */
public interface ControllerNodeManager {

	ControllerNode getRoot();
}
