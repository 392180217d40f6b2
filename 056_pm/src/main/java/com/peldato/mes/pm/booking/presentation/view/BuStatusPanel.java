/*
 * Shows a single bold red status label, centred in the panel by a GridBagLayout. The constructor
 * builds the label in jbInit; any exception is printed and swallowed.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class BuStatusPanel extends JPanel
{	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	private static final long serialVersionUID = -5324488141649769626L;
	
	/** String for label "Rueckmeldestatus" */
	protected final String TXT_LABEL_STATUS_RUECK = resPool.getString(59655);

	private JLabel ivjLStatus = null;
	
	public BuStatusPanel() {
		super();
		try
		{
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
    }
	
	
	/**
	 * Return the LStatus property value.
	 * @return JLabel
	 */
	private JLabel getLStatus()
	{
		return ivjLStatus;
	}
	
	
	/**
	 * Initialize the class.
	 * @exception java.lang.Exception The exception description.
	 */
	private void jbInit() throws Exception
	{
		ivjLStatus = new javax.swing.JLabel();
		ivjLStatus.setName("LStatus");
		// Fixed 14-point bold dialog font, independent of the platform's default label font.
		ivjLStatus.setFont(new java.awt.Font("dialog", Font.BOLD, 14));
		ivjLStatus.setText(TXT_LABEL_STATUS_RUECK);
		ivjLStatus.setForeground(Color.red);
		// Zero weights keep the label at its natural size, centred within the panel's 519 by 51
		// area.
		GridBagConstraints constraintsLStatus = new GridBagConstraints();
		setName("BuStatusPanel");
		setName("BuStatusPanel");
		setLayout(new java.awt.GridBagLayout());
		setSize(519, 51);
		constraintsLStatus.gridx = 0;
		constraintsLStatus.gridy = 0;
		constraintsLStatus.gridwidth = 1;
		constraintsLStatus.gridheight = 1;
		constraintsLStatus.anchor = GridBagConstraints.CENTER;
		constraintsLStatus.weightx = 0.0;
		constraintsLStatus.weighty = 0.0;
		((GridBagLayout) getLayout()).setConstraints(getLStatus(), constraintsLStatus);
		add(getLStatus());

	}
}
