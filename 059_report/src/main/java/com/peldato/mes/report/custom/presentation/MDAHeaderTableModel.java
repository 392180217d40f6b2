/*
 * Backs a read-only Swing table that lists MDA root-key records, one row per MDARootKeyInfo, with
 * 41 fixed columns whose headers come from the resource pool. setData optionally thins the rows to
 * the lowest released, active WDUP version per WDUP number and alternative, and only does so for
 * usage lists whose plant configuration switches the filter on. It then collects which attributes
 * are filled in any row and hides columns that would stay empty. getValueAt turns each record into
 * a cell value, icon or hyperlink marker. When a record's parent has no MDA elements, the value is
 * wrapped in the shared green ColorValue.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WerkKonfig;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAAttribute;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.advice.AdviceCellMarker;
import com.peldato.mes.gui.basic.bom.ProductRevisionCellMarker;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Column index is the shared contract across columns, widths, getValueAt and
 * hideColumn_by_attribulist: position i in columns is case i in getValueAt and column i in the
 * hide/show calls, so inserting a header means shifting all three.
 */
@SuppressWarnings("unchecked")
class MDAHeaderTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 6987202515564121460L;
	/**
	 * Client-side cache; getValueAt reads the "QsCodes" list from it to turn a defect type into
	 * its code number.
	 */
	EwClientCache cache = EwClientCache.getInstance();
	/**
	 * Starts as an empty array rather than null, so getRowCount and getRecord work before any data
	 * is set; setData always replaces it with a non-null array.
	 */
	MDARootKeyInfo[] data = new MDARootKeyInfo[0];

	private String COLUMN_1  = resPool.getString(70392);
	private String COLUMN_2  = resPool.getString(70415);
	private String COLUMN_3  = resPool.getString(70394);
	private String COLUMN_4  = resPool.getString(70395);
	private String COLUMN_5  = resPool.getString(70396);
	private String COLUMN_6  = resPool.getString(70397);
	private String COLUMN_7  = resPool.getString(70398);
	private String COLUMN_8  = resPool.getString(70399);
	private String COLUMN_9  = resPool.getString(70400);
	private String COLUMN_10 = resPool.getString(70401);
	private String COLUMN_11 = resPool.getString(70479);
	private String COLUMN_12 = resPool.getString(70403);
	private String COLUMN_13 = resPool.getString(70404);
	private String COLUMN_14 = resPool.getString(70405);
	private String COLUMN_15 = resPool.getString(70406);
	private String COLUMN_16 = resPool.getString(70407);
	private String COLUMN_17 = resPool.getString(70408);
	private String COLUMN_18 = resPool.getString(70409);
	private String COLUMN_19 = resPool.getString(70410);
	private String COLUMN_20 = resPool.getString(70412);
	private String COLUMN_21 = resPool.getString(70411);
	private String COLUMN_22 = resPool.getString(70413);
	private String COLUMN_23 = resPool.getString(70414);
	private String COLUMN_24 = resPool.getString(73242);
	private String COLUMN_25 = resPool.getString(70687);
	private String COLUMN_26 = resPool.getString(70711);
	private String COLUMN_27 = resPool.getString(70710);
	private String COLUMN_28 = resPool.getString(70402);
	private String COLUMN_29 = resPool.getString(70761);
	private String COLUMN_30 = resPool.getString(71143);
	private String COLUMN_31 = resPool.getString(72778);
	private String COLUMN_32 = resPool.getString(73330);
	private String COLUMN_33 = resPool.getString(73969);
	private String COLUMN_34 = resPool.getString(79760);
	private String COLUMN_35 = resPool.getString(79776);
	private String COLUMN_36 = resPool.getString(79777);
	private String COLUMN_37 = resPool.getString(79778);
	private String COLUMN_38 = resPool.getString(81996);
	private String COLUMN_39 = resPool.getString(62267);
	private String COLUMN_40 = resPool.getString(62803);
	private String COLUMN_41 = resPool.getString(83656);


	/**
	 * Header texts double as column identifiers: addColumn registers each under its own text, and
	 * hideColumn and showColumn look columns up by that same text.
	 */
	private String[] columns =
	{COLUMN_1,
			COLUMN_2,
			COLUMN_3,
			COLUMN_4,
			COLUMN_5,
			COLUMN_6,
			COLUMN_7,
			COLUMN_8,
			COLUMN_9,
			COLUMN_10,
			COLUMN_11,
			COLUMN_12,
			COLUMN_13,
			COLUMN_14,
			COLUMN_15,
			COLUMN_16,
			COLUMN_17,
			COLUMN_18,
			COLUMN_19,
			COLUMN_20,
			COLUMN_21,
			COLUMN_22,
			COLUMN_23,
			COLUMN_24,
			COLUMN_25,
			COLUMN_26,
			COLUMN_27,
			COLUMN_28,
			COLUMN_29,
			COLUMN_30,
			COLUMN_31,
			COLUMN_32,
			COLUMN_33,
			COLUMN_34,
			COLUMN_35,
			COLUMN_36,
			COLUMN_37,
			COLUMN_38,
			COLUMN_39,
			COLUMN_40,
			COLUMN_41
	};


	/**
	 * Pixel widths read in parallel with columns by index; createColumnModel2 only reads entries
	 * below columns.length, so any extra trailing values are never used.
	 */
	private int[] widths = {10,60, 80,	120,	80,		120,	80,		120,	80,		120,	120,	120,	80,		80,		80,		120,	80,		80,		80,		80,		120, 120, 120,120,120,120,120,120,120,120,120,120,120,120, 120, 120, 120, 80, 120, 120, 80, 80, 80
	};

	/**
	 * Status icons for column 0, chosen in getValueAt from lock owner, release flag, changeability
	 * and workflow state.
	 */
	final ImageIcon UPD_STATE_ORG_ICON =  resPool.getImageIcon(67158);
	final ImageIcon UPD_STATE_LOCK_ICON =  resPool.getImageIcon(67044);
	final ImageIcon UPD_STATE_UNRELEASED_ICON =  resPool.getImageIcon(67046);
	final ImageIcon WF_PROCESS_INITIALISIERT =  resPool.getImageIcon(69640);
	final ImageIcon WF_PROCESS_DENIED =          resPool.getImageIcon(67040);

	/**
	 * Background and foreground pair for the ColorValue built in the constructor, used for rows
	 * whose parent has an MDA element count of 0.
	 */
	public Color GREEN   = new Color(210, 255, 210);
	public Color GREEN_S = new Color(  0, 110,  0);
	Frame frame= null;

	private boolean usageList = false;

	/**
	 * Current user's id, captured once at construction; a lock held by this same id does not count
	 * as locked in column 0.
	 */
	private long persId = 0;
	/**
	 * usageList must be assigned before setData runs, because setData reads it to decide whether
	 * the WDUP version filter applies. Columns are registered after the data, and the ColorValue
	 * is created last, so getValueAt must not run before construction finishes.
	 */
	public MDAHeaderTableModel(MDARootKeyInfo[] newdata, boolean usageList) {
		super("MdaSelectionTabelModel");
		frame= MesContext.instance().getFrame();
		persId= MesContext.instance().getPersId();
		this.usageList = usageList;
		if (newdata == null){
			newdata = new MDARootKeyInfo[0];
		}
		setData(newdata);
		this.createColumnModel2();
		colorValue = new ColorValue(GREEN, GREEN_S);
	}

	/**
	 * Registers every header with its index and width in array order; calling it twice would
	 * register the columns again.
	 */
	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}


	public MDARootKeyInfo[] getData() {
		return data;
	}

	/**
	 * Replaces the rows and recomputes column visibility. A null argument becomes an empty array,
	 * so data is never null. In a usage list with the plant filter on, only the lowest released,
	 * active WDUP version and newer ones are kept per WDUP number and alternative. The table is
	 * notified of both data and structure changes at the end.
	 */
	public void setData(MDARootKeyInfo[] grpStammDaten) {
		// Null Pointer vermeiden
		if (grpStammDaten == null){
			grpStammDaten = new MDARootKeyInfo[0];
		}
		//
		// Die Sichtbarkeit von Eintraegen berechnen
		boolean doFilter = false;
		// The filter is enabled only when exactly one plant config entry exists for the usage-list
		// WDUP filter code and its value parses to a non-zero int. Zero entries, several entries,
		// a null entry or a zero value all leave the rows unfiltered.
		if (usageList) {
			try {
				BasicService basService= ServiceLocator.getService(BasicService.class);
				List<WerkKonfig> configs =basService.getWerkKonfigbyCode(MesContext.instance().getSessionContext(),
						Long.valueOf(PlantConfigCodeEnum.WERK_KONFIG_CODE_MDA_USAGELIST_WDUP_FILTER.getCode()).intValue(),  MesContext.instance().getPersId());
				if (configs.size() ==1) {
					WerkKonfig konfi = configs.get(0);
					if (konfi != null) {
						if (Integer.parseInt(konfi.getCodeValue())!= 0) {
							doFilter = true ;
						}
					}
				}
			} catch (Throwable ex) {
				// Any failure in the service lookup or in Integer.parseInt is reported through the
				// exception handler and swallowed, so doFilter stays false and all rows are shown.
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}

		if (doFilter) {
			HashMap hitlist = new HashMap();
			List resultList = new ArrayList();
			// Grouping key is WDUP number and alternative joined with slashes, so the same number
			// with a different alternative forms its own group.
			String key = "";

			// berechne die anzuzeigenden arbeitsanweisungen
			for (int idx1 = 0; idx1 < grpStammDaten.length; idx1++) {
				// First pass: for each key, remember the smallest version among rows that are
				// released, have a non-empty WDUP number and are WDUP-active. Versions are parsed
				// with Long.valueOf, so they must be numeric strings here.
				key = grpStammDaten[idx1].getArtWdupNr() + "/" +
						grpStammDaten[idx1].getArtWdupALT() + "/";
				long vers;

				//WDUP aktiv !!!!!
				if ((grpStammDaten[idx1].isReleased() == true) && (!grpStammDaten[idx1].getArtWdupNr().equals("")) && (grpStammDaten[idx1].isWdupAktiv())) {
					if (!hitlist.containsKey(key)) {
						hitlist.put(key, Long.valueOf(grpStammDaten[idx1].getArtWdupVERS()));
					} else {
						// es gibt schon einen Eintrag: die kleinste Version merken
						vers = ((Long) hitlist.get(key)).longValue();
						// Example: released active rows for key "W1/A/" with versions "5" then "3"
						// leave 3 in the hitlist, because the later, smaller version replaces the
						// earlier one.
						if (Long.valueOf(grpStammDaten[idx1].getArtWdupVERS()) < vers) {
							hitlist.put(key, Long.valueOf(grpStammDaten[idx1].getArtWdupVERS()));
						}
					}
				}
			}

			// Second pass keeps rows in their original order. With 3 remembered for "W1/A/", rows
			// of that key with versions 2 are dropped and versions 3, 4, 5 are kept, even
			// unreleased ones. Rows whose key never qualified are always kept.
			for (int idx1 = 0; idx1 < grpStammDaten.length; idx1++) {
				key = grpStammDaten[idx1].getArtWdupNr() + "/" +
						grpStammDaten[idx1].getArtWdupALT() + "/";

				if (hitlist.containsKey(key)) {
					// nur Eintraege ab der gemerkten Version anzeigen
					long vers = ((Long) hitlist.get(key)).longValue();

					if (Long.valueOf(grpStammDaten[idx1].getArtWdupVERS()) >= vers) {
						resultList.add(grpStammDaten[idx1]);
					}
				} else {
					resultList.add(grpStammDaten[idx1]);
				}
			}
			 // The sized array passed to toArray receives the elements in list order, and the cast
			 // yields a typed MDARootKeyInfo array.
			 grpStammDaten = new MDARootKeyInfo[resultList.size()];
			 grpStammDaten = (MDARootKeyInfo[]) resultList.toArray(grpStammDaten);
		}
		data = grpStammDaten;
		// Visibility is only recomputed when there are rows; for an empty array the columns keep
		// the visibility from the previous call.
		if (data.length > 0) {
			// Befuellen der Attributliste
			List<MDAAttribute> attriblist = new ArrayList<MDAAttribute>();
			// An attribute enters the list as soon as any single row has a non-empty value for it,
			// and the contains check stops it from being added again. A column is therefore shown
			// if at least one row can fill it.
			for (int i = 0; i < grpStammDaten.length; i++) {
				// Aus den vorhandenen Sourcedaten die Liste erzeugen
				if ((!grpStammDaten[i].getArtNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_ARTIKEL_NR))) {
					attriblist.add(MDAAttribute.ATTR_ARTIKEL_NR);
				}
				if ((!grpStammDaten[i].getArtBez().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_ARTIKEL_BEZ))) {
					attriblist.add(MDAAttribute.ATTR_ARTIKEL_BEZ);
				}


				// Several checks add the description attribute together with the number, so number
				// and description columns appear or disappear as a pair based only on the number.
				if ((!grpStammDaten[i].getArtGrpNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_ARTGRP_NR))){
					attriblist.add(MDAAttribute.ATTR_ARTGRP_NR);
					attriblist.add(MDAAttribute.ATTR_ARTGRP_BEZ);
				}

				if ((!grpStammDaten[i].getMaGrpNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_MA_GRP_NR))) {
					attriblist.add(MDAAttribute.ATTR_MA_GRP_NR);
					attriblist.add(MDAAttribute.ATTR_MA_GRP_BEZ);
				}

				if ((!grpStammDaten[i].getLineNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_LINE_NR))) {
					attriblist.add(MDAAttribute.ATTR_LINE_NR);
					attriblist.add(MDAAttribute.ATTR_LINE_BEZ);
				}

				if ((!grpStammDaten[i].getKapNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_KAP_NR))) {
					attriblist.add(MDAAttribute.ATTR_KAP_NR);
					attriblist.add(MDAAttribute.ATTR_KAP_NR);
				}


				if ((!grpStammDaten[i].getArtWdupNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_WDUP_NR))) {
					attriblist.add(MDAAttribute.ATTR_WDUP_NR);
					attriblist.add(MDAAttribute.ATTR_WDUP_BEZ);
					attriblist.add(MDAAttribute.ATTR_WDUP_ALT);
					attriblist.add(MDAAttribute.ATTR_WDUP_VERS);
					attriblist.add(MDAAttribute.ATTR_WDUP_MAXVERS);
				}

				if ((!grpStammDaten[i].getAsNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_AS_NR))) {
					attriblist.add(MDAAttribute.ATTR_AS_NR);
					attriblist.add(MDAAttribute.ATTR_AS_BEZ);
					attriblist.add(MDAAttribute.ATTR_AS_AVO);
				}

				// Product version and production type are numeric fields on the parent; a value of
				// 0 counts as unset.
				if ((grpStammDaten[i].getParent().getStkVers() != 0)
						&& (!attriblist.contains(MDAAttribute.ATTR_STK_VERS))) {
					attriblist.add(MDAAttribute.ATTR_STK_VERS);
				}

				if ((grpStammDaten[i].getParent().getFart() != 0)
						&& (!attriblist.contains(MDAAttribute.ATTR_FART))) {
					attriblist.add(MDAAttribute.ATTR_FART);
				}

				if ((!grpStammDaten[i].getAsCatName().equals(""))
						&& (!attriblist
								.contains(MDAAttribute.ATTR_WDUP_CAT_NAME))) {
					attriblist.add(MDAAttribute.ATTR_WDUP_CAT_NAME);
					attriblist.add(MDAAttribute.ATTR_WDUP_CAT_BEZ);
				}

				if ((!grpStammDaten[i].getChargeExt().equals(""))
						&& (!attriblist
								.contains(MDAAttribute.ATTR_CHARGE_NR))) {
					attriblist.add(MDAAttribute.ATTR_CHARGE_NR);
				}

				// getStkHost is null-checked before equals, unlike most string getters here.
				if ((grpStammDaten[i].getStkHost() != null)
						&& (!grpStammDaten[i].getStkHost().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_STK_HOST))) {
					attriblist.add(MDAAttribute.ATTR_STK_HOST);
				}

				// A defect description counts only when longer than one character. A positive
				// defect type on the parent also adds ATTR_FEHLER_CODE, which drives both defect
				// columns.
				if ((grpStammDaten[i].getFehlerBez() != null)
						&& (grpStammDaten[i].getFehlerBez().length() > 1)
						&& (!attriblist
								.contains(MDAAttribute.ATTR_FEHLER_CODE))) {
					attriblist.add(MDAAttribute.ATTR_FEHLER_CODE);
				}

				if ((grpStammDaten[i].getParent().getFehlArt() > 0)
						&& (!attriblist
								.contains(MDAAttribute.ATTR_FEHLER_CODE))) {
					attriblist.add(MDAAttribute.ATTR_FEHLER_CODE);
				}

				if (( !grpStammDaten[i].getInstructionName().equals("")) &&
					  (!attriblist.contains(MDAAttribute.ATTR_INSTRUKTION_NAME))) {
					 attriblist.add(MDAAttribute.ATTR_INSTRUKTION_NAME);
				}
				if (( !grpStammDaten[i].getAdvice().equals("")) &&
					  (!attriblist.contains(MDAAttribute.ATTR_ADVICE))) {
					 attriblist.add(MDAAttribute.ATTR_ADVICE);
				}
				// Dyn Charge
				if ((!grpStammDaten[i].getDynChargeExt().equals(""))
						&& (!attriblist
								.contains(MDAAttribute.ATTR_AS_DYN))) {
					attriblist.add(MDAAttribute.ATTR_AS_DYN);
				}
				// Container
				if ((!grpStammDaten[i].getSnrMatExt().equals(""))
						&& (!attriblist
								.contains(MDAAttribute.ATTR_CONTAINER_NR))) {
					attriblist.add(MDAAttribute.ATTR_CONTAINER_NR);
				}
				// Equip
				if ((grpStammDaten[i].getParent().getPmNr() != null) && (grpStammDaten[i].getParent().getPmNr().length() > 0)
						&& (!attriblist
								.contains(MDAAttribute.ATTR_EQUIPMENT_NR))) {
					attriblist.add(MDAAttribute.ATTR_EQUIPMENT_NR);
				}
				// Equip extern
				if ((!grpStammDaten[i].getEquipmentNrExt().equals(""))
						&& (!attriblist
								.contains(MDAAttribute.ATTR_EQUIPMENT_NR_EXT))) {
					attriblist.add(MDAAttribute.ATTR_EQUIPMENT_NR_EXT);
				}
				// Equip idx
				if ((grpStammDaten[i].getParent().getPmIndex() != null) && (grpStammDaten[i].getParent().getPmIndex().length() > 0)
						&& (!attriblist
								.contains(MDAAttribute.ATTR_EQUIPMENT_INDEX))) {
					attriblist.add(MDAAttribute.ATTR_EQUIPMENT_INDEX);
				}
				//we
				if ((!grpStammDaten[i].getWeNr().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_WE_NR))) {
					attriblist.add(MDAAttribute.ATTR_WE_NR);
				}
				if ((grpStammDaten[i].getParent().getWePos() > 0)
						&& (!attriblist.contains(MDAAttribute.ATTR_WE_POS))) {
					attriblist.add(MDAAttribute.ATTR_WE_POS);
				}
				if ((!grpStammDaten[i].getSnrExt().equals(""))
						&& (!attriblist.contains(MDAAttribute.ATTR_SERIALNUMBER))) {
					attriblist.add(MDAAttribute.ATTR_SERIALNUMBER);
				}
			} // for i (Datenlisten durchsuchen...)
			// Column toggling does nothing while no table is attached, see hideColumn and
			// showColumn.
			hideColumn_by_attribulist(attriblist);
		}

		//
		// Modell informieren dat sich dat daten geändert sind...
		fireTableDataChanged();
		// Structure change is fired after the data change so that the view rebuilds its columns
		// against the new rows.
		fireTableStructureChanged();
	}


	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return data.length;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Returns the record behind a view row, or null for -1 (no selection) or an index past the
	 * end. Other negative indexes are not guarded and throw ArrayIndexOutOfBoundsException.
	 */
	public Object getRecord(int row) {
		if (row == -1 || row >= data.length) {
			return null;
		} else {
			return data[row];
		}
	}

	/**
	 * zugewiesen is the parent's MDA element count. Only a count of exactly 0 wraps the value in
	 * colorValue; any other count returns the value unchanged. The same ColorValue instance is
	 * reused for every call, so a returned wrapper holds only the last value set.
	 */
	private Object getColorValue(int zugewiesen, Object value) {
		if (zugewiesen == 0) {
			colorValue.setValue(value);
			return colorValue;
		}
		return value;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// row must be a valid index into data. Every case below passes its result through
		// getColorValue with the parent's element count.
		MDARootKeyInfo info = data[row];
		int zugewiesen = info.getParent().getMdaElementCount();

		switch (col) {

		case 0 : // Daten Status
			// Priority order: a lock by another user wins. Otherwise an unreleased record shows
			// the unreleased icon if changeable. If it is not changeable, a workflow state of -10
			// shows the denied icon and any other state shows the initialised icon. Released
			// records show the normal icon.
			if ((info.getLockedUserId() > 0) && (info.getLockedUserId()  != persId))
				return getColorValue (zugewiesen, UPD_STATE_LOCK_ICON);
			// nicht freigegeben
			if (!info.isReleased()) {
				if(info.isChangable()) {
					return getColorValue (zugewiesen,UPD_STATE_UNRELEASED_ICON);
				} else {
					if(info.getWfState()==-10) {
						return getColorValue (zugewiesen,WF_PROCESS_DENIED);
					} else {
						return getColorValue (zugewiesen,WF_PROCESS_INITIALISIERT);
					}
				}
			}
			return getColorValue (zugewiesen,UPD_STATE_ORG_ICON);

		case 1 : //typ
			return getColorValue (zugewiesen,MDATyp.getTypBez (info.getParent().getEwTyp()));

		case 2 : //Artnr (hyperlink)
			// An article number equal to "error" is shown as plain text instead of an article
			// hyperlink marker.
			if (info.getArtNr().equals("error")) {
				return getColorValue (zugewiesen,(info.getArtNr()));
			}
			return getColorValue (zugewiesen,
					new ArtikelCellMarker(info.getArtNr(),
							MesContext.instance().getWerkId()));
		case 3 : //"Art.-Bez.";
			return getColorValue (zugewiesen,info.getArtBez());

		case 4 : //"MA Gruppe Nr.";
			return getColorValue (zugewiesen,info.getMaGrpNr());

		case 5 : //"MA Gruppe Benennung";
			return getColorValue (zugewiesen,info.getMaGrpBez());

		case 6 : //"Linie Nr.";
			return getColorValue (zugewiesen,info.getLineNr());

		case 7 : //"Linie Benennung";
			return getColorValue (zugewiesen,info.getLineBez());

		case 8 : //"Kap.-Nr.";
			return getColorValue (zugewiesen,info.getKapNr());

		case 9 : //"Kap.-Benennung";
			return getColorValue (zugewiesen,info.getKapBez());

		case 10 : //"WDup-Nr.";
			// Version string is parsed to an int with default 0, so a null or empty version gives
			// 0 for the WDUP marker.
			int Vers =0;
			if (info.getArtWdupVERS()!= null &&
					info.getArtWdupVERS().length()>0){
				Vers = ValueParser.format(Integer.class, info.getArtWdupVERS(), 0).intValue();
			}
			return getColorValue(zugewiesen, new WdupCellMarker(MesContext.instance().getFrame(),
					info.getParent().getWdupId(),
					info.getArtWdupObjectId(),
					info.getArtWdupNr(),
					info.getArtWdupALT(),
					Vers,
					info.getArtWdupERPChangeNo(),
					0L,
					MesContext.instance().getWerkId()));

		case 11: //Wdup bez
			return getColorValue (zugewiesen,info.getArtWdupBez());

		case 12: //Wdup Alt
			return getColorValue (zugewiesen,info.getArtWdupALT());

		case 13: //Wdup Vers
			// Parsed to a Long with default 0 so the column holds a number rather than the raw
			// string.
			return getColorValue(zugewiesen, ValueParser.format(Long.class, info.getArtWdupVERS(), 0L));

		case 14: //"Stk Vers";
			return getColorValue(zugewiesen, new ProductRevisionCellMarker
					(MesContext.instance().getFrame(),
							"",
							info.getParent().getObjectId(),
							info.getArtNr(),
							info.getParent().getStkVers(),
							info.getParent().getFart(),
							MesContext.instance().getWerkId()));

		case 15: //Fert.Art
			return getColorValue (zugewiesen,info.getParent().getFartObj());

		case 16: //"AS-Nr.";
			return getColorValue (zugewiesen,info.getAsNr());

		case 17: //"AS-Bezeichnung";
			return getColorValue (zugewiesen,info.getAsBez());

		case 18: //"AS-AVO";
			return getColorValue (zugewiesen,info.getAsAvo());

		case 19: //"Wdup Cat Name";
			return getColorValue (zugewiesen,info.getAsCatName());

		case 20: //"Wdup Cat Bez";
			return getColorValue (zugewiesen,info.getAsCatBez());

		case 21: //"ChargennNr.";
			return getColorValue(zugewiesen,new ChargeCellMarker(info.getChargeExt(),MesContext.instance().getWerkId()));

		case 22: // Stk Host
			return getColorValue (zugewiesen,info.getStkHost());

		case 23: // FehlerCode
			// Finds the QS code whose internal code equals the parent's defect type and shows its
			// code number as text. If no entry matches, the break falls through to the error
			// string at the end of the method.
			List<?> qsCodesList= (List<?>)cache.get("QsCodes");
			for (Iterator iterQsCodesList= qsCodesList.iterator(); iterQsCodesList.hasNext();) {
				QsCode qsc = (QsCode) iterQsCodesList.next();
				if (qsc.getCode() == info.getParent().getFehlArt())
					return getColorValue (zugewiesen,""+qsc.getCodeNr());
			}
			break;

		case 24: // FehlerBez

			return getColorValue (zugewiesen,info.getFehlerBez());

		case 25: // ArtGrp Nr
			return getColorValue (zugewiesen,info.getArtGrpNr());

		case 26: // ArtGrp bez
			return getColorValue (zugewiesen,info.getArtGrpBez());

		case 27: // Wdup Beschreibungsnr
			return getColorValue (zugewiesen,info.getArtWdupNr());

		case 28: // Changable
			// Boolean cell; the column is always shown by hideColumn_by_attribulist.
			return getColorValue(zugewiesen,info.isChangable());

		case 29: // Ist welcher die Max VERS ?
			// True when this row's version string equals the WDUP max version string; this is a
			// string comparison, not a numeric one, so "3" and "03" differ.
			return getColorValue(zugewiesen,info.getWdupMaxVers().equals(info.getArtWdupVERS()));

		case 30 :// Advice
			return getColorValue (zugewiesen, new AdviceCellMarker(info.getParent().getAdviceId(),info.getAdvice()));

		case 31 :// Instruction
			return getColorValue (zugewiesen,info.getInstructionName());

		case 32 :// Dyn_Charge
			return getColorValue (zugewiesen,info.getDynChargeExt());

		case 33 :// Container
			return getColorValue (zugewiesen,info.getSnrMatExt());

		case 34 :// EquipmentNr
			return getColorValue (zugewiesen,info.getEquipmentNr());

		case 35 :// EquipmentNrExt
			return getColorValue (zugewiesen,info.getEquipmentNrExt());

		case 36 :// EquipmentNrIndex
			return getColorValue (zugewiesen,info.getParent().getPmIndex());

		case 37 :// PM_TYPE
			return getColorValue (zugewiesen,info.getPmType());

		case 38 :// WE
			return getColorValue (zugewiesen,info.getWeNr());

		case 39 :// WE Position
			return getColorValue (zugewiesen,info.getParent().getWePos());

		case 40 :// Seriennummer
			return getColorValue (zugewiesen,info.getSnrExt());

		}
		// Returned for any column index outside 0 to 40 and for an unmatched defect code.
		return "error in tablemodel col not in use" ;
	}

	/**
	 * Sets visibility for columns 1 to 40 from the collected attributes; column 0 is not touched.
	 * Columns 1 and 28 are always shown and column 37 is always hidden. A few attributes drive
	 * more than one column: ATTR_KAP_NR drives columns 8 and 9, ATTR_WDUP_NR drives 10 and 27, and
	 * ATTR_FEHLER_CODE drives 23 and 24.
	 */
	private void hideColumn_by_attribulist(List<MDAAttribute> attributes) {
		showColumn(1);
		if (!attributes.contains(MDAAttribute.ATTR_ARTIKEL_NR)) {
			hideColumn(2);
		} else {
			showColumn(2);
		}

		if (!attributes.contains(MDAAttribute.ATTR_ARTIKEL_BEZ)) {
			hideColumn(3);
		} else {
			showColumn(3);
		}

		if (!attributes.contains(MDAAttribute.ATTR_MA_GRP_NR)) {
			hideColumn(4);
		} else {
			showColumn(4);
		}

		if (!attributes.contains(MDAAttribute.ATTR_MA_GRP_BEZ)) {
			hideColumn(5);
		} else {
			showColumn(5);
		}

		if (!attributes.contains(MDAAttribute.ATTR_LINE_NR)) {
			hideColumn(6);
		} else {
			showColumn(6);
		}

		if (!attributes.contains(MDAAttribute.ATTR_LINE_BEZ)) {
			hideColumn(7);
		} else {
			showColumn(7);
		}

		if (!attributes.contains(MDAAttribute.ATTR_KAP_NR)) {
			hideColumn(8);
		} else {
			showColumn(8);
		}

		if (!attributes.contains(MDAAttribute.ATTR_KAP_NR)) {
			hideColumn(9);
		} else {
			showColumn(9);
		}


		if (!attributes.contains(MDAAttribute.ATTR_WDUP_NR)) {
			hideColumn(10);
		} else {
			showColumn(10);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_BEZ)) {
			hideColumn(11);
		} else {
			showColumn(11);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_ALT)) {
			hideColumn(12);
		} else {
			showColumn(12);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_VERS)) {
			hideColumn(13);
		} else {
			showColumn(13);
		}

		if (!attributes.contains(MDAAttribute.ATTR_STK_VERS)) {
			hideColumn(14);
		} else {
			showColumn(14);
		}

		if (!attributes.contains(MDAAttribute.ATTR_FART)) {
			hideColumn(15);
		} else {
			showColumn(15);
		}

		if (!attributes.contains(MDAAttribute.ATTR_AS_NR)) {
			hideColumn(16);
		} else {
			showColumn(16);
		}

		if (!attributes.contains(MDAAttribute.ATTR_AS_BEZ)) {
			hideColumn(17);
		} else {
			showColumn(17);
		}

		if (!attributes.contains(MDAAttribute.ATTR_AS_AVO)) {
			hideColumn(18);
		} else {
			showColumn(18);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_CAT_NAME)) {
			hideColumn(19);
		} else {
			showColumn(19);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_CAT_BEZ)) {
			hideColumn(20);
		} else {
			showColumn(20);
		}

		if (!attributes.contains(MDAAttribute.ATTR_CHARGE_NR)) {
			hideColumn(21);
		} else {
			showColumn(21);
		}

		if (!attributes.contains(MDAAttribute.ATTR_STK_HOST)) {
			hideColumn(22);
		} else {
			showColumn(22);
		}

		if (!attributes.contains(MDAAttribute.ATTR_FEHLER_CODE)) {
			hideColumn(23);
		} else {
			showColumn(23);
		}
		if (!attributes.contains(MDAAttribute.ATTR_FEHLER_CODE)) {
			hideColumn(24);
		} else {
			showColumn(24);
		}

		if (!attributes.contains(MDAAttribute.ATTR_ARTGRP_NR)) {
			hideColumn(25);
		} else {
			showColumn(25);
		}
		if (!attributes.contains(MDAAttribute.ATTR_ARTGRP_BEZ)) {
			hideColumn(26);
		} else {
			showColumn(26);
		}


		if (!attributes.contains(MDAAttribute.ATTR_WDUP_NR)) {
			hideColumn(27);
		} else {
			showColumn(27);
		}

		// Changable-Spalte ist immer sichtbar
		showColumn(28);

		if (!attributes.contains(MDAAttribute.ATTR_WDUP_MAXVERS)) {
			hideColumn(29);
		} else {
			showColumn(29);
		}
		if (!attributes.contains(MDAAttribute.ATTR_ADVICE)) {
			hideColumn(30);
		} else {
			showColumn(30);
		}

		if (!attributes.contains(MDAAttribute.ATTR_INSTRUKTION_NAME)) {
			hideColumn(31);
		} else {
			showColumn(31);
		}

		if (!attributes.contains(MDAAttribute.ATTR_AS_DYN)) {
			hideColumn(32);
		} else {
			showColumn(32);
		}

		if (!attributes.contains(MDAAttribute.ATTR_CONTAINER_NR)) {
			hideColumn(33);
		} else {
			showColumn(33);
		}

		if (!attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR)) {
			hideColumn(34);
		} else {
			showColumn(34);
		}

		if (!attributes.contains(MDAAttribute.ATTR_EQUIPMENT_NR_EXT)) {
			hideColumn(35);
		} else {
			showColumn(35);
		}

		if (!attributes.contains(MDAAttribute.ATTR_EQUIPMENT_INDEX)) {
			hideColumn(36);
		} else {
			showColumn(36);
		}
		// Column 37 is hidden regardless of data, so getValueAt case 37 is never visible here.
		hideColumn(37);

		if (!attributes.contains(MDAAttribute.ATTR_WE_NR)) {
			hideColumn(38);
		} else {
			showColumn(38);
		}

		if (!attributes.contains(MDAAttribute.ATTR_WE_POS)) {
			hideColumn(39);
		} else {
			showColumn(39);
		}

		if (!attributes.contains(MDAAttribute.ATTR_SERIALNUMBER)) {
			hideColumn(40);
		} else {
			showColumn(40);
		}

	}

	/**
	 * Blendet eine Spalte aus. Dazu muss die Table bekannt sein und eine
	 * EasyWorksDefaultTable sein; ohne Table passiert nichts.
	 */

	private void hideColumn(int col) {
		if (table == null)
			return;
		((EasyWorksDefaultTable) table).hideColumn(columns[col]);
	}

	/**
	 * Mirror of hideColumn: looks the column up by its header text and does nothing until a table
	 * is attached. The attached table must be an EasyWorksDefaultTable or the cast fails.
	 */
	private void showColumn(int col) {
		if (table == null)
			return;
		((EasyWorksDefaultTable) table).showColumn(columns[col]);
	}

}
