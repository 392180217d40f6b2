/*
 * Lets the user pick a cleanup mode for a list of selected recipe data objects, using two radio
 * buttons and an "all versions" checkbox. The constructor sets the title, builds the components
 * and then lays them out. The caller then opens the dialog with showDialog. Apply maps the
 * selected radio button to a CLEANUPMODE value and passes it, the list and the checkbox flag to
 * RecipeEditorController.updateCleanupMode. Any action closes the dialog.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EditCleanupModeDialog extends GuiDialog {

	private static final long serialVersionUID = -2293928334228184288L;

	private GuiButton applyChangesButton;
	private GuiButton cancelButton;

	private GuiAction applyChangesAction;
	private GuiAction cancelAction;

	/**
	 * Kept by reference and passed unchanged to the controller on apply.
	 */
	private List<GloRcDataBaseDO> selectedGloRcDataBaseObjects;

	private JRadioButton deleteButton;
	private JRadioButton dutyDocumentation;
	private JCheckBox applyCleanupToAll;

	public EditCleanupModeDialog(List<GloRcDataBaseDO> selectedObjects) {
		selectedGloRcDataBaseObjects = selectedObjects;
		setTitle(resPool.getString(77619));
		initComponents();
		initLayout();
	}

	/**
	 * create all objects
	 */
	private void initComponents() {
		
		this.deleteButton = new JRadioButton(resPool.getString(77667));
		this.dutyDocumentation = new JRadioButton(resPool.getString(77666));
		this.applyCleanupToAll = new JCheckBox(resPool.getString(78008));
		
		ButtonGroup radioGroup = new ButtonGroup();
		radioGroup.add(deleteButton);
		radioGroup.add(dutyDocumentation);
		// The duty-documentation option starts selected, so the default mode is DO_NOT_REMOVE.
		radioGroup.setSelected(dutyDocumentation.getModel(), true);
		

		applyChangesButton = new GuiButton();
		// The action is kept so doAction can recognise the apply click.
		applyChangesAction = applyChangesButton.createAddAction(new GuiActionId(78001), this);

		cancelButton = new GuiButton();
		cancelAction = cancelButton.createAddAction(GuiButton.CANCEL_ACTION_ID, this);

		addButton(applyChangesAction);
		addButton(cancelAction);
	}

	/**
	 * set the layout
	 */
	private void initLayout() {
		// One column: at least 205dlu, preferred size, at most 300dlu, and it grows with the
		// dialog.
		FormLayout layout = new FormLayout("[205dlu, pref, 300dlu]:grow");

		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.opaque(false);
		builder.lineGapSize(Sizes.DLUY3);

		builder.append(dutyDocumentation);
		builder.nextLine();
		builder.append(deleteButton);
		builder.nextLine();
		builder.append(applyCleanupToAll);
		builder.nextLine();

		JPanel finalPanel = builder.getPanel();
		finalPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		add(finalPanel);

		// The minimum height is twice the panel's minimum plus 5 pixels; for example, a panel 80
		// pixels tall gives 165.
		setMinimumSize(new Dimension(finalPanel.getMinimumSize().width, (finalPanel.getMinimumSize().height * 2) + 5));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(applyChangesAction)) {
			// The button group always keeps one option selected, so any other selection than duty
			// documentation means deleteButton and REMOVE_AFTER_TIME.
			GloRcDataBaseDO.CLEANUPMODE newCleanupMode = dutyDocumentation.isSelected() ? GloRcDataBaseDO.CLEANUPMODE.DO_NOT_REMOVE : GloRcDataBaseDO.CLEANUPMODE.REMOVE_AFTER_TIME;
			boolean applyCleanupChangesToAllVersions = applyCleanupToAll.isSelected();

			try {
				RecipeEditorController.instance().updateCleanupMode(selectedGloRcDataBaseObjects, newCleanupMode, applyCleanupChangesToAllVersions);
			} catch (Exception ex) {
				// An update failure is reported with this dialog passed to the handler, and the
				// dialog is still disposed afterwards.
				MesExceptionHandler.processThrowable(this, ex, ExceptionSource.CLIENT);
			}
		}

		// Reached for every action, Cancel included; super.doAction is not called here.
		dispose();
	}

	/**
	 * Packing first sizes the dialog from the layout and the minimum size before it is shown.
	 */
	public void showDialog() {
		pack();
		setVisible(true);
	}
}
