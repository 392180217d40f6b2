/*
 * Base of the filter tabs of the FAC analysis views; MesQmFacSplitPanel shows one of them beside
 * the selection tab. Subclasses that use a GridBagLayout stack their controls with addRow, one
 * per row, and close with addFiller.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class FacFilterPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	protected static final ResourcePool res = ResourcePool.getInstance();

	/** Next free grid row of addRow. */
	private int row = 0;

	public FacFilterPanel() {
		super();
	}

	/**
	 * Adds the component in the next row over the full width; indented rows sit below a section
	 * title.
	 */
	protected <C extends Component> C addRow(final C comp, final boolean indent) {
		add(comp, new GridBagConstraints(0, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, indent ? 20 : 5, 2, 5), 0, 0));
		return comp;
	}

	/** Takes the free space below the last row, so the rows stay at the top. */
	protected void addFiller() {
		add(new JPanel(), new GridBagConstraints(0, row++, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/** A row of the label with the given resource id and the component beside it. */
	protected static JPanel labeled(final int resourceId, final Component comp) {
		final JPanel panel = new JPanel(new BorderLayout(5, 0));
		panel.add(new JLabel(res.getString(resourceId)), BorderLayout.WEST);
		panel.add(comp, BorderLayout.CENTER);
		return panel;
	}
}
