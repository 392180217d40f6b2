/*
 * Hosts the BOM work frame in a start panel and lets callers jump to a given BOM version.
 * mesInitialize must run first, because it creates the adapter that activation, notification and
 * site changes use. mesNotify writes part number and name into the BOM table view. If either
 * changed, it starts a reload and defers selecting the version until the data model reports new
 * node infos; otherwise it selects the matching row at once.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BEWorkFrameAdapter;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.suite.MesModule;
import com.peldato.mes.gui.suite.MesStartPanel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

/**
 * The <code>BOM</code> panel
 *
 */
public class MesBomPanel extends MesStartPanel implements MesModule {

  private static final long serialVersionUID = -5748878494850441342L;
  
  BEWorkFrameAdapter beWorkFrameAdapter = null;

  /**
   * Version waiting to be selected after a reload; null when nothing is pending.
   */
  private Long pendingBomVersion = null;

  /**
   * Created and registered with the data model on the first reload, then reused for later ones.
   */
  private DTBModelListener bomSelectionListener = null;

  /*
   * ============================================================================
   *  STRUCTORS
   * ============================================================================
   */   
  public MesBomPanel() {
    super(71779, 
            75219, 
            new int[]{71816}
            );
  }

  protected void mesInitialize() {
    beWorkFrameAdapter = new BEWorkFrameAdapter(this);
    add(beWorkFrameAdapter.getView().getContentPane());
  }
  
  /**
   * Activates the underlying work frame.
   */
  @Override
  public void mesActivate() {
    this.beWorkFrameAdapter.mesActivate();
  }
  
	public void mesNotify(final Long bomVersion, final String partNumber,
			final String partDescription) {
		BEBOMTableView beBOMTableView = ((BEWorkFrameView) beWorkFrameAdapter
				.getView()).getBeSelectionView().getBeBOMTableView();

		boolean changeOccured = false;

		// A null argument never equals the current value, so it counts as a change.
		if (!beBOMTableView.getPartNumber().equals(partNumber)) {
			beBOMTableView.setPartNumber(partNumber);
			changeOccured = true;
		}
		if (!beBOMTableView.getPartName().equals(partDescription)) {
			beBOMTableView.setPartName(partDescription);
			changeOccured = true;
		}
		if (changeOccured) {
			beBOMTableView.actionPerformed(new ActionEvent(this, 1742, "LOAD BOM"));
			// select the BOM once the reloaded node infos arrive
			pendingBomVersion = bomVersion;
			if (bomSelectionListener == null) {
				bomSelectionListener = new DTBModelListener() {
					 @Override
		             public void propertyChange(PropertyChangeEvent pce) {
						 if (pce.getPropertyName().equals("dtbNodeInfos") && pendingBomVersion != null) {
							 Long version = pendingBomVersion;
							 // Cleared before selecting, so each notification selects at most once
							 // while the listener stays registered for later model events.
							 pendingBomVersion = null;
							 selectBillOfMaterialInTable(version);
						 }
					 }
					 @Override
		             public void nodesChanged(PropertyChangeEvent pce) throws Exception {
					 }
					 @Override
		             public void nodeChangesRejected(PropertyChangeEvent pce) {
					 }
				};
				((BEWorkFrameView) beWorkFrameAdapter.getView()).getController().getDTBModel().addDTBModelListener(bomSelectionListener);
			}
		} else {
			// Drops any version left from an earlier reload, so a late model event cannot select
			// it over this one.
			pendingBomVersion = null;
			selectBillOfMaterialInTable(bomVersion);
		}
	}
	
	private void selectBillOfMaterialInTable(Long bomVersion) {
		DTBTable bomTable = ((BEWorkFrameView) beWorkFrameAdapter.getView()).getBeSelectionView()
				.getBeBOMTableView().getTable();
		DTBTableSorter bomTableModel = (DTBTableSorter) bomTable.getModel();
		
		String columnName = getColumnName(bomTable);
		// Falls back to the first column if no column carries the version name.
		int columnIndex = 0;
		for (int j = 0; j < bomTableModel.getColumnCount(); j++) {
			if (bomTableModel.getColumnName(j).equals(columnName)) {
				columnIndex = j;
				break;
			}
		}
		for (int i = 0; i < bomTableModel.getRowCount(); i++) {
			// Values are compared as strings. The first matching row is selected and the view
			// scrolls to its first cell; nothing changes when no row matches.
			if (bomTableModel.getValueAt(i, columnIndex).toString().equals(bomVersion.toString())) {
				bomTable.setRowSelectionInterval(i, i);
				Rectangle cellRectangle = new Rectangle(bomTable.getCellRect(
						i, 0, true));
				bomTable.scrollRectToVisible(cellRectangle);
				break;
			}
		}
	}
	
	public String getColumnName(DTBTable bomTable) {
		// The column title comes from a throwaway node object, so it matches the name
		// BOMNodeObject gives its "BOM Version" property. These fields are set to empty strings
		// before that object is built.
		StkHeader bomInfo = new StkHeader();
		bomInfo.stk_info = "";
		bomInfo.stk_host = "";
		bomInfo.stk_ausg = "";
		BOMNodeObject nodeObject = new BOMNodeObject(bomInfo);

		DTBNodeObjectProperty property = nodeObject.getPropertyTable().get("BOM Version");
		String columnName = property.getName();

		return columnName;
	}
 
	public int getModuleResource() {
		// Same resource number as in the constructor's array.
		return 71816;
	}
	
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		super.mesSiteChanged(newSelectedSite);
		// Passes null to the adapter's item-change handler once the superclass has handled the new
		// site.
		beWorkFrameAdapter.onItemChangedFactory(null);
	}
}
