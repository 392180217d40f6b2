/*
 * Shows a modal or positioned dialog with a scrollable text area inside a titled border and a
 * single OK button beneath it. Both constructors build the components through jbInit. jbInit
 * registers the dialog as its own window listener and as the button's action listener, so either
 * pressing OK or closing the window disposes it. Callers read or fill the text through getTxtArea
 * and can attach more button listeners through installButtonListener.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class BuMkTxtInfo extends JDialog implements WindowListener, ActionListener
{
	/**
	 * Shared pool from which the button and title strings are looked up each time an instance is
	 * created.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	private static final long serialVersionUID = 7217241466279740092L;
	
	/** String for Button "OK" */
	protected final String TXT_BTN_OK = resPool.getString(64931);
	
	/** String for label "TextInformation" */
	protected final String TXT_LABEL_TEXTINFO = resPool.getString(59677);
	
	/**
	 * The component fields stay null until jbInit has run, so the getters must not be used before
	 * construction finishes.
	 */
	private JPanel ivjBorderPanel1 = null;
	private JButton ivjButton = null;
	private JPanel ivjPanel1 = null;
	private JTextArea ivjTATxtInfo = null;
	private JScrollPane ivjScrPane = null;
	
	public BuMkTxtInfo(Frame parent) {
		super(parent);
		try
		{
			// jbInit must run before centring because it sets the 342 by 211 size that getSize
			// reads below.
			jbInit();
			
			// zentrieren des Fensters:
			Dimension dim = parent.getToolkit().getScreenSize();
			// Centring example: on a 1920 by 1080 screen, x = 960 - 171 = 789 and y = 540 - 105 =
			// 435, using integer division.
			int x = dim.width / 2 - getSize().width / 2;
			int y = dim.height / 2 - getSize().height / 2;
			setLocation(x, y);
			setModal(true);
		} catch (Exception e)
		{
			// Any exception from building or centring is printed and swallowed, so the dialog may
			// be only partly built.
			e.printStackTrace();
		}


	}
	
	
	/**
	 * Places the dialog at the given point instead of centring it, and does not make it modal.
	 */
	public BuMkTxtInfo(Frame parent, Point p)
	{
		super(parent);
		try
		{
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Runs outside the try, so the location is applied even when jbInit fails.
		setLocation(p);
	}
	
	
	/**
	 * Closes the dialog when the OK button is pressed.
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Matches on the action command set in jbInit, so only the OK button's event disposes the
		// dialog; any source that is not a JButton fails the cast.
		if ("BuMkTxtInfo OK".equals(((JButton) e.getSource()).getActionCommand()))
		{
			dispose();
		}
	}
	
	/**
	 * Zum Beenden des Dialogs
	 */
	private void conn0()
	{
		try
		{
			// Any throwable from dispose is ignored, so a window close never propagates an error.
			dispose();
		} catch (java.lang.Throwable ivjExc)
		{
		}
	}
	
	/**
	 * Return the Button property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getButton()
	{
		return ivjButton;
	}
	
	
	/**
	 * Return the TATxtInfo property value.
	 * @return javax.swing.JTextArea
	 */
	private javax.swing.JTextArea getTATxtInfo()
	{
		return ivjTATxtInfo;
	}
	
	
	/**
	 * 
	 * @return JTextArea
	 */
	public JTextArea getTxtArea()
	{
		// Public access to the text area, so callers can set or read the displayed text.
		return getTATxtInfo();
	}
	
	
	/**
	 * Registers the dialog as its own window listener.
	 */
	private void initConnections()
	{
		this.addWindowListener(this);
	}
	
	
	/**
	 * Initialize the class.
	 */
	private void jbInit() throws Exception
	{
		ivjButton = new javax.swing.JButton();
		ivjButton.setName("Button");
		ivjButton.setActionCommand("BuMkTxtInfo OK");
		ivjButton.setText(TXT_BTN_OK);
		ivjPanel1 = new javax.swing.JPanel();
		ivjPanel1.setName("Panel1");
		ivjPanel1.setLayout(new java.awt.GridBagLayout());
		ivjTATxtInfo = new javax.swing.JTextArea();
		ivjTATxtInfo.setName("TATxtInfo");
		ivjTATxtInfo.setText("");
		ivjTATxtInfo.setBackground(Color.white);
		// Forty columns sets the area's preferred width; the scroll pane supplies scrolling once
		// the text outgrows the viewport.
		ivjTATxtInfo.setColumns(40);
		ivjScrPane = new JScrollPane(ivjTATxtInfo);
		
		ivjBorderPanel1 = new javax.swing.JPanel();
		ivjBorderPanel1.setName("BorderPanel1");
		ivjBorderPanel1.setLayout(new java.awt.BorderLayout());
		javax.swing.border.TitledBorder border1;
		border1 = new javax.swing.border.TitledBorder(TXT_LABEL_TEXTINFO);
		border1.setTitleColor(java.awt.Color.blue);
		border1.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		ivjBorderPanel1.setBorder(border1);
		ivjBorderPanel1.add(ivjScrPane, java.awt.BorderLayout.CENTER);
		ivjBorderPanel1.add(ivjPanel1, java.awt.BorderLayout.SOUTH);
		// The 10-pixel top inset separates the button from the text area above it.
		ivjPanel1.add(ivjButton, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(10, 0, 0, 0), 0, 0));
		setName("BuMkTxtInfo");
		getContentPane().setLayout(new java.awt.BorderLayout());
		setSize(342, 211);
		setTitle(TXT_LABEL_TEXTINFO);
		getContentPane().add(ivjBorderPanel1, java.awt.BorderLayout.CENTER);
		// Listeners are wired last, after the button exists; installButtonListener would fail on a
		// null button.
		initConnections();
		installButtonListener(this);
	}
	
	
	/**
	 * 
	 * @param actionListener ActionListener
	 */
	public void installButtonListener(ActionListener actionListener)
	{
		// Adds to the dialog's own listener rather than replacing it, so OK still disposes the
		// dialog after any other listener has been added.
		getButton().addActionListener(actionListener);
	}
	
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowActivated(WindowEvent e)
	{
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowClosed(WindowEvent e)
	{
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowClosing(WindowEvent e)
	{
		// Reacts only to close events from this dialog itself.
		if (e.getSource() == this)
			conn0();
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowDeactivated(WindowEvent e)
	{
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowDeiconified(WindowEvent e)
	{
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowIconified(WindowEvent e)
	{
	}
	
	/**
	 * 
	 * @param e WindowEvent
	 */
	public void windowOpened(WindowEvent e)
	{
	}
}
