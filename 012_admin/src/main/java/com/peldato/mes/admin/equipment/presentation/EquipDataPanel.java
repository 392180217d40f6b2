/*
 * Builds a search form for maintenance objects in a titled three-column grid and turns its current
 * entries into a server query. The mode passed to the constructor picks the ids used for the
 * number fields and the type combo box. It also decides whether the state list offers IN_USE, and
 * later selects the class sent with the query. Controls are created lazily by their getters, and
 * initialize reaches each of them, so the mode must be stored first. The load button and the date
 * checkbox both report to this panel, which acts only on the checkbox; callers register for the
 * button through addSearchActionListener and then call loadEquipments to fetch the matching rows.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartDescField;
import com.peldato.mes.gui.MesPartGrpDescField;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesPmTypeComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * This panel is the option panel for load data from the server.
 * 
 */
public class EquipDataPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -6706903758226747628L;
	
	// preset Mode
	private int iPmClassMode;
	
	// control area
	private GuiGridBagPanel loadButtonPanel;
	private GuiGridBagPanel maintPanel;
	
	private MesLoadButton btnLoadData;
	
	// controls
	private GuiTextField txtPmNo;
	private GuiTextField txtPmExt;

	private MesPartNoField txtPartNo;
	private MesPartDescField txtPartDesc;
	private MesPartGroupComboBox cbPartGrpNo;
	private MesPartGrpDescField txtPartGrpDesc;
	
	private GuiComboBox stateCombo;
	/**
	 * Package-private and not final, because initialize replaces the first instance when the mode
	 * is 1 or 2.
	 */
	MesPmTypeComboBox pmTypeCombo;
	
	private GuiCheckBox cbDate;
	/**
	 * Created together with the checkbox; doAction compares incoming actions against it to tell
	 * the checkbox apart from the load button.
	 */
	private GuiActionId idDate;
	
	private GuiDatePicker dtMaintenance;
	
	
	private GuiNumberIntegerField warnField;

	public EquipDataPanel(int pmClassMode) {
		super(3); // 3 columns
		LogHandler.debug("Calling EquipDataPanel");
		initialize(pmClassMode);
	}

	/**
	 * Initialize the mask
	 */
	private void initialize(int pmClassMode) {
		LogHandler.debug("EquipDataPanel.initialize()");
		// Stored before any control is built, because getStateCombo reads it when it first fills
		// its list.
		iPmClassMode = pmClassMode;
		try {
			// These are the defaults for any mode other than 1 or 2; the ids are passed straight
			// to the labelled components and the combo constructor.
			int equipPmNo = 73033;
			int equipPmNoExt = 73319;
			// The combo is built and filled here; mode 1 or 2 then replaces it with a new instance
			// for its own id.
			pmTypeCombo = new MesPmTypeComboBox(1408); 
			pmTypeCombo.fillValue();
			if (iPmClassMode ==1){
				equipPmNo = 100211;
				equipPmNoExt = 100212;
				pmTypeCombo = new MesPmTypeComboBox(14010); 
			}
			if (iPmClassMode ==2){
				equipPmNo = 103741;
				equipPmNoExt = 103742;
				pmTypeCombo = new MesPmTypeComboBox(14012); 
			}
			
			
			// create the panel
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

			// Insert the controls
			
			add(new GuiLabelComponent(equipPmNo, getTxtPmNo()), weight(1, 0));
			add(new GuiLabelComponent(equipPmNoExt, getTxtPmExt()), weight(1, 0));

			// getStateCombo is first reached here, after iPmClassMode is set, so the IN_USE check
			// sees the right mode.
			add(new GuiLabelComponent(73011, getStateCombo()), weight(1, 0));
			
			add(new GuiLabelComponent(getTxtPartNo()), weight(1, 0));
			add(new GuiLabelComponent(getTxtPartDesc()), weight(1, 0));

			// Building the part group combo uses FILTER_PART_GRP; that field already holds its
			// filter because instance initializers run before the constructor body calls
			// initialize.
			add(new GuiLabelComponent(getTxtPartGrpNo()));
			add(new GuiLabelComponent(getTxtPartGrpDesc()));

			add(new GuiLabelComponent(81996, pmTypeCombo));

			// The empty label and the spacer take cells ahead of the maintenance panel, which
			// spans two columns.
			add(new GuiLabel(0));
			add(new GuiHSpace());
			add(getMaintPanel(), fill(2).weight(1, 0).span(2,1));
			
			addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73036)), 0, 4, 1, 4);

			// Building the load button panel also creates btnLoadData, which
			// addSearchActionListener depends on.
			add(getLoadButtonPanel(), next().noInsets());
			
		} catch (Throwable th) {
			// Any failure while building is logged and handed to the exception handler, so the
			// constructor still returns with a possibly partial form, and later calls such as
			// loadEquipments may find controls still null.
			LogHandler.error("Initiaize EquipDataPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * @return Returns the maintPanel.
	 */
	private GuiGridBagPanel getMaintPanel() {
		if (maintPanel == null) {
			// Four columns: the checkbox, the date picker with its label, and the warn field with
			// its label.
			maintPanel = new GuiGridBagPanel(4);
			maintPanel.add(getCheckBoxDate(), maintPanel.fill(0).weight(0, 0));
			maintPanel.add(new GuiLabelComponent(73034, getDtMaintenance()), maintPanel.fill(2).weight(1, 0));
			maintPanel.add(new GuiLabelComponent(73833, getWarnField()), maintPanel.fill(2).weight(1, 0));
		}
		return maintPanel;
	}

	/**
	 * @return Returns the checkbox date.
	 */
	private GuiCheckBox getCheckBoxDate() {
		LogHandler.debug("EquipDataPanel.getCheckBoxDate()");
		if (cbDate == null) {
			cbDate = new GuiCheckBox(0);
			// The date picker starts disabled and is enabled only while the checkbox is ticked,
			// through doAction.
			getDtMaintenance().setEnabled(false);
			idDate = new GuiActionId(73034);
			// Registers this panel as the listener for the checkbox action under idDate.
			cbDate.createAddAction(idDate, this);
		}
		return cbDate;
	}

	/**
	 * @return Returns the loadButtonPanel.
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		LogHandler.debug("EquipDataPanel.getLoadButtonPanel()");
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label absorbs the spare space, so the button keeps its own size.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}

	/**
	 * @return Returns the load data button.
	 */
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("EquipDataPanel.getLoadDataButton()");
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// This panel also receives the load action, but doAction ignores it; outside listeners
			// are added through addSearchActionListener.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * @return Returns the combo box with the selectable states; IN_USE is only offered in mode 1.
	 */
	public GuiComboBox getStateCombo() {
		LogHandler.debug("EquipDataPanel.getStateCombo()");
		if (stateCombo == null) {
			stateCombo = new GuiComboBox();
			try {
				MultiValueModel<EquipmentStateEnum> stateModel = new MultiValueModel<EquipmentStateEnum>();
				for (EquipmentStateEnum stateEnum : EquipmentStateEnum.values()) {
					// IN_USE is kept only in mode 1, and every other state is added in enum order
					// in all modes; for example, in mode 0 the list holds every value except
					// IN_USE.
					if (stateEnum == EquipmentStateEnum.IN_USE && iPmClassMode == 1) {
						stateModel.addValue(stateEnum);
					} else if (stateEnum != EquipmentStateEnum.IN_USE) {
						stateModel.addValue(stateEnum);
					}
				}
				stateCombo.setModel(stateModel);
			} catch (Exception e) {
				e.printStackTrace();
				LogHandler.error("EquipDataPanel.getStateCombo() failed! Combo box is not filled correctly!");
			}
		}
		return stateCombo;
	}

	/**
	 * @return Returns the dtMaintenance.
	 */
	private GuiDatePicker getDtMaintenance() {
		LogHandler.debug("EquipDataPanel.getDtMaintenance()");
		if (dtMaintenance == null) {
			dtMaintenance = new GuiDatePicker();
		}
		return dtMaintenance;
	}

	/**
	 * @return Returns the warnField.
	 */
	public GuiNumberIntegerField getWarnField() {
		LogHandler.debug("EquipDataPanel.getWarnField()");
		if (warnField == null) {
			// Starts at 80; loadEquipments sends the value as the used threshold whenever it is
			// positive.
			warnField = new GuiNumberIntegerField(1, 100);
			warnField.setValue("80");
		}
		return warnField;
	}

	/**
	 * @return Returns the txtPmNo.
	 */
	public GuiTextField getTxtPmNo() {
		if (txtPmNo == null) {
			txtPmNo = new GuiTextField();
		}
		return txtPmNo;
	}

	/**
	 * @return Returns the txtPmExt.
	 */
	public GuiTextField getTxtPmExt() {
		if (txtPmExt == null) {
			txtPmExt = new GuiTextField();
		}
		return txtPmExt;
	}

	/**
	 * @return Returns the txtPartNo.
	 */
	private MesPartNoField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new MesPartNoField();
		}
		return txtPartNo;
	}

	/**
	 * @return Returns the txtPartDesc.
	 */
	private MesPartDescField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesPartDescField();
		}
		return txtPartDesc;
	}

	/**
	 * @return Returns the cbPartGrpNo.
	 */
	private MesPartGroupComboBox getTxtPartGrpNo() {
		if (cbPartGrpNo == null) {
			cbPartGrpNo = new MesPartGroupComboBox(FILTER_PART_GRP);
		}
		return cbPartGrpNo;
	}
	
	// accepts part groups of type 'E' and the empty selection
	private Filter FILTER_PART_GRP = new Filter() {
		// Unwraps a KeyValuePair and accepts an Artgrp whose type is 'E'. Anything else passes
		// only if it equals NO_SELECTION, and for a pair it is the unwrapped value that is
		// compared. For example, a pair holding an Artgrp of type 'A' is rejected.
		public boolean accept(Object value) {
			if (value instanceof KeyValuePair) {
				value = ((KeyValuePair) value).getValue();
				if (value instanceof Artgrp) {
					if (((Artgrp) value).getArtgrpTyp() == 'E') {
						return true;
					}
				}
			}
			if (value.equals(SingleSelectionModel.NO_SELECTION))
				return true;
			else
				return false;
		}
	};

	/**
	 * @return Returns the txtPartGrpDesc.
	 */
	private MesPartGrpDescField getTxtPartGrpDesc() {
		if (txtPartGrpDesc == null) {
			txtPartGrpDesc = new MesPartGrpDescField();
		}
		return txtPartGrpDesc;
	}

	/*************************************************************************
	 * Methods for the date picker
	 ************************************************************************/

	@Override
	public void doAction(GuiAction action) {
		// Only the date checkbox action is handled here; the load action, which is also delivered
		// to this method, falls through.
		if (action.getActionId().equals(idDate)) {
			if (getCheckBoxDate().isSelected()) {
				getDtMaintenance().setEnabled(true);
			} else {
				getDtMaintenance().setEnabled(false);
			}
		}
	}

	/*************************************************************************
	 * Metods for loading the data
	 ************************************************************************/

	/**
	 * Add an search action listener that will be notified on a search.
	 * 
	 * @param searchActionListener
	 *            Listener to add.
	 * @return this panel
	 */
	public EquipDataPanel addSearchActionListener(GuiActionListener searchActionListener) {
		// btnLoadData exists only after initialize has reached getLoadButtonPanel, so call this
		// after construction.
		btnLoadData.addGuiActionListener(searchActionListener);
		return this;
	}

	/**
	 * Use this method to load matching equipments with the current filled in search fields.
	 * 
	 * @return List of matching equipments.
	 */
	public List<GloPmRefWithGloAdisAndGloArtGrpJoinObject> loadEquipments() {
		// Reads the fields directly rather than through the getters, so it requires the controls
		// that initialize created.
		String pmNo = txtPmNo.getValue();
		String partNo = txtPartNo.getValue();
		String partDesc = txtPartDesc.getText();
		String partGrpNo = "";
		// An empty string, not null, stands for no part group.
		if (cbPartGrpNo.getSelectedValue() != null) {
			partGrpNo = cbPartGrpNo.getSelectedValue().getArtgrp();			
		}
		String partGrpDesc = txtPartGrpDesc.getText();
		EquipmentStateEnum state = (EquipmentStateEnum) stateCombo.getSelectedValue();
		// -1 means no maintenance date filter. It is replaced by epoch milliseconds only when the
		// checkbox is ticked and a date is picked; a ticked checkbox with no date still sends -1.
		long lMaint = -1;
		if (cbDate.isSelected() && dtMaintenance.getDate() != null) {
			Date dtMaint = dtMaintenance.getDate();
			lMaint = dtMaint.getTime();
			
		}
		// 0 is sent when the warn field is empty or not positive; otherwise its value is sent, for
		// example the default 80.
		int used = 0;
		if (getWarnField().getNumber() != null && getWarnField().getNumber() > 0) {
			used = getWarnField().getNumber();
		}
		String pmNoExt = txtPmExt.getValue();
		 // null means no type filter.
		 String aPmTypeCode = null;
		 if (pmTypeCombo.getSelectedValue() != null) {
			 aPmTypeCode = pmTypeCombo.getSelectedValue().getCode();
		 }
		 // The mode maps to the class: 1 to CARRIER, 2 to CAVITY, and any other to EQUIPMENT, the
		 // same split initialize uses for its ids.
		 GloPmTypeDO.PMCLASS pmClass =GloPmTypeDO.PMCLASS.EQUIPMENT;
		 if (iPmClassMode ==1){
			 pmClass =GloPmTypeDO.PMCLASS.CARRIER;
		 }
		 if (iPmClassMode ==2){
			 pmClass =GloPmTypeDO.PMCLASS.CAVITY;
		 }
		EquipSearchObject eso = new EquipSearchObject(pmNo, partNo, partDesc, partGrpNo, partGrpDesc, state, lMaint, used, pmNoExt, aPmTypeCode, pmClass);
		// A new service object is created for each call, and its result list is returned
		// unchanged.
		return new EquipServerServices().getPmForValues(eso);
	}
}
