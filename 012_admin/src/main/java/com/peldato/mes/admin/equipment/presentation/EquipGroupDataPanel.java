package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.equipment.domain.EquipmentGroupFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.JLabel;

/**
 * This panel is the option panel for load data from the server.
 * 
 */
public class EquipGroupDataPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -6706903758226747628L;
	// control area
	private MesLoadButton btnLoadData;
	// controls
	private GuiTextField txtEquipmentGroupNo;
	private GuiTextField txtEquipmentGroupDesc;

	public EquipGroupDataPanel() {
		super(3); // 3 columns
		LogHandler.debug("Calling EquipGroupDataPanel");
		initialize();
	}

	/**
	 * Initialize the mask
	 */
	private void initialize() {
		LogHandler.debug("EquipGroupDataPanel.initialize()");
		try {
			// Insert the controls
			add(new GuiTitledSeparator(73032), span(2, 1));
			add(new JLabel());
			
			add(new GuiLabelComponent(93634, getTxtPmNo()), weight(1, 0));
			add(new GuiLabelComponent(93635, getTxtPmExt()), weight(1, 0));
			
			// next() places the button on its own row after the two fields.
			add(getLoadDataButton(), next().noInsets());

		} catch (Throwable th) {
			LogHandler.error("Initiaize EquipGroupDataPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * @return Returns the load data button.
	 */
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("EquipGroupDataPanel.getLoadDataButton()");
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

	/**
	 * @return Returns the txtEquipmentGroupNo.
	 */
	public GuiTextField getTxtPmNo() {
		if (txtEquipmentGroupNo == null) {
			txtEquipmentGroupNo = new GuiTextField();
		}
		return txtEquipmentGroupNo;
	}

	/**
	 * @return Returns the txtEquipmentGroupDesc.
	 */
	public GuiTextField getTxtPmExt() {
		if (txtEquipmentGroupDesc == null) {
			txtEquipmentGroupDesc = new GuiTextField();
		}
		return txtEquipmentGroupDesc;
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
	public EquipGroupDataPanel addSearchActionListener(GuiActionListener searchActionListener) {
		// Must be called after construction; the button is created in initialize.
		btnLoadData.addGuiActionListener(searchActionListener);
		return this;
	}

	/**
	 * Use this method to load matching equipment groups with the current filled in search fields.
	 * Empty fields are searched as "*".
	 * 
	 * @return List of matching equipment groups.
	 */
	public List<GloEquGrpDO> loadEquipmentGroups() {
		// An empty name becomes "*", so a blank search field matches all groups.
		String name = (getTxtPmNo().getValue().length() > 0) ? getTxtPmNo().getValue() : "*";
		// Length is checked with getValue but the filter text comes from getText.
		String desc = (getTxtPmExt().getValue().length() > 0) ? getTxtPmExt().getText() : "*";
		
		EquipmentGroupFilter filter = new EquipmentGroupFilter();
		filter.setName(name);
		filter.setDescription(desc);
		// Results are always limited to the plant of the current context.
		filter.setPlantId(MesContext.instance().getWerkId());
		return new EquipServerServices().fetchEquipmentGroups(filter);
	}
}
