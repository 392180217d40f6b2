/*
 * Supplies a read-only Swing table model for measurement records from the characteristic history,
 * with one column per record property. The model keeps two arrays: the full data set in
 * origMeasureData and the rows actually shown in artikelStamm. setData replaces the full set and
 * then calls setLastSequenceOnly, which either shows all records or only the newest record per
 * asNr/name pair, and then notifies listeners. getValueAt builds a MeasurementConverter for each
 * cell from the row's limits and maps the column index to a value plus an optional background
 * color. main fills five sample records and shows them in a dialog.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.format.GuiNumberFormat;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.CpCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.SnrTypeCellMarker;
import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionCellMarker;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.math.MeasurementConverter;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Tabellenmodell, um die Messdaten aus der Historie-Merkmale-Tabelle
 * darzustellen.
 */
public class BgMessdatenTableModel extends EasyWorksDefaultTableModel
{
	private static final long serialVersionUID = -5537745447630141821L;
	/**
	 * Rows currently displayed. This is either the same array as origMeasureData or a filtered
	 * copy, and getRowCount, getRecord and getValueAt all index into it.
	 */
	private TrMessData[] artikelStamm;
	private TrMessData[] origMeasureData; //Ungefilterte Daten, aus denen setLastSequenceOnly() die Anzeige aufbaut.
	/**
	 * Header texts, where index i matches widths[i] and case i in getValueAt. The constructor
	 * builds 41 entries for cases 0 to 40.
	 */
	private String[] columns;
	/**
	 * One width per header, passed to addColumn by index. It must have at least as many entries as
	 * columns, or createColumnModel2 fails with an index error.
	 */
	private final int[] widths = { 80, 150, 150, 50, 150, 70, 70, 50, 100, 50, 50, 80, 80, 80, 80, 80, 80, 80, 80, 80,
			80, 80, 80, 80, 40, 40, 40, 80, 80, 80, 80, 80, 80, 80, 50, 80, 80, 80, 80, 80, 80 };
	/**
	 * Remembered so that setData can reapply the same filter to new data.
	 */
	private boolean lastSequenceFlag;

	public BgMessdatenTableModel(TrMessData[] artikelStamm)
	{
		super("BgMessdatenTableModel");

		// Translation runs on the incoming records before they are stored, so I18nText cells read
		// translated texts.
		I18nTranslationCache.translate(artikelStamm);

		this.artikelStamm = artikelStamm;
		// Both fields start as the same array, and lastSequenceFlag starts false, so the model
		// initially shows every record unfiltered.
		this.origMeasureData = artikelStamm;

		// Headers come from the resource pool. Entries 13 to 16 are built with a "[%]" suffix
		// because those columns show the intervention and scrap limits as percentages.
		columns = new String[] { resPool.getString(65813), resPool.getString(65107), resPool.getString(65480),
				resPool.getString(65702), resPool.getString(98786), resPool.getString(65163), resPool.getString(65856),
				resPool.getString(65763), resPool.getString(65805), resPool.getString(65873), resPool.getString(74370),
				resPool.getString(65117), resPool.getString(65534),
				new ResourceString(new ResourceString(65083) + "[%]").toString(),
				new ResourceString(new ResourceString(65869) + "[%]").toString(),
				new ResourceString(new ResourceString(65171) + "[%]").toString(),
				new ResourceString(new ResourceString(65953) + "[%]").toString(), resPool.getString(65292),
				resPool.getString(65436), resPool.getString(65550), resPool.getString(65041), resPool.getString(65423),
				resPool.getString(65042), resPool.getString(65991), resPool.getString(69989), resPool.getString(71682),
				resPool.getString(71683), resPool.getString(73154), resPool.getString(94521), resPool.getString(94522),
				resPool.getString(94526), resPool.getString(94524), resPool.getString(94525), resPool.getString(94523),
				resPool.getString(93449), resPool.getString(83077), resPool.getString(83078), resPool.getString(83079),
				resPool.getString(83080), resPool.getString(83081), resPool.getString(83082) };

		// This must run after columns is assigned, because it iterates that array.
		createColumnModel2();
	}

	/**
	 * Registers each header once, using the header text as both id and caption, with its index and
	 * its width from widths.
	 */
	private void createColumnModel2()
	{
		for (int i = 0; i < columns.length; i++)
			addColumn(columns[i], columns[i], i, widths[i]);
	}

	/**
	 * Only replaces the array read by getColumnCount and getColumnName. The columns already
	 * registered by createColumnModel2 in the constructor are not rebuilt.
	 */
	public void setColumns(String[] columns)
	{
		this.columns = columns;
	}

	@Override
	public Object getRecord(int row)
	{
		// The row index refers to the displayed array, so while the last-sequence filter is on, it
		// addresses the filtered row and not the original position.
		return artikelStamm[row];
	}

	public void setData(TrMessData[] artikelStammDaten)
	{

		I18nTranslationCache.translate(artikelStammDaten);

		// A null input becomes an empty array, so getRowCount returns 0 instead of failing.
		if (artikelStammDaten == null) artikelStammDaten = new TrMessData[] {};

		origMeasureData = artikelStammDaten;

		artikelStamm = artikelStammDaten;

		// Reapplies the stored filter to the new data. This also fires fireTableDataChanged, so
		// setData needs no separate notification.
		setLastSequenceOnly(lastSequenceFlag);
	}

	public TrMessData[] getArtikelStamm()
	{
		return artikelStamm;
	}

	@Override
	public int getColumnCount()
	{
		return columns.length;
	}

	@Override
	public int getRowCount()
	{
		return artikelStamm.length;
	}

	@Override
	public String getColumnName(int columnIndex)
	{
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Every cell is read-only.
		return false;
	}

	@SuppressWarnings("boxing")
	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// A fresh placeholder object. It remains the result when the column index is outside 0 to
		// 40 or when an exception is caught below.
		Object returnValue = new Object();
		// A null color means no background is set for the cell.
		Color color = null;
		try
		{
			TrMessData row = artikelStamm[rowIndex];

			// Built anew for each call from the row's min, max, nominal, tolerance and percentage
			// limits, using the row's messtyp for parsing. Every case that needs limits or
			// conversions therefore sees the current row's values.
			final MeasurementConverter measurementConverter = new MeasurementConverter.Builder().setMinimum(row.min)
					.setMaximum(row.max).setNominal(row.nominal).setTolerance(row.toleranz)
					.setLowerScrapLimitInPercent(row.uag).setUpperScrapLimitInPercent(row.oag)
					.setLowerInterventionLimitInPercent(row.ueg).setUpperInterventionLimitInPercent(row.oeg)
					.createMeasurementConverter(row.messtyp, false);

			switch (columnIndex)
			{
				case 0:
					returnValue = trimValue(row.kapNr);
					break;
				case 1:
					returnValue = new I18nText(row::getKapBez);
					break;
				case 2:
					returnValue = trimValue(row.name);
					break;
				case 3:
					// Background color by violation type: scrap limits give RED, min/max gives
					// PALLID_RED, intervention limits give PALLID_YELLOW, and anything else leaves
					// no color.
					switch (measurementConverter.getMeasurementViolation(row.value))
						{
							case SCRAP_LIMITS:
								color = EWSwingComponentConstants.RED;
								break;
							case MIN_MAX:
								color = EWSwingComponentConstants.PALLID_RED;
								break;
							case INTERVENTION_LIMITS:
								color = EWSwingComponentConstants.PALLID_YELLOW;
								break;
							default:
								break;
						}

					returnValue = trimValue(row.value);
					break;
				case 4:
					// Uses the same coloring as column 3, so the raw and the converted value are
					// highlighted alike.
					switch (measurementConverter.getMeasurementViolation(row.value))
						{
							case SCRAP_LIMITS:
								color = EWSwingComponentConstants.RED;
								break;
							case MIN_MAX:
								color = EWSwingComponentConstants.PALLID_RED;
								break;
							case INTERVENTION_LIMITS:
								color = EWSwingComponentConstants.PALLID_YELLOW;
								break;
							default:
								break;
						}

					// Shows the converter's conversion of the raw value string, while column 3
					// shows the trimmed raw string.
					returnValue = measurementConverter.convert(row.value);
					break;
				case 5:
					returnValue = row.failCode;
					break;

				case 6:
					returnValue = new SnrTypeCellMarker(trimValue(row.type), row.apTyp, trimValue(row.snr));
					break;
				case 7:
					returnValue = trimValue(row.nutzen);
					break;
				case 8:
					// datum is a long, turned into a Date from its millisecond value.
					returnValue = new Date(row.datum);
					break;
				case 9:
					returnValue = row.lfdNr;
					break;
				case 10:
					returnValue = row.nr;
					break;
				case 11:
					returnValue = row.asNr;
					break;
				case 12:
					returnValue = row.seqNr;
					break;
				case 13:
					// A NaN limit from the converter marks the cell with COLOR_INVALID, but the
					// raw string is still shown. Columns 14 to 16 follow the same pattern.
					if (Double.isNaN(measurementConverter.getLowerInterventionLimit())) color = EWSwingComponentConstants.COLOR_INVALID;
					returnValue = trimValue(row.ueg);
					break;
				case 14:
					if (Double.isNaN(measurementConverter.getUpperInterventionLimit())) color = EWSwingComponentConstants.COLOR_INVALID;
					returnValue = trimValue(row.oeg);
					break;
				case 15:
					if (Double.isNaN(measurementConverter.getLowerScrapLimit())) color = EWSwingComponentConstants.COLOR_INVALID;
					returnValue = trimValue(row.uag);
					break;
				case 16:
					if (Double.isNaN(measurementConverter.getUpperScrapLimit())) color = EWSwingComponentConstants.COLOR_INVALID;
					returnValue = trimValue(row.oag);
					break;
				case 17:
					returnValue = row.min;
					break;
				case 18:
					returnValue = row.max;
					break;
				case 19:
					Object x = trimValue(row.nominal);
					// Only for numeric measurement types, and only when the converter's nominal
					// differs from its normalized nominal, the normalized value is appended in
					// parentheses, giving a text of the form raw(normalized).
					if (measurementConverter.getConvertToDecimal().isNumeric()
							&& measurementConverter.getNominal() != measurementConverter.getNormalizedNominal())
						x = x + "(" + GuiNumberFormat.getInstance()
								.roundToSignificantFractionDigits(measurementConverter.getNormalizedNominal()) + ")";
					returnValue = x;
					break;
				case 20:
					returnValue = row.toleranz;
					break;
				case 21:
					returnValue = trimValue(row.unit);
					break;
				case 22:
					returnValue = trimValue(row.messtyp);
					break;
				case 23:
					returnValue = trimValue(row.chargeNr);
					break;
				case 24:
					// -1 means no anomaly value and is shown as an empty cell; every other value
					// is shown as is.
					if (row.anomalie == -1)
					{
						returnValue = "";
					}
					else
					{
						returnValue = row.anomalie;
					}
					break;
				case 25:
					// The cell holds only the icon from the marker, not the marker object itself.
					// Column 26 does the same for cpkViolation.
					returnValue = new CpCellMarker(row.cpViolation).getImageIcon();
					break;
				case 26:
					returnValue = new CpCellMarker(row.cpkViolation).getImageIcon();
					break;
				case 27:
					// The whole row is handed to the marker, so the renderer gets every field it
					// needs.
					returnValue = new AttributiveFailureCellMarker(row);
					break;
				case 28:
					returnValue = row.getCalculatedMinVal();
					break;
				case 29:
					returnValue = row.getCalculatedMaxVal();
					break;
				case 30:
					returnValue = row.getCalculatedMinOkVal();
					break;
				case 31:
					returnValue = row.getCalculatedMaxOkVal();
					break;
				case 32:
					returnValue = row.getCalculatedMinScrapVal();
					break;
				case 33:
					returnValue = row.getCalculatedMaxScrapVal();
					break;
				case 34:
					returnValue = new TpCriterionCellMarker(row, true);
					break;
				case 35:
					// Columns 35 to 40 show the limits as computed by the converter, while columns
					// 13 to 18 show the stored raw values.
					returnValue = measurementConverter.getMinimum();
					break;
				case 36:
					returnValue = measurementConverter.getMaximum();
					break;
				case 37:
					returnValue = measurementConverter.getLowerInterventionLimit();
					break;
				case 38:
					returnValue = measurementConverter.getUpperInterventionLimit();
					break;
				case 39:
					returnValue = measurementConverter.getLowerScrapLimit();
					break;
				case 40:
					returnValue = measurementConverter.getUpperScrapLimit();
					break;
				default:
					break;
			}
		}
		catch (Throwable e)
		{
			// Fehler werden ignoriert, die Zelle zeigt dann den bisherigen Wert.
		}
		// The computed color, or null, is passed twice together with the table id to the inherited
		// getColorValue, which produces the cell's final value.
		return getColorValue(returnValue, color, color, getTableId());
	}

	/**
	 * Darstellung der Messdaten auf alle, bzw. auf die letzte Sequenz begrenzen
	 */
	public void setLastSequenceOnly(boolean lastSequenceOnly)
	{
		// Stored before filtering so that later setData calls reuse the same choice.
		this.lastSequenceFlag = lastSequenceOnly;

		if (lastSequenceOnly)
		{ //Letzte Sequenz ermitteln:
			// The map holds the newest record per key. The list keeps keys in first-seen order,
			// because HashMap iteration order is unspecified and would otherwise scramble the
			// rows.
			Map<String, TrMessData> tempTable = new HashMap<String, TrMessData>();
			List<String> tempKeys = new ArrayList<String>();

			// Je Schluessel aus asNr und Name bleibt nur der Datensatz mit dem neuesten Datum
			for (TrMessData measureData : origMeasureData)
			{
				// Key example: asNr 1 and name "name" give "1-name". In main, m0, m1, m2 and m4
				// share "1-name", while m3 has its own key, so the filter yields two rows.
				String key = measureData.asNr + "-" + measureData.name;
				if (!tempTable.containsKey(key))
				{
					tempTable.put(key, measureData);
					tempKeys.add(key);
				}
				else
				{
					TrMessData tempMeasureData = tempTable.get(key);
					// The comparison is strict, so on equal dates the record seen first stays. In
					// main all dates are 0, so m0 and m3 remain.
					if (measureData.datum > tempMeasureData.datum) tempTable.put(key, measureData);
				}

			}
			// The array is sized to the number of distinct keys. Each key was added to tempKeys
			// exactly once, so both sizes match.
			artikelStamm = new TrMessData[tempTable.size()];
			for (int i = 0; i < tempKeys.size(); i++)
			{
				artikelStamm[i] = tempTable.get(tempKeys.get(i));
			}
		}
		else
		{
			// Restores the unfiltered array itself, not a copy.
			artikelStamm = origMeasureData;
		}
		// Listeners are notified in both branches, so the view refreshes whether or not filtering
		// took place.
		fireTableDataChanged();
	}

	/**
	 * Builds five records with the same limits written in different string forms and displays them
	 * through this model in a sum table panel inside a message dialog.
	 */
	public static void main(String[] args)
	{
		TrMessData m0 = new TrMessData();
		m0.snr = "snr1";
		m0.type = "type";
		m0.nutzen = "nutzen";
		m0.kapNr = "stationNr";
		m0.kapBez = "stationBez";
		m0.asNr = 1;
		m0.seqNr = 2;
		m0.name = "name";
		m0.value = "700";
		m0.nominal = "750";
		m0.min = "675";
		m0.max = "825";
		m0.ueg = "75";
		m0.oeg = "75";
		m0.uag = "125";
		m0.oag = "125";
		m0.failCode = 0;
		m0.lfdNr = 0;
		m0.nr = 0f;
		m0.datum = 0L;
		m0.unit = "unit";
		// The measurement type is stored as the string form of the DECIMAL_EN flag. All five
		// sample records use it.
		m0.messtyp = ConvertToDecimal.DECIMAL_EN.getFlag() + "";
		m0.chargeNr = "chargeNr";
		m0.anomalie = 0;
		m0.function = "function";
		m0.functionDesc = "functionDesc";
		m0.funcStep = "funcStep";
		m0.funcStepDesc = "funcStepDesc";
		m0.toleranz = "10";
		m0.remark = "remark";
		m0.cpViolation = 0;
		m0.cpkViolation = 1;
		m0.qshauptid = 0L;
		m0.snrid = 0L;
		m0.apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
		m0.setCalculatedMinVal(1.0D);
		m0.setCalculatedMaxVal(2.0D);
		m0.setCalculatedMinOkVal(3.0D);
		m0.setCalculatedMaxOkVal(4.0D);
		m0.setCalculatedMinScrapVal(5.0D);
		m0.setCalculatedMaxScrapVal(6.0D);
		m0.setNmbOfAssignedFailures(123);
		m0.setRcCatalogId(456L);
		m0.setMessdatCode(789L);
		m0.setSctState(GloChargeSnrDO.SCTSTATE.READY_TO_SEND);
		m0.setTpCriterionUploaded(true);

		TrMessData m1 = new TrMessData();
		m1.snr = "snr2";
		m1.type = "type";
		m1.nutzen = "nutzen";
		m1.kapNr = "stationNr";
		m1.kapBez = "stationBez";
		m1.asNr = 1;
		m1.seqNr = 2;
		m1.name = "name";
		// Concatenation yields "700.0E0", which exercises exponent notation. m2 uses "E-1" so that
		// the same digits mean a tenth of the value.
		m1.value = (700D) + "E0";
		m1.nominal = (750D) + "E0";
		m1.min = (675D) + "E0";
		m1.max = (825D) + "E0";
		m1.ueg = (75D) + "E0";
		m1.oeg = (75D) + "E0";
		m1.uag = (125D) + "E0";
		m1.oag = (125D) + "E0";
		m1.failCode = 0;
		m1.lfdNr = 0;
		m1.nr = 0f;
		m1.datum = 0L;
		m1.unit = "unit";
		m1.messtyp = ConvertToDecimal.DECIMAL_EN.getFlag() + "";
		m1.chargeNr = "chargeNr";
		m1.anomalie = 0;
		m1.function = "function";
		m1.functionDesc = "functionDesc";
		m1.funcStep = "funcStep";
		m1.funcStepDesc = "funcStepDesc";
		m1.toleranz = "10";
		m1.remark = "remark";
		m1.cpViolation = 0;
		m1.cpkViolation = 1;
		m1.qshauptid = 0L;
		m1.snrid = 0L;
		m1.apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
		m1.setCalculatedMinVal(1.0D);
		m1.setCalculatedMaxVal(2.0D);
		m1.setCalculatedMinOkVal(3.0D);
		m1.setCalculatedMaxOkVal(4.0D);
		m1.setCalculatedMinScrapVal(5.0D);
		m1.setCalculatedMaxScrapVal(6.0D);
		m1.setNmbOfAssignedFailures(123);
		m1.setRcCatalogId(456L);
		m1.setMessdatCode(789L);
		m1.setSctState(GloChargeSnrDO.SCTSTATE.READY_TO_SEND);
		m1.setTpCriterionUploaded(true);

		TrMessData m2 = new TrMessData();
		m2.snr = "snr3";
		m2.type = "type";
		m2.nutzen = "nutzen";
		m2.kapNr = "stationNr";
		m2.kapBez = "stationBez";
		m2.asNr = 1;
		m2.seqNr = 2;
		m2.name = "name";
		m2.value = (700D) + "E-1";
		m2.nominal = (750D) + "E-1";
		m2.min = (675D) + "E-1";
		m2.max = (825D) + "E-1";
		m2.ueg = (75D) + "E-1";
		m2.oeg = (75D) + "E-1";
		m2.uag = (125D) + "E-1";
		m2.oag = (125D) + "E-1";
		m2.failCode = 0;
		m2.lfdNr = 0;
		m2.nr = 0f;
		m2.datum = 0L;
		m2.unit = "unit";
		m2.messtyp = ConvertToDecimal.DECIMAL_EN.getFlag() + "";
		m2.chargeNr = "chargeNr";
		m2.anomalie = 0;
		m2.function = "function";
		m2.functionDesc = "functionDesc";
		m2.funcStep = "funcStep";
		m2.funcStepDesc = "funcStepDesc";
		m2.toleranz = "10";
		m2.remark = "remark";
		m2.cpViolation = 0;
		m2.cpkViolation = 1;
		m2.qshauptid = 0L;
		m2.snrid = 0L;
		m2.apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
		m2.setCalculatedMinVal(1.0D);
		m2.setCalculatedMaxVal(2.0D);
		m2.setCalculatedMinOkVal(3.0D);
		m2.setCalculatedMaxOkVal(4.0D);
		m2.setCalculatedMinScrapVal(5.0D);
		m2.setCalculatedMaxScrapVal(6.0D);
		m2.setNmbOfAssignedFailures(123);
		m2.setRcCatalogId(456L);
		m2.setMessdatCode(789L);
		m2.setSctState(GloChargeSnrDO.SCTSTATE.READY_TO_SEND);
		m2.setTpCriterionUploaded(true);

		TrMessData m3 = new TrMessData();
		m3.snr = "snr4";
		m3.type = "type";
		m3.nutzen = "nutzen";
		m3.kapNr = "stationNr";
		m3.kapBez = "stationBez";
		m3.asNr = 1;
		m3.seqNr = 2;
		m3.name = "muss gerundet werden";
		// A value with many fraction digits, so rounding in the converted column can be observed.
		m3.value = "701.23456789E-001";
		m3.nominal = (750D) + "E-1";
		m3.min = (675D) + "E-1";
		m3.max = (825D) + "E-1";
		m3.ueg = (75D) + "E-1";
		m3.oeg = (75D) + "E-1";
		m3.uag = (125D) + "E-1";
		m3.oag = (125D) + "E-1";
		m3.failCode = 0;
		m3.lfdNr = 0;
		m3.nr = 0f;
		m3.datum = 0L;
		m3.unit = "unit";
		m3.messtyp = ConvertToDecimal.DECIMAL_EN.getFlag() + "";
		m3.chargeNr = "chargeNr";
		m3.anomalie = 0;
		m3.function = "function";
		m3.functionDesc = "functionDesc";
		m3.funcStep = "funcStep";
		m3.funcStepDesc = "funcStepDesc";
		m3.toleranz = "10";
		m3.remark = "remark";
		m3.cpViolation = 0;
		m3.cpkViolation = 1;
		m3.qshauptid = 0L;
		m3.snrid = 0L;
		m3.apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
		m3.setCalculatedMinVal(1.0D);
		m3.setCalculatedMaxVal(2.0D);
		m3.setCalculatedMinOkVal(3.0D);
		m3.setCalculatedMaxOkVal(4.0D);
		m3.setCalculatedMinScrapVal(5.0D);
		m3.setCalculatedMaxScrapVal(6.0D);
		m3.setNmbOfAssignedFailures(123);
		m3.setRcCatalogId(456L);
		m3.setMessdatCode(789L);
		m3.setSctState(GloChargeSnrDO.SCTSTATE.READY_TO_SEND);
		m3.setTpCriterionUploaded(true);

		TrMessData m4 = new TrMessData();
		m4.snr = "snr4";
		m4.type = "type";
		m4.nutzen = "nutzen";
		m4.kapNr = "stationNr";
		m4.kapBez = "stationBez";
		m4.asNr = 1;
		m4.seqNr = 2;
		m4.name = "name";
		// A value that is not a number, to show how the value columns behave for unparsable input.
		m4.value = "notANumber";
		m4.nominal = (750D) + "E-1";
		m4.min = (675D) + "E-1";
		m4.max = (825D) + "E-1";
		m4.ueg = (75D) + "E-1";
		m4.oeg = (75D) + "E-1";
		m4.uag = (125D) + "E-1";
		m4.oag = (125D) + "E-1";
		m4.failCode = 0;
		m4.lfdNr = 0;
		m4.nr = 0f;
		m4.datum = 0L;
		m4.unit = "unit";
		m4.messtyp = ConvertToDecimal.DECIMAL_EN.getFlag() + "";
		m4.chargeNr = "chargeNr";
		m4.anomalie = 0;
		m4.function = "function";
		m4.functionDesc = "functionDesc";
		m4.funcStep = "funcStep";
		m4.funcStepDesc = "funcStepDesc";
		m4.toleranz = "10";
		m4.remark = "remark";
		m4.cpViolation = 0;
		m4.cpkViolation = 1;
		m4.qshauptid = 0L;
		m4.snrid = 0L;
		m4.apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
		m4.setCalculatedMinVal(1.0D);
		m4.setCalculatedMaxVal(2.0D);
		m4.setCalculatedMinOkVal(3.0D);
		m4.setCalculatedMaxOkVal(4.0D);
		m4.setCalculatedMinScrapVal(5.0D);
		m4.setCalculatedMaxScrapVal(6.0D);
		m4.setNmbOfAssignedFailures(123);
		m4.setRcCatalogId(456L);
		m4.setMessdatCode(789L);
		m4.setSctState(GloChargeSnrDO.SCTSTATE.READY_TO_SEND);
		m4.setTpCriterionUploaded(true);

		// The array is passed unfiltered, and the constructor stores it as both the full and the
		// displayed data.
		TrMessData[] mArr = new TrMessData[] { m0, m1, m2, m3, m4 };

		EasyWorksSumTablePanel table = new EasyWorksSumTablePanel(new BgMessdatenTableModel(mArr));
		table.setPreferredSize(new Dimension(1200, 300));
		// A null parent centres the dialog on the screen, and the call blocks until the user
		// closes it.
		JOptionPane.showMessageDialog(null, table, "TR->BG-Historie: BgMessdatenTableModel", JOptionPane.INFORMATION_MESSAGE);
	}
}
