/*
 * Builds the wage-type filter panel and runs a search when its load button fires. Each child
 * component is created lazily by its getter, and initialize requests them in layout order. On the
 * load action, doAction reads the combos and the text field into a LohnartSearchObject. It asks
 * the owning LohnartPflegePanel for the matching rows and hands the list back to the owner for
 * display. Changing the selected wage type rebuilds the filter of the group combo, so the group
 * choices follow the type choice.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.combobox.MesLohnartGrpComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Search panel with the filter criteria for wage types (Lohnart).
 */
public class LohnartSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -8216286765999709811L;
	
	/**
	 * The owner that loads wage-type data and displays it. It is set once in the constructor and
	 * used by every load.
	 */
	private final LohnartPflegePanel main;
	
	private GuiGridBagPanel loadButtonPanel;
	
	private MesLoadButton btnLoadData;
	
	private MesLohnArtTypComboBox laTypeComboBox;
	private MesLohnartGrpComboBox laGroupComboBox;

	private GuiTextField txtLohnart;
	private GuiComboBox cmbActive;
	
	public LohnartSearchPanel(LohnartPflegePanel mainDialog)
	{
		super(4);
		LogHandler.debug("Calling LohnartSearchPanel");
		this.main = mainDialog;
		initialize();
	}
	
	private void initialize() {
		LogHandler.debug("LohnartSearchPanel.initialize()");
		// Any Throwable while building the layout is logged and passed to the exception handler.
		// The constructor still completes, possibly with a partly built panel.
		try
		{
			this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			this.add(new GuiLabelComponent(57974, getCmbActive()), weight(1.0, 0.0));
			this.add(new GuiLabelComponent(70322, getLATypeComboBox()), weight(1.0, 0.0));
			this.add(new GuiLabelComponent(94407, getLAGroupComboBox()), weight(1.0, 0.0));
			this.add(new GuiLabelComponent(70321, getTxtLohnartBez()), weight(1.0, 0.0));
			// Three empty labels act as fillers ahead of the load-button panel.
			this.add(new GuiLabel(0));
			this.add(new GuiLabel(0));
			this.add(new GuiLabel(0));
			this.add(getLoadButtonPanel(), next().noInsets());
		}
		catch (Throwable th)
		{
			LogHandler.error("Initiaize LohnartSearchPanel failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	
	/**
	 * @see com.peldato.gui.event.GuiActionListener#doAction(GuiAction)
	 */
	@Override
	public void doAction(GuiAction action)
	{
		// Only the load action is handled. Any other action id is ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
		{
			final LohnartSearchObject lso = getSearchValues();
			// A null result means reading the criteria failed. In that case no data is loaded and
			// the table keeps its current rows.
			if (lso != null) {
				List<BdeLohnartDO> lohnartList = main.getLohnartData(lso);
				main.setLohnartTableData(lohnartList);
			}
		}
	}
	
	/**
	 * Gets the search criteria and stores it in a search object.
	 * @return the search object, or null if reading the criteria failed
	 */
	private LohnartSearchObject getSearchValues()
	{
		LogHandler.debug("LohnartSearchPanel.getSearchValues()");
		try
		{
			final LohnartSearchObject lso = new LohnartSearchObject();
	
			// With no type selected, the type criterion becomes an empty string rather than null,
			// while the group criterion below becomes null.
			if(getLATypeComboBox().getSelectedValue() != null)
				lso.setLohnartTyp( getLATypeComboBox().getSelectedValue().getCode());
			else
				lso.setLohnartTyp("");
			
			if(getLAGroupComboBox().getSelectedValue() != null)
				lso.setLohnartGrpId(getLAGroupComboBox().getSelectedValue().getId());
			else
				lso.setLohnartGrpId(null);
			
			// If nothing is selected, getSelectedObject() fails here, the catch block logs it, and
			// the method returns null.
			String activeString = getCmbActive().getSelectedObject().toString();
			// The default is null, which matches neither comparison. Picking the first combo entry
			// (resource 74683) yields null, the second (56986) yields true, and the third (74238)
			// yields false. The texts are compared case-insensitively.
			lso.setActive( null);
			if(activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(56986)) ) {
				lso.setActive( true);
			} else if(activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(74238))) {
				lso.setActive( false);
			}
			
			// The text field value is passed on exactly as entered.
			lso.setLohnartBez( getTxtLohnartBez().getValue());

			return lso;
		}
		catch (Exception e)
		{
			LogHandler.error("Error getting search values!");
		}
	
		return null;
	}		
	
	private GuiGridBagPanel getLoadButtonPanel()
	{
		if (loadButtonPanel == null)
		{
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");
			// The empty label takes the spare space with weight 1.0/1.0, so the button sits after
			// it.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		
		return loadButtonPanel;
	}

	private MesLoadButton getLoadDataButton()
	{
		if (btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();		
			// Registers this panel as the handler, so a click reaches doAction with LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return btnLoadData;
	}
	
	private MesLohnArtTypComboBox getLATypeComboBox()
	{
		if (laTypeComboBox == null)
		{
			// Refreshes the model under id 208 before the type combo is created.
			MesModelFactory.getRefreshedModel(208);
			laTypeComboBox = new MesLohnArtTypComboBox();
			laTypeComboBox.setName("laTypeComboBox");
			// Swing fires an item event for both the deselected and the selected entry. Each one
			// rebuilds the group filter without reloading the group model.
			laTypeComboBox.getWrappedComponent().addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					refreshGroupFilterModel(false);
				}
			});
		}
		return laTypeComboBox;
	}
	
	private MesLohnartGrpComboBox getLAGroupComboBox() {
		if (laGroupComboBox == null)
		{
			laGroupComboBox = new MesLohnartGrpComboBox();
			laGroupComboBox.setName("gcbLAGroup");
		}
		return laGroupComboBox;
	}
	
	/**
	 * Public so the owner can also call it. With true, the group model under id 207 is refreshed
	 * before the filter is rebuilt.
	 */
	public void refreshGroupFilterModel(boolean forceGroupReload) {

		if(forceGroupReload)MesModelFactory.getRefreshedModel(207);

		if(getLATypeComboBox().getSelectedValue() != null )  {
			BdeLohnartTypeDO selectedType = getLATypeComboBox().getSelectedValue();
			// A one-element array holding the selected type builds the group filter.
			BdeLohnartTypeDO[] filterTypes = { selectedType };
			
			getLAGroupComboBox().setFilter(new MesLohnartGrpComboBox.LohnartGrpFilter(filterTypes));
		 	
		} else {
			// With no type selected, the group combo is left without any filter.
			getLAGroupComboBox().removeAllFilters();
		}
	}
	
	private GuiComboBox getCmbActive()
	{
		if (cmbActive == null)
		{
			cmbActive = new GuiComboBox();
			cmbActive.setName("cmbActive");
	
			// The entry order matters: getSearchValues maps the second and third texts to true and
			// false, and anything else to null.
			MultiValueModel<String> stateModel = new MultiValueModel<String>();
			stateModel.addValue(ResourcePool.getInstance().getString(74683));
			stateModel.addValue(ResourcePool.getInstance().getString(56986));
			stateModel.addValue(ResourcePool.getInstance().getString(74238));
			cmbActive.setModel(stateModel);
		}

		return cmbActive;
	}

	private GuiTextField getTxtLohnartBez()
	{
		if (txtLohnart == null)
		{
			txtLohnart = new GuiTextField();
			txtLohnart.setName("txtLohnartBez");
		}

		return txtLohnart;
	}
}
