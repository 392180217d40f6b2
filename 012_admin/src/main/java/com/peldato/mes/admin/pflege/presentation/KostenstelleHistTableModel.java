/*
 * Feeds the cost centre history table with BdeKstValidityDO rows, one value per column in the
 * order of KostenstelleHistTableColumnModel. The model starts empty and is filled through setData,
 * which drops the first list entry and hands the rest to the inherited setValues. getValueAt then
 * fetches the row with getRecord and maps each column index to one field or wrapper.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeKstValidityDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class KostenstelleHistTableModel extends EasyWorksDefaultTableModel<BdeKstValidityDO> {

	private static final long serialVersionUID = -8030103377666879846L;

	/**
	 * Read in field initializers after the superclass constructor has run, using the inherited
	 * resPool.
	 */
	private final ImageIcon STATE_ACTIV   = resPool.getImageIcon(67241);
	private final ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

	/**
	 * This is the constructor.
	 */
	public KostenstelleHistTableModel() {
		super("KostenstelleHistTableModel");
		LogHandler.debug("Calling KostenstelleHistTableModel");
	}

	/**
	 * Sets the new data for the table model. The first entry of the given list is removed.
	 * @param kstValidity
	 */
	public void setData(List<BdeKstValidityDO> kstValidity) {
		LogHandler.debug("KostenstelleHistTableModel.setData()");
		// Removes the entry from the caller's own list, so the caller sees it one shorter
		// afterwards; a list of three validity records yields two rows. A null or empty list skips
		// the removal and goes straight to setValues.
		if(kstValidity != null && kstValidity.size() > 0) {
			kstValidity.remove(0);
		}
		this.setValues(kstValidity);
	}
	
	/**
	 * Returns the Column Count
	 * @return int
	 */
	@Override
	public int getColumnCount() {
		// Matches the fifteen columns of KostenstelleHistTableColumnModel and the cases 0 to 14
		// below.
		return 15;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		BdeKstValidityDO kstValidity = getRecord(rowIndex);
		switch (columnIndex) {
			case 0: // Status
			{
				// Uses the same icons and resource texts as the other status columns: 56986 when
				// active, 74191 otherwise.
				if (kstValidity.isAktiv()) {
					return new ImageIconData(STATE_ACTIV,resPool.getString(56986),resPool.getString(56986));
				} else {
					return new ImageIconData(STATE_DEACTIV,resPool.getString(74191),resPool.getString(74191));
				}
			}
			case 1: // Kostenstellen Nr.
			{
				return kstValidity.getKstNr();
			}
			case 2: // Flag
			{
				// Joins the type's flag with the type's string form; for example, flag P and a
				// type printing as X gives "P - X".
				return kstValidity.getKstTyp().getFlag() + " - " + kstValidity.getKstTyp();
			}
			case 3: // Kst Abr.Ber.
			{
				return kstValidity.getAbrber();
			}
			case 4: // Ext.Kostenstelle
			{
				return kstValidity.getKstelle();
			}
			case 5: // FremdKst. Nr.
			{
				return kstValidity.getFremdKstNr();
			}
			case 6: // OrgUeKst.
			{
				return kstValidity.getKstOrga();
			}
			case 7: // Kostenstellen-Bez.
			{
				return new I18nText(kstValidity::getKstBez);
			}
			case 8: // Produktive KSt.
			{
				// Returns the boolean boxed as a Boolean, not text.
				return kstValidity.isKstProduktiv();
			}
			case 9: // Individuelle Ist
			{
				return kstValidity.getFixCalc();
			}
			case 10: // Kostenregister
			{
				return kstValidity.getVarCalc();
			}
			case 11: // Erzeugt
			{
				return kstValidity.getCreated();
			}
			case 12: // Modifiziert
			{
				return kstValidity.getStamp();
			}
			case 13: // Anlauf
			{
				return kstValidity.getAnlauf();
			}
			case 14: // Auslauf
			{
				return kstValidity.getAuslauf();
			}
			default:
				// Columns outside 0 to 14 yield null.
				return null;
		}
	}

}
