/*
 * Base for panels that supply their content as a string for printing.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.layout.GuiPanel;

public abstract  class PrintablePanel extends GuiPanel {

	abstract public String getPrintContent();

}
