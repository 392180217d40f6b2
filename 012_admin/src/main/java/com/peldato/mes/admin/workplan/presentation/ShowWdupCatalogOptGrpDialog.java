/*
 * Shows the optimization groups of one work-plan catalog entry in a table inside a modal dialog
 * that has an OK button. On construction it fetches the groups for the given id from AdminService.
 * It then appends a placeholder for each optimization group type other than UNDEF that the result
 * lacks, so every such type gets a row, and hands the list to the table model.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ShowWdupCatalogOptGrpDialog extends GuiDialog {

	private static final long serialVersionUID = 7297014569995273972L;

	private static String TXT_INVALID_WORK_PLAN_MSG;
	private static String TXT_CHECK_WORK_PLAN_MSG_TITLE;

	private MesTable table;
	private WdupCatalogOptGrpTableModel tableModel;
	
	private GuiButton okButton;
	private GuiAction okAction;
	
	private Long wdupCatalogOptGrpId;
	
	/**
	 * Constructor with the id of the catalog optimization group to show.
	 * 
	 * @param wdupCatalogOptGrpId the id of the catalog optimization group.
	 */
	public ShowWdupCatalogOptGrpDialog(long wdupCatalogOptGrpId) 
	{
		super();
		// resources...
		TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015, TXT_INVALID_WORK_PLAN_MSG);
		TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);
		
		this.wdupCatalogOptGrpId = wdupCatalogOptGrpId;
		// The id must be stored before this call, because initializeComponents loads the groups
		// for it straight away.
		initializeComponents();

	}
	
	private void initializeComponents() 
	{
		LogHandler.debug(this.getClass().getSimpleName() + ".initializeComponents()");

		setTitleTitle(92688);
		setTitleText(92688);
		setModal(true);

		setMinimumSize(new Dimension(650,330));
		setPreferredSize(new Dimension(650, 330));
		
		// The table must exist before loadOptimizationGroups, since
		// setOptimizationGroupsToAssignedTable uses the table field directly.
		add(getAssignedTable(), BorderLayout.NORTH);
		
		loadOptimizationGroups();
		
		// define buttons of dialog
		okButton = new GuiButton(); 
		okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(okAction);
	}


	/**
	 * Returns the table showing the optimization groups, creating it on first use.
	 * 
	 * @return the table displaying the optimization groups.
	 */
	public MesTable getAssignedTable()
	{
		if (table == null)
		{
			table = new MesTable(getTableModel());
		
		}
		
		return table;
	}	


	/**
	 * Returns the table model, creating it on first use.
	 * 
	 * @return the table model holding the optimization groups.
	 */
	public WdupCatalogOptGrpTableModel getTableModel()
	{ 
		if(tableModel==null)
		{
			tableModel = new WdupCatalogOptGrpTableModel();
		}
		return tableModel; 
	}	
	
	

	/**
	 * Loads the optimization groups into the table.
	 */
	public void loadOptimizationGroups()
	{
		setOptimizationGroupsToAssignedTable();	
	}

	
	/**
	 * Sets all determined optimization groups to <assigned> table model.
	 */
	private void setOptimizationGroupsToAssignedTable() 
	{
		List<BdeWdupCatalogOptimizationGrpDO> wdupCatalogOptGroups = getWdupCatalogOptGroups();
		table.getModel().setValues(wdupCatalogOptGroups);
	}

	/**
	 * If the service call throws, the error goes to MesExceptionHandler and an empty list is
	 * returned. An exception while padding returns the list as filled so far.
	 */
	private List<BdeWdupCatalogOptimizationGrpDO> getWdupCatalogOptGroups() 
	{
		List<BdeWdupCatalogOptimizationGrpDO> resWdupCatalogOptGroups = new ArrayList<BdeWdupCatalogOptimizationGrpDO>();
		try 
		{
			List<BdeWdupCatalogOptimizationGrpDO> tempWdupCatalogOptGroups = ServiceLocator.getService(AdminService.class).getWdupCatalogOptimizationGroupsById(MesContext.instance().getSessionContext(), wdupCatalogOptGrpId);
			// The result is the same list the service returned, so placeholders are appended to
			// that list in place.
			resWdupCatalogOptGroups = tempWdupCatalogOptGroups;
			
			Long optGrpId = null;
			BdeWdupCatalogDO wdupCatalogDO = null;
			if(resWdupCatalogOptGroups.isEmpty() == false)
			{
				// Placeholders reuse the id and catalog of the first loaded group. With no loaded
				// groups they get id -1 and no catalog.
				optGrpId = resWdupCatalogOptGroups.get(0).getId();
				wdupCatalogDO = resWdupCatalogOptGroups.get(0).getWdupCatalogDO();
			}
			
			
			List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(OPTIMIZATIONGROUPTYPE.values()).filter(
					type -> type != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF).collect(Collectors.toList());
			
			
			// add a placeholder entry for every type that is not yet present
			for(OPTIMIZATIONGROUPTYPE optGrpType : optTypes)
			{
				boolean found = false;
				// The inner scan runs over the same list that is being extended. Each addition
				// happens only after the scan finishes, and a placeholder's type is never searched
				// for again. For example, one loaded group and two non-UNDEF types give one
				// placeholder when their types differ.
				for(BdeWdupCatalogOptimizationGrpDO tempWdupCatOptnGroup : tempWdupCatalogOptGroups)
				{
					OPTIMIZATIONGROUPTYPE type = tempWdupCatOptnGroup.getOptimizationGroupType();
					if(optGrpType.equals(type))
					{
						found = true;
					}
				}
				
				if(!found)
				{
					BdeWdupCatalogOptimizationGrpDO wdupCatalogOptnGroup = new BdeWdupCatalogOptimizationGrpDO();
					if(optGrpId != null)
					{
						wdupCatalogOptnGroup.setId(optGrpId); 
					}
					else
					{
						wdupCatalogOptnGroup.setId(-1L); 
					}
					if(wdupCatalogDO != null)
					{
						wdupCatalogOptnGroup.setWdupCatalogDO(wdupCatalogDO);
					}
					wdupCatalogOptnGroup.setOptimizationGroupType(optGrpType);
					resWdupCatalogOptGroups.add(wdupCatalogOptnGroup);
				}
			}
		}
		catch(Exception imex) 
		{
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}
		
		return resWdupCatalogOptGroups;
	}

}
