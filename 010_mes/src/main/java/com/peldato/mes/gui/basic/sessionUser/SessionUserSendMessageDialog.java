/*
 * Modal dialog for choosing a single active session user. It uses the same layout, centering and
 * OK/Cancel handling as SessionUserSelectionDialog, but its panel is always in
 * MODE_ACTIVE_SESSION_USERS. The panel is created before init so jbInit can add it and init can
 * register the dialog as its selection listener. OK fires SESSION_USER_SELECTION_DONE with the
 * panel's single selected object, but only when that object is a SessionUser. Cancel fires
 * SESSION_USER_SELECTION_ABORTED, and both buttons then dispose the dialog.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.core.domain.mig.dataobjects.bde.SessionUser;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanelEvent;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanelListener;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SessionUserSendMessageDialog extends JDialog
		implements ActionListener, KeyListener, TableSelectionPanelListener {

	protected final static ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * The singular names keep these events apart from the list-selection dialog's SESSION_USERS_*
	 * events.
	 */
	public final static String SESSION_USER_SELECTION_ABORTED = "SESSION_USER_SELECTION_ABORTED";
	/**
	 * The new value of this event is one SessionUser, not a list.
	 */
	public final static String SESSION_USER_SELECTION_DONE = "SESSION_USER_SELECTION_DONE";

	BorderLayout lyMainDialog = new BorderLayout();
	JPanel pnMain = new JPanel();
	BorderLayout lyPnMain = new BorderLayout();
	JPanel pnBottom = new JPanel();
	BorderLayout lyBorder = new BorderLayout();
	JPanel pnButtons = new JPanel();
	JButton btnOk = new JButton();
	JButton btnCancel = new JButton();
	GridBagLayout lyTitel = new GridBagLayout();

	GridBagLayout lyButtons = new GridBagLayout();

	Component parentFrame = null;

	private SessionUserSelectionPanel userSelectionPanel;

	public SessionUserSendMessageDialog(Frame anFrame) {

		super(anFrame);
		
		parentFrame = anFrame;

		// If creating the panel throws, init is skipped, the panel stays null and the exception is
		// only printed.
		try {
			userSelectionPanel = new SessionUserSelectionPanel(SessionUserSelectionPanel.MODE_ACTIVE_SESSION_USERS);
			init();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	private void init() throws Exception {
		System.out.print("SessionUserSelectionDialog init");
		this.setModal(true);
		this.setResizable(true);
		jbInit();
		this.setSize(650, 450);
		// Fenster zentrieren
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		Dimension frameSize = this.getSize();
		// Must follow setSize; a 650x450 dialog on a 1280x1024 screen is placed at (315, 287).
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		// This registration is what lets row selection enable OK.
		userSelectionPanel.addTableSelectionPanelListener(this);
	}

	private void jbInit() throws Exception {

		this.getContentPane().setLayout(lyMainDialog);
		pnMain.setLayout(lyPnMain);
		pnBottom.setLayout(lyBorder);
		btnCancel.addActionListener(this);
		btnOk.addActionListener(this);
		pnButtons.setLayout(lyButtons);

		pnMain.setBorder(BorderFactory.createEtchedBorder());
		// Relies on the panel having been created in the constructor before init ran.
		pnMain.add(userSelectionPanel);

		pnBottom.setBorder(BorderFactory.createEtchedBorder());
		this.getContentPane().add(pnMain, BorderLayout.CENTER);
		this.getContentPane().add(pnBottom, BorderLayout.SOUTH);
		pnBottom.add(pnButtons, BorderLayout.CENTER);
		pnButtons.add(btnOk,
				new GridBagConstraints(1, 0, 1, 1,
						0.0, 0.0, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 10,
								5, 10), 0, 0));
		pnButtons.add(btnCancel,
				new GridBagConstraints(3, 0, 1, 1,
						0.0, 0.0, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL, new Insets(0, 10,
								0, 10), 0, 0));

		this.setTitle(resPool.getString(58559));
		btnOk.setText(resPool.getString(64931));
		btnCancel.setText(resPool.getString(64990));
		// OK stays disabled until a row is selected.
		btnOk.setEnabled(false);
	}

	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(btnCancel)) {
			// The old and new values differ so that Swing actually delivers the event.
			firePropertyChange(SESSION_USER_SELECTION_ABORTED, "0", "1");
			this.dispose();
		} else if (e.getSource().equals(btnOk)) {
			Object selected = userSelectionPanel.getSelectedObject();
			// With no selection, or a selected object that is not a SessionUser, nothing is fired
			// and the dialog stays open.
			if (selected != null && selected instanceof SessionUser ) {
				firePropertyChange(SESSION_USER_SELECTION_DONE, "0", selected );
				this.dispose();
			}
		}
	}

	public void keyReleased(KeyEvent ev) {
	}

	public void keyTyped(KeyEvent ev) {
	}

	/**
	 * Enter becomes Tab and is consumed.
	 */
	public void keyPressed(KeyEvent ev) {

		// Enter-Taste wird auf Tab umgesetzt
		if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
			ev.setKeyCode(KeyEvent.VK_TAB);
			ev.consume();
			return;
		}

	}

	/**
	 * Unregisters from the panel so the panel stops calling back into this dialog.
	 */
	public void finalize() {
		if (userSelectionPanel != null)
			userSelectionPanel.removeTableSelectionPanelListener(this);
	}

	/**
	 * Enables OK for any selected row; the selected object is checked only when OK is pressed.
	 */
	public void rowSelected(TableSelectionPanelEvent e) {
		btnOk.setEnabled(true);
	}

	/**
	 * Disables OK again when the selection is cleared.
	 */
	public void rowSelectionRemoved() {
		btnOk.setEnabled(false);
	}
}
