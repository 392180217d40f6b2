/*
 * Turns booking records of serial numbers into a read-only runtime table with one row per serial
 * number. setData keeps the raw records for getData and collapses each run of records with the
 * same snrId into one _RunTimeInfo, taking identity and first booking dates from the first record
 * and last date, status and net runtime from the last. getValueAt and getRowCount read only these
 * grouped rows, while createColumnModel declares the columns.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.info.presentation.view.TimeDurationCellRenderer;

import java.util.Date;
import java.util.Vector;

public class BgListRunningTimeTableModel extends EasyWorksDefaultTableModel {

	private static final long	serialVersionUID	= 2183555097279102058L;

	private TrSnrRunningTime[]	data				= new TrSnrRunningTime[0];
	private _RunTimeInfo[]		runTimeInfo			= new _RunTimeInfo[0];

	public BgListRunningTimeTableModel() {
		super("BgListRunningTimeTableModel");
	}

	/**
	 * Column positions come from the running counter i, so their order here must match the cases
	 * in getValueAt; the three duration columns use TimeDurationCellRenderer.
	 */
	protected void createColumnModel() {
		super.createColumnModel();
		int i = 0;
		addColumn("Serien-Nr", resPool.getString(65856), i++, 115);
		addColumn("Master Serien-Nr", resPool.getString(66007), i++, 115);
		addColumn("letzter Status", resPool.getString(65182), i++, 80);
		addColumn("Auftrag", resPool.getString(65047), i++, 80);
		addColumn("erste Buchung", resPool.getString(65669), i++, 100);
		addColumn("letzte Buchung", resPool.getString(65438), i++, 100);
		addColumn("Laufzeit Stufe", resPool.getString(65136), i++, 80,TimeDurationCellRenderer.getRenderer());
		addColumn("Laufzeit gesamt", resPool.getString(65100), i++, 80,TimeDurationCellRenderer.getRenderer());
		addColumn("Stufe", resPool.getString(65430), i++, 80);
		addColumn("Nettolaufzeit gesamt", resPool.getString(74731), i++, 80,TimeDurationCellRenderer.getRenderer());
		addColumn("Arbeitsschritt", resPool.getString(65558), i++, 80);
	}

	/**
	 * Always null; the grouped rows are not exposed as records.
	 */
	public Object getRecord(int row) {
		return null;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		switch (columnIndex) {
		case 0:
			return new SnrTypeCellMarker(trimValue(runTimeInfo[rowIndex].snrType), runTimeInfo[rowIndex].apTyp, trimValue(runTimeInfo[rowIndex].snr));
		case 1:
			return trimValue(runTimeInfo[rowIndex].snrMerge);
		case 2:
			return trimValue(runTimeInfo[rowIndex].lastState);
		case 3:
			return new ChargeCellMarker(trimValue(runTimeInfo[rowIndex].order), MesContext.instance().getWerkId());
		case 4:
			return new java.util.Date(runTimeInfo[rowIndex].firstBookDateThisLevel);
		case 5:
			return new java.util.Date(runTimeInfo[rowIndex].lastBookDateThisLevel);
		case 6:
			return runTimeInfo[rowIndex].runtimeLevel;
		case 7:
			return runTimeInfo[rowIndex].runtimeTotal;
		case 8:
			// level is an int and is widened to long for the cell.
			return (long) runTimeInfo[rowIndex].level;
		case 9:
			return runTimeInfo[rowIndex].runtimeTotalNetto;
		case 10:
			return runTimeInfo[rowIndex].asNr;
		}

		return "";
	}

	public int getRowCount() {
		// Counts grouped serial numbers, not raw records, so it can be lower than
		// getData().length.
		return this.runTimeInfo.length;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public void setData(TrSnrRunningTime[] data) {
		this.data = data;
		if (data == null) {
			this.data = new TrSnrRunningTime[0];
			data = this.data;
		}

		// Collects the groups in order; it is copied into runTimeInfo once the loop ends.
		Vector _runTimeInfo = new Vector();

		long lastSnrId = 0;
		_RunTimeInfo x = null;

		// Grouping only merges adjacent records, so input must be sorted by snrId; the first record
		// always starts a new group.
		for (int i = 0; i < data.length; i++) {
			// The x == null test is needed because lastSnrId starts at 0, so a first record with
			// snrId 0 would otherwise not open a group.
			if (x == null || data[i].snrId != lastSnrId) {
				x = new _RunTimeInfo();
				_runTimeInfo.add(x);

				x.snr = data[i].snr;
				x.snrType = data[i].snrType;
				x.snrMerge = data[i].snrMaster;
				x.lastState = data[i].status;
				x.order = data[i].charge;
				x.firstBookDateThisLevel = data[i].firstBookDateThisLevel;
				x.firstBookDateLowestLevel = data[i].firstBookDateLowestLevel;
				x.level = data[i].mergeLevel;
			}

			// Runtimes are recomputed for every record of a group, so the last record wins; e.g.
			// firstBookDateThisLevel 1000, firstBookDateLowestLevel 400 and last dates 1500 then
			// 2600 give runtimeLevel 1600 and runtimeTotal 2200.
			x.lastBookDateThisLevel = data[i].lastBookDateThisLevel;
			x.runtimeLevel = (x.lastBookDateThisLevel - x.firstBookDateThisLevel);
			x.runtimeTotal = (x.lastBookDateThisLevel - x.firstBookDateLowestLevel);
			x.runtimeTotalNetto = data[i].overallRuntimeNetto;
			// Status is set again here so a group shows the status of its last record, not its
			// first.
			x.lastState = data[i].status;
			x.asNr = data[i].asNr;
			x.apTyp = data[i].apTyp;

			lastSnrId = data[i].snrId;
		}
		// The array is replaced before listeners are told, so a repaint sees the new grouped rows.
		this.runTimeInfo = new _RunTimeInfo[_runTimeInfo.size()];
		_runTimeInfo.toArray(this.runTimeInfo);
		fireTableDataChanged();
	}

	public TrSnrRunningTime[] getData() {
		return this.data;
	}

	/**
	 * One grouped row; the date and runtime fields share the unit of the booking timestamps, which
	 * getValueAt passes to java.util.Date as milliseconds.
	 */
	private class _RunTimeInfo {
		String	snr						= ""; // Serien-Nummer eines Merge
		String	snrType					= ""; // Typ der Serien-Nummer
		String	snrMerge				= ""; // übergeordnetes Merge
		String	lastState				= "";
		String	order					= ""; // betreffender Auftrag
		long	firstBookDateThisLevel	= 0;
		long	firstBookDateLowestLevel = 0;
		long	lastBookDateThisLevel	= 0;
		long	runtimeLevel			= 0;
		long	runtimeTotal			= 0;
		long	runtimeTotalNetto		= 0;
		int		level					= 0; // Anzahl der Merge-Stufen = Nummer der tiefsten Merge-Stufe für diese Serien-Nummer
		int		asNr 					= 0;
		BdeWdupRefDO.APTYP apTyp;
		
	}

}
