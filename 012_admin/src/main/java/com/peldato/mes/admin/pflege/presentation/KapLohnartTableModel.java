/*
 * Supplies cell values for the wage type table, with one BdeLohnartDO per row and eight columns in
 * the order of KapLohnartTableColumnModel. Records arrive through the constructor or setData, and
 * both hand the list to the inherited setValues; getValueAt reads them back by row with getRecord.
 * Coded fields become "code - description" text: the value is loaded into one of three combo boxes
 * held by the model, and the selection is read back. These combos are shared lookup state that
 * each getValueAt call for their column overwrites.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.basic.person.LohnartTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesKapLohnartArtComboBox;
import com.peldato.mes.gui.combobox.MesKapLohnartGemkoComboBox;
import com.peldato.mes.gui.combobox.MesKapLohnartVerursacherComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

public class KapLohnartTableModel extends EasyWorksDefaultTableModel<BdeLohnartDO> {

	private static final long serialVersionUID = 8309094529007492907L;

	/**
	 * These combo boxes serve only as lookups inside getValueAt. Their selection changes on every
	 * cell read for the matching column.
	 */
	private MesKapLohnartArtComboBox kapLohnartArtComboBox = new MesKapLohnartArtComboBox();
	private MesKapLohnartVerursacherComboBox verursacherCombobox = new MesKapLohnartVerursacherComboBox();
	private MesKapLohnartGemkoComboBox gemkoCombobox = new MesKapLohnartGemkoComboBox();
	
	/**
	 * Field initializers run after the superclass constructor has returned, so resPool, inherited
	 * from EasyWorksDefaultTableModel, is read at that point.
	 */
	private ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
	private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);

	/**
	 * This is the constructor.
	 * @param lohnartList
	 */
	public KapLohnartTableModel(List<BdeLohnartDO> lohnartList) {
		super("KapLohnartTableModel");
		LogHandler.debug("Calling KapLohnartTableModel");
		this.setValues(lohnartList);
	}

	/**
	 * Sets the new data for the table model. 
	 * @param lohnartList
	 */
	public void setData(List<BdeLohnartDO> lohnartList) {
		LogHandler.debug("KapLohnartTableModel.setData()");
		this.setValues(lohnartList);
	}

	/**
	 * Returns the Column Count
	 * @return int
	 */
	@Override
	public int getColumnCount() {
		// Matches the eight columns of KapLohnartTableColumnModel and the cases 0 to 7 below.
		return 8;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		BdeLohnartDO bdeLohnart = getRecord(rowIndex);
		switch (columnIndex) {
		case 0: // Status
		{
			// Active rows show STATE_ACTIV with resource text 56986, the same text as the Status
			// column header. Inactive rows show STATE_DEACTIV with text 74191.
			if (bdeLohnart.isActive()) {
				return new ImageIconData(STATE_ACTIV, resPool.getString(56986),
						resPool.getString(56986));
			} else {
				return new ImageIconData(STATE_DEACTIV, resPool.getString(74191),
						resPool.getString(74191));
			}
		}
		case 1: // Art
		{
			// The combo is selected by the record's value, and its selection supplies both parts
			// of the text. For example, an entry with code value A and description X gives "A -
			// X".
			kapLohnartArtComboBox.setSelectedValue(bdeLohnart.getLaKaArt());
			return kapLohnartArtComboBox.getSelectedValue().getCodeWert() + " - " +kapLohnartArtComboBox.getSelectedValue().getCodeBez();
		}
		case 2: // Bezeichnung
		{
			// The method reference hands I18nText a way to fetch the description rather than the
			// string itself.
			return new I18nText(bdeLohnart::getLaKaBez);
		}
		case 3: // Verursacher
		{
			 // Same lookup pattern as Art, but through the Verursacher combo, keyed by getPpsLa.
			 verursacherCombobox.setSelectedValue(bdeLohnart.getPpsLa());
			return verursacherCombobox.getSelectedValue().getCodeWert() + " - "+verursacherCombobox.getSelectedValue().getCodeBez();
		}
		case 4: // Gemeinkostenfluss
		{
			// Same lookup pattern again, through the Gemeinkosten combo, keyed by getPpsKa.
			gemkoCombobox.setSelectedValue(bdeLohnart.getPpsKa());
			return gemkoCombobox.getSelectedValue().getCodeWert() + " - " + gemkoCombobox.getSelectedValue().getCodeBez();
		}
		case 5: // Infotext
		{
			// Returns a cell marker built from the text code, not the info text itself.
			return new LohnartTxtCellMarker(bdeLohnart.getTxtCode());
		}
		case 6: // Erzeugt
		{
			return bdeLohnart.getCreated();
		}
		case 7: // Modifiziert
		{
			return bdeLohnart.getStamp();
		}
		default:
			// Any column outside 0 to 7 yields null.
			return null;
		}
	}

}
