/*
 * Modal Swing dialog that collects a user name and password and hands both to the DashboardClient
 * given at construction. The constructor builds and packs the components first. It then attaches
 * one document listener to each field, and together they keep the login button enabled exactly
 * while both fields hold text. Pressing Enter in either field clicks the button, which reads both
 * fields and calls finishLoginUser. Cancel ends the whole process, while closing the window only
 * disposes the dialog. Callers reach both fields and the red hint label through the getters.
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
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.swingx.JXHeader;
import org.jdesktop.swingx.JXLabel;

public class DashboardUserLoginDialog extends JDialog {

	/**
	 * Client that receives the entered credentials on login; set once in the constructor.
	 */
	private DashboardClient dbClient;
	
	private JButton jButtonCancel;
	private JButton jButtonLogin;
	/**
	 * Password input, read with getPassword so the value arrives as a char array rather than a
	 * String.
	 */
	private JPasswordField jPasswordField1;
	private JSeparator jSeparator1;
	/**
	 * User name input; its document and the password document jointly decide the login button
	 * state.
	 */
	private JTextField jTextField1;
	private JXHeader jXHeader1;
	private JXLabel jXLabel1;
	private JXLabel jXLabel2;
	private JXLabel jXLabel3;
	private JXLabel jXLabel4;
	private JXLabel jXLabel5;
	private JXLabel jXLabel6;
	
	/**
	 * Creates a new dialog.
	 * @param dbClient
	 */
	public DashboardUserLoginDialog(DashboardClient dbClient) {
		this.dbClient = dbClient;
		// Creates both fields, so it must come before either document listener is attached below.
		initComponents();

		// User input listener to enable / disable Login Button
		jTextField1.getDocument().addDocumentListener(new DocumentListener() {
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
				int length = e.getDocument().getLength();
				// With no password the button is already disabled, so a user-field edit leaves it
				// unchanged.
				if (jPasswordField1.getPassword()!=null && jPasswordField1.getPassword().length > 0){
					if (length > 0) {
						jButtonLogin.setEnabled(true);
					} else {
						jButtonLogin.setEnabled(false);
					}					
				}
			}
		});

		// Password input listener to enable / disable Login Button
		jPasswordField1.getDocument().addDocumentListener(new DocumentListener() {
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
				int length = e.getDocument().getLength();
				// Mirror of the user check: a password edit acts only once a user name exists,
				// enabling for any non-empty password and disabling when the password is cleared.
				if (jTextField1.getText().length() > 0){
				    if (length > 0) {
				        jButtonLogin.setEnabled(true);
				    } else {
				        jButtonLogin.setEnabled(false);
				    }
				}
			}
		});
	
		setIconImage(ResourcePool.getInstance().getImage(71783));
		// Runs after pack in initComponents so the packed size is used; a null argument centers
		// the dialog on the screen.
		setLocationRelativeTo(null);
		// Modal, so a later setVisible(true) blocks the caller until the dialog is hidden or
		// disposed.
		setModal(true);
	}

	/**
	 * Creates and lays out the components of the dialog.
	 */
	private void initComponents() {

		jXHeader1 = new JXHeader();
		jXLabel1 = new JXLabel();
		jXLabel2 = new JXLabel();
		jXLabel3 = new JXLabel();
		jXLabel4 = new JXLabel();
		jTextField1 = new JTextField();
		jButtonCancel = new JButton();
		jButtonLogin = new JButton();
		jXLabel5 = new JXLabel();
		jSeparator1 = new JSeparator();
		jXLabel6 = new JXLabel();
		jPasswordField1 = new JPasswordField();

		// Closing the window only disposes the dialog; unlike the cancel button it does not exit
		// the process.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle(ResourcePool.getInstance().getString(81991));
		setResizable(false);

		jXHeader1.setIcon(ResourcePool.getInstance().getImageIcon(81985));
		jXHeader1.setIconPosition(JXHeader.IconPosition.LEFT);
		jXHeader1.setName("jXHeader1"); // NOI18N

		jXLabel1.setText(ResourcePool.getInstance().getString(82361));
		jXLabel1.setName("jXLabel1"); // NOI18N

		jXLabel2.setIcon(ResourcePool.getInstance().getImageIcon(66456));
		jXLabel2.setName("jXLabel2"); // NOI18N

		jXLabel3.setText(ResourcePool.getInstance().getString(82362));
		jXLabel3.setName("jXLabel3"); // NOI18N

		jXLabel4.setText(ResourcePool.getInstance().getString(82363));
		jXLabel4.setName("jXLabel4"); // NOI18N

		jTextField1.setName("jTextField1"); // NOI18N
		// Enter in the user field is forwarded to jTextField1KeyPressed, which clicks the login
		// button.
		jTextField1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				jTextField1KeyPressed(evt);
			}
		});

		jButtonCancel.setText(ResourcePool.getInstance().getString(81990));
		jButtonCancel.setName("jButtonCancel"); // NOI18N
		jButtonCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				jButtonCancelActionPerformed(evt);
			}
		});

		jButtonLogin.setText(ResourcePool.getInstance().getString(81991));
		// Starts disabled because both fields start empty; only the two document listeners enable
		// it.
		jButtonLogin.setEnabled(false);
		jButtonLogin.setName("jButtonLogin"); // NOI18N
		jButtonLogin.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				jButtonLoginActionPerformed(evt);
			}
		});

		// Unlike the other texts, this one is a literal rather than a ResourcePool lookup, so it
		// does not change with the resource strings.
		jXLabel5.setText("(C) 2010 by Example Vendor Inc.");
		jXLabel5.setName("jXLabel5"); // NOI18N

		jSeparator1.setName("jSeparator1"); // NOI18N

		jXLabel6.setForeground(new Color(255, 0, 51));
		jXLabel6.setText(ResourcePool.getInstance().getString(82364));
		jXLabel6.setName("jXLabel6"); // NOI18N

		jPasswordField1.setName("jPasswordField1"); // NOI18N
		// Enter in the password field also clicks the login button, so the user can submit from
		// either field.
		jPasswordField1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				jPasswordField1KeyPressed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jXLabel1, GroupLayout.DEFAULT_SIZE, 458, Short.MAX_VALUE))
						.addGroup(layout.createSequentialGroup()
								.addComponent(jXHeader1, GroupLayout.PREFERRED_SIZE, 458, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addContainerGap(254, Short.MAX_VALUE)
										.addComponent(jButtonLogin)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jButtonCancel)
										.addContainerGap())
										.addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 468, Short.MAX_VALUE)
										.addGroup(layout.createSequentialGroup()
												.addContainerGap()
												.addComponent(jXLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addGap(18, 18, 18)
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(jXLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(jXLabel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
																.addComponent(jPasswordField1, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE))
																.addContainerGap())
																.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																		.addGap(60, 60, 60)
																		.addComponent(jXLabel6, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)
																		.addContainerGap())
																		.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																				.addGap(5, 5, 5)
																				.addComponent(jXLabel5, GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
																				.addContainerGap())
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(jXHeader1, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(jXLabel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout.createSequentialGroup()
										.addGap(31, 31, 31)
										.addComponent(jXLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup()
												.addGap(40, 40, 40)
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(jXLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(jXLabel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																.addComponent(jPasswordField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																.addComponent(jXLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
																.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(jButtonCancel)
																		.addComponent(jButtonLogin))
																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
																		.addGap(0, 0, 0)
																		.addComponent(jXLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																		.addGap(5, 5, 5))
				);

		// Sizes the non-resizable dialog to the layout's preferred sizes, which the constructor's
		// centering then uses.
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
	 * Passes the entered user and password to the client to finish the user login.
	 * @param evt
	 */
	private void jButtonLoginActionPerformed(ActionEvent evt) {
		// Retrieve the entered user and password
		String user = this.getUserField().getText();
		// Both values are read from the live fields at click time; the password is passed on as
		// the char array from getPassword and is never turned into a String here.
		char[] password = this.getPasswordField().getPassword();
		// ... and finish the user login.
		dbClient.finishLoginUser(user, password);
	}

	/**
	 * Fires an Login ActionEvent for the login button
	 * (enter key pressed).
	 * @param evt
	 */
	private void jPasswordField1KeyPressed(KeyEvent evt) {
		// KeyEvent to fire Enter-Key on Login Button
		if (evt.getKeyCode() == KeyEvent.VK_ENTER){
			// A disabled button ignores doClick, so Enter does nothing until both fields hold
			// text.
			jButtonLogin.doClick();
		}
	}

	/**
	 * Fires an Login ActionEvent for the login button
	 * (enter key pressed).
	 * @param evt
	 */
	private void jTextField1KeyPressed(KeyEvent evt) {
		// KeyEvent to fire Enter-Key on Login Button
		if (evt.getKeyCode() == KeyEvent.VK_ENTER){
			// Same behaviour as for the password field: Enter only submits while the login button
			// is enabled.
			jButtonLogin.doClick();
		}
	}

	/**
	 * Returns the live field, so text set by a caller also passes through its document listener
	 * and updates the button.
	 */
	public JPasswordField getPasswordField() {
		return jPasswordField1;
	}

	/**
	 * Returns the live user field; setting its text runs the same enable check as typing.
	 */
	public JTextField getUserField() {
		return jTextField1;
	}

	/**
	 * Returns the red hint label under the password row; text set on it appears directly in the
	 * dialog.
	 */
	public JXLabel getLoginStatusLabel() {
		return jXLabel6;
	}


}
