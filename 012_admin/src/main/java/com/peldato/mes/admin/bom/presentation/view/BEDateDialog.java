/*
 * Adds a two-row panel of date pickers for a validity range below the user input area of
 * BEMessageDialog. It also widens the dialog's preferred size so the panel fits. The getters and
 * setters pass straight through to the two pickers, so they reflect whatever the pickers hold at
 * the time of the call.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.gui.date.MesDatePicker;

import java.awt.Dimension;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Message dialog that also asks for a date range (valid from, valid to). The listeners read the
 * range with getDateFrom and getDateTo when OK is pressed.
 */
public class BEDateDialog extends BEMessageDialog
{
	protected final String TXT_VALID_FROM = resPool.getString(60297);
	protected final String TXT_VALID_TO = resPool.getString(60154);

	JPanel pnDates = new JPanel();
	JLabel lbDateFrom = new JLabel();
	JLabel lbDateTo = new JLabel();
	MesDatePicker dpDateFrom = new MesDatePicker();
	MesDatePicker dpDateTo = new MesDatePicker();

	public BEDateDialog()
	{
		super();
		// jbInit runs after the BEMessageDialog constructor because it adds to pnUserInput, which
		// must exist by then.
		jbInit();
	}

	private void jbInit()
	{
		lbDateFrom.setHorizontalAlignment(SwingConstants.RIGHT);
		lbDateFrom.setText(TXT_VALID_FROM);
		lbDateTo.setHorizontalAlignment(SwingConstants.RIGHT);
		lbDateTo.setText(TXT_VALID_TO);
		dpDateFrom.setName("dpDateFrom");
		dpDateTo.setName("dpDateTo");

		pnDates.setLayout(new GridBagLayout());
		// Labels in column 0 keep their own size and sit at the right edge. Pickers in column 1
		// take all extra width (weightx 1.0) and stretch horizontally.
		pnDates.add(lbDateFrom, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 5, 3, 5), 0, 0));
		pnDates.add(dpDateFrom, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 3, 5), 0, 0));
		pnDates.add(lbDateTo, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 5, 3, 5), 0, 0));
		pnDates.add(dpDateTo, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 3, 5), 0, 0));
		// The date panel goes to the SOUTH region of pnUserInput, below whatever the message
		// dialog placed there.
		pnUserInput.add(pnDates, BorderLayout.SOUTH);
		validate();
	}

	public Date getDateFrom()
	{
		return dpDateFrom.getDate();
	}

	public void setDateFrom(Date date)
	{
		dpDateFrom.setDate(date);
	}

	public Date getDateTo()
	{
		return dpDateTo.getDate();
	}

	public void setDateTo(Date date)
	{
		dpDateTo.setDate(date);
	}

	/**
	 * At least as wide as the date fields need.
	 */
	public Dimension getPreferredSize()
	{
		Dimension SIZE = super.getPreferredSize();
		// 20 pixels of margin are added to the date panel's width. Example: a dialog preferring
		// 300 with a 250-wide panel stays 300 (250 + 20 = 270). With a 320-wide panel it becomes
		// 340. The height is never changed.
		int DATES_WIDTH = pnDates.getPreferredSize().width + 20;
		return new Dimension(Math.max(SIZE.width, DATES_WIDTH), SIZE.height);
	}
}
