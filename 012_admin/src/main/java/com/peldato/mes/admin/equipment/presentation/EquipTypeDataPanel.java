/*
 * Filter panel for equipment types with a titled separator, code and description text fields, a pm
 * class combo box and a load button. Its values are turned into an EquipmentTypeFilter to fetch
 * matching types from the server. The components are created lazily by their getters. The
 * constructor runs initialize, so the load button exists before addSearchActionListener attaches a
 * caller's listener to it. loadEquipTypes reads the fields at call time, typically from that
 * listener.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.EquipmentTypeFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesPmClassComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.JLabel;

public class EquipTypeDataPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 2173839293236366189L;

	private GuiTextField txtEquipmentTypeCode;
	private GuiTextField txtEquipmentTypeDesc;

	private MesLoadButton btnLoadData;
	
	private MesPmClassComboBox pmClassCombo;	

	/**
	 * Equipment Panel
	 */
	public EquipTypeDataPanel() {
		super(4);
		LogHandler.debug("Calling EquipTypeDataPanel");
		initialize();
	}
	
	private void initialize() {
		LogHandler.debug("EquipTypeDataPanel.initialize()");

		try {
			add(new GuiTitledSeparator(73032), span(3, 1));
			add(new JLabel());
			add(new GuiLabelComponent(97999, getTxtEquipTypeCode()), weight(1.0, 0.0));
			add(new GuiLabelComponent(98000, getTxtEquipTypeDesc()), weight(1.0, 0.0));
			add(new GuiLabelComponent(100012, getPmClassCombo()), weight(1.0, 0.0));
			add(getLoadDataButton(), next().noInsets());
			
		} catch (Throwable th) {
			LogHandler.error("Initiaize EquipTypeDataPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public GuiTextField getTxtEquipTypeCode() {
		if (txtEquipmentTypeCode == null) {
			txtEquipmentTypeCode = new GuiTextField();
		}
		return txtEquipmentTypeCode;
	}

	public GuiTextField getTxtEquipTypeDesc() {
		if	(txtEquipmentTypeDesc == null)	{
			txtEquipmentTypeDesc	= new GuiTextField();
		}
		return txtEquipmentTypeDesc;
	}

	public MesPmClassComboBox getPmClassCombo() {
		if	(pmClassCombo == null)	{
			pmClassCombo	= new MesPmClassComboBox(1406);
		}
		return pmClassCombo;
	}
	
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("EquipTypeDataPanel.getLoadDataButton()");
		
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The button is registered with this panel for the load action; listeners from
			// addSearchActionListener are added on top of that.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * Adds an ActionListener to the Load/ Search button
	 * @param searchActionListener
	 */
	public EquipTypeDataPanel addSearchActionListener(final GuiActionListener searchActionListener) {
		// Relies on initialize having already created btnLoadData; returning the panel lets calls
		// be chained.
		btnLoadData.addGuiActionListener(searchActionListener);
		return this;
	}

	public List<GloPmTypeDO> loadEquipTypes(){

		// Empty fields are sent as "*" rather than as empty strings, e.g. a blank code with
		// description "Press" gives code "*" and description "Press".
		final String code = (getTxtEquipTypeCode().getValue().length() > 0) ? getTxtEquipTypeCode().getValue() : "*";
		final String desc = (getTxtEquipTypeDesc().getValue().length() > 0) ? getTxtEquipTypeDesc().getText() : "*";

		final EquipmentTypeFilter filter = new EquipmentTypeFilter();
		filter.setCode(code);
		filter.setDesc(desc);
		// The filter is also limited to the plant of the current session context.
		filter.setPlantId(MesContext.instance().getWerkId());
		filter.setPmClass(pmClassCombo.getSelectedValue());

		// A new EquipServerServices instance is created for each load.
		return new EquipServerServices().fetchEquipmentTypes(filter);
	}
	
}
