/*
 * Supplies one BdeKstDO per row for the current cost centre table, in the fourteen-column order of
 * KostenstelleTableColumnModel. The model is constructed empty and filled by setData, which passes
 * the list unchanged to setValues, unlike KostenstelleHistTableModel.setData, which drops the
 * first entry. getValueAt reads a row with getRecord and returns one field or wrapper per column.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.gui.basic.person.KstInfoTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class KostenstelleTableModel extends EasyWorksDefaultTableModel<BdeKstDO> {

	private static final long serialVersionUID = 2634985084414719342L;

	private final ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
	private final ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

	/**
	 * This is the constructor.
	 */
	public KostenstelleTableModel() {
		super("KostenstelleTableModel");
		LogHandler.debug("Calling KostenstelleTableModel");
	}

	/**
	 * Sets the new data for the table model.
	 * 
	 * @param kstList
	 */
	public void setData(List<BdeKstDO> kstList) {
		LogHandler.debug("KostenstelleTableModel.setData()");
		// The list is passed on as given, with no entry removed.
		this.setValues(kstList);
	}

	/**
	 * Returns the Column Count
	 * 
	 * @return int
	 */
	@Override
	public int getColumnCount() {
		// Matches the fourteen columns of KostenstelleTableColumnModel and the cases 0 to 13
		// below.
		return 14;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		BdeKstDO kst = getRecord(rowIndex);
		switch (columnIndex) {
		case 0: // Status
		{
			// Active rows show STATE_ACTIV with text 56986; all others show STATE_DEACTIV with
			// text 74191.
			if (kst.isAktiv()) {
				return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
			} else {
				return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
			}
		}
		case 1: // Kostenstellen Nr.
		{
			return kst.getKstNr();
		}
		case 2: // Flag
		{
			// The type's flag, then " - ", then the type's string form.
			return kst.getKstTyp().getFlag() + " - " + kst.getKstTyp();
		}
		case 3: // Kst Abr.Ber.
		{
			return kst.getAbrber();
		}
		case 4: // Ext.Kostenstelle
		{
			return kst.getKstelle();
		}
		case 5: // FremdKst. Nr.
		{
			return kst.getFremdKstNr();
		}
		case 6: // OrgUeKst.
		{
			return kst.getKstOrga();
		}
		case 7: // Kostenstellen-Bez.
		{
			return new I18nText(kst::getKstBez);
		}
		case 8: // Infotext
		{
			// Returns a KstInfoTxtCellMarker built from the text code, not the info text itself.
			return new KstInfoTxtCellMarker(kst.getTxtCode());
		}
		case 9: // Produktive KSt.
		{
			return kst.isKstProduktiv();
		}
		case 10: // Individuelle Ist
		{
			return kst.getFixCalc();
		}
		case 11: // Kostenregister
		{
			return kst.getVarCalc();
		}
		case 12: // Erzeugt
		{
			return kst.getCreated();
		}
		case 13: // Modifiziert
		{
			return kst.getStamp();
		}
		default:
			// Columns outside 0 to 13 yield null.
			return null;
		}
	}

}
