/*
 * Lets the user search the current plant's equipment groups by name and shows each match as a tree
 * of its valid assigned equipment, with equipment that has a part placed under a part node. The
 * constructor lays out a search row with a text field and a load button above a scroll pane that
 * starts empty. A load click reaches doAction, which replaces rootNode and calls
 * loadEquipmentGroups. That method queries AdminService, builds the nodes, and creates the
 * EquipChooserTree on the first load or swaps in a new model on later loads; the ids and viewer
 * given to the constructor are used only to create that tree.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.equipment.domain.EquipmentGroupFilter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.List;
import java.util.Objects;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class EquipGroupChooserDialog extends GuiGridBagPanel 
{
	private static final long serialVersionUID = 7949898488284841438L;

	private GuiGridBagPanel searchPanel;
	
	private EquipChooserTree equipTree;
	
	private GuiTextField txtEquipmentGroup;

	private MesLoadButton btnLoadData;
	
	private JScrollPane scrollPaneEquipTree;
	
	private long wdupPosId = -1;
	
	private long wdupId = -1;
	
	private WdupEquipmentViewer mainFrame;
	
	private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("Root");	
	
	public EquipGroupChooserDialog(long wdupId, long wdupPosId, WdupEquipmentViewer mainFrame)
	{
		super(1);
		LogHandler.debug("Calling EquipGroupChooserDialog",new Object[0]);
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.mainFrame = mainFrame;
		// equipTree is still null here, so no data is shown until the first load.
		jbInit();
	}
	
	/**
	 * Get shortcut for the AdminService
	 */
	AdminService adminService() throws LookupException
	{
		return ServiceLocator.getService (AdminService.class);
	}	
	
	
	
	private void jbInit()
	{
		LogHandler.debug("EquipGroupChooserDialog.jbInit()",new Object[0]);
		add(getSearchPanel());
		// The tree pane takes all extra space in both directions, while the search row keeps its
		// preferred height.
		add(getScrollPaneTree(), weight(1.0, 1.0));
	}
	
	private GuiGridBagPanel getSearchPanel()
	{
		if(searchPanel == null)
		{
			searchPanel = new GuiGridBagPanel(2);
			searchPanel.add(new GuiLabelComponent(93571, getEquGrpTextfield()), searchPanel.weight(1.0, 0.0));
			searchPanel.add(getLoadDataButton());						
		}
		return searchPanel;
	}

	private JScrollPane getScrollPaneTree()
	{
		LogHandler.debug("EquipGroupChooserDialog.getScrollPaneTree()",new Object[0]);
		if(scrollPaneEquipTree == null)
		{
			scrollPaneEquipTree = new JScrollPane();
			scrollPaneEquipTree.setViewportView(equipTree);
		}
		return scrollPaneEquipTree;
	}

	private GuiTextField getEquGrpTextfield()
	{
		if(txtEquipmentGroup == null)
		{
			txtEquipmentGroup = new GuiTextField();
			// This value goes unchanged into the name filter, so a load without editing the field
			// searches for "*".
			txtEquipmentGroup.setText("*");
			txtEquipmentGroup.setMandatory(true);

		}
		return txtEquipmentGroup;
	}
	
	private MesLoadButton getLoadDataButton()
	{
		if(btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();			
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return btnLoadData;
	}
	
	/**
	 * Runs a load under a wait cursor, which finally restores even if something escapes; any other
	 * action id goes to the superclass.
	 */
	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(MesLoadButton.LOAD_ACTION)) 
		{
			try
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The old children are detached and a new root is created, so the next load starts
				// from an empty node instead of adding to the previous result.
				rootNode.removeAllChildren();
				rootNode = null;
				rootNode = new DefaultMutableTreeNode("Root");
				loadEquipmentGroups();
			}
			finally
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
			}
		}
		else
		{
			super.doAction(action);
		}		
	}
	
	/**
	 * Any Throwable is logged and handed to MesExceptionHandler as a server error; the tree then
	 * keeps its previous content, because the tree update comes after the loop.
	 */
	private void loadEquipmentGroups()
	{
		LogHandler.debug("EquipGroupChooserDialog.getEquipmentGroups()",new Object[0]);				
		try
		{
			EquipmentGroupFilter filter = new EquipmentGroupFilter();
			filter.setPlantId(MesContext.instance().getWerkId());
			filter.setName(getEquGrpTextfield().getValue());
			List<GloEquGrpDO> equGroups = adminService().fetchEquipmentGroups(MesContext.instance().getSessionContext(), filter);
			for (GloEquGrpDO equGroup : equGroups) 
			{
				EquGrpDONodeObject grpNodeObj = new EquGrpDONodeObject(equGroup);
				EquGrpDONode grpNode = new EquGrpDONode(grpNodeObj);
				// Makes one service call per group, so a load that finds 5 groups makes 6 calls in
				// all.
				List<GloPmRefDO> assignedEqu = adminService().getValidEquipmentAssignedToGroup(MesContext.instance().getSessionContext(),equGroup.getId());
				GloAdisDO adisDO = null;
				EquipAdisNode classNode = null;
				// Only consecutive entries with the same part share a part node: for parts A, A,
				// B, A the group gets three part nodes A, B, A, because adisDO holds only the last
				// part seen.
				for (GloPmRefDO pmRefDO: assignedEqu) 
				{
					// if class == null > draw equipment without part
					if (pmRefDO.getPart() != null) 
					{
						// if class not equal new class > draw new partnumber
						if (!Objects.equals(adisDO, pmRefDO.getPart())) 
						{
							EquipAdisNodeObject classNodeObj = new EquipAdisNodeObject(pmRefDO.getPart(), null);
							classNode = new EquipAdisNode(classNodeObj);
							grpNode.add(classNode);
							adisDO = pmRefDO.getPart();
						}											
						
						EquipPmNodeObject pmObject = new EquipPmNodeObject(pmRefDO, null);
						EquipPmNode subNode = new EquipPmNode(pmObject);
						// classNode is set by this point: the first entry with a part never equals
						// the initial null adisDO, so a part node exists before any equipment is
						// added under it.
						classNode.add(subNode);					
					}
					else // class == null, draw pmnr without partnumber
					{
						EquipPmNodeObject equNodeObj = new EquipPmNodeObject(pmRefDO,null);
						EquipPmNode equNode = new EquipPmNode(equNodeObj);
						grpNode.add(equNode);
					}
					
				}
				rootNode.add(grpNode);
			}
			
			// Later loads replace only the model, so the first tree instance and its
			// single-selection mode are kept.
			if(null == equipTree)
			{
				equipTree = new EquipChooserTree(rootNode, wdupId, wdupPosId, mainFrame);
				equipTree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
			}
			else
			{
				// show the freshly loaded root instead of the cleared one
				equipTree.setModel(new DefaultTreeModel(rootNode));
			}
			// Needed after the first load, when the viewport still holds no tree.
			scrollPaneEquipTree.setViewportView(equipTree);
			equipTree.expandAll();
		
		}
		catch(Throwable th)
		{
			LogHandler.error("EquipGroupChooserDialog.getEquipmentGroups() failed!",new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Queries valid equipment for the id and number in the current plant, with empty strings for
	 * the two other criteria; on any failure it reports the error and returns null.
	 */
	private List<GloPmRefDO> getValidEquipment(long objectId, String pmNo)
	{
		LogHandler.debug("EquipGroupChooserDialog.getEquipment()",new Object[0]);
		try
		{
			List<GloPmRefDO> dol = adminService().getValidEquipments(MesContext.instance().getSessionContext(), objectId, pmNo, "", "", MesContext.instance().getWerkId());
			return dol;
		}
		catch(Throwable th)
		{
			LogHandler.error("EquipGroupChooserDialog.getEquipmentPartInfo() failed!",new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}
}
