/*
 * Table model for the items of one serial pool, turning each SnrPoolDetailsObject row into
 * fourteen display cells. initColumns defines the columns and getValueAt answers by column index,
 * so both must keep the same order. Rows whose processing state is IDENTIFIED are highlighted:
 * getValueAt computes that flag per call and passes most values through getColorValue, which wraps
 * them with a background color. Cells hold icon data, cell markers for charge, part, lock history
 * and info text, or plain values.
 */
package com.peldato.mes.admin.snrpool.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsObject;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;

import javax.swing.ImageIcon;

public class SnrPoolDetailsTableModel extends MesDefaultTableModel<SnrPoolDetailsObject> {

	private static final long serialVersionUID = -4219086366871081016L;
	
	/**
	 * Icons are loaded once per model instance from the inherited resource pool; the first two
	 * mark processing states, the last two the active flag.
	 */
	private ImageIcon STATE_INITIAL     = resPool.getImageIcon(75455);
	private ImageIcon STATE_IDENTIFIED  = resPool.getImageIcon(75454);
	private ImageIcon STATE_INACTIVE    = resPool.getImageIcon(67242);
	private ImageIcon STATE_ACTIVE      = resPool.getImageIcon(67241);
	
	public SnrPoolDetailsTableModel() {
		super("SnrPoolDetailsTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();

		// Arguments evaluate left to right, so "" + i reads i before i++ bumps it, and each
		// column's id string equals its index, e.g. id "0" at index 0; the trailing number is the
		// column width.
		int i = 0;
		addColumn("" + i, new ResourceString(57334), i++, 200); // Snr
		addColumn("" + i, new ResourceString(93824), i++, 50);  // State
		addColumn("" + i, new ResourceString(81026), i++, 75);  // ProcState
		addColumn("" + i, new ResourceString(81714), i++, 75);  // BGFlag
		addColumn("" + i, new ResourceString(56785), i++, 50);  // Gutna
		addColumn("" + i, new ResourceString(56986), i++, 50);  // Active
		addColumn("" + i, new ResourceString(57355), i++, 150); // Charge
		addColumn("" + i, new ResourceString(56400), i++, 150); // PartId
		addColumn("" + i, new ResourceString(57421), i++, 150); // Station
		addColumn("" + i, new ResourceString(56784), i++, 150); // Station Description
		addColumn("" + i, new ResourceString(56225), i++, 150); // Last booked
		addColumn("" + i, new ResourceString(56416), i++, 150); // Location
		addColumn("" + i, new ResourceString(81028), i++, 150); // ERPBomIndex
		addColumn("" + i, new ResourceString(56932), i++, 100); // Text
	}

	@Override
	public Object getValueAt(SnrPoolDetailsObject aData, int col) {
	    // Evaluated on each call, so the highlight follows the row's current processing state.
	    boolean colored = aData.getProcessingState().equals(GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE);

	    switch (col) {
			case 0:
			    return(getColorValue(aData.getSnrExt(), colored));
				
			case 1:
			    return(getColorValue(aData.getSnrState(), colored));
				
			case 2:
				// INITIAL and IDENTIFIED get an icon whose two text arguments both carry the same
				// localized string.
				if (aData.getProcessingState().equals(GloSnrPoolItemDO.PROCESSINGSTATE.INITIAL_STATE)) {
					String res = ResourcePool.getInstance().getString(74241);
					ImageIconData iconValue = new ImageIconData(STATE_INITIAL, res, res);
					return(getColorValue(iconValue, colored));
				}
				if (aData.getProcessingState().equals(GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE)) {
					String res = ResourcePool.getInstance().getString(81036);
					ImageIconData iconValue = new ImageIconData(STATE_IDENTIFIED, res, res);
					return(getColorValue(iconValue, colored));
				}
				// other processing states fall through to the BG state column
				
			case 3:
				// The BG flag fills both first flag arguments; the marker's text is then replaced
				// by the BG state's string form.
				LockHistoryCellMarker value = new LockHistoryCellMarker(
						aData.getBgState().getFlag(),
						aData.getBgState().getFlag(),
						aData.getSnrId(), aData.getSnrExt(),
						false,
						MesContext.instance().getWerkId());
				value.setString(aData.getBgState().toString());
			    return(getColorValue(value, colored));

			case 4:
			    // The GutNa flag is converted to its GUTNA value for display.
			    return(getColorValue(GloQsHauptDO.GUTNA.getForFlag(aData.getGutNa()), colored));
				
			case 5:
				// Only the exact value "J" shows as active; any other value shows the inactive
				// icon.
				if (aData.getActive().equals("J")) {
					String res = ResourcePool.getInstance().getString(56986);
					ImageIconData iconValue = new ImageIconData(STATE_ACTIVE, res, res);
					return(getColorValue(iconValue, colored));
				}
				else {
					String res = ResourcePool.getInstance().getString(57727);
					ImageIconData iconValue = new ImageIconData(STATE_INACTIVE, res, res);
					return(getColorValue(iconValue, colored));
				}
				
				
			case 6:
			    return(getColorValue(new ChargeCellMarker(aData.getChargeExt(), aData.getChargeNr(), MesContext.instance().getWerkId()), colored));
				
			case 7:
			    return(getColorValue(new ArtikelCellMarker(aData.getPartNo(), MesContext.instance().getWerkId()), colored));
				
			case 8:
			    return(getColorValue(aData.getStatioNo(), colored));
				
			case 9:
			    // The row is passed to the translation cache before the I18nText is built; the
			    // lambda returns the row's station description and ignores its argument.
			    I18nTranslationCache.translate(aData);
			    return new I18nText(translated -> aData.getStationDesc());
				
			case 10:
			    return(getColorValue(aData.getLastBookDate(), colored));
				
			case 11:
			    // The numeric layer of the last booking becomes localized text via getLage.
			    return(getColorValue(getLage(aData.getProcessLayerLastBook()), colored));
				
			case 12:
			    return(getColorValue(aData.getErpBomIndex(), colored));
				
			case 13:
			    // The marker is built from the info text id only.
			    return(getColorValue(new SnrPoolTxtCellMarker(aData.getInfoTxtId()), colored));
				
			default:
				// Columns past the defined fourteen get the row object itself.
				return(aData);
		}
	}
	
	/**
	 * Returns the ColoredTableValue or the plain value.
	 *
	 * @param aValue the object to be wrapped
	 *
	 * @return the ColoredTableValue or the plain value.
	 */
	private Object getColorValue(Object aValue, boolean colored) {
		// Highlighted values are wrapped with a fixed RGB background; others pass through
		// unchanged.
		if (colored) {
			// return ColoredTableValue
			return new ColorValue(aValue, new Color(255, 250, 205));
		}
		return aValue;
	}
	
	/**
	 * Returns the string representation associated with the lage.
	 * 
	 * @param lage the lage
	 * @return the string representation associated with the lage.
	 */
	private String getLage(long lage) {
		// The long is cast to int before matching; values other than 0, 1 and 2, e.g. 3, give the
		// literal "undefined" rather than a resource string.
		switch ((int) lage) {
			case 0: return (ResourcePool.getInstance().getString(73929)); // front
			case 1: return (ResourcePool.getInstance().getString(73930)); // back
			case 2: return (ResourcePool.getInstance().getString(73931)); // inner
			default: return("undefined");
		}
	}
}
