/*
 * Modal dialog for picking work steps from the step catalog and turning them into new work-plan
 * position data. Constructing it builds the table and search bar, then blocks in setVisible until
 * the dialog is disposed. Search fills the table with the catalog entries the basic service
 * returns for the search text and plant, keeping only those whose update state is 1. OK copies the
 * selected rows and the checkbox state; Cancel clears them. After the constructor returns, the
 * caller checks getReturnCode and, when it is true, calls getMultiSelected to build one position
 * record per selected entry.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.mig.AdmTxtCodeStruct;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupBase;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Dialog zur Auswahl von Arbeitsschritten aus dem Arbeitsschrittkatalog.
 * Die ausgewählten Katalogeinträge werden als WpWdupPosData geliefert.
 */
public class DlgWdupCatalogSelect extends StandardDialog implements ActionListener {

	private static final long serialVersionUID = 8203161393607322655L;


	JButton btnSearch = new JButton(resPool.getString(69967, "Search"));
	JTextField tfSearch = new JTextField();

	JLabel lblLinked = new JLabel(resPool.getString(69982, "Keep linked to catalog"));
	JCheckBox cbxLinked = new JCheckBox();
	/**
	 * Copied from the checkbox when OK is pressed with a selection; passed into every built
	 * position as its link flag.
	 */
	boolean linked;
	
	/**
	 * True only after OK with at least one row selected; Cancel sets it false.
	 */
	boolean ReturnCode;
	
	/**
	 * Null after Cancel or before OK, so getMultiSelected may only be called when getReturnCode is
	 * true.
	 */
	WdupCatalog [] wdupCatalogSelected;

	EasyWorksDefaultTable edtCatalog;

	WPCatalogTableModel tmCatalogTableModel;

    public DlgWdupCatalogSelect(JFrame owner) {
        super(owner);
        setModal(true);
        createAndShowGui();
     }  
	private void createAndShowGui() {

		setTitle(resPool.getString(70323, "Arbeitsschrittkatalog"));
		
		tmCatalogTableModel = new WPCatalogTableModel(WPCatalogColumnModel.getInstance());

		long persid = MesContext.instance().getPersId();

		edtCatalog = new EasyWorksDefaultTable(tmCatalogTableModel, persid);

		// Keeping the steps linked to the catalog is the default.
		cbxLinked.setSelected(true);
		
		EwScrollPane scroll = new EwScrollPane(edtCatalog);

		JLabel lblSearch = new JLabel(resPool.getString(69967, "Search"));
		btnSearch.addActionListener(this);
		addMiddle(scroll, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addTop(lblSearch, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(tfSearch, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addTop(btnSearch, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		addBottom(lblLinked, 0, 0);
		addBottom(cbxLinked, 1, 0);
		addBottom(btn_ok, 2, 0);
		addBottom(btn_cancel, 3, 0);
		
		
		// The table stays empty until Search is pressed; this text is only the initial search
		// term.
		tfSearch.setText("*");

		// setSize replaces the packed size with a fixed 480x320 window, which is then centred on
		// the owner.
		this.pack();
		this.setSize(480, 320);
		this.setLocationRelativeTo(owner);
		// The dialog is modal, so this call, and with it the constructor, returns only after OK or
		// Cancel disposes it.
		this.setVisible(true);

	}


	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == btn_ok) {
			// When nothing is selected, actionSelect shows the warning and returns false, and the
			// dialog stays open for another try.
			if (actionSelect()) { // fehlermeldung macht der Handler
				ReturnCode = true;
				this.dispose();
			}
		}
		if (ae.getSource() == btn_cancel) {
			wdupCatalogSelected = null;
			ReturnCode = false;
			dispose();
		}
		if (ae.getSource() == btnSearch) {
			actionSearch();
		}
	}

	/**
	 * übernimmt Suchbegriff aus Textfeld
	 * stellt per Suchstring eine Liste der gefundenen Katalogeinträge in der Maske zusammen
	 */
	public void actionSearch() {
		String searchString = tfSearch.getText();
		try {

			List<WdupCatalog> list = ServiceLocator.getService(BasicService.class).
			getCatalogForSearchString(MesContext.instance().getSessionContext(), searchString, MesContext.instance().getWerkId());

			//Check if wdupBase has a valid status
			//Nur Catalog positionen die als valid angesetzt sind, d.h. =1
			if (list !=null) {
				// Iterator.remove drops invalid entries in place without breaking the loop; for
				// example, states 1, 0, 1 leave two rows.
				Iterator<WdupCatalog> iter = list.iterator();
				while (iter.hasNext()) {
					WdupCatalog element = iter.next();
					if (element.getUpdateState() == 1)
						continue;
					iter.remove();
				}

				WdupCatalog [] wpCatalog = new WdupCatalog[list.size()];
				wpCatalog = list.toArray(wpCatalog);
				
				tmCatalogTableModel.setWdupData((WdupBase[])wpCatalog);
			} else {
				// A null result from the service clears the table by showing an empty array.
				tmCatalogTableModel.setWdupData((WdupBase[])new WdupCatalog[0]);
			}
		} catch (Throwable th) {
			// Any failure, including runtime errors, goes to the central handler as a server-side
			// problem and leaves the table unchanged.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	public boolean actionSelect() {

		int[] index =  edtCatalog.getSelectedRowsSorted();
		if (index != null && index.length > 0)
		{	

			// The linked flag is read inside this loop, so it is only updated when at least one
			// row is selected.
			wdupCatalogSelected = new WdupCatalog[index.length];
			for (int i = 0; i < index.length; i++) {
				wdupCatalogSelected[i]  = (WdupCatalog) tmCatalogTableModel.getRecord(index[i]);
				linked = cbxLinked.isSelected();
			}

			return true;
		} else {
			JOptionPane.showMessageDialog(this, resPool.getString(57499), resPool.getString(57499), JOptionPane.WARNING_MESSAGE);
		}
		return false;
	}

	public WpWdupPosData[] getMultiSelected() {

		WpWdupPosData [] wdupPosData = new WpWdupPosData[wdupCatalogSelected.length];

		//Füllen der Schritte
		for( int i= 0; i< wdupPosData.length; i++)
		{		
			WdupCatalog currentCatalog = wdupCatalogSelected[i];

			// The catalog stores this value as a character; a digit such as '3' becomes 3, and any
			// other character leaves 0.
			int lageZnChar = 0;
			try {
				lageZnChar = Integer.parseInt(Character.valueOf(currentCatalog.getLageZnChar()).toString());
			} catch (NumberFormatException e) {
				
			}
			
			// Counts the valid MDA revisions for this catalog entry. The first werk id is
			// overwritten with the session's plant id before the query. On any exception the error
			// is logged and the count stays 0.
			int mdaCnt = 0;
			try {
				MDARootKey mdaRootKey = new MDARootKey();
				mdaRootKey.setWdupCatalogId(currentCatalog.getId());
				mdaRootKey.setWerkId(3000000);
				ItacMesSessionContext sc = MesContext.instance().getSessionContext();

				mdaRootKey.setWerkId(sc.getPlantId());

				List<MDARevision> mdaRevisions = ServiceLocator.getService(MdaService.class).mdaFindValidElementByRootKey(sc, mdaRootKey, false);
				mdaCnt = mdaRevisions.size();
			} catch (Exception e) {
				LogHandler.error("Unable to get MDA Elements: ", e);
			}

			// Builds the position from the catalog entry. Many numeric arguments are 0, the update
			// information is (-1, 0) and one time comes from Datum.getLastDateTime. The lohn, kst
			// and ERP group ids are also passed again as strings.
			wdupPosData[i] = new WpWdupPosData( 0, 0, currentCatalog.getId(), "", linked, null, ValueParser.getCharFromBoolean(currentCatalog.getRuestflag()), -1, Datum.getLastDateTime().getTime(),
				0, 0, 0, 0, currentCatalog.getStrangNr(), 0, currentCatalog.getErpGrpId(), currentCatalog.getAgBeschr(), 
				currentCatalog.getNutzen(), currentCatalog.getAvoObj().intValue(), 0, currentCatalog.getSteuerKey(), currentCatalog.getSequentiell(), lageZnChar, currentCatalog.getBdeKapTyp() , 
				currentCatalog.getMnfObj().intValue(), currentCatalog.getZeitbasisObj().intValue(), currentCatalog.getTeMObj().intValue(), currentCatalog.getTePObj().intValue(), currentCatalog.getTrMObj().intValue(), currentCatalog.getTrPObj().intValue(),
				currentCatalog.getLohnId(), currentCatalog.getLaId(), currentCatalog.getKstId(), currentCatalog.getCreated().getTime(), -1 , currentCatalog.getStamp().getTime(),
				"", "", "", ""+currentCatalog.getLohnId(), "", String.valueOf(currentCatalog.getKstId()), "", "", String.valueOf(currentCatalog.getErpGrpId()),
				"", currentCatalog.getBdeKapTyp(), false, false, currentCatalog.getFileCode(), currentCatalog.getSetupStateObj().intValue(), currentCatalog.getWdupCatalogSkillId(), 
				currentCatalog.getTranpZeitInSec(), currentCatalog.getRuheZeitInSec(),  new AdmTxtCodeStruct(),  new UpdateInfoStruct(-1, 0), 0, currentCatalog.getKalkPflicht(), 
				currentCatalog.getMaxLoopCount(), currentCatalog.getAnzSchedStart(), currentCatalog.getPaaInterval(), 0, "", currentCatalog.getRmErp(), 0, mdaCnt, 0, 0, 0, 0, 0, currentCatalog.getRmErpSnr(),
				0, 0, currentCatalog.getScrapCostMaterial(), currentCatalog.getScrapCostPerson(), currentCatalog.getScrapCostMachine(), currentCatalog.getSctTransferChar(),
				// Erweiterte Mitarbeitereinsatzplanung
				currentCatalog.getRequiredWorkerCntSetup(), currentCatalog.getWorkerUtilizationSetup(), currentCatalog.getRequiredWorkerCntProduction(), currentCatalog.getWorkerUtilizationProduction(),
				//Aps Felder
				currentCatalog.getApsOverlapType().getFlag(), currentCatalog.getApsOverlapValue(), currentCatalog.getApsTimeBufferMax(), currentCatalog.getApsTimeBufferMin(),
				currentCatalog.getOptimizationGroupId(),
				0, currentCatalog.isRmErpMerge(),
				// Add time fields
				currentCatalog.getAddTimeO(), currentCatalog.getAddTimeP(), currentCatalog.getAddTimeOR(), currentCatalog.getAddTimePR(), 
				null, null, null, "0", "0", null, false
				);
			
			// A nonzero text code gets a single "..." placeholder line instead of the text itself;
			// code 0 gets an empty text array.
			wdupPosData[i].TEXT.textCode = currentCatalog.getTxtCode();
			if(0 != wdupPosData[i].TEXT.textCode)
			{
				wdupPosData[i].TEXT.text = new String[1];
				wdupPosData[i].TEXT.text[0]="...";
			}
			else
			{
				wdupPosData[i].TEXT.text = new String[0]; 
			}
			wdupPosData[i].TEXT.checkTableConst = "";

		}

		return wdupPosData;
	}
	
	public boolean getReturnCode() {
		return ReturnCode;
	}


}
