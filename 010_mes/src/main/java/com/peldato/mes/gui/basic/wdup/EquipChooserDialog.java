/*
 * Panel for finding equipment: a search row with part group, part number and equipment number
 * fields and a load button sits above a scrolling EquipChooserTree. Pressing load runs reloadTree,
 * which reads the fields, replaces the shared root node and calls loadEquipData. loadEquipData
 * builds one EquipAdisNode per part record from AdminService, each with EquipPmNode children. The
 * tree is created lazily from whatever root is current, so it must be cleared before the root
 * changes and built again afterwards.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class EquipChooserDialog extends GuiGridBagPanel {	 
	
	private static final long serialVersionUID = 3022352014460955247L;
	
	private GuiGridBagPanel searchPanel;
	private EquipChooserTree equipTree;
	private MesPartNoField partNoField;
	private MesPartGroupComboBox partGrpCombo;
	private GuiTextField equipNoField;
	private MesLoadButton btnLoadData;
	
	private JScrollPane scrollPaneEquipTree;

	private long wdupPosId = -1;
	private long wdupId = -1;
	
	private WdupEquipmentViewer mainFrame;
	
	/**
	 * Root of the current tree results; reloadTree swaps in a fresh node on every load.
	 */
	private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("Root");

	/**
	 * Constructor.
	 */
	public EquipChooserDialog(long wdupId, long wdupPosId, WdupEquipmentViewer mainFrame) {
		super(1);
		LogHandler.debug("Calling EquipChooserDialog");
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.mainFrame = mainFrame;
		
		jbInit();
	}

	/**
	 * Admin service.
	 * @return AdminService.
	 * @throws LookupException
	 */
	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}
	
	/**
	 * Define GUI objects of this dialog.
	 */
	private void jbInit() {
		LogHandler.debug("EquipChooserDialog.jbInit()");
		
		this.add(getSearchPanel());
		this.add(getScrollPaneTree(), this.weight(1, 1.0));
	}
	
	private GuiGridBagPanel getSearchPanel() {
		if (this.searchPanel == null) {
			this.searchPanel = new GuiGridBagPanel(2);
			this.searchPanel.add(new GuiLabelComponent(56792, getPartGrpCombo()), searchPanel.weight(1, 0.0));
			this.searchPanel.add(new GuiLabel(0));
			this.searchPanel.add(new GuiLabelComponent(56353, getPartNoField()));
			this.searchPanel.add(new GuiLabel(0));
			this.searchPanel.add(new GuiLabelComponent(73038, getEquipNoField()));
			this.searchPanel.add(getLoadDataButton());
		}
		return this.searchPanel;
	}
	
	private JScrollPane getScrollPaneTree() {
		LogHandler.debug("EquipChooserDialog.getScrollPaneTree()");
		if(this.scrollPaneEquipTree == null) {
			this.scrollPaneEquipTree = new JScrollPane();
			this.scrollPaneEquipTree.setViewportView(getEquipTree());
		}
		return scrollPaneEquipTree;
	}
	
	private EquipChooserTree getEquipTree() {
		LogHandler.debug("EquipChooserDialog.getEquipTree()");
		if (equipTree == null) {
			// The tree is created only when the field is null; reloadTree nulls it so that the
			// next call wraps the new root.
			equipTree = new EquipChooserTree(this.rootNode, this.wdupId, this.wdupPosId, this.mainFrame);
		}
		return equipTree;
	}
	
	private GuiTextField getEquipNoField() {
		if (this.equipNoField == null) {
			this.equipNoField = new GuiTextField();
			// Because this field starts as "*", loadEquipData gets a non-empty number by default
			// and keeps only parts that have at least one matching equipment reference.
			this.equipNoField.setText("*");
			this.equipNoField.setMandatory(true);
		}
		return equipNoField;
	}
	
	private MesPartNoField getPartNoField() {
		if (this.partNoField == null) {
			this.partNoField = new MesPartNoField();
			this.partNoField.setText("*");
			this.partNoField.setMandatory(true);
		}
		return partNoField;
	}
	
	private MesLoadButton getLoadDataButton() {
		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	private MesPartGroupComboBox getPartGrpCombo() {
		if (this.partGrpCombo == null) {
			this.partGrpCombo = new MesPartGroupComboBox(FILTER_PART_GRP);
		}
		return partGrpCombo;
	}
	
	
	/**
	 * Accepts a pair whose value is an Artgrp with type character 'E', or a value equal to
	 * SingleSelectionModel.NO_SELECTION (unwrapped first if it was a pair); everything else is
	 * rejected.
	 */
	private Filter<Object> FILTER_PART_GRP = new Filter<Object>() {
		public boolean accept(Object value) {
			
			if (value instanceof KeyValuePair<?, ?>) {
				value = ((KeyValuePair<?, ?>)value).getValue();
					
				if (value instanceof Artgrp) {
					if (((Artgrp) value).getArtgrpTyp() == 'E') {
						return true;
					}
				}
			}
			
			if (value.equals(SingleSelectionModel.NO_SELECTION)) {
				return true;
			} else {
				return false;
			}
		}
	};
	
	
	/**
	 * The pmNo argument carries the equipment number field. A part is attached only if its
	 * reference lookup did not return null. When pmNo is not empty, it must also have found at
	 * least one reference. For example, pmNo "*" with zero references drops the part, while an
	 * empty pmNo keeps it with no children.
	 */
	private void loadEquipData(String partNo, long artGrpId, String pmNo){
		LogHandler.debug("EquipChooserDialog.loadEquipData()");
		
		List<GloAdisDO> dolAdis = getEquipmentPartInfo(partNo, artGrpId);
		if (dolAdis != null) {
			for (int i = 0; i < dolAdis.size(); i++) {
				GloAdisDO adisDo = dolAdis.get(i);
				
				EquipAdisNodeObject adisObject = new EquipAdisNodeObject(adisDo, null);							
				EquipAdisNode node = new EquipAdisNode(adisObject);
				
				List<GloPmRefDO> dolPm = getValidEquipment(adisDo.getObjectId(), pmNo);
					
				if (dolPm != null) {										
					for (int j = 0; j < dolPm.size(); j++) {
						GloPmRefDO pmRefDo = dolPm.get(j);	
						
						EquipPmNodeObject pmObject = new EquipPmNodeObject(pmRefDo, null);							
						EquipPmNode subNode = new EquipPmNode(pmObject);							
							
						node.add(subNode);												
					}
					
					// add parent node only if pmNo matches
					if (pmNo.length() > 0 && dolPm.size() > 0) {
						this.rootNode.add(node);
					} else if (pmNo.length() == 0) {
						this.rootNode.add(node);
					}						
				}				
			}
		}
		
		// When reloadTree has cleared the field, this call creates the tree, so the new tree wraps
		// the root filled above.
		this.getEquipTree().expandAll();
	}
	
	public void reloadTree() {
		try {
			String partNo = getPartNoField().getValue();
			Artgrp partGrp = getPartGrpCombo().getSelectedValue();
			
			long partGrpId = -1;
			
			if (partGrp != null) {
				partGrpId = partGrp.getArtgrpId();
			}
			
			String equipNo = getEquipNoField().getValue();
			
			// The root is replaced before the tree is cleared and loaded, so the tree built during
			// loadEquipData uses the new root and not the previous results.
			this.rootNode.removeAllChildren();
			this.rootNode = null;
			this.rootNode = new DefaultMutableTreeNode("Root");
			
			this.equipTree = null;
			
			loadEquipData(partNo, partGrpId, equipNo);
			
			this.equipTree = getEquipTree();
			// The scroll pane already exists from jbInit; here it is pointed at the newly built
			// tree.
			this.scrollPaneEquipTree.setViewportView(this.equipTree);
			
			this.repaint();
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
	}
	
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			try {
				// The cursor is reset in finally, so the wait cursor is removed however reloadTree
				// ends.
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				reloadTree();
			} finally {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		} else {
			super.doAction(action);
		}
	}
	
	public List<GloAdisDO> getEquipmentPartInfo(String partNo, long artGrpId) {
		LogHandler.debug("EquipChooserDialog.getEquipmentPartInfo()");
		// Fetches part records for the part number and group, using the context's session and Werk
		// id. On any Throwable it logs the error, passes it to the server exception handler and
		// returns null, which loadEquipData treats as no parts.
		try {
			List<GloAdisDO> dol = this.adminService().getEquipmentPartInfo(
					MesContext.instance().getSessionContext(), partNo, artGrpId, 
					MesContext.instance().getWerkId()
					);

			return dol;
		} catch (Throwable th) {
			LogHandler.error("EquipChooserDialog.getEquipmentPartInfo() failed!");
			MesExceptionHandler.processThrowable(th,	ExceptionSource.SERVER);
		}
		
		return null;
	}
	
	public List<GloPmRefDO> getValidEquipment(long objectId, String pmNo) {
		LogHandler.debug("EquipChooserDialog.getEquipment()");
		// Asks for the equipment references of one part object and pmNo, with two empty strings as
		// further arguments. A failure is handled the same way as in getEquipmentPartInfo, and the
		// resulting null makes loadEquipData skip that part.
		try {
			List<GloPmRefDO> dol = this.adminService().getValidEquipments(
					MesContext.instance().getSessionContext(), objectId, pmNo, "", "",
					MesContext.instance().getWerkId()
					);

			return dol;
		} catch (Throwable th) {
			LogHandler.error("EquipChooserDialog.getEquipmentPartInfo() failed!");
			MesExceptionHandler.processThrowable(th,	ExceptionSource.SERVER);
		}
		
		return null;
	}
	
}
