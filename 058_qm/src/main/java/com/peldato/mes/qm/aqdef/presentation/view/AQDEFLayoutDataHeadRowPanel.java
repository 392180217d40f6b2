/*
 * Lays out a single header row with a caption for the AQDEF keys and one for the option, each
 * fixed at 200 by 21. Blank labels of fixed width sit before and between the captions, and a
 * weighted blank label closes the row. The constructor builds everything through initGUI, and main
 * only shows the panel in a 1024 by 768 dialog.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;

public class AQDEFLayoutDataHeadRowPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -2522895454373759466L;

	private final Dimension dimUserDefinedAQDEFKey = new Dimension(70, 21);
	private final Dimension labelDim = new Dimension(5, 21);
	private final Dimension lblStdDim = new Dimension(200, 21);

	private GuiLabel lblAQDEFKeys;
	private GuiLabel lblOption;
	private GuiLabel lbl1;
	private GuiLabel lbl2;
	private GuiLabel lblUserDefinedAQDEFKey;

	public AQDEFLayoutDataHeadRowPanel() {
		super();
		this.initGUI();
	}

	private void initGUI() {
		// Clears existing children first, so a repeat call does not add a second set of labels.
		this.removeAll();

		lblAQDEFKeys = new GuiLabel(ResourcePool.getInstance().getString(94236));
		lblOption = new GuiLabel(ResourcePool.getInstance().getString(92740));

		lbl1 = new GuiLabel(-1);
		lbl1.setMinimumSize(labelDim);
		lbl1.setPreferredSize(labelDim);

		lbl2 = new GuiLabel(-1);
		lbl2.setMinimumSize(labelDim);
		lbl2.setPreferredSize(labelDim);

		// A 70 pixel wide blank gap placed after the keys caption.
		lblUserDefinedAQDEFKey = new GuiLabel(-1);
		lblUserDefinedAQDEFKey.setMinimumSize(dimUserDefinedAQDEFKey);
		lblUserDefinedAQDEFKey.setPreferredSize(dimUserDefinedAQDEFKey);

		lblAQDEFKeys.setMinimumSize(lblStdDim);
		lblAQDEFKeys.setPreferredSize(lblStdDim);
		lblOption.setMinimumSize(lblStdDim);
		lblOption.setPreferredSize(lblStdDim);

		this.add(lbl1, this.next().noInsets());
		this.add(lblAQDEFKeys);
		this.add(lblUserDefinedAQDEFKey);
		this.add(lbl2, this.next().noInsets());
		this.add(lblOption);
		// The trailing blank label carries the weight, so spare space goes to it rather than to
		// the captions.
		this.add(new GuiLabel(-1), this.weight(1, 1));

		// Revalidate and repaint make the rebuilt children show on a panel that is already
		// displayed.
		this.revalidate();
		this.repaint();
	}

	public static void main(String[] args) {
		AQDEFLayoutDataHeadRowPanel p = new AQDEFLayoutDataHeadRowPanel();
		GuiDialog dialog = new GuiDialog();
		dialog.setSize(new Dimension(1024, 768));
		dialog.add(p);
		dialog.setVisible(true);
		dialog.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	}
}
