package com.peldato.mes.admin.msl.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.WindowConstants;

/**
 * Dialog für die Anzeige von Msl-Gruppen
 */
public class MslGroupDialog extends GuiDialog {

	/**
	 * NEW opens with empty fields, EDIT keeps the name fixed, and OPEN is read-only with only a
	 * close button.
	 */
	public static enum ViewMode {
		NEW,
		EDIT,
		OPEN
	}

	private GuiGridBagPanel mainPanel;
	private GuiTextField txtName;
	private GuiTextField txtDescription;
	private MlMslGroupDO group;
	private ViewMode viewMode;

	/**
	 * Konstruktur für die Anzeige von Msl-Gruppen
	 * 
	 * @param comp Komponente, von dem der Dialog aufgerufen wurde
	 * @param aMslGroup Die anzuzeigende Gruppe
	 * @param aViewMode Gibt an, in welchem Modus der Dialog angezeigt werden muss(NEW, EDIT, OPEN)
	 */
	public MslGroupDialog(Component comp, MlMslGroupDO aMslGroup, ViewMode aViewMode) {
		super(comp);
		viewMode = aViewMode;
		// May be null for NEW. For EDIT and OPEN it must be non-null, or the fields stay empty and
		// fillMslGroup throws on OK in EDIT mode.
		group = aMslGroup;
		initComponent();
	}

	private void initComponent() {
		setModal(true);

		// A null view mode throws a NullPointerException here, so callers must always pass one.
		if (viewMode.equals(ViewMode.NEW)) {
			setTitleTitle(61789);
		}
		else if (viewMode.equals(ViewMode.EDIT)) {
			setTitleTitle(61831);
		}
		else if (viewMode.equals(ViewMode.OPEN)) {
			setTitleTitle(78460);
		}
		setTitleText(85177);

		mainPanel = new GuiGridBagPanel(1);

		txtName = new GuiTextField();
		txtName.setMandatory(true);
		txtDescription = new GuiTextField();

		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(58525) + ":", txtName));
		mainPanel.add(new GuiLabelComponent(ResourcePool.getInstance().getString(68162) + ":", txtDescription));

		if (group != null) {
			txtName.setValue(group.getName());
			txtDescription.setValue(group.getDescription());
		}
		// The name is locked when editing, so an update can change only the description.
		if (viewMode.equals(ViewMode.EDIT)) {
			txtName.setEditable(false);
		}

		if (viewMode.equals(ViewMode.OPEN)) {
			txtName.setEditable(false);
			txtDescription.setEditable(false);
			addButton(GuiButton.CLOSE_ACTION_ID);
		}
		else {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		}

		add(mainPanel);
		pack();
		setResizable(false);
	}

	/**
	 * Füllt das Group-Objekt asu den Eingabefeldern
	 */
	private void fillMslGroup() {
		// Only NEW creates a fresh object, stamped with the current site and user. In EDIT the
		// object passed in is changed in place, so the caller's table row is changed before the
		// server call is made.
		if (viewMode.equals(ViewMode.NEW)) {
			group = new MlMslGroupDO();
			group.setWerkId_2(MesContext.instance().getWerkId());
			group.setUserId(MesContext.instance().getPersId());
		}

		group.setName(txtName.getValue());
		group.setDescription(txtDescription.getValue());
	}

	/**
	 * Gibt das eingegebene Msl-Gruppenobjekt zurück
	 * 
	 * @return das Msl-Gruppenobjekt
	 */
	MlMslGroupDO getGroup() {
		return group;
	}

	/**
	 * Implementierung der Implementation von this als Aktionslistener
	 */
	@Override
	public void doAction(GuiAction action) {
		// The fields are copied only on OK. Cancel and close leave the group as it was, and in NEW
		// mode getGroup then returns null.
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			try {
				fillMslGroup();
			}
			catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
				// Returning here skips super.doAction, so the dialog stays open and the user can
				// correct the input.
				return;
			}
		}
		super.doAction(action);
	}

	/**
	 * Eingangsmethode zum Testen des Dialoges
	 * 
	 * @param args keine Argumente
	 */
	public static void main(String[] args) {
		// With no parent and no group this runs stand-alone; DISPOSE_ON_CLOSE releases the window
		// when it is closed.
		MslGroupDialog dialog = new MslGroupDialog(null, null, ViewMode.NEW);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.setVisible(true);
	}
}
