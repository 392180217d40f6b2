/*
 * Builds the authentication client's window and forwards each user action to the client. Each
 * action is an anonymous Swing action whose handler calls the client; menu and toolbar share these
 * action objects, so enabling or disabling one affects every control built from it. The check
 * action also keeps its menu item and toolbar check box in the same state, and the edit mode
 * action switches the client to edit mode only after the password dialog reports success. The
 * getters hand out the components and models for code outside the frame.
 */
package com.peldato.mes.admin.authentication.presentation;

import com.peldato.mes.admin.authentication.presentation.model.AuthenticationHistTableModel;
import com.peldato.mes.admin.authentication.presentation.model.AuthenticationTableModel;
import com.peldato.mes.admin.authentication.presentation.view.AuthenticationPasswordDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

/**
 * Main window of the authentication client: the table of authentication keys, below it the
 * history of the selected key, and the actions on the keys. The actions work in edit mode, which
 * the master password opens.
 */
public class AuthenticationClientMainFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Receiver of every action below; set once in the constructor.
	 */
	private final AuthenticationClient client;
	private final AuthenticationTableModel tableModel = new AuthenticationTableModel();
	private final AuthenticationHistTableModel histTableModel = new AuthenticationHistTableModel();
	/**
	 * Each table is built on one of the models above, so changes to a model show in its table.
	 */
	private final MesTable appKeyTable = new MesTable(tableModel);
	private final MesTable appKeyHistTable = new MesTable(histTableModel);
	/**
	 * Bottom half of the split pane, holding the history table.
	 */
	private final JPanel jPanelHistTable = new JPanel(new BorderLayout());
	private final JSplitPane jSplitPaneTables;
	private final JLabel jLabelMode = new JLabel();
	/**
	 * Bound to the same action as jCheckBoxAppCheck; actionCheck keeps the two in the same state.
	 */
	private final JCheckBoxMenuItem jMenuItemCheckApp = new JCheckBoxMenuItem();
	private final JCheckBox jCheckBoxAppCheck = new JCheckBox();
	private final JCheckBoxMenuItem jMenuItemShowHist = new JCheckBoxMenuItem();
	private final Action actionNew;
	private final Action actionOpen;
	private final Action actionEdit;
	private final Action actionDelete;
	private final Action actionCheck;
	private final Action actionDecode;
	private final Action actionShowHist;
	private final Action actionShowDeleted;
	private final Action actionEditMode;

	public AuthenticationClientMainFrame(AuthenticationClient aClient) {
		client = aClient;
		final ResourcePool res = ResourcePool.getInstance();
		setTitle(res.getString(84566));
		// closing is handled by the client's window listener
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		actionNew = new AbstractAction(res.getString(72754)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.createAuthentication();
			}
		};
		actionOpen = new AbstractAction(res.getString(72752)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.openAuthentication();
			}
		};
		actionEdit = new AbstractAction(res.getString(72753)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.editAuthentication();
			}
		};
		actionDelete = new AbstractAction(res.getString(56988)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.deleteAuthentication();
			}
		};
		actionCheck = new AbstractAction(res.getString(84579)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// The source is whichever of the two bound controls was clicked; Swing has already
				// toggled it, so isSelected is the state asked for.
				boolean enable = ((AbstractButton) e.getSource()).isSelected();
				// the state stays as it was unless the client changed it
				boolean state = client.checkApp(enable) ? enable : !enable;
				// Example: ticking the box asks for true; if checkApp returns false, state is
				// false and both controls are set back to unticked.
				jMenuItemCheckApp.setSelected(state);
				jCheckBoxAppCheck.setSelected(state);
			}
		};
		// Created without a name, so the menu item built from it starts with no text.
		actionDecode = new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.decodeKey();
			}
		};
		actionShowHist = new AbstractAction(res.getString(72757)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// The menu item has already toggled when this runs, so its selection is the state
				// to pass on.
				client.showHist(jMenuItemShowHist.isSelected());
			}
		};
		actionShowDeleted = new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				client.showDeleted();
			}
		};
		// edit mode needs the master password
		actionEditMode = new AbstractAction(res.getString(80773)) {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				AuthenticationPasswordDialog passwordDialog = new AuthenticationPasswordDialog(AuthenticationClientMainFrame.this);
				passwordDialog.setVisible(true);
				// The verify flag is read once setVisible returns; only true switches the client
				// to EDIT, otherwise the mode stays as it was.
				if (passwordDialog.isVerify()) {
					client.changeViewMode(AuthenticationClient.EDIT);
				}
			}
		};
		// Binding a control to an action also gives it the action's name as text and ties its
		// enabled state to the action.
		jMenuItemCheckApp.setAction(actionCheck);
		jCheckBoxAppCheck.setAction(actionCheck);
		jMenuItemShowHist.setAction(actionShowHist);

		// Decode, history and deleted entries appear only in the menu; the toolbar repeats edit
		// mode, the key actions and the check box.
		JMenu menu = new JMenu(res.getString(84561));
		menu.add(actionEditMode);
		menu.addSeparator();
		menu.add(actionNew);
		menu.add(actionOpen);
		menu.add(actionEdit);
		menu.add(actionDelete);
		menu.add(actionDecode);
		menu.addSeparator();
		menu.add(jMenuItemCheckApp);
		menu.add(jMenuItemShowHist);
		menu.add(actionShowDeleted);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		setJMenuBar(menuBar);

		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		toolBar.add(actionEditMode);
		toolBar.addSeparator();
		toolBar.add(actionNew);
		toolBar.add(actionOpen);
		toolBar.add(actionEdit);
		toolBar.add(actionDelete);
		toolBar.addSeparator();
		toolBar.add(jCheckBoxAppCheck);

		jPanelHistTable.add(appKeyHistTable, BorderLayout.CENTER);
		jSplitPaneTables = new JSplitPane(JSplitPane.VERTICAL_SPLIT, appKeyTable, jPanelHistTable);
		// The key table takes 70 percent of any extra height when the window grows, the history
		// panel 30 percent.
		jSplitPaneTables.setResizeWeight(0.7);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(jSplitPaneTables, BorderLayout.CENTER);
		// Mode label along the bottom edge; it starts with no text.
		getContentPane().add(jLabelMode, BorderLayout.SOUTH);
		setSize(900, 600);
		// Null centers the window on the screen; this runs after setSize so the 900 by 600 size is
		// the one centered.
		setLocationRelativeTo(null);
	}

	/**
	 * The getters return the same component, model and action instances on every call.
	 */
	public MesTable getAppKeyTable() {
		return appKeyTable;
	}

	public MesTable getAppKeyHistTable() {
		return appKeyHistTable;
	}

	public AuthenticationTableModel getTableModel() {
		return tableModel;
	}

	public AuthenticationHistTableModel getHistTableModel() {
		return histTableModel;
	}

	public JSplitPane getjSplitPaneTables() {
		return jSplitPaneTables;
	}

	public JPanel getjPanelHistTable() {
		return jPanelHistTable;
	}

	public JLabel getjLabelMode() {
		return jLabelMode;
	}

	public JCheckBoxMenuItem getjMenuItemCheckApp() {
		return jMenuItemCheckApp;
	}

	public JCheckBox getjCheckBoxAppCheck() {
		return jCheckBoxAppCheck;
	}

	public JCheckBoxMenuItem getjMenuItemShowHist() {
		return jMenuItemShowHist;
	}

	public Action getActionNew() {
		return actionNew;
	}

	public Action getActionOpen() {
		return actionOpen;
	}

	public Action getActionEdit() {
		return actionEdit;
	}

	public Action getActionDelete() {
		return actionDelete;
	}

	public Action getActionCheck() {
		return actionCheck;
	}

	public Action getActionDecode() {
		return actionDecode;
	}

	public Action getActionShowHist() {
		return actionShowHist;
	}
}
