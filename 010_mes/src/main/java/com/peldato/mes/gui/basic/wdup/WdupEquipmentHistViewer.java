/*
 * Shows, in a modal dialog, the equipment setup history for the pair of ids passed to the
 * constructor, as a tree. The constructor stores the ids and fetches the history through the
 * services singleton. processValueList fills the tree model before jbInit lays out the dialog;
 * this works because the tree is created lazily by getEquipTree. Each history entry becomes a node
 * labelled with its start and end time. That node holds one child per group, and each group holds
 * part and equipment leaves. processSelectedObjects opens a follow-up dialog for a part or
 * equipment node, and the close button disposes the dialog.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.workplan.domain.EquipmentSetup;
import com.peldato.mes.core.workplan.domain.EquipmentSetupGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.equipment.EquipAdminDialog;
import com.peldato.mes.gui.basic.equipment.EquipAdminSelectPmPanel;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class WdupEquipmentHistViewer extends GuiDialog
{
	private static final long serialVersionUID = -8618248371255216601L;

	private GuiGridBagPanel dialogPanel;
	private GuiButton cancelButton;
	private GuiTree equipTree;
	private JScrollPane scrollPaneEquipTree;

	/**
	 * Both ids start at -1 and are always overwritten by the constructor before any service call
	 * uses them.
	 */
	private long wdupId = -1, wdupPosId = -1;
	private GuiActionId cancelActionId;
	private WdupEquipmentViewerServices services;

	/**
	 * Formats the start and end timestamps for each history node label. It is set during field
	 * initialization, before the constructor body runs.
	 */
	private SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);

	public WdupEquipmentHistViewer(long wdupId, long wdupPosId)
	{
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling WdupEquipmentHistViewer", new Object[0]);

		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.services = WdupEquipmentViewerServices.instance();

		// Loading comes before layout because getEquipTree creates the tree on first use, so the
		// scroll pane built in jbInit wraps the tree that already holds the nodes. If there is no
		// history, the info dialog appears before this dialog is laid out.
		processValueList();
		jbInit();
	}

	private void jbInit()
	{
		LogHandler.debug("WdupEquipmentHistViewer.jbInit()", new Object[0]);

		setTitleText(73907);
		setTitleTitle(73895);

		add(getDialogPanel());

		// Called for its side effect: addCreateButton places the close button on the dialog, and
		// the returned reference is not needed here.
		getButtonCancel();

		setSize(new Dimension(450, 350));
		setModal(true);
	}

	private GuiGridBagPanel getDialogPanel()
	{
		if (dialogPanel == null)
		{
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getScrollPaneTree(), dialogPanel.weight(1.0D, 1.0D));
		}
		return dialogPanel;
	}

	private JScrollPane getScrollPaneTree()
	{
		if (scrollPaneEquipTree == null)
		{
			scrollPaneEquipTree = new JScrollPane();
			scrollPaneEquipTree.setViewportView(getEquipTree());
		}
		return scrollPaneEquipTree;
	}

	private GuiTree getEquipTree()
	{
		if (equipTree == null)
		{
			equipTree = new GuiTree();
			equipTree.addGuiTreeRenderer(EquipAdisNodeObject.class, new WdupEquipmentHistViewer.AdisRenderer());
			equipTree.addGuiTreeRenderer(EquipPmNodeObject.class, new WdupEquipmentHistViewer.PmRenderer());
		}
		return equipTree;
	}

	private GuiButton getButtonCancel()
	{
		if (cancelButton == null)
		{
			cancelButton = addCreateButton(getActionIdCancel());
		}
		return cancelButton;
	}

	/**
	 * Uses the shared close action id, which doAction compares against to dispose the dialog.
	 */
	private GuiActionId getActionIdCancel()
	{
		if (cancelActionId == null)
		{
			cancelActionId = GuiButton.CLOSE_ACTION_ID;
		}
		return cancelActionId;
	}

	private void processValueList()
	{
		LogHandler.debug("WdupEquipmentHistViewer.provessValueList()", new Object[0]);
		try
		{
			List <EquipmentSetup> equipWdupList = services.getHistory(wdupId, wdupPosId);
			// A null or empty history shows an info dialog. The dialog is still built, with an
			// empty tree.
			if ((equipWdupList != null) && (equipWdupList.size() > 0))
			{
				for (int j = 0; j < equipWdupList.size(); j++)
				{
					EquipmentSetup eSetup = equipWdupList.get(j);

					String dateString = getDateString(eSetup);

					GuiTreeNode timeNode = new GuiTreeNode(dateString);

					List <EquipmentSetupGroup> eSetupGroups = eSetup.getEquipmentSetupGroups();
					// A setup with no groups still adds its time node to the tree, with no
					// children.
					if ((eSetupGroups != null) && (eSetupGroups.size() > 0))
					{
						for (int i = 0; i < eSetupGroups.size(); i++)
						{
							BdeWpPmGrpDO pmGrpDo = eSetupGroups.get(i).getGroup();
							// Entries whose group record is null are skipped together with their
							// items.
							if (pmGrpDo != null)
							{
								WdupEquipmentHistViewer.EquipGroupNodeObject groupNode = new WdupEquipmentHistViewer.EquipGroupNodeObject(pmGrpDo);
								GuiTreeNode node = new GuiTreeNode(groupNode);

								List <BdeWpPmGrpItemDO> pmItemList = eSetupGroups.get(i).getItems();
								loadEquipData(pmItemList, node, pmGrpDo);

								timeNode.add(node);
							}
						}
					}
					// Time nodes are added at top level in the order the service returns the
					// setups.
					getEquipTree().getModel().addValue(timeNode);
				}
			}
			else
			{
				LogHandler.debug("No equipment history available!", new Object[0]);
				MesOptionPane.showInfoDialog(this, 84225);
			}
		}
		catch (Exception e)
		{
			LogHandler.error("WdupEquipmentHistViewer.provessValueList() failed!", new Object[0]);
			MesOptionPane.showExceptionDialog(this, e);
		}
	}

	/**
	 * Builds "<from>: <start> <to>: <end>" from two resource strings and the formatted start and
	 * end times. If formatting or lookup throws, it logs, prints the stack trace and returns "",
	 * so the time node gets an empty label.
	 */
	private String getDateString(EquipmentSetup eSetup)
	{
		LogHandler.debug("WdupEquipmentHistViewer.getDateString()", new Object[0]);
		try
		{
			String anlaufDateString = dateTimeFormat.format(eSetup.getAnlauf());
			String auslaufDateString = dateTimeFormat.format(eSetup.getAuslauf());

			String fromString = ResourcePool.getInstance().getString(70361);
			String toString = ResourcePool.getInstance().getString(70362);

			String dateString = fromString + ": " + anlaufDateString + " " + toString + ": " + auslaufDateString;
			return dateString;
		}
		catch (Exception e)
		{
			LogHandler.error("WdupEquipmentHistViewer.getDateString() failed!", new Object[0]);
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Each group item can add up to two leaves to the group node: a part leaf when the item's
	 * object id is not -1, and an equipment leaf when its equipment id is not -1. Lookups that
	 * return null add nothing. An item with both ids set yields both leaves, part first.
	 */
	private void loadEquipData(List<BdeWpPmGrpItemDO> pmItemList, GuiTreeNode node, BdeWpPmGrpDO pmGrpDo)
	{
		LogHandler.debug("WdupEquipmentHistViewer.loadEquipData()", new Object[0]);
		if (pmItemList != null)
		{
			for (int j = 0; j < pmItemList.size(); j++)
			{
				BdeWpPmGrpItemDO itemDo = pmItemList.get(j);
				if (itemDo != null)
				{
					if (itemDo.getObjectId().longValue() != -1L)
					{
						GloAdisDO adisDo = services.getPart(itemDo.getObjectId());
						if (adisDo != null)
						{
							WdupEquipmentHistViewer.EquipAdisNodeObject adisObject = new WdupEquipmentHistViewer.EquipAdisNodeObject(adisDo, pmGrpDo);
							GuiTreeNode subNode = new GuiTreeNode(adisObject);
							node.add(subNode);
						}
					}
					if (itemDo.getPmId().longValue() != -1L)
					{
						GloPmRefWithGloAdisAndGloArtGrpJoinObject pmRefDo = services.getEquipmentForPmId(itemDo.getPmId());
						if (pmRefDo != null)
						{
							GloPmRefDO pmDo = pmRefDo.getGloPmRefDO();
							WdupEquipmentHistViewer.EquipPmNodeObject pmObject = new WdupEquipmentHistViewer.EquipPmNodeObject(pmDo, pmGrpDo);
							GuiTreeNode subNode = new GuiTreeNode(pmObject);
							node.add(subNode);
						}
					}
				}
			}
		}
	}

	/**
	 * Handles a selected tree user object. For a part node it fetches the equipment linked to the
	 * part's object id and opens a selection panel, or shows a warning when the list is null. For
	 * an equipment node it opens the equipment admin dialog. Group and time nodes fall through
	 * unhandled, and any Throwable goes to the shared handler as a server-side error.
	 */
	public void processSelectedObjects(Object selObject)
	{
		LogHandler.debug("WdupEquipmentHistViewer.getSelectedObjects()", new Object[0]);
		try
		{
			if ((selObject instanceof WdupEquipmentHistViewer.EquipAdisNodeObject))
			{
				WdupEquipmentHistViewer.EquipAdisNodeObject adisObject = (WdupEquipmentHistViewer.EquipAdisNodeObject)selObject;
				if (adisObject != null)
				{
					List<GloPmRefDO> pmList = services.getPmForObjectId(adisObject.getAdisDo().getObjectId());
					if (pmList != null)
					{
						processPmList(pmList, adisObject.getAdisDo().getObjectId());
					}
					else
					{
						MesOptionPane.showWarnDialog(this, 73547, new ResourceString(73548));
					}
				}
			}
			else if ((selObject instanceof WdupEquipmentHistViewer.EquipPmNodeObject))
			{
				EquipPmNodeObject pmObject = (EquipPmNodeObject)selObject;
				if (pmObject != null)
				{
					// The mode passed to the admin dialog is 1 for equipment of the carrier class
					// and 0 for every other class.
					int pmClassMode = 0;
					if (pmObject.getPmRefDo().getPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER))
					{
						pmClassMode = 1;
					}
					new EquipAdminDialog(pmObject.getPmRefDo().getObjectId().longValue(), pmObject.getPmRefDo(), 0, MesContext.instance().getFrame(), pmClassMode);
				}
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("WdupEquipmentHistViewer.getSelectedObjects() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Opens the selection panel only for a non-null list; an empty list still opens it.
	 */
	private void processPmList(List<GloPmRefDO> pmList, long adisDoObjectId)
	{
		if (pmList != null)
		{
			EquipAdminSelectPmPanel selectPanel = new EquipAdminSelectPmPanel(pmList, MesContext.instance().getFrame(), adisDoObjectId);
			selectPanel.setVisible(true);
		}
	}

	@Override
	public void doAction(GuiAction action)
	{
		// Only the close action is handled; other action ids are ignored.
		if (action.getActionId().equals(getActionIdCancel())) {
			dispose();
		}
	}

	/**
	 * Tree user object for an equipment leaf. PmRenderer is registered for this class and uses
	 * toString as the label. The group is kept alongside the equipment record.
	 */
	public class EquipPmNodeObject
	{
		private GloPmRefDO pmRefDo;
		private BdeWpPmGrpDO pmGrpDo;

		public EquipPmNodeObject(GloPmRefDO pmRefDo, BdeWpPmGrpDO pmGrpDo)
		{
			this.pmRefDo = pmRefDo;
			this.pmGrpDo = pmGrpDo;
		}

		public GloPmRefDO getPmRefDo()
		{
			return pmRefDo;
		}

		public BdeWpPmGrpDO getPmGrpDo()
		{
			return pmGrpDo;
		}

		public String toString()
		{
			// The translation cache is applied to the record before its number, description and
			// index are read into the label.
			I18nTranslationCache.translate(this.pmRefDo);

			return pmRefDo.getPmNr() + " - " + pmRefDo.getPmDesc(true) + " - Index: " + pmRefDo.getPmIndex();
		}
	}

	/**
	 * Tree user object for a part leaf. AdisRenderer draws it with the part's article and
	 * description as the label.
	 */
	public class EquipAdisNodeObject
	{
		private GloAdisDO adisDo;
		private BdeWpPmGrpDO pmGrpDo;

		public EquipAdisNodeObject(GloAdisDO adisDo, BdeWpPmGrpDO pmGrpDo)
		{
			this.adisDo = adisDo;
			this.pmGrpDo = pmGrpDo;
		}

		public GloAdisDO getAdisDo()
		{
			return adisDo;
		}

		public BdeWpPmGrpDO getPmGrpDo()
		{
			return pmGrpDo;
		}

		public String toString()
		{
			return adisDo.getArtikel() + " " + adisDo.getArtbez(true);
		}
	}

	/**
	 * Tree user object for a group node, labelled with the group description. getEquipTree
	 * registers no renderer for this class.
	 */
	public class EquipGroupNodeObject
	{
		private BdeWpPmGrpDO itemDo;

		public EquipGroupNodeObject(BdeWpPmGrpDO itemDo)
		{
			this.itemDo = itemDo;
		}

		public BdeWpPmGrpDO getGroupItem()
		{
			return itemDo;
		}

		public String toString()
		{
			return itemDo.getPmGrpDescr();
		}
	}

	/**
	 * Draws every equipment leaf with the same icon, whether it is a leaf or open, and the label
	 * comes from the node object's toString.
	 */
	private class PmRenderer extends GuiTreeRenderer
	{
		ImageIcon pmIcon = ResourcePool.getInstance().getImageIcon(67041);

		public PmRenderer()
		{
		}

		public String getLabel(Object value)
		{
			return value.toString();
		}

		public Icon getIcon(boolean isLeaf, boolean isOpen)
		{
			return this.pmIcon;
		}
	}

	/**
	 * Does the same for part leaves, with the part icon.
	 */
	private class AdisRenderer extends GuiTreeRenderer
	{
		ImageIcon adisIcon = ResourcePool.getInstance().getImageIcon(73981);

		public AdisRenderer()
		{
		}

		public String getLabel(Object value)
		{
			return value.toString();
		}

		public Icon getIcon(boolean isLeaf, boolean isOpen)
		{
			return this.adisIcon;
		}
	}
}
