/*
 * Shows the identifier generator alternatives in a single-selection table with a popup menu to
 * edit the code, set the default, release or delete an alternative. Each time the popup is
 * updated, its items are enabled according to the released and default state of the selected row.
 * Every action passes the selected alternative to the IdentGenController singleton and then calls
 * reload. reload fetches the list again, puts it in a fresh table model and hands the previous
 * selection back. The popup actions must exist before the table is built, because the table adds
 * their menu items to its popup.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenAltTableModel;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/*
 * Main panel for the table of IdentGenerator alternatives.
 *
 */
public class IdentGenAltMainPanel extends JPanel {

	private static final long serialVersionUID = -2197833528968395571L;

	private MesTable altTable;

	/**
	 * These menu items and actions are created in initPopMenuItems. The anonymous table reads them
	 * in updatePopupMenu.
	 */
	GuiMenuItem updateCodeMenuItem;
	GuiAction updateCodeAction;
	GuiMenuItem deleteMenuItem;
	GuiAction deleteAction;
	GuiCheckBoxMenuItem setDefaultMenuItem;
	GuiAction setDefaultAction;
	GuiMenuItem releaseMenuItem;
	GuiAction releaseAction;

	public IdentGenAltMainPanel() {
		initComponents();
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		altTable = getAltTable();
		altTable.setName("altTable");

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup()
				.addComponent(altTable, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup()
				.addComponent(altTable, GroupLayout.DEFAULT_SIZE, 413, Short.MAX_VALUE)
		);
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}

	/**
	 * Sets a new Model of TableData in the JTable.
	 * 
	 * @param aIdentGenAltList List of alternatives.
	 */
	public void setData(List<GloIdentGenAltDO> aIdentGenAltList) {
		// A new model is built on every call instead of updating the old one, and the column
		// widths are recomputed for the new rows.
		IdentGenAltTableModel model = new IdentGenAltTableModel();
		model.setValues(aIdentGenAltList);
		altTable.setModel(model);
		altTable.doOptimaleSpaltenBreite();
	}

	/*
	 * Called from IDPanel to trigger the table reload.
	 */
	public void reload() {
		// The selection is captured before the model is replaced and handed back afterwards, so
		// the same alternative stays selected when the table can match it among the reloaded rows.
		Object selected = altTable.getSelectedValue();

		setData(IdentGenController.instance().getIdentifierAlternatives());

		altTable.setSelectedValue(selected);
	}

	private MesTable getAltTable() {
		// The table and its popup are built only once, so the menu items are never added twice.
		// The settings after this block run on every call.
		if (altTable == null) {
			initPopMenuItems();
			altTable = new MesTable() {

				private static final long serialVersionUID = 2882947703464311647L;

				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					final GloIdentGenAltDO selected = (GloIdentGenAltDO) altTable.getSelectedValue();

					// ALT_1 in main (released, not default) enables only set-default. ALT_2
					// (unreleased) enables edit code, release and delete. ALT_3 (default,
					// unreleased) enables the same three, while set-default is disabled but shown
					// checked.
					if (selected != null) {
						updateCodeMenuItem.setEnabled(!selected.isReleased());
						deleteMenuItem.setEnabled(!selected.isReleased());
						setDefaultMenuItem.setEnabled(selected.isReleased() && !selected.isIsDefault());
						setDefaultMenuItem.setSelected(selected.isIsDefault());
						releaseMenuItem.setEnabled(!selected.isReleased());
					} else {
						updateCodeMenuItem.setEnabled(false);
						deleteMenuItem.setEnabled(false);
						setDefaultMenuItem.setEnabled(false);
						setDefaultMenuItem.setSelected(false);
						releaseMenuItem.setEnabled(false);
					}

				}
			};
			// Separators split the menu into the edit, default and release group, followed by
			// delete on its own.
			GuiPopupMenu p = altTable.getPopupMenu();
			p.addSeparator();
			p.add(updateCodeMenuItem);
			p.add(setDefaultMenuItem);
			p.add(releaseMenuItem);
			p.addSeparator();
			p.add(deleteMenuItem);
		}
		altTable.doOptimaleSpaltenBreite(1000);
		// Single selection ensures that getSelectedValue stands for exactly one alternative, which
		// every action relies on.
		altTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		return altTable;
	}

	private void initPopMenuItems() {
		updateCodeAction = new GuiAction(new GuiActionId(56333)) {

			private static final long serialVersionUID = -4141079775902323988L;

			@Override
			public void doAction(GuiAction action) {
				final GloIdentGenAltDO selected = (GloIdentGenAltDO) altTable
						.getSelectedValue();
				// editCode shows the modal dialog and returns after it closes. The dialog copies
				// the field values into the alternative only when OK is pressed.
				IdentGenAltDialog d = new IdentGenAltDialog(
						IdentGenAltMainPanel.this);
				d.editCode(selected);
				if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
					GloIdentGenAltDO data = d.getData();
					// The panel is passed in as well as the data, so the controller has a parent
					// component to work with.
					IdentGenController.instance().updateIdentifierGeneratorAlternativeCode(
							IdentGenAltMainPanel.this, data);
					IdentGenAltMainPanel.this.reload();
				}
				super.doAction(action);
			}
		};
		updateCodeMenuItem = new GuiMenuItem(updateCodeAction);

		deleteAction = new GuiAction(new GuiActionId(56988)) {

			private static final long serialVersionUID = -4141079775902323988L;

			@Override
			public void doAction(GuiAction action) {
				final GloIdentGenAltDO selected = (GloIdentGenAltDO) altTable
						.getSelectedValue();
				// The selected alternative is passed to the controller for deletion, then the
				// table is reloaded.
				IdentGenController.instance().deleteIdentifierAlternative(selected);
				IdentGenAltMainPanel.this.reload();
				super.doAction(action);
			}
		};
		deleteMenuItem = new GuiMenuItem(deleteAction);

		setDefaultAction = new GuiAction(new GuiActionId(84099)) {

			private static final long serialVersionUID = -4141079775902323988L;

			@Override
			public void doAction(GuiAction action) {
				final GloIdentGenAltDO selected = (GloIdentGenAltDO) altTable
						.getSelectedValue();
				IdentGenController.instance().setDefaultIdentifierAlternative(selected);
				IdentGenAltMainPanel.this.reload();
				super.doAction(action);
			}
		};
		// This is a check box item, but its checked state is reset from isIsDefault the next time
		// the popup is updated, so clicking it does not leave a stale tick.
		setDefaultMenuItem = new GuiCheckBoxMenuItem(setDefaultAction);

		releaseAction = new GuiAction(new GuiActionId(75096)) {

			private static final long serialVersionUID = -4141079775902323988L;

			@Override
			public void doAction(GuiAction action) {
				final GloIdentGenAltDO selected = (GloIdentGenAltDO) altTable
						.getSelectedValue();
				// Release is offered only for unreleased rows. After the reload the row allows
				// set-default and no longer allows code editing or deletion.
				IdentGenController.instance().releaseIdentifierAlternative(selected);
				IdentGenAltMainPanel.this.reload();
				super.doAction();
			}
		};
		releaseMenuItem = new GuiMenuItem(releaseAction);
	}

	/*
	 * Building a little test environment for development test and it runs the JTable on a frame. 
	 * The frame is not a classic JUnit test.
	 */
	public static void main(String[] args) {
		// frame for little test environment with single panel 
		JFrame frame = new JFrame("IdenGenAltMainPanelTestFrame");

		// testee 
		IdentGenAltMainPanel testee = new IdentGenAltMainPanel();

		// test data
		List<GloIdentGenAltDO> al = new ArrayList<GloIdentGenAltDO>();
		// These three rows cover the released, unreleased and default states, so each popup
		// enabling branch can be tried by hand.
		GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
		alt1.setId(-1L);
		alt1.setName("ALT_1");
		alt1.setCode("A");
		alt1.setReleased(true);
		al.add(alt1);
		GloIdentGenAltDO alt2 = new GloIdentGenAltDO();
		alt2.setId(-2L);
		alt2.setName("ALT_2");
		alt2.setCode("B");
		al.add(alt2);
		GloIdentGenAltDO alt3 = new GloIdentGenAltDO();
		alt3.setId(-3L);
		alt3.setName("ALT_3");
		alt3.setCode("C");
		alt3.setIsDefault(true);
		al.add(alt3);

		// data to table in the panel
		testee.setData(al);

		// builds the frame with JTable
		frame.add(testee);
		// EXIT_ON_CLOSE ends the JVM when this test frame is closed.
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}

}
