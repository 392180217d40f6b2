/*
 * Holds the search fields for the movement-type maintenance panel and turns their current values
 * into a BewegartSearchObject. The owning BewegartPflegePanel calls getSearchValues() whenever it
 * loads data. Pressing the load button routes to doAction, which asks that owner to reload. Every
 * field is created lazily by its getter, and initialize() calls each getter once to place the
 * fields. Errors during layout or while reading values are logged and passed to the exception
 * handler rather than thrown.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.pflege.presentation.BewegartSearchObject;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * @ingroup admincomp
 * 
 * @brief class for managing the setting options for BewegartPflegePanel.
 * @details Class BewegartDataPanel extends GuiGridBagPanel.
 */
public class BewegartDataPanel extends GuiGridBagPanel {
	private static final long serialVersionUID = 8614276979935897136L;
	/**
	 * The owning maintenance panel; doAction calls reloadData() on it, so it must be set before
	 * the load button is used.
	 */
	private BewegartPflegePanel mainDialog = null;
	private GuiComboBox cmbState = null;
	private GuiNumberLongField tfCode = null;
	private GuiComboBox cmbCodeType = null;
	private GuiTextField tfCodeValue = null;
	private GuiTextField tfKurzbez = null;
	private GuiGridBagPanel loadButtonPanel = null;
	private MesLoadButton btnLoadData = null;
	private GuiComboBox cmbInOut = null;

	public BewegartDataPanel(BewegartPflegePanel mainDlg) {
		super(3);
		LogHandler.debug("Calling BewegartDataPanel"); //$NON-NLS-1$
		this.mainDialog = mainDlg;
		// initialize() creates the fields through their getters, so getSearchValues() only works
		// after the constructor has finished.
		this.initialize();
	}

	/**
	 * Is called, when constructing a new instance of the class.
	 */
	private void initialize() {
		LogHandler.debug("BewegartDataPanel.initialize()"); //$NON-NLS-1$
		try {
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			this.add(new GuiLabelComponent(56785, getCmbState()));
			// The code, code value and short name fields get horizontal weight 1.0 so they take
			// the spare width; the combo boxes keep their natural size.
			this.add(new GuiLabelComponent(57859, getTfCode()) , weight(1.0, 0.0) );
			this.add(new GuiLabelComponent(74165, getTfCodeValue()), weight(1.0, 0.0));
			this.add(new GuiLabelComponent(74164, getCmbCodeType()));
			this.add(new GuiLabelComponent(56411, getTfKurzbez()), weight(1.0, 0.0));
			this.add(new GuiLabelComponent(74194, getCmbInOut()));
			//Platzhalter
			this.add(new GuiLabel(0));
			this.add(new GuiLabel(0));
			this.add(getLoadButtonPanel(), next().noInsets());
		} catch (Throwable th) {
			LogHandler.error("Initiaize BewegartDataPanel failed!"); //$NON-NLS-1$
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Returns the business object with all stored values (search criteria) of the data fields
	 * 
	 * @return BewegartSearchObject The business object with all set values of the data fields
	 */
	public BewegartSearchObject getSearchValues() {
		BewegartSearchObject bso = null;
		try {
			// The casts rely on each combo box model holding only the matching enum type. Any
			// failure here is logged and handed to the exception handler, and null is returned,
			// which the caller treats as "no search values".
			bso = new BewegartSearchObject((MlBewegartDO.STATE) cmbState.getSelectedValue(), tfCode.getValue(), tfCodeValue
			        .getValue(), (MlBewegartDO.CODETYP) cmbCodeType.getSelectedValue(), tfKurzbez.getValue(), (MlBewegartDO.INOUT) cmbInOut
			        .getSelectedValue());
		} catch (Throwable th) {
			LogHandler.error("Error getting search field values!"); //$NON-NLS-1$
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return bso;
	}

	/**
	 * @return the {@link MesLoadButton}
	 */
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("BewegartDataPanel.getLoadDataButton()"); //$NON-NLS-1$
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel for the load action, which doAction handles.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	private GuiGridBagPanel getLoadButtonPanel() {
		LogHandler.debug("BewegartDataPanel.getLoadButtonPanel()"); //$NON-NLS-1$
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label takes up the spare space, so the load button keeps its own
			// size next to it.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	/**
	 * @return the {@link GuiNumberLongField}
	 */
	private GuiNumberLongField getTfCode() {
		if (tfCode == null) {
			tfCode = new GuiNumberLongField();
			tfCode.setName("tfCode");
			tfCode.setMandatory(false);
			// The field starts empty, so the code criterion is unset until the user types a
			// number.
			tfCode.setValue(null);
		}
		return tfCode;
	}

	/**
	 * @return the {@link GuiComboBox}
	 */
	private GuiComboBox getCmbCodeType() {
		if (cmbCodeType == null) {
			cmbCodeType = new GuiComboBox();
			cmbCodeType.setName("cmbCodeType");
			try {
				MultiValueModel<MlBewegartDO.CODETYP> codeTypeModel = new MultiValueModel<MlBewegartDO.CODETYP>();
				// ALL_TYPES is added first and skipped in the loop, so it appears once, as the
				// first entry. Only entries with a non-null flag are listed.
				codeTypeModel.addValue(MlBewegartDO.CODETYP.ALL_TYPES);
				for (MlBewegartDO.CODETYP codeTypeEnum : MlBewegartDO.CODETYP.values()) {
					if ((codeTypeEnum.getFlag() != null) && (!codeTypeEnum.equals(MlBewegartDO.CODETYP.ALL_TYPES))) {
						codeTypeModel.addValue(codeTypeEnum);
					}
				}
				cmbCodeType.setModel(codeTypeModel);
			} catch (Exception e) {
				e.printStackTrace();
				LogHandler.error("BewegartDataPanel.getCmbCodeType() failed! Combo box is not filled correctly!"); //$NON-NLS-1$
			}
		}
		return cmbCodeType;
	}

	/**
	 * Method getCmbState.
	 * 
	 * @return GuiComboBox
	 */
	private GuiComboBox getCmbState() {
		if (cmbState == null) {
			cmbState = new GuiComboBox();
			cmbState.setName("cmbState");
			try {
				MultiValueModel<MlBewegartDO.STATE> stateModel = new MultiValueModel<MlBewegartDO.STATE>();
				// Same pattern as the code type box: ALL_STATES comes first and only once,
				// followed by every state with a non-null flag.
				stateModel.addValue(MlBewegartDO.STATE.ALL_STATES);
				for (MlBewegartDO.STATE stateEnum : MlBewegartDO.STATE.values()) {
					if ((stateEnum.getFlag() != null) && (!stateEnum.equals(MlBewegartDO.STATE.ALL_STATES))) {
						stateModel.addValue(stateEnum);
					}
				}
				cmbState.setModel(stateModel);
			} catch (Exception e) {
				e.printStackTrace();
				LogHandler.error("BewegartDataPanel.getCmbState() failed! Combo box is not filled correctly!"); //$NON-NLS-1$
			}
		}
		return cmbState;
	}

	private GuiComboBox getCmbInOut() {
		if (cmbInOut == null) {
			cmbInOut = new GuiComboBox();
			cmbInOut.setName("cmbInOut");
			try {
				// Unlike the state and code type boxes, no catch-all entry is added here; only
				// INOUT values with a non-null flag are offered.
				MultiValueModel<MlBewegartDO.INOUT> inOutModel = new MultiValueModel<MlBewegartDO.INOUT>();
				for (MlBewegartDO.INOUT inOutEnum : MlBewegartDO.INOUT.values()) {
					if (inOutEnum.getFlag() != null) {
						inOutModel.addValue(inOutEnum);
					}
				}
				cmbInOut.setModel(inOutModel);
			} catch (Exception e) {
				e.printStackTrace();
				LogHandler.error("BewegartDataPanel.getCmbInOut() failed! Combo box is not filled correctly!"); //$NON-NLS-1$
			}
		}
		return cmbInOut;
	}

	private GuiTextField getTfCodeValue() {
		if (tfCodeValue == null) {
			tfCodeValue = new GuiTextField();
			tfCodeValue.setName("tfCodeValue");
		}
		return tfCodeValue;
	}

	private GuiTextField getTfKurzbez() {
		if (tfKurzbez == null) {
			tfKurzbez = new GuiTextField();
			tfKurzbez.setName("tfKurzbez");
		}
		return tfKurzbez;
	}

	@Override
	public void doAction(GuiAction action) {
		// Any other action ids are ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			mainDialog.reloadData();
		}
	}
}
