package com.peldato.gui.layout;

import java.awt.LayoutManager2;

/**
 * Marks the layout managers of the gui toolkit.
 */
public interface GuiLayout extends LayoutManager2 {
}
