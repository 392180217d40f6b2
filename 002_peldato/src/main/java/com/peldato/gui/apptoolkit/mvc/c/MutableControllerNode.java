package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.m.Model;

/**
 * A controller node whose model, request handler and place in the tree can be set.
 */
public interface MutableControllerNode extends ControllerNode {

	void setModel(Model model);

	void setRequestHandler(RequestHandler requestHandler);

	void setSuperController(ControllerNode superController);

	void addSubController(ControllerNode subController);
}
