/*
 * Lays out three read-only text fields in one grid row, each after its label; the panel fills none
 * of them itself, so callers write the count and the two serial numbers through the getters.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.resource.ResourcePool;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Read-only summary of the serial numbers of a work order: their count and the highest and lowest
 * serial number.
 */
public class SnrInfoPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextField jTextFieldCnt = new JTextField(8);
	private final JTextField jTextFieldMaxSnr = new JTextField(15);
	private final JTextField jTextFieldMinSnr = new JTextField(15);

	public SnrInfoPanel() {
		super(new GridBagLayout());
		String snr = ResourcePool.getInstance().getString(58496);
		// Columns step by two because each field sits in the column after its label: 0 and 1, 2
		// and 3, 4 and 5.
		addField(0, snr + " #", jTextFieldCnt);
		addField(2, snr + " max", jTextFieldMaxSnr);
		addField(4, snr + " min", jTextFieldMinSnr);
	}

	private void addField(int column, String label, JTextField field) {
		field.setEditable(false);
		// Labels get weight 0 and keep their size, while fields get weight 1 and fill
		// horizontally, so extra width is shared among the three fields.
		add(new JLabel(label), new GridBagConstraints(column, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		add(field, new GridBagConstraints(column + 1, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
	}

	public JTextField getJTextFieldCnt() {
		return jTextFieldCnt;
	}

	public JTextField getJTextFieldMaxSnr() {
		return jTextFieldMaxSnr;
	}

	public JTextField getJTextFieldMinSnr() {
		return jTextFieldMinSnr;
	}
}
