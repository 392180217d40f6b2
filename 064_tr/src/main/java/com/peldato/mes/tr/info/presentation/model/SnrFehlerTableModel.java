/*
 * Read-only table model for serial-number failure records. It has 35 resource-based headings, plus
 * one operator heading appended when requested. getValueAt maps each column index to a record
 * field. Some values are wrapped in cell-marker objects (serial type, charge, article, info text,
 * person) for their renderers. setData passes records through I18nTranslationCache before storing
 * them and notifying listeners. The case numbers in getValueAt must stay in the same order as the
 * headings built in the constructor.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
import com.peldato.resource.Resources;

import java.util.Arrays;
import java.util.Date;

/**
 * Tabellenmodell fuer die Fehler von Seriennummern.
 */
public class SnrFehlerTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
	private static final long serialVersionUID = -8810017178132096506L;

	/**
	 * The constructor stores its argument without the null check that setData applies. Pass a
	 * non-null array, or call setData before the table asks for rows.
	 */
	private TrSnrFehlerDaten[] trSnrFehlerDaten;

	private String[] columns;

	private int[] widths = {160, 30, 150, 90, 160, 160, 100, 100, 100, 50, 100, 50, 100, 100, 100, 100, 100, 100,
			100, 100, 80, 160, 120, 120, 80, 120, 80, 120, 80, 120, 80, 80, 50, 50, 50, 50};

	/**
	 * Initialisiert ein neues <code>SnrFehlerTableModel</code> Objekt mit der Serialnummern-Fehler-Tabellendaten,
	 * optional <code>operatorFilterActive</code> erzeugt die Spalte Operator.
	 *
	 * @param aTrSnrFehlerDaten Serialnummern-Fehler-Tabellendaten
	 * @param operatorFilterActive Operator Spalte verfuegbar
	 */
	public SnrFehlerTableModel(TrSnrFehlerDaten[] aTrSnrFehlerDaten, boolean operatorFilterActive) {
		super("SnrFehlerTableModel");
		trSnrFehlerDaten = aTrSnrFehlerDaten;

		this.columns = new String[] { this.resPool.getMessage(65310),
				this.resPool.getMessage(65145),
				this.resPool.getMessage(65338),
				this.resPool.getMessage(66067),
				this.resPool.getMessage(65163),
				this.resPool.getMessage(66032),
				this.resPool.getMessage(66062),
				this.resPool.getMessage(65409),
				this.resPool.getMessage(65910),
				this.resPool.getMessage(65248),
				this.resPool.getMessage(65571),
				this.resPool.getMessage(65181),
				this.resPool.getMessage(65331),
				this.resPool.getMessage(65082),
				this.resPool.getMessage(65139),
				this.resPool.getMessage(65569),
				this.resPool.getMessage(65505),
				this.resPool.getMessage(69987),
				this.resPool.getMessage(65925),
				this.resPool.getMessage(69988),
				this.resPool.getString(82541),
				this.resPool.getString(85657),
				this.resPool.getString(93550),
				this.resPool.getString(93551),
				this.resPool.getString(93552),
				this.resPool.getString(93553),
				this.resPool.getString(93554),
				this.resPool.getString(93555),
				this.resPool.getString(93556),
				this.resPool.getString(96279),
				this.resPool.getString(97569),
				this.resPool.getString(71964),
				this.resPool.getString(71966),
				this.resPool.getString(103672),
				this.resPool.getString(103673)
		};
		
		// The operator heading goes last, at index 35, which matches case 35 in getValueAt.
		// Without it, that case is never asked for.
		if (operatorFilterActive) {
			int index = this.columns.length;
			// Grows the array by one and keeps the existing headings. The free last slot is filled
			// on the next line.
			this.columns = Arrays.copyOf(this.columns, this.columns.length + 1);
			this.columns[index] = this.resPool.getString(69606);
		}
		

		// Each heading becomes a column whose width is taken from widths at the same index.
		for (int i = 0; i < this.columns.length; i++) {
			// jedes mal neue Column
			this.addColumn(this.columns[i], this.columns[i], i, this.widths[i]);
		}

	}

	public TrSnrFehlerDaten[] getBgFehler() {
		return this.trSnrFehlerDaten;
	}

	/**
	 * Replaces only the headings used by getColumnName and getColumnCount. It neither adds nor
	 * removes the columns registered in the constructor.
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	@Override
	public Object getRecord(int row) {
		return this.trSnrFehlerDaten[row];
	}

	@Override
	public int getColumnCount() {
		return this.columns.length;
	}

	@Override
	public int getRowCount() {
		return this.trSnrFehlerDaten.length;
	}

	@Override
	public String getColumnName(int iCol) {
		return this.columns[iCol];
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// No cell is editable, whatever the column.
		return false;
	}

	public void setData(TrSnrFehlerDaten[] aTabDaten) {
		if (aTabDaten == null) {
			aTabDaten = new TrSnrFehlerDaten[0];
		}
		// Translation runs on the array before it is stored and before the change event fires, so
		// listeners only see the translated rows.
		I18nTranslationCache.translate(aTabDaten);
		this.trSnrFehlerDaten = aTabDaten;
		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(int r, int c) {

		switch (c) {
			case 0:
				// One marker carries the serial type, apTyp and serial number together, so the
				// renderer has all three for column 0.
				return new SnrTypeCellMarker(trimValue(trSnrFehlerDaten[r].snrType),
										      trSnrFehlerDaten[r].apTyp,
										      trimValue(trSnrFehlerDaten[r].snr));
			case 1:
				return trimValue(trSnrFehlerDaten[r].nutzen);
			case 2:
				return trimValue(trSnrFehlerDaten[r].kapBez);
			case 3:
				return trimValue(trSnrFehlerDaten[r].kompName);
			case 4:
				return trimValue(trSnrFehlerDaten[r].fehlart);
			case 5:
				return trimValue(trSnrFehlerDaten[r].getKurzbez(true));
			case 6:
				// created is read as milliseconds since the epoch.
				return new Date(trSnrFehlerDaten[r].created);
			case 7:
				return trimValue(trSnrFehlerDaten[r].sachnr);
			case 8:
				// The charge and article markers both carry the plant id from MesContext, read
				// anew on each call.
				return new ChargeCellMarker(trimValue(trSnrFehlerDaten[r].chargeNr), MesContext.instance().getWerkId());
			case 9:
				return trimValue(trSnrFehlerDaten[r].repariertFlag);
			case 10:
				return trSnrFehlerDaten[r].seqNr;
			case 11:
				return trimValue(trSnrFehlerDaten[r].serienf);
			case 12:
				return trimValue(trSnrFehlerDaten[r].kapNrBearb);
			case 13:
				return trimValue(trSnrFehlerDaten[r].kapNrDiag);
			case 14:
				return new ArtikelCellMarker(trimValue(trSnrFehlerDaten[r].article), MesContext.instance().getWerkId());
			case 15:
				return trimValue(trSnrFehlerDaten[r].articleDesc);
			case 16:
				return trimValue(trSnrFehlerDaten[r].sagArticle);
			case 17:
				// This column and several later ones return the field as is, without trimValue.
				return trSnrFehlerDaten[r].fehlerUrsache;
			case 18:
				return new InfoTextCellMarker(trSnrFehlerDaten[r].fehlerInfo);
			case 19:
				return new InfoTextCellMarker(trSnrFehlerDaten[r].fehlerReparaturInfo);
			case 20:
				return trSnrFehlerDaten[r].isMajorFailure;
			case 21:
				return trSnrFehlerDaten[r].failureImage;
			case 22:
				return trSnrFehlerDaten[r].failureTypeInfo;
			case 23:
				return trSnrFehlerDaten[r].failureCauseInfo;
			case 24:
				return trSnrFehlerDaten[r].actionCodeNr;
			case 25:
				return trSnrFehlerDaten[r].actionInfo;
			case 26:
				return trSnrFehlerDaten[r].taskCodeNr;
			case 27:
				return trSnrFehlerDaten[r].taskInfo;
			case 28:
				return trSnrFehlerDaten[r].memberCodeNr;
			case 29:
				return trSnrFehlerDaten[r].getQtySolderingPointFailure();
			case 30:
				String imageName = "";
				// Columns 30 to 32 depend on the attached image. Without one, they give an empty
				// name and null grid coordinates, and the grid values are not read at all.
				if (trSnrFehlerDaten[r].getAdisImageDO() != null) {
					imageName = trSnrFehlerDaten[r].getAdisImageDO().getImageName();
				}
				return imageName;
			case 31:
				Integer gridX = null;
				if (trSnrFehlerDaten[r].getAdisImageDO() != null) {
					gridX = trSnrFehlerDaten[r].getGridX();
				}
				return gridX;
			case 32:
				Integer gridY = null;
				if (trSnrFehlerDaten[r].getAdisImageDO() != null) {
					gridY = trSnrFehlerDaten[r].getGridY();
				}
				return gridY;
			case 33:
				return trSnrFehlerDaten[r].getRiskCodeNr();
			case 34:
				return trSnrFehlerDaten[r].getRiskInfo();
			case 35:
				// Requires getPersStammDO and its person id to be non-null, or this throws a
				// NullPointerException. The display text is first name, a space, then surname.
				return new PersonCellMarker(trSnrFehlerDaten[r].getPersStammDO().getPersId().longValue(),
						                    trSnrFehlerDaten[r].getPersStammDO().getVorname() + " " +
						                    trSnrFehlerDaten[r].getPersStammDO().getName());
		}
		// Column indexes without a case get a placeholder object.
		return new Object();
	}
}
