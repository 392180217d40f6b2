package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.gui.smt.WorkorderBasedSetupSettingsEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import javax.annotation.Resource;
import javax.persistence.Transient;

/**
 * This file contains the business logic of the class {@link WorkorderBasedSetupSettings}.
 */
@Resource( type = WorkorderBasedSetupSettingsEditor.class )
public class WorkorderBasedSetupSettings {

	private String barcodePattern = null;

	/**
	 * Not persisted. It is created only through getBarcodeFilter, and it gets a pattern only when
	 * setBarcodePattern runs.
	 */
	@Transient
	private Filter barcodeFilter;

	@Resource
	private boolean processSetupData;

	@Resource
	private boolean processConsumptionData;

	/**
	 * Returns the barcode pattern
	 * 
	 * @return the barcodePattern
	 */

	@Resource
	public String getBarcodePattern() {
		return barcodePattern == null ? "" : barcodePattern;
	}

	/**
	 * Sets the barcode pattern and applies it to the barcode filter.
	 * 
	 * @param barcodePattern
	 * @return true if the pattern could be applied to the filter
	 */
	@Resource
	public boolean setBarcodePattern( String barcodePattern ) {
		// The pattern is stored before the filter is updated, so it is kept even when the filter
		// rejects it and false is returned.
		this.barcodePattern = barcodePattern;

		try {
			getBarcodeFilter().setFilterPattern( barcodePattern );
			return true;
		} catch (Exception e) {
			LogHandler.log( getClass().getSimpleName(), LogLevel.ERROR, "setting the barcode pattern {0} failed", barcodePattern, e );
		}

		return false;
	}

	/**
	 * @return - a filter based on barcode patterns
	 */
	private Filter getBarcodeFilter() {

		// Created once and activated. Later patterns are applied to this same filter instead of a
		// new one.
		if ( barcodeFilter == null ) {
			barcodeFilter = new Filter();
			barcodeFilter.setActive( true );
		}
		return barcodeFilter;
	}

	/**
	 * Getter method for the attribute processSetupData
	 */
	public boolean getProcessSetupData() {
		return processSetupData;
	}

	/**
	 * Setter method for the attribute processSetupData
	 */
	public void setProcessSetupData( boolean processSetupData ) {
		this.processSetupData = processSetupData;
	}

	/**
	 * Getter method for the attribute processConsumptionData
	 */
	public boolean getProcessConsumptionData() {
		return processConsumptionData;
	}

	/**
	 * Setter method for the attribute processConsumptionData
	 */
	public void setProcessConsumptionData( boolean processConsumptionData ) {
		this.processConsumptionData = processConsumptionData;
	}

	@Override
	public String toString() {

		// Both null and "" print the empty marker, so no flags are shown for them.
		if ( barcodePattern == null || barcodePattern.isEmpty() ) {
			return "--- empty ---";
		}

		return ( barcodePattern + ":consume: " + this.getProcessConsumptionData() + " setup:" + this.getProcessSetupData() );

	}

	/**
	 * Checks whether the string matches for one of the attached «barcodeFilter»
	 * objects.
	 * 
	 * @param barcode
	 *            The barcode that shall be compared with the barcodePattern.
	 * @return true - the barcodePattern matches the «barcode».
	 */
	public boolean barcodeMatches( String barcode ) {

		// A null or empty pattern matches nothing, whatever the filter would say.
		if ( this.getBarcodePattern().isEmpty() ) {
			return false;
		}

		if ( barcodeFilter == null ) {
			setBarcodePattern( barcodePattern );
		}

		return ( barcodeFilter.filterMatches( barcode ) );
	}
}
