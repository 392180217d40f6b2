package com.peldato.gui.apptoolkit.mvc.event;

import java.util.EventListener;

/**
 * Is told when a view has been painted, e.g. to paint over it.
 */
public interface PaintListener extends EventListener {

	void viewPainted(PaintEvent pe);
}
