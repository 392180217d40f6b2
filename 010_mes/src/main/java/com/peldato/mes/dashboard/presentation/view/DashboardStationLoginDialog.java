/*
 * Modal Swing dialog that asks for a station number and hands it to the DashboardClient given at
 * construction. The constructor builds and packs the components first. It then attaches a document
 * listener that keeps the login button enabled only while the station field holds text. Pressing
 * Enter in the field and clicking the button both end in jButtonLoginActionPerformed, which passes
 * the field text to finishLoginStation. Cancel ends the whole process, while closing the window
 * only disposes the dialog. Callers reach the station field and the red hint label through the
 * getters, for example to show a status message.
 */
package com.peldato.mes.dashboard.presentation.view;

import com.peldato.mes.dashboard.presentation.control.DashboardClient;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXHeader;
import org.jdesktop.swingx.JXLabel;

public class DashboardStationLoginDialog extends JDialog {

	private static final long serialVersionUID = 1858640686927969950L;
	/**
	 * Client that receives the entered station number on login; set once in the constructor and
	 * never reassigned.
	 */
	private DashboardClient dbClient;
	private JButton jButtonCancel;
	private JButton jButtonLogin;
	private JSeparator jSeparator1;
	/**
	 * Source of the station number; its document drives the login button's enabled state.
	 */
	private JTextField jTextFieldStation;
	private JXHeader jXHeader1;
	private JXLabel jXLabelLoginText;
	private JXLabel jXLabelKeys;
	private JXLabel jXLabelStation;
	private JXLabel jXLabelCopyright;
	/**
	 * Red hint line below the input row, handed out by getLoginStatusLabel.
	 */
	private JXLabel jXLabelStationInputHint;

	/**
	 * Creates a new dialog.
	 * @param dbClient
	 */
	public DashboardStationLoginDialog(DashboardClient dbClient) {
		this.dbClient = dbClient;
		// Must run before the listener below is attached, because jTextFieldStation is only
		// created inside initComponents and would still be null here otherwise.
		initComponents();

		// Station input listener to enable / disable Login Button
		jTextFieldStation.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				checkIput(e);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				checkIput(e);
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				checkIput(e);
			}
							
			private void checkIput(DocumentEvent e) {
				// The length comes from the event's document, which is the station field's own
				// document, so no field lookup is needed.
				int length = e.getDocument().getLength();
				if (length > 0) {
					jButtonLogin.setEnabled(true);
				} else {
					jButtonLogin.setEnabled(false);
				}
			}
		});
		
				
		setIconImage(ResourcePool.getInstance().getImage(71783));
		// Runs after pack in initComponents so the final size is known; with a null argument the
		// dialog is placed in the middle of the screen.
		setLocationRelativeTo(null);
		// Modal, so a later setVisible(true) blocks the caller until the dialog is hidden or
		// disposed.
		setModal(true);
	}

	/**
	 * Creates and lays out the components of the dialog.
	 */
	private void initComponents() {

		// Every component is created before any is configured, because the layout built below
		// refers to all of them.
		jXHeader1 = new JXHeader();
		jXLabelLoginText = new JXLabel();
		jXLabelKeys = new JXLabel();
		jXLabelStation = new JXLabel();
		jTextFieldStation = new JTextField();
		jButtonCancel = new JButton();
		jButtonLogin = new JButton();
		jXLabelCopyright = new JXLabel();
		jSeparator1 = new JSeparator();
		jXLabelStationInputHint = new JXLabel();

		setTitle(ResourcePool.getInstance().getString(81991));
		// Closing the window only disposes the dialog; unlike the cancel button it leaves the
		// process running.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);

		jXHeader1.setIcon(ResourcePool.getInstance().getImageIcon(81985));
		jXHeader1.setIconPosition(JXHeader.IconPosition.LEFT);
		jXHeader1.setName("jXHeader1"); 

		jXLabelLoginText.setText(ResourcePool.getInstance().getString(81989));
		jXLabelLoginText.setName("jXLabelLoginText"); 

		jXLabelKeys.setIcon(ResourcePool.getInstance().getImageIcon(66456));
		jXLabelKeys.setName("jXLabelKeys"); 

		jXLabelStation.setText(ResourcePool.getInstance().getString(81992));
		jXLabelStation.setName("jXLabelStation"); 

		jTextFieldStation.setName("jTextFieldStation"); 
		// Enter is caught on keyPressed and forwarded to jTextField1KeyPressed, which clicks the
		// login button.
		jTextFieldStation.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				jTextField1KeyPressed(evt);
			}
		});

		jButtonCancel.setText(ResourcePool.getInstance().getString(81990));
		jButtonCancel.setName("jButtonCancel"); 
		jButtonCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				jButtonCancelActionPerformed(evt);
			}
		});

		jButtonLogin.setText(ResourcePool.getInstance().getString(81991));
		// Starts disabled because the field starts empty; the document listener added in the
		// constructor enables it once text appears.
		jButtonLogin.setEnabled(false);
		jButtonLogin.setName("jButtonLogin"); 
		jButtonLogin.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				jButtonLoginActionPerformed(evt);
			}
		});

		jXLabelCopyright.setText(ResourcePool.getInstance().getString(81993));
		jXLabelCopyright.setName("jXLabelCopyright"); 

		jSeparator1.setName("jSeparator1"); 

		jXLabelStationInputHint.setForeground(new Color(255, 0, 51));
		jXLabelStationInputHint.setText(ResourcePool.getInstance().getString(81988));
		jXLabelStationInputHint.setName("jXLabelStationInputHint"); 

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Each row is its own branch of one parallel group spanning the width. Login and Cancel
		// are right-aligned behind a container gap of at least 322 pixels that absorbs any extra
		// width. The input row is the 46-pixel key icon, the caption, then the field, which takes
		// the rest from a 343-pixel default. The hint starts 60 pixels in.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jXLabelLoginText, GroupLayout.DEFAULT_SIZE, 458, Short.MAX_VALUE))
						.addGroup(layout.createSequentialGroup()
								.addComponent(jXHeader1, GroupLayout.PREFERRED_SIZE, 458, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addContainerGap(322, Short.MAX_VALUE)
										.addComponent(jButtonLogin)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jButtonCancel)
										.addContainerGap())
										.addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 468, Short.MAX_VALUE)
										.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
												.addGap(5, 5, 5)
												.addComponent(jXLabelCopyright, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
												.addContainerGap())
												.addGroup(layout.createSequentialGroup()
														.addContainerGap()
														.addComponent(jXLabelKeys, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addComponent(jXLabelStation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(jTextFieldStation, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE)
														.addContainerGap())
														.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																.addGap(60, 60, 60)
																.addComponent(jXLabelStationInputHint, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)
																.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(jXHeader1, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(jXLabelLoginText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addGap(31, 31, 31)
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldStation)
												.addComponent(jXLabelStation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
												.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
														.addGap(18, 18, 18)
														.addComponent(jXLabelKeys, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
														.addGap(18, 18, 18)
														.addComponent(jXLabelStationInputHint, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(jButtonCancel)
																.addComponent(jButtonLogin))
																.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																.addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
																.addGap(0, 0, 0)
																.addComponent(jXLabelCopyright, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																.addGap(5, 5, 5))
				);

		// Sizes the dialog to the layout's preferred sizes; since it is not resizable this size
		// stays, and the constructor's centering depends on it.
		pack();
	}

	/**
	 * Exits the application when the cancel button is pressed.
	 * @param evt
	 */
	private void jButtonCancelActionPerformed(ActionEvent evt) {
		// Terminates the whole JVM with status 0, not just this dialog.
		System.exit(0);
	}

	/**
	 * Passes the entered station to the client to finish the station login.
	 * @param evt
	 */
	private void jButtonLoginActionPerformed(ActionEvent evt) {
		// Retrieve the entered station
		String stationNo = this.getStationField().getText();
		// ... and finish the station login.
		this.dbClient.finishLoginStation(stationNo);
	}

	/**
	 * Fires an Login ActionEvent for the login button
	 * (enter key pressed).
	 * @param evt
	 */
	private void jTextField1KeyPressed(KeyEvent evt) {
		// KeyEvent to fire Enter-Key on Login Button
		if (evt.getKeyCode() == KeyEvent.VK_ENTER){
			// doClick runs the login action as if the button were pressed. While the field is
			// empty the button is disabled, its model ignores the press, and Enter does nothing.
			jButtonLogin.doClick();
		}
	}

	/**
	 * Returns the live field, so text set by a caller also passes through the document listener
	 * and updates the button.
	 */
	public JTextField getStationField() {
		return jTextFieldStation;
	}

	/**
	 * Returns the red hint label under the input row; text set on it appears directly in the
	 * dialog.
	 */
	public JXLabel getLoginStatusLabel() {
		return jXLabelStationInputHint;
	}

}
