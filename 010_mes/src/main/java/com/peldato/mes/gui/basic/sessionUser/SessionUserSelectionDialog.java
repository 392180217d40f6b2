/*
 * Modal dialog that wraps a SessionUserSelectionPanel and reports the user's choice as a property
 * change. The constructor flag picks the panel's mode: active session users or all users. The
 * panel is created before init() because jbInit adds it to the layout and init then registers this
 * dialog as its selection listener. OK starts disabled and is switched by rowSelected and
 * rowSelectionRemoved. OK fires SESSION_USERS_SELECTION_DONE with the panel's selected object
 * list, Cancel fires SESSION_USERS_SELECTION_ABORTED, and both then dispose the dialog, so callers
 * read the result through a property change listener on these names.
 */
package com.peldato.mes.gui.basic.sessionUser;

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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SessionUserSelectionDialog extends JDialog
		implements ActionListener, KeyListener, TableSelectionPanelListener {

	protected final static ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * Property name fired when Cancel is pressed; callers subscribe to it by name.
	 */
	public final static String SESSION_USERS_SELECTION_ABORTED = "SESSION_USERS_SELECTION_ABORTED";
	/**
	 * Property name fired by OK; the event's new value is the list of selected users.
	 */
	public final static String SESSION_USERS_SELECTION_DONE = "SESSION_USERS_SELECTION_DONE";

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
	
	/**
	 * True maps to MODE_ACTIVE_SESSION_USERS and false to MODE_ALL_USERS; the constructor always
	 * overwrites this default.
	 */
	private boolean bOnlyActiveSessionUser = true;

	public SessionUserSelectionDialog(Frame anFrame, boolean onlyActiveSessionUser) {

		super(anFrame);
		
		bOnlyActiveSessionUser = onlyActiveSessionUser;
		parentFrame = anFrame;

		// If creating the panel throws, userSelectionPanel stays null, init is skipped and the
		// exception is only printed.
		try {
			if( bOnlyActiveSessionUser )
				userSelectionPanel = new SessionUserSelectionPanel(SessionUserSelectionPanel.MODE_ACTIVE_SESSION_USERS);
			else
				userSelectionPanel = new SessionUserSelectionPanel(SessionUserSelectionPanel.MODE_ALL_USERS);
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
		// Centering must follow setSize so getSize returns 650x450; on a 1920x1080 screen this
		// gives (1920-650)/2 = 635 and (1080-450)/2 = 315.
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		// Without this registration, rowSelected and rowSelectionRemoved are never called and OK
		// stays disabled.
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
		// Needs a non-null userSelectionPanel, which is why the constructor creates the panel
		// before calling init.
		pnMain.add(userSelectionPanel);

		pnBottom.setBorder(BorderFactory.createEtchedBorder());
		this.getContentPane().add(pnMain, BorderLayout.CENTER);
		this.getContentPane().add(pnBottom, BorderLayout.SOUTH);
		pnBottom.add(pnButtons, BorderLayout.CENTER);
		// OK sits in grid column 1 with 5 px top and bottom insets; Cancel sits in column 3 with
		// none, so the two buttons differ slightly in height.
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
		// OK stays disabled until the panel reports a selected row.
		btnOk.setEnabled(false);
	}

	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(btnCancel)) {
			// The old and new values differ on purpose, because Swing drops a property change
			// whose old and new values are equal.
			firePropertyChange(SESSION_USERS_SELECTION_ABORTED, "0", "1");
			this.dispose();
		} else if (e.getSource().equals(btnOk)) {
			List selectedList = userSelectionPanel.getSelectedObjectList();
			// If the panel returns null, no event is fired and the dialog stays open.
			if (selectedList != null && selectedList instanceof List) {
				firePropertyChange(SESSION_USERS_SELECTION_DONE, "0", selectedList );
				this.dispose();
			}
		}
	}

	public void keyReleased(KeyEvent ev) {
	}

	public void keyTyped(KeyEvent ev) {
	}

	/**
	 * Enter is rewritten to Tab and consumed, so Enter never triggers a button through this listener.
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
	 * Detaches this dialog from the panel so the panel stops calling back into it once the dialog
	 * is collected.
	 */
	public void finalize() {
		if (userSelectionPanel != null)
			userSelectionPanel.removeTableSelectionPanelListener(this);
	}

	/**
	 * Any selected row enables OK; the selection itself is read only when OK is pressed.
	 */
	public void rowSelected(TableSelectionPanelEvent e) {
		btnOk.setEnabled(true);
	}

	/**
	 * Clearing the selection disables OK again, so OK is never enabled while no row is selected.
	 */
	public void rowSelectionRemoved() {
		btnOk.setEnabled(false);
	}
}
