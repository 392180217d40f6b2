/*
 * Modal dialog for creating, editing or viewing one activity catalog item. Getters build its input
 * fields, combo boxes and buttons lazily, and they are laid out in a single-column panel. The
 * save, cancel and close actions are created with the parent create dialog as their target.
 * setViewMode enables or disables the fields, sets button visibility and clears the fields.
 * setItem then fills them from an item and may unlock the name and equipment part again. Equipment
 * part entries come only from setEquipmentPartModel.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

public class WpaCatalogItemDialog extends GuiDialog {

	/** SID */
	private static final long serialVersionUID = 5206037772179301245L;

	/**
	 * Serves as the dialog owner and as the target passed to all three button actions.
	 */
	private WpaCatalogCreateDialog parentFrame;

	private GuiGridBagPanel dialogPanel;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiButton closeButton;

	private GuiAction cancelAction;
	private GuiAction saveAction;
	private GuiAction closeAction;

	private GuiComboBox cbEquipmentPart;
	private GuiComboBox cbLogic;

	private GuiTextField tfName;
	private GuiTextField tfDesc;
	private GuiTextField tfEquipInit;
	private GuiTextField tfEquipAddress;
	private GuiTextField tfSignalType;
	private GuiNumberIntegerField tfSignalDuration;
	private GuiNumberIntegerField tfLogicLevel;
	private GuiNumberIntegerField tfLogicRank;
	
	private BdeWpActivityItemCtlgDO activityItem;

	/**
	 * Compared with the NEW, EDIT and VIEW constants of the create dialog. setItem reads it later
	 * to decide whether to unlock the base fields.
	 */
	private int viewMode;

	/**
	 * Default constructor.
	 */
	public WpaCatalogItemDialog(WpaCatalogCreateDialog parent) {
		super(parent);
		this.parentFrame = parent;
		initialize();
	}

	/**
	 * Initialize.
	 */
	private void initialize() {
		LogHandler.debug("WpaCatalogItemDialog.initialize()");

		setTitleTitle(87715);
		setTitleText(87716);
		setModal(true);

		setSize(new Dimension(410, 410));

		add(getDialogPanel());

		// Each action getter also creates its button, so these calls build all three buttons.
		// setViewMode later looks them up by action id.
		addButton(getSaveAction());
		addButton(getCancelAction());
		addButton(getCloseAction());
	}

	private GuiGridBagPanel getDialogPanel() {
		if (this.dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(77712),
					getTfName()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(77713), 
					getTfDesc()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87686), 
					getCbEquipmentPart()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87687), 
					getTfEquipInit()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87688), 
					getTfEquipAddress()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87689), 
					getTfSignalType()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87690), 
					getTfSignalDuration()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87691), 
					getCbLogic()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87692), 
					getTfLogicLevel()), dialogPanel.weight(1.0, 0.0));
			dialogPanel.add(new GuiLabelComponent(
					ResourcePool.getInstance().getString(87693), 
					getTfLogicRank()), dialogPanel.weight(1.0, 0.0));			

		}
		return dialogPanel;
	}

	public GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			cancelAction = getCancelButton().createAddAction(
					GuiButton.CANCEL_ACTION_ID, parentFrame);
		}
		return cancelAction;
	}

	public GuiAction getSaveAction() {
		if (this.saveAction == null) {
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID,
					parentFrame);
		}
		return saveAction;
	}

	public GuiAction getCloseAction() {
		if (this.closeAction == null) {
			closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID,
				parentFrame);
		}
		return closeAction;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiButton getSaveButton() {
		if (this.saveButton == null) {
			saveButton = new GuiButton();
		}
		return saveButton;
	}

	private GuiButton getCloseButton() {
		if (this.closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	public GuiComboBox getCbEquipmentPart() {
		if (cbEquipmentPart == null) {
			cbEquipmentPart = new GuiComboBox();
		}
		return cbEquipmentPart;
	}

	/**
	 * Fills the equipment part combo box with the available equipment parts.
	 */
	public void setEquipmentPartModel() {

		// clear
		if (getCbEquipmentPart().getModel() != null) {
			// Empties the current model before it is replaced, so the old model keeps no stale
			// entries.
			getCbEquipmentPart().getModel().removeAllValues();
		}

		// add values
		List<GloAdisDO> equipList = WpaCatalogService.getEquipmentParts();
		// Each equipment part is paired with its display text: the article, " - ", then
		// getArtbez(true). A null list leaves the combo box with an empty model.
		MultiValueModel<Value2StringPair<GloAdisDO>> model = new MultiValueModel<Value2StringPair<GloAdisDO>>();

		if (equipList != null) {
			for (GloAdisDO adis : equipList) {
				model.addValue(new Value2StringPair<GloAdisDO>(adis, adis
						.getArtikel() + " - " + adis.getArtbez(true)));
			}
		}

		getCbEquipmentPart().setModel(model);
	}

	public GuiComboBox getCbLogic() {
		if (cbLogic == null) {
			// add values
			MultiValueModel<BdeWpActivityItemBaseDO.LOGICOPERATION> itemModel = new MultiValueModel<BdeWpActivityItemBaseDO.LOGICOPERATION>();
			// UNDEF is skipped, so it cannot be chosen as a logic operation.
			for (BdeWpActivityItemBaseDO.LOGICOPERATION itemEnum : BdeWpActivityItemBaseDO.LOGICOPERATION
					.values()) {
				if (!itemEnum.equals(BdeWpActivityItemBaseDO.LOGICOPERATION.UNDEF)) {
					itemModel.addValue(itemEnum);
				}
			}
			cbLogic = new GuiComboBox(itemModel);
		}

		return cbLogic;
	}

	public GuiTextField getTfName() {
		if (tfName == null) {
			tfName = new GuiTextField();
			// Name is the only field marked mandatory.
			tfName.setMandatory(true);
		}
		return tfName;
	}

	public GuiTextField getTfDesc() {
		if (tfDesc == null) {
			tfDesc = new GuiTextField();
		}
		return tfDesc;
	}
	
	public GuiTextField getTfEquipInit() {
		if (tfEquipInit == null) {
			tfEquipInit = new GuiTextField();
		}
		return tfEquipInit;
	}
	
	public GuiTextField getTfEquipAddress() {
		if (tfEquipAddress == null) {
			tfEquipAddress = new GuiTextField();
		}
		return tfEquipAddress;
	}
	
	public GuiTextField getTfSignalType() {
		if (tfSignalType == null) {
			tfSignalType = new GuiTextField();
		}
		return tfSignalType;
	}	
	
	public GuiNumberIntegerField getTfSignalDuration() {
		if (tfSignalDuration == null) {
			tfSignalDuration = new GuiNumberIntegerField();
		}
		return tfSignalDuration;
	}
	
	public GuiNumberIntegerField getTfLogicLevel() {
		if (tfLogicLevel == null) {
			tfLogicLevel = new GuiNumberIntegerField();
		}
		return tfLogicLevel;
	}
	
	public GuiNumberIntegerField getTfLogicRank() {
		if (tfLogicRank == null) {
			tfLogicRank = new GuiNumberIntegerField();
		}
		return tfLogicRank;
	}
	
	
	public GloAdisDO getSelectedEquipmentPart() {
		LogHandler.debug("WpaCatalogItemDialog.getSelectedEquipmentPart()");

		GloAdisDO adisValue = null;
		Object selObject = getCbEquipmentPart().getSelectedValue();

		// Anything that is not a GloAdisDO, including no selection, yields null.
		if (selObject != null && (selObject instanceof GloAdisDO)) {
			GloAdisDO selValue = (GloAdisDO) selObject;
			adisValue = selValue;
		}
		return adisValue;
	}

	/**
	 * Selects the equipment part with the given object id.
	 */
	private void setSelectedAdis(long objectId) {
		// Linear search over the combo entries. The first entry with a matching object id is
		// selected. If nothing matches, the selection stays as it was. The cast assumes every
		// entry is a GloAdisDO.
		for (int i = 0; i < getCbEquipmentPart().getModel().getSize(); i++) {
			GloAdisDO adis = (GloAdisDO) getCbEquipmentPart().getValueAt(i);
			if (adis.getObjectId() == objectId) {
				getCbEquipmentPart().setSelectedIndex(i);
				break;
			}
		}
	}

	public BdeWpActivityItemBaseDO.LOGICOPERATION getSelectedLogic() {
		LogHandler.debug("WpaCatalogItemDialog.getSelectedLogic()");

		BdeWpActivityItemBaseDO.LOGICOPERATION logicValue = null;
		Object selObject = getCbLogic().getSelectedValue();

		// Same pattern as the equipment part getter: no selection or another type gives null.
		if (selObject != null
				&& (selObject instanceof BdeWpActivityItemBaseDO.LOGICOPERATION)) {
			BdeWpActivityItemBaseDO.LOGICOPERATION selValue = (BdeWpActivityItemBaseDO.LOGICOPERATION) selObject;
			logicValue = selValue;
		}
		return logicValue;
	}

	/**
	 * Set the view mode for the dialog.
	 * 
	 * @param mode
	 *            the view mode (2 = create, 1 = edit, 0 = view)
	 */
	public void setViewMode(int mode) {
		LogHandler.debug("WpaCatalogItemDialog.setViewMode()");

		try {
			// Stored first because setItem checks the mode after this call returns.
			viewMode = mode;
			if (viewMode == WpaCatalogCreateDialog.NEW) {
				// Forgets any previously shown item, so getItem returns null until setItem is
				// called again.
				activityItem = null;
				enableDisableFields(true);
				clearFields();
				getButton(getCloseAction().getActionId()).setVisible(false);
				getButton(getCancelAction().getActionId()).setVisible(true);
				getButton(getSaveAction().getActionId()).setVisible(true);
			} else if (viewMode == WpaCatalogCreateDialog.EDIT) {
				enableDisableFields(true);
				// All fields were enabled just above. Only the name and equipment part are locked
				// after clearing, so the other fields stay editable.
				clearFields();
				// do not allow to modify base
				getTfName().setEnabled(false);
				getCbEquipmentPart().setEnabled(false);
				// ---
				getButton(getCloseAction().getActionId()).setVisible(false);
				getButton(getCancelAction().getActionId()).setVisible(true);
				getButton(getSaveAction().getActionId()).setVisible(true);
			}
			else if (viewMode == WpaCatalogCreateDialog.VIEW) {
				// In VIEW mode every field is disabled and only the close button is visible.
				enableDisableFields(false);
				clearFields();
				getButton(getCloseAction().getActionId()).setVisible(true);
				getButton(getCancelAction().getActionId()).setVisible(false);
				getButton(getSaveAction().getActionId()).setVisible(false);
			}

		} catch (Throwable th) {
			// Any failure, including one from the button lookups, goes to the client exception
			// handler and is not passed on to the caller.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Enable or disable input fields.
	 * 
	 * @param enable
	 *            enable of disable
	 */
	private void enableDisableFields(boolean enable) {
		getTfName().setEnabled(enable);
		getTfDesc().setEnabled(enable);
		getTfEquipAddress().setEnabled(enable);
		getTfEquipInit().setEnabled(enable);
		getTfSignalType().setEnabled(enable);
		getTfLogicLevel().setEnabled(enable);
		getTfLogicRank().setEnabled(enable);
		getTfSignalDuration().setEnabled(enable);
		getCbEquipmentPart().setEnabled(enable);
		getCbLogic().setEnabled(enable);
	}

	/**
	 * Clear all input fields.
	 */
	private void clearFields() {
		// clear fields and objects
		getTfName().setValue("");
		getTfDesc().setValue("");
		getTfEquipAddress().setValue("");
		getTfEquipInit().setValue("");
		getTfSignalType().setValue("");
		// Numeric fields reset to 0, text fields to empty strings.
		getTfLogicLevel().setValue(0);
		getTfLogicRank().setValue(0);
		getTfSignalDuration().setValue(0);
		// The size checks avoid selecting index 0 in an empty combo box. When entries exist, the
		// first one becomes the default.
		if (getCbEquipmentPart().getModel().getSize() > 0) {
			getCbEquipmentPart().setSelectedIndex(0);
		}
		if (getCbLogic().getModel().getSize() > 0) {
			getCbLogic().setSelectedIndex(0);
		}
	}

	/**
	 * Shows the given item in the input fields.
	 * 
	 * @param item
	 */
	public void setItem(BdeWpActivityItemCtlgDO item) {
		try {
			// The item is stored before its getters are read. A null item makes those reads throw,
			// and the catch below reports that.
			this.activityItem = item;
			
			getTfName().setValue(activityItem.getName());
			getTfDesc().setValue(activityItem.getDescription());
			getTfEquipAddress().setValue(activityItem.getEquipmentAddress());
			getTfEquipInit().setValue(activityItem.getEquipmentInit());
			getTfSignalType().setValue(activityItem.getSignalType());
			getTfLogicLevel().setValue(activityItem.getLogicLevel());
			getTfLogicRank().setValue(activityItem.getLogicRank());
			getTfSignalDuration().setValue(activityItem.getSignalDurationMs());
			if (getCbEquipmentPart().getModel().getSize() > 0) {
				setSelectedAdis(activityItem.getObjectId());
			}
			
			if (getCbLogic().getModel().getSize() > 0) {
				// A null logic operation leaves the current combo selection unchanged.
				if (activityItem.getLogicOperation() != null) {
					getCbLogic().setSelectedValue(activityItem.getLogicOperation());
				}
			}
			// Must run after setViewMode(EDIT), since that call locks the name and equipment part
			// again.
			if (viewMode == WpaCatalogCreateDialog.EDIT) {
				// an item that is not stored yet may still change its base
				if (activityItem.getId() == null || activityItem.getId() <= 0) {
					// Example: in EDIT mode an item with id null or 0 gets both fields enabled
					// again, while an item with id 5 keeps them locked.
					getTfName().setEnabled(true);
					getCbEquipmentPart().setEnabled(true);
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Returns the stored item as it is; this method does not copy edited field values into it.
	 */
	public BdeWpActivityItemCtlgDO getItem() {
		return activityItem;
	}

	public int getViewMode() {
		return viewMode;
	}

}
