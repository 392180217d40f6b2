package com.peldato.gui.apptoolkit.mvc.c;

import java.util.List;

/**
 * A controller in a tree of controllers.
 */
public interface ControllerNode extends Controller {

	/** Returns the controller above this one, or null for the root. */
	ControllerNode getSuperController();

	/** Returns the controllers below this one. */
	List<ControllerNode> getSubControllers();
}
