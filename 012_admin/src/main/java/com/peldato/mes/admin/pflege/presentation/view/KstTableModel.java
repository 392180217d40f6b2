/*
 * Supplies the cells of the kst table from a list of BdeKstDO records, one record per row across
 * fourteen column numbers. setData takes a second list of team-kst join objects, remembers their
 * kst ids and drops records with those ids from the rows. getValueAt marks any row whose id is in
 * the remembered list with grey colors through getColorValue. The constructor sets its rows
 * directly, before any ids are remembered, so those rows start unmarked.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamKstWithBdeKstJoinObject;
import com.peldato.mes.gui.basic.person.KstInfoTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Model for the kst records
 *
 */
public class KstTableModel extends EasyWorksDefaultTableModel<BdeKstDO> {

	private static final long serialVersionUID = -1009956268926311043L;
	
	/**
	 * Join list from the last setData call; its kst ids are copied into kstIdList at that time.
	 */
	private List<BdeTeamKstWithBdeKstJoinObject> kstData	= null;
	
	/**
	 * Icons for active and inactive records in column 0, loaded from the inherited resource pool
	 * when the model is built.
	 */
	private ImageIcon STATE_ACTIV 	= resPool.getImageIcon(67241);
	private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);
	
	/**
	 * Ids from the latest setData call; each call replaces the ids of earlier calls.
	 */
	private ArrayList<Long> kstIdList = new ArrayList<Long>(); 
	
	public KstTableModel(List<BdeKstDO> kstList){
		
		super("KstTableModel");
		
		LogHandler.debug("Calling KstTableModel");
		
		this.setValues(kstList);
		
	}
	
	/**
	 * Sets the kst records, leaving out those contained in kstData.
	 * @param kstList
	 * @param kstData
	 */
	public void setData(List<BdeKstDO> kstList, List<BdeTeamKstWithBdeKstJoinObject> kstData){
		
		LogHandler.debug("KstTableModel.setData()");
		
		this.kstData = kstData;
		// Clearing first keeps ids from an earlier call out of this one. A null kstData leaves the
		// id list empty and keeps every record, and null entries inside kstData are skipped.
		kstIdList.clear();
		
		if (this.kstData != null) {
		
			for (int i = 0; i < this.kstData.size(); i++) {
				BdeTeamKstWithBdeKstJoinObject respDO = this.kstData.get(i);
				if(respDO != null) {
					long kstId = respDO.getKstKstId();
					kstIdList.add(kstId);
				}
			}
			
		}
		
		List<BdeKstDO> newKstList = new ArrayList<BdeKstDO>(); 
		// kstList must not be null. Example: join ids 5 and 7 with records 5, 6 and 7 leave only
		// record 6 as a row.
		for (int j = 0; j < kstList.size(); j++) {
			BdeKstDO kstDO = kstList.get(j);
			if(!kstIdList.contains(kstDO.getKstId())) {
				newKstList.add(kstDO);
			}
		}
		setValues(newKstList);
		
	} 
	
	/**
	 * Wraps the value with grey colors for marked rows, table colors otherwise.
	 */
	protected ColorValue getColorValue(Object value, boolean current) {

		Color color;
		Color selectionColor;

		// Marked rows use the fixed grey pair; all other rows take the look-and-feel's
		// Table.background and Table.selectionBackground.
		if (current) {
			color = EWSwingComponentConstants.GREY;
			selectionColor = EWSwingComponentConstants.MEDIUM_GREY;
		}
		else {

			color = UIManager.getColor("Table.background"); //$NON-NLS-1$
			selectionColor = UIManager.getColor("Table.selectionBackground"); //$NON-NLS-1$
		}

		return getColorValue(value, color, selectionColor, ""); //$NON-NLS-1$
	}
	
	/**
	 * Returns value for spalte| zeile per infos aus der row data objects.  
	 * @param row
	 * @param col
	 */
	public Object getValueAt(int row, int col){
		
		// The record is used without a null check; a null record at this row throws in the id
		// lookup below.
		BdeKstDO kstDO 	= getRecord(row);
		
		boolean isKst = false;
		
		if(kstIdList.contains(kstDO.getKstId())) {
			isKst = true;
		}
		
		switch (col) {
		
			case 0:
			{
				// Column 0 shows an icon plus resource text for an active or inactive record.
				if (kstDO.isAktiv()) {
					return getColorValue(new ImageIconData(STATE_ACTIV,resPool.getString(56986), resPool.getString(56986)), isKst);
				}
				return getColorValue(new ImageIconData(STATE_DEACTIV,resPool.getString(74191), resPool.getString(74191)), isKst);
			}
			
			case 1:
			{
				return getColorValue(kstDO.getKstNr(), isKst);
			}
			
			case 2:
			{
				String returnStringKst = "";
				if (kstDO.getKstTyp() != null) {
				
					// The type cell joins the flag, a separator and the type's toString; a null
					// type gives an empty cell.
					returnStringKst = kstDO.getKstTyp().getFlag()+" - "+kstDO.getKstTyp();
					
				}
				
				return getColorValue(returnStringKst, isKst);
				
			}
			
			case 3:
			{
				return getColorValue(kstDO.getAbrber(), isKst);
			}
			
			case 4:
			{
				return getColorValue(kstDO.getKstelle(), isKst);
			}
			
			case 5:
			{
				return getColorValue(kstDO.getFremdKstNr(), isKst);
			}
			
			case 6:
			{
				return getColorValue(kstDO.getKstOrga(), isKst);
			}
			
			case 7:
			{
				// The description is passed as a method reference to getKstBez rather than as a
				// fixed string.
				return getColorValue(new I18nText(kstDO::getKstBez), isKst);
			}
			
			case 8:
			{
				return getColorValue(new KstInfoTxtCellMarker(kstDO.getTxtCode()), isKst);
			}
			
			case 9:
			{
				if (kstDO.isKstProduktiv()) {
					// The productive flag is returned as a Boolean object rather than as text.
					return getColorValue(new Boolean(true), isKst);
				}
				return getColorValue(new Boolean(false), isKst);
			}
			
			case 10:
			{
				return getColorValue(kstDO.getFixCalc(), isKst);
			}
			
			case 11:
			{
				return getColorValue(kstDO.getVarCalc(), isKst);
			}
			
			case 12:
			{
				return getColorValue(kstDO.getCreated(), isKst);
			}
			
			case 13:
			{
				return getColorValue(kstDO.getStamp(), isKst);
			}

		}
		// Column numbers outside 0 to 13 fall through the switch and yield null.
		return null;
		
	}

}
