/*
 * Shows material lots in an upper table and, below it, the containers of whichever lots are
 * selected, with filter fields above the lot table. setMaterialChargeInformation takes a flat
 * array of container records and groups them by lot id into chargeSet. It puts one row per lot
 * into the lot table, and a selection listener then copies the grouped containers of the selected
 * lots into the container table. Popup menus on both tables turn the selected or all rows into
 * LockItem lists and pass them to the inherited lockObjects or unlockObjects. loadAction then
 * clears both tables and starts a LotInfoThread to reload. The two mesNotify overloads prefill the
 * filter fields from an incoming lot or storage record.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.LotInfoThread;
import com.peldato.mes.material.presentation.model.ChargeViewContainerTableModel;
import com.peldato.mes.material.presentation.model.ChargeViewTableModel;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Builds its components lazily, so each getter creates its component once and returns that same
 * instance to getTopPanel, the listeners and mesNotify.
 */
public class MaterialChargePanel extends MesMlMaterialManagementPanel
{
	private static final long					serialVersionUID				= -8774819598543745821L;

	private javax.swing.JPanel					topPanel						= null;
	private javax.swing.JLabel					lblLotNo						= null;
	private javax.swing.JTextField				tfLotNo							= null;
	private javax.swing.JLabel					lblDatecode						= null;
	private javax.swing.JTextField				tfDatecode						= null;
	private javax.swing.JLabel					lblSupplierNo					= null;
	private javax.swing.JLabel					lblSupplier						= null;
	private javax.swing.JTextField				tfSupplierNo					= null;
	private javax.swing.JComboBox				cbSupplier						= null;
	private javax.swing.JLabel					lblPartNo						= null;
	private javax.swing.JTextField				tfPartNo						= null;
	private javax.swing.JLabel					lblStartdate					= null;
	private MesDateTimePicker					cbDateTimePicker				= null;

	private ChargeViewTableModel				chargeViewTableModel			= null;
	private EasyWorksSumTablePanel				lotPanel						= null;
	private EasyWorksSumTablePanel				containerPanel					= null;
	private ChargeViewContainerTableModel		chargeViewContainerTableModel	= null;
	private EasyWorksDefaultPopupHandler		lotTablePopupHandler			= null;
	private EasyWorksDefaultPopupHandler		containerTablePopupHandler		= null;

	/**
	 * Maps CS_CHARGE_ID to the containers of that lot. It is replaced by a new map on every
	 * setMaterialChargeInformation call, and the lot selection listener reads the field at event
	 * time, so it always sees the latest map.
	 */
	private Hashtable<Long, List<CsChargeInfoExtStruct>> chargeSet	= new Hashtable<Long, List<CsChargeInfoExtStruct>>();
	/**
	 * Stays null until the container popup is first shown, because createPopupMenu assigns it and
	 * getPopupMenu enables or disables it on every display.
	 */
	private EWMenuItem adminItem;

	public MaterialChargePanel()
	{
		super(81383, 81085);
	}

	@Override
	public boolean mesHasPermission()
	{
		// The panel is only available to users holding the view-charge permission bit.
		return hasPermission(UserPermission.BIT_PERM7_ML_VIEW_CHARGE);
	}

	/**
	 * Empty on purpose: activation loads nothing, and data arrives only through the toolbar
	 * actions or mesNotify.
	 */
	public void mesActivate()
	{
	}

	@Override
	protected void mesInitialize()
	{
		// The top half holds the filter fields together with the lot table, and the bottom half
		// holds the container table; the divider starts 175 pixels down.
		JSplitPane jSplitPane = new JSplitPane();
		jSplitPane.setDividerLocation(175);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setTopComponent(getTopPanel());
		jSplitPane.setBottomComponent(getContainerPanel());
		jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// Width 260 with height 0 fixes only a minimum width and leaves the height to the
		// surrounding layout.
		jSplitPane.setMinimumSize(new Dimension(260, 0));
		jSplitPane.setPreferredSize(new Dimension(260, 0));

		add(jSplitPane);
	}

	private JPanel getTopPanel()
	{
		// The grid has six columns in label/field pairs. Column 0 labels lot no and datecode over
		// fields in column 1, column 2 labels supplier no and supplier over column 3, and column 4
		// labels part no and start date over column 5. Rows 0 and 1 hold these pairs, and row 2
		// holds the lot table.
		if (topPanel == null)
		{
			// These constraints belong to the lot table: it spans all six columns, and weighty 1.0
			// makes it take all spare vertical space so the field rows stay at their natural
			// height.
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridwidth = 6;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.weighty = 1.0;
			gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints12.gridy = 2;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.weightx = 1.0;
			// Every field cell uses weightx 1.0, so the three field columns share extra width
			// equally while the label columns keep their preferred width.
			gridBagConstraints21.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints21.gridx = 5;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 4;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints11.gridy = 1;
			lblStartdate = new JLabel();
			lblStartdate.setText(ResourcePool.getInstance().getString(65751));
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints9.gridx = 5;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 4;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints8.gridy = 0;
			lblPartNo = new JLabel();
			lblPartNo.setText(ResourcePool.getInstance().getString(66046));
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints7.gridx = 3;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints6.gridx = 3;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints5.gridy = 1;
			lblSupplier = new JLabel();
			lblSupplier.setText(ResourcePool.getInstance().getString(65422));
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints4.gridy = 0;
			lblSupplierNo = new JLabel();
			lblSupplierNo.setText(ResourcePool.getInstance().getString(65276));
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints3.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints2.gridy = 1;
			lblDatecode = new JLabel();
			lblDatecode.setText(ResourcePool.getInstance().getString(65758));
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints1.gridx = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints.gridy = 0;
			lblLotNo = new JLabel();
			lblLotNo.setText(ResourcePool.getInstance().getString(65320));
			topPanel = new JPanel();
			topPanel.setLayout(new GridBagLayout());
			topPanel.setName("topPanel");
			topPanel.add(lblLotNo, gridBagConstraints);
			topPanel.add(getTfLotNo(), gridBagConstraints1);
			topPanel.add(lblDatecode, gridBagConstraints2);
			topPanel.add(getTfDatecode(), gridBagConstraints3);
			topPanel.add(lblSupplierNo, gridBagConstraints4);
			topPanel.add(lblSupplier, gridBagConstraints5);
			topPanel.add(getTfSupplierNo(), gridBagConstraints6);
			topPanel.add(getCbSupplier(), gridBagConstraints7);
			topPanel.add(lblPartNo, gridBagConstraints8);
			topPanel.add(getTfPartNo(), gridBagConstraints9);
			topPanel.add(lblStartdate, gridBagConstraints11);
			topPanel.add(getCbDateTimePicker(), gridBagConstraints21);
			topPanel.add(getTablePanel(), gridBagConstraints12);
		}
		return topPanel;
	}

	public JTextField getTfLotNo()
	{
		if (tfLotNo == null)
		{
			tfLotNo = new JTextField();
		}
		return tfLotNo;
	}

	public JTextField getTfDatecode()
	{
		if (tfDatecode == null)
		{
			tfDatecode = new JTextField();
		}
		return tfDatecode;
	}

	public JTextField getTfSupplierNo()
	{
		if (tfSupplierNo == null)
		{
			tfSupplierNo = new JTextField();
		}
		return tfSupplierNo;
	}

	public JComboBox getCbSupplier()
	{
		if (cbSupplier == null)
		{
			cbSupplier = new JComboBox();
		}
		return cbSupplier;
	}

	public JTextField getTfPartNo()
	{
		if (tfPartNo == null)
		{
			tfPartNo = new JTextField();
		}
		return tfPartNo;
	}

	public MesDateTimePicker getCbDateTimePicker()
	{
		if (cbDateTimePicker == null)
		{
			cbDateTimePicker = new MesDateTimePicker();
		}
		return cbDateTimePicker;
	}

	public ChargeViewTableModel getChargeViewTableModel()
	{
		if (chargeViewTableModel == null)
		{
			chargeViewTableModel = new ChargeViewTableModel();
		}
		return chargeViewTableModel;
	}

	private EasyWorksSumTablePanel getTablePanel()
	{
		if (lotPanel == null)
		{
			// The table panel is built with the lot model and the current person id from
			// MesContext.
			this.lotPanel = new EasyWorksSumTablePanel(getChargeViewTableModel(), MesContext.instance().getPersId());
			lotPanel.masterTable.setPopupHandler(getLotTablePopupHandler());
			// On every selection change the container table is rebuilt as the concatenation of the
			// container lists of all selected lots, in getSelectedLot order. For example,
			// selecting lot 10 with 2 containers and lot 20 with 3 gives 5 rows, and clearing the
			// selection gives an empty table.
			lotPanel.masterTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e)
				{
					List<CsChargeInfoExtStruct> allSelectedContainers = new ArrayList<CsChargeInfoExtStruct>();
					List<CsChargeInfoStruct> selectedLots = getSelectedLot();
					for (CsChargeInfoStruct selectedLot : selectedLots)
					{
						allSelectedContainers.addAll(chargeSet.get(selectedLot.CS_CHARGE_ID));
					}
					getChargeViewContainerTableModel().setData(allSelectedContainers);
				};
			});
		}
		return lotPanel;
	}

	public ChargeViewContainerTableModel getChargeViewContainerTableModel()
	{
		if (chargeViewContainerTableModel == null)
		{
			chargeViewContainerTableModel = new ChargeViewContainerTableModel();
		}
		return chargeViewContainerTableModel;
	}

	private EasyWorksSumTablePanel getContainerPanel()
	{
		if (containerPanel == null)
		{
			// Unlike the lot table, this table has no selection listener; its rows change only
			// through the lot selection or clear.
			this.containerPanel = new EasyWorksSumTablePanel(getChargeViewContainerTableModel(), MesContext.instance().getPersId());
			containerPanel.masterTable.setPopupHandler(getContainerTablePopupHandler());
		}
		return containerPanel;
	}

	public EasyWorksDefaultPopupHandler getLotTablePopupHandler()
	{
		if (lotTablePopupHandler == null)
		{
			// The menu is built on the first getPopupMenu call, not here. Its action commands go
			// to the lot-level lock and unlock methods.
			lotTablePopupHandler = new EasyWorksDefaultPopupHandler() {
				private JPopupMenu	pmLotTablePopupMenu = null;
				private JMenu		mniLock = null;
				private JMenu		mniUnlock = null;

				public void createPopupMenu()
				{
					pmLotTablePopupMenu = new JPopupMenu();
					mniLock = new JMenu(ResourcePool.getInstance().getString(79899));
					// The permission decides only whether the Lock submenu appears in the popup;
					// the submenu and its items are created either way.
					if (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_LOCK_CHARGE))
					{
						pmLotTablePopupMenu.add(mniLock);
					}
					new EWMenuItem(ResourcePool.getInstance().getString(81099), "mnLockAllObjects", this, mniLock);
					new EWMenuItem(ResourcePool.getInstance().getString(81100), "mnLockSelectedObjects", this,
							mniLock);

					mniUnlock = new JMenu(ResourcePool.getInstance().getString(79900));
					if (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_UNLOCK_CHARGE))
					{
						pmLotTablePopupMenu.add(mniUnlock);
					}
					new EWMenuItem(ResourcePool.getInstance().getString(81101), "mnUnlockAllObjects", this,
							mniUnlock);
					new EWMenuItem(ResourcePool.getInstance().getString(81102), "mnUnlockSelectedObjects", this,
							mniUnlock);

				};

				public void updatePopupMenu()
				{
					// The replica flag is checked again each time the menu is shown, not once at
					// creation, so the menus follow the current session state.
					boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
					if (mniUnlock != null)
					{
						mniLock.setEnabled(!usesReplica);
						mniUnlock.setEnabled(!usesReplica);
					}
				};

				public JPopupMenu getPopupMenu()
				{
					// Each time the popup opens it is built once if needed and then always
					// refreshed before being returned.
					if (pmLotTablePopupMenu == null)
					{
						createPopupMenu();
					}
					updatePopupMenu();
					return pmLotTablePopupMenu;
				};

				public void actionPerformed(ActionEvent e)
				{
					LogHandler.debug("MaterialChargePanel.actionPerformed(\"" + e.getActionCommand() + "\")");
					// The command strings match the names given to the EWMenuItems in
					// createPopupMenu, so renaming one without the other leaves the menu entry
					// doing nothing.
					if (e.getActionCommand().equals("mnLockAllObjects"))
					{
						lockAllLots();
					}
					else if (e.getActionCommand().equals("mnLockSelectedObjects"))
					{
						lockSelectedLots();
					}
					else if (e.getActionCommand().equals("mnUnlockAllObjects"))
					{
						unlockAllLots();
					}
					else if (e.getActionCommand().equals("mnUnlockSelectedObjects"))
					{
						unlockSelectedLots();
					}
				};
			};
		}
		return lotTablePopupHandler;
	};

	public EasyWorksDefaultPopupHandler getContainerTablePopupHandler()
	{
		if (containerTablePopupHandler == null)
		{
			// Works like the lot popup but adds a store administration entry, and its commands go
			// to the container-level lock methods.
			containerTablePopupHandler = new EasyWorksDefaultPopupHandler() {
				private JPopupMenu	pmContainerTablePopupMenu = null;
				private JMenu		mniLock = null;
				private JMenu		mniUnlock = null;

				public void createPopupMenu()
				{
					pmContainerTablePopupMenu = new JPopupMenu();

					// add menu items to switch to module
					adminItem = new EWMenuItem(ResourcePool.getInstance().getString(62570), "switchToStoreAdministration", this, pmContainerTablePopupMenu);

					// As in the lot menu, the permission only controls whether the submenu is
					// added to the popup.
					mniLock = new JMenu(ResourcePool.getInstance().getString(79899));
					if (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_LOCK_CHARGE))
					{
						pmContainerTablePopupMenu.add(mniLock);
					}
					new EWMenuItem(ResourcePool.getInstance().getString(81099), "mnLockAllObjects", this, mniLock);
					new EWMenuItem(ResourcePool.getInstance().getString(81100), "mnLockSelectedObjects", this, mniLock);

					mniUnlock = new JMenu(ResourcePool.getInstance().getString(79900));
					if (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_UNLOCK_CHARGE))
					{
						pmContainerTablePopupMenu.add(mniUnlock);
					}
					new EWMenuItem(ResourcePool.getInstance().getString(81101), "mnUnlockAllObjects", this, mniUnlock);
					new EWMenuItem(ResourcePool.getInstance().getString(81102), "mnUnlockSelectedObjects", this, mniUnlock);
				};

				public void updatePopupMenu()
				{
					boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
					if (mniUnlock != null)
					{
						mniLock.setEnabled(!usesReplica);
						mniUnlock.setEnabled(!usesReplica);
					}
				};

				public JPopupMenu getPopupMenu()
				{
					if (pmContainerTablePopupMenu == null)
					{
						createPopupMenu();
					}
					updatePopupMenu();

					// The administration entry needs exactly one selected row plus the admin
					// permission. With two rows selected it is disabled whatever the permission,
					// matching the single-row guard in switchToStoreAdministration.
					if (containerPanel.masterTable.getSelectedRows().length > 1)
					{
						adminItem.setEnabled(false);
					}
					else
					{
						// determine if current user may open the store administration
						if (MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_VIEW_CHARGE_ADMIN))
						{
							adminItem.setEnabled(true);
						}
						else
						{
							adminItem.setEnabled(false);
						}
					}

					return pmContainerTablePopupMenu;
				};

				public void actionPerformed(ActionEvent e)
				{
					// This handler uses the same lock command strings as the lot popup but routes
					// them to the container variants.
					if (e.getActionCommand().equals("switchToStoreAdministration"))
					{
						switchToStoreAdministration();
					}
					else if (e.getActionCommand().equals("mnLockAllObjects"))
					{
						lockAllContainersMatCharge();
					}
					else if (e.getActionCommand().equals("mnLockSelectedObjects"))
					{
						lockSelectedContainersMatCharge();
					}
					else if (e.getActionCommand().equals("mnUnlockAllObjects"))
					{
						unlockAllContainersMatCharge();
					}
					else if (e.getActionCommand().equals("mnUnlockSelectedObjects"))
					{
						unlockSelectedContainersMatCharge();
					}
				};
			};
		}
		return containerTablePopupHandler;
	};

	// builds container lock items carrying container id, lot id and lot number as additional fields
	private List<LockItem> csChargeInfoExt2LockItems(List<CsChargeInfoExtStruct> containerList)
	{
		// Returns an empty list for an empty input, and keeps the input order.
		List<LockItem> lockItems = new ArrayList<LockItem>();
		for (CsChargeInfoExtStruct containerInfo : containerList)
		{
			LockItem lockItem = new LockItem();
			// The main lock object names the container by snr_mat_ext. The three additional fields
			// follow in a fixed order: container id, then lot id, then lot.
			lockItem.getLockObject().setObjectType(ObjectType.CONTAINER);
			lockItem.getLockObject().setValue(containerInfo.snr_mat_ext);
			LockObject addObj = new LockObject();
			addObj.setObjectType(ObjectType.CONTAINER_ID);
			addObj.setValue(containerInfo.snr_mat_id);
			lockItem.getAdditionalFields().add(addObj);
			addObj = new LockObject();
			addObj.setObjectType(ObjectType.LOT_ID);
			addObj.setValue(containerInfo.csChargeInfo.CS_CHARGE_ID);
			lockItem.getAdditionalFields().add(addObj);
			addObj = new LockObject();
			addObj.setObjectType(ObjectType.LOT);
			addObj.setValue(containerInfo.csChargeInfo.CS_CHARGE_EXT);
			lockItem.getAdditionalFields().add(addObj);
			lockItems.add(lockItem);
		}
		return lockItems;
	}

	public void clear()
	{
		// Empties both tables. The selection listener is not called here, so chargeSet keeps its
		// old contents until the next setMaterialChargeInformation.
		getChargeViewContainerTableModel().setData(new ArrayList<CsChargeInfoExtStruct>());
		getChargeViewTableModel().setData(new ArrayList<CsChargeInfoStruct>());
	}

	public void switchToStoreAdministration()
	{
		// With zero or several selected containers it returns silently and nothing is displayed.
		if (containerPanel.masterTable.getSelectedRowCount() != 1)
			return;

		// The sorted row index is used directly as the model record index, and the record's
		// snr_mat_ext is handed to the navigation target as its single argument.
		int selectedRow = containerPanel.masterTable.getSelectedRowSorted();
		String selectedContainer = ((CsChargeInfoExtStruct)getChargeViewContainerTableModel().getRecord(selectedRow)).snr_mat_ext;

		// switch to store administration with the selected container
		MesSuite.instance().getNavigation().display(62570, new Object[] { selectedContainer });
	}

	public List<CsChargeInfoStruct> getAllLot()
	{
		// Selecting all rows is a visible side effect: it fires the selection listener, which
		// fills the container table with every lot's containers.
		lotPanel.masterTable.selectAll();
		return getSelectedLot();
	}

	public List<CsChargeInfoStruct> getSelectedLot()
	{
		// This reads the chargeViewTableModel field directly, so it depends on getTablePanel
		// having already created the model, which mesInitialize does.
		int[] selectedRows = lotPanel.masterTable.getSelectedRowsSorted();
		List<CsChargeInfoStruct> list = new ArrayList<CsChargeInfoStruct>();
		for (int i = 0; i < selectedRows.length; i++)
		{
			list.add((CsChargeInfoStruct) chargeViewTableModel.getRecord(selectedRows[i]));
		}
		return list;
	}
	
	public void selectLots(int[] selRows)
	{
		// Adds each index to the existing selection without clearing it first, and each addition
		// fires the lot selection listener.
		for (int i : selRows)
			lotPanel.masterTable.setRowSelected(i);
	}
	
	/**
	 * Unlike getSelectedLot, these are raw view row indices, not records, which suits passing them
	 * back to selectLots or setMaterialChargeInformation.
	 */
	public int[] getSelectedLots()
	{
		return this.lotPanel.masterTable.getSelectedRows();
	}

	public void lockAllContainersMatCharge()
	{
		// "All" means every container currently shown, meaning only the containers of the selected
		// lots, not every container in the data set. The following loadAction clears both tables,
		// so this selection does not survive.
		containerPanel.masterTable.selectAll();
		List<LockItem> lockItems = csChargeInfoExt2LockItems(getSelectedContainerStructs());
		lockObjects(lockItems);
		loadAction();
	}

	public void lockSelectedContainersMatCharge()
	{
		// Acts on the current container selection; with nothing selected an empty list goes to
		// lockObjects.
		List<LockItem> lockItems = csChargeInfoExt2LockItems(getSelectedContainerStructs());
		lockObjects(lockItems);
		loadAction();
	}

	public void unlockAllContainersMatCharge()
	{
		// Same scope rule as lockAllContainersMatCharge: only the containers currently displayed
		// are unlocked.
		containerPanel.masterTable.selectAll();
		List<LockItem> lockItems = csChargeInfoExt2LockItems(getSelectedContainerStructs());
		unlockObjects(lockItems);
		loadAction();
	}

	public void unlockSelectedContainersMatCharge()
	{
		List<LockItem> lockItems = csChargeInfoExt2LockItems(getSelectedContainerStructs());
		unlockObjects(lockItems);
		loadAction();
	}

	public void lockAllLots()
	{
		// getAllLot selects every lot row first, so every lot in the table is locked.
		List<CsChargeInfoStruct> chargeInfo = getAllLot();
		List<LockItem> lockItems = chargeInfo2LockItems(chargeInfo);
		lockObjects(lockItems);
		loadAction();
	}

	public void lockSelectedLots()
	{
		// Locks only the highlighted lots; the tables are then reloaded through loadAction.
		List<CsChargeInfoStruct> chargeInfo = getSelectedLot();
		List<LockItem> lockItems = chargeInfo2LockItems(chargeInfo);
		lockObjects(lockItems);
		loadAction();
	}

	public void unlockAllLots()
	{
		// getAllLot selects every lot row first, so every lot in the table is unlocked.
		List<CsChargeInfoStruct> chargeInfo = getAllLot();
		List<LockItem> lockItems = chargeInfo2LockItems(chargeInfo);
		unlockObjects(lockItems);
		loadAction();
	}

	public void unlockSelectedLots()
	{
		// Unlocks only the highlighted lots; the tables are then reloaded through loadAction.
		List<CsChargeInfoStruct> chargeInfo = getSelectedLot();
		List<LockItem> lockItems = chargeInfo2LockItems(chargeInfo);
		unlockObjects(lockItems);
		loadAction();
	}

	private List<LockItem> chargeInfo2LockItems(List<CsChargeInfoStruct> chargeInfos)
	{
		// Lot items name the lot by CS_CHARGE_EXT and carry only the lot id as an additional
		// field, unlike container items, which carry three.
		List<LockItem> lockItems = new ArrayList<LockItem>();
		for (CsChargeInfoStruct chargeInfo : chargeInfos)
		{
			LockItem lockItem = new LockItem();
			lockItem.getLockObject().setObjectType(ObjectType.LOT);
			lockItem.getLockObject().setValue(chargeInfo.CS_CHARGE_EXT);
			LockObject addObj = new LockObject();
			addObj.setObjectType(ObjectType.LOT_ID);
			addObj.setValue(chargeInfo.CS_CHARGE_ID);
			lockItem.getAdditionalFields().add(addObj);
			lockItems.add(lockItem);
		}
		return lockItems;
	}

	public long getDateFrom()
	{
		// Returns -1 as the "no start date" value whenever the picker is disabled, otherwise the
		// picker's time.
		if (cbDateTimePicker.isEnabled())
		{
			return cbDateTimePicker.getTime();
		}
		else
		{
			return -1;
		}
	}

	public void setMaterialChargeInformation(CsChargeInfoExtStruct[] chargeInfoDaten, int[] selRows)
	{
		// Set chargesTable
		chargeSet = new Hashtable<Long, List<CsChargeInfoExtStruct>>();
		List<CsChargeInfoStruct> chargeList = new ArrayList<CsChargeInfoStruct>();
		// Records are grouped by CS_CHARGE_ID in first-seen order. For example, A (lot 7), B (lot
		// 9), C (lot 7) gives chargeSet {7: [A, C], 9: [B]} and lot rows [lot 7, lot 9]. The lot
		// struct shown for a lot is the one taken from its first record.
		for (int i = 0; i < chargeInfoDaten.length; i++)
		{
			if (!chargeSet.containsKey(chargeInfoDaten[i].csChargeInfo.CS_CHARGE_ID))
			{
				List<CsChargeInfoExtStruct> csList = new ArrayList<CsChargeInfoExtStruct>();
				csList.add(chargeInfoDaten[i]);
				chargeSet.put(chargeInfoDaten[i].csChargeInfo.CS_CHARGE_ID, csList);
				chargeList.add(chargeInfoDaten[i].csChargeInfo);
			}
			else
			{
				chargeSet.get(chargeInfoDaten[i].csChargeInfo.CS_CHARGE_ID).add(chargeInfoDaten[i]);
			}
		}

		// The container table is emptied after the lot data is set, so it stays empty until a
		// selection below triggers the listener.
		getChargeViewTableModel().setData(chargeList);

		// Clear container table
		getChargeViewContainerTableModel().setData(new ArrayList<CsChargeInfoExtStruct>());

		// When the old selection count equals the new row count, all rows are selected, even if
		// the row contents moved. For example, 3 selected rows against 3 new rows selects all 3.
		// Otherwise each old index is reselected, and a null selRows leaves nothing selected.
		if (selRows != null && selRows.length == getChargeViewTableModel().getRowCount())
		{
			lotPanel.masterTable.selectAll();
		}
		else if (selRows != null)
		{
			// Try to select the Rows which have been selected before the Update
			for (int i : selRows)
				lotPanel.masterTable.setRowSelected(i);
		}
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refreshAction()
	{
		// Refresh and Load behave identically: both clear the tables and start a new LotInfoThread
		// bound to this panel.
		clear();
		LotInfoThread matChargeInfoThread = new LotInfoThread(this);
		matChargeInfoThread.start();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void loadAction()
	{
		clear();
		LotInfoThread matChargeInfoThread = new LotInfoThread(this);
		matChargeInfoThread.start();
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource()
	{
		// Switching the data source only empties both tables and does not start a reload.
		getChargeViewTableModel().setData(new ArrayList<CsChargeInfoStruct>());
		getChargeViewContainerTableModel().setData(new ArrayList<CsChargeInfoExtStruct>());
	}

	public void mesNotify(CsChargeInfoExtStruct csChargeInfo)
	{
		// The single record is shown directly, without starting a LotInfoThread. No lot is
		// selected afterwards, so its containers appear only once the user selects the lot.
		clear();
		getTfLotNo().setText(csChargeInfo.csChargeInfo.CS_CHARGE_EXT);
		// The start date picker is reset to Datum.getFirstDate(), and the part number is only
		// overwritten when part info is present.
		getCbDateTimePicker().setDate(Datum.getFirstDate());
		if (csChargeInfo.csChargeInfo.partInfo != null)
			getTfPartNo().setText(csChargeInfo.csChargeInfo.partInfo.part_nr);

		setMaterialChargeInformation(new CsChargeInfoExtStruct[] { csChargeInfo }, null);
	}

	public void mesNotify(Lagerplatz lagerplatz)
	{
		// clear panel to force reload
		clear();
		// Unlike the other overload, this one fills only the filter fields and lets loadAction
		// fetch the data; loadAction clears the tables again before starting the thread.
		getTfLotNo().setText(lagerplatz.charge_nr_ext);
		getCbDateTimePicker().setDate(Datum.getFirstDate());
		if (lagerplatz.partInfo != null)
			getTfPartNo().setText(lagerplatz.partInfo.part_nr);

		// load container for new lot
		loadAction();
	}

	private List<CsChargeInfoExtStruct> getSelectedContainerStructs()
	{
		List<CsChargeInfoExtStruct> selObjects = new ArrayList<CsChargeInfoExtStruct>();
		// Returns container records in sorted selection order; an empty selection yields an empty
		// list.
		int[] selectedRows = containerPanel.masterTable.getSelectedRowsSorted();
		for (int i : selectedRows)
		{
			selObjects.add((CsChargeInfoExtStruct) getChargeViewContainerTableModel().getRecord(i));
		}

		return selObjects;
	}
}
