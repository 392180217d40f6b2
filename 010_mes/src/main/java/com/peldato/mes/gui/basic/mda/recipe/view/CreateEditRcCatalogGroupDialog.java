package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.GridBagConstraints;

/**
 * Dialog zum Editieren und Erstellen einer Katalog Gruppe.
 */
public class CreateEditRcCatalogGroupDialog extends GuiDialog {

	private RcCatalogGroupDialog main;

	private GuiGridBagPanel valuePanel;

	private GuiTextField txtName;

	private GuiTextField txtDesc;

	private ViewMode mode;

	/**
	 * Dialog zum Anzeigen, Anlegen oder Bearbeiten einer Katalog Gruppe
	 *  @param frame - Component
	 * @param aMain - RcCatalogGroupDialog
	 * @param aMode - ViewMode
	 */
	public CreateEditRcCatalogGroupDialog(Component frame,
			final RcCatalogGroupDialog aMain, ViewMode aMode) {
		// The dialog is modal, so the caller waits until it is closed.
		super(frame);
		main = aMain;
		mode = aMode;
		setModal(true);
		// A mode other than EDIT, VIEW or NEW sets no title text.
		if (mode.equals(ViewMode.EDIT)) {
			setTitleText(82385);
		} else if (mode.equals(ViewMode.VIEW)) {
			setTitleText(82386);
		} else if (mode.equals(ViewMode.NEW)) {
			setTitleText(82387);
		}
		setTitleTitle(82388);

		setModal(true);
		// VIEW mode offers only Close; the other modes offer OK and Cancel.
		if (!mode.equals(ViewMode.VIEW)) {
			this.addButton(GuiButton.OK_ACTION_ID);
			this.addButton(GuiButton.CANCEL_ACTION_ID);
		} else {
			this.addButton(GuiButton.CLOSE_ACTION_ID);
		}

		this.add(getValuePanel());

		// For VIEW and EDIT the fields are filled from the selected group in main; a null
		// selection would fail here in setFieldValues.
		if (mode.equals(ViewMode.VIEW)) {
			setFieldValues();
			getTxtName().setEnabled(false);
			getTxtDesc().setEnabled(false);
		}

		if (mode.equals(ViewMode.EDIT)) {
			setFieldValues();
			getTxtDesc().setEnabled(true);
			// In EDIT mode the name stays read-only, and only the description is saved through
			// updateRcCatalogGroupDescription.
			getTxtName().setEnabled(false);
		}
	}

	/**
	 * Fuelle Dialogfelder mit Value
	 */
	private void setFieldValues() {
		GloRcCatalogGroupDO aDO = main.getSelectedCatalogGroup();

		getTxtName().setValue(aDO.getName());
		getTxtDesc().setValue(aDO.getDescription());

	}

	/**
	 * Liefere das Panel
	 * 
	 * @return GuiGridBagPanel
	 */
	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel(GridBagConstraints.BOTH);

			valuePanel.add(new GuiLabelComponent(58525, getTxtName()));

			valuePanel.add(new GuiLabelComponent(68162, getTxtDesc()));
		}

		return valuePanel;
	}

	/**
	 * Liefere das Textfield fuer den Kurz-Bez
	 * 
	 * @return GuiTextField
	 */
	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMandatory(true);
		}
		return txtName;
	}

	/**
	 * Liefere das Textfield fuer die Beschreibung
	 * 
	 * @return GuiTextField
	 */
	private GuiTextField getTxtDesc() {
		if (txtDesc == null) {
			txtDesc = new GuiTextField();
		}
		return txtDesc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.peldato.gui.dialog.GuiDialog#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {

		// Close and Cancel close the dialog without saving.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();

		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			if (mode.equals(ViewMode.NEW)) {
				int i = createCatalogGroup();
				// The dialog stays open when the DO could not be filled, so the user can correct
				// the input.
				if (i >= 0) {
					dispose();
				}
			}
			if (mode.equals(ViewMode.EDIT)) {
				int i = updateCatalogGroup();
				if (i >= 0) {
					dispose();
				}
			}
		}
	}

	/**
	 * Lege eine TPA Katalog Gruppe an.
	 * 
	 * @return -1, falls nicht erfolgreich.
	 */
	private int createCatalogGroup() {
		GloRcCatalogGroupDO aDO = getNewCatalogGroupDO();
		if (aDO != null) {
			RecipeEditorController.instance().createRcCatalogGroup(aDO);
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * Aktualisiere eine TPA Katalog Gruppe.
	 * 
	 * @return -1, falls nicht erfolgreich.
	 */
	private int updateCatalogGroup() {
		GloRcCatalogGroupDO aDO = getEditedCatalogGroupDO();
		if (aDO != null) {
			RecipeEditorController.instance().updateRcCatalogGroupDescription(
					aDO);
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * Erzeuge ein neues TPA Katalog Gruppe (RcCatalogGroup) DO und befülle es
	 * mit den Daten aus dem Dialog.
	 * 
	 * @return das befüllte DO oder null bei Fehler
	 */
	private GloRcCatalogGroupDO getNewCatalogGroupDO() {
		GloRcCatalogGroupDO o = new GloRcCatalogGroupDO();
		// New groups are assigned to the plant of the current context.
		o.setPlantId(MesContext.instance().getWerkId());
		return fillDO(o);
	}

	/**
	 * Lade das ausgewählte DO (RcCatalogGroup) und ändere die Daten.
	 * 
	 * @return das geänderte DO oder null, falls keines ausgewählt ist
	 */
	public GloRcCatalogGroupDO getEditedCatalogGroupDO() {
		// Changes are written directly into the selected object from main, not into a copy.
		GloRcCatalogGroupDO o = main.getSelectedCatalogGroup();
		if (o != null) {
			return fillDO(o);
		} else {
			LogHandler.error("Selected GloTpaParamDO object = null!");
			return null;
		}
	}

	/**
	 * Fülle die DO (RcCatalogGroup) mit den Daten aus dem Dialog.
	 * 
	 * @return das befüllte DO oder null bei Fehler
	 */
	private GloRcCatalogGroupDO fillDO(GloRcCatalogGroupDO o) {
		// Any exception while reading the fields is passed to the exception handler, and null
		// tells the caller that nothing may be saved.
		try {

			o.setDescription(getTxtDesc().getValue());
			o.setName(getTxtName().getValue());
			o.setUserId(MesContext.instance().getPersId());

			return o;

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}
}
