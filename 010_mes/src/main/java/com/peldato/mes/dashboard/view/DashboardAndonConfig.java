package com.peldato.mes.dashboard.view;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.resource.ResourcePool;

import java.awt.Font;

/**
 * Station-scoped configuration of the Andon panel. Values are read in the context of one station,
 * and any missing value is filled with a default and saved back.
 */
public class DashboardAndonConfig extends AbstractConfiguration implements IDashboardConfiguration {
	public static final String PREFIX = "Dashboard"; 
	
	static DimensionSet STATION_SET = new DimensionSet(new ConfigDimension[] {
			ConfigDimension.POOL, ConfigDimension.STATION });

	/**
	 * STATION_SET is declared above this field because static initializers run in textual order.
	 * If it were moved below, this array would hold null.
	 */
	static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[] {
			STATION_SET, DashboardAndonConfig.POOL });

	/**
	 * Creates a new instance of this class with a station number.
	 * 
	 * @param aConfigFramework
	 *            The config framework
	 * @param stationNumber
	 *            The current station number
	 * 
	 * @throws ItacConfigException
	 *             thrown on any error while loading and creating parameter
	 *             defaults
	 */
	public DashboardAndonConfig(ConfigFramework aConfigFramework,
			String stationNumber) throws ItacConfigException {
		// The scope passed here is the same one getSCOPE() builds, so both refer to the same
		// stored configuration.
		super(aConfigFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));

		// Parameters must be registered before loadValues(). Otherwise the keys have no parameter
		// to load into.
		initializeParameters(PREFIX, Keys.values());

		// Set station as context
		getContext().setValue(ConfigDimension.STATION, stationNumber);

		// This runs after the station is set in the context, so the values read are the ones for
		// that station.
		loadValues(Keys.values());
		
		// Each init method only writes a default where the loaded value is null. Values already
		// stored are never overwritten.
		initViews();
		initTitle();		
		initShiftBreak1();
		initShiftBreak2();		
		initShiftBreak3();		
		initStateGreen();
		initStateRed();
		initOeeStation();
		initOeeAllWorksteps();
		initShowOee();

		// Saving here stores the defaults just filled in, so later loads find explicit values.
		saveValues();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Parameter createParameter(Enum aKey,
			ConfigValueKey aConfigValKey, String name, String displayName,
			Class defClass) {

		Parameter p = super.createParameter(aKey, aConfigValKey, name,
				displayName, defClass);
		return p;
	}

	/**
	 * Defines all configuration parameters of the Andon panel.
	 */
	public enum Keys {
		@ConfigValueKey(type = Boolean.class, path = "Show", name = "Show Andon")
		showAndon,
		@ConfigValueKey(type = String.class, path = "Andon", name = "Title")
		title,		
		@ConfigValueKey(type = String.class, path = "Andon", name = "OEE Station")
		oeeStation,
		@ConfigValueKey(type = Boolean.class, path = "Andon", name = "OEE with all work steps")
		oeeAllWorksteps,
		@ConfigValueKey(type = Integer.class, path = "Andon.Break", name = "Shift 1", descriptionResource = 84136)
		breakShift1,
		@ConfigValueKey(type = Integer.class, path = "Andon.Break", name = "Shift 2", descriptionResource = 84136)
		breakShift2,		
		@ConfigValueKey(type = Integer.class, path = "Andon.Break", name = "Shift 3", descriptionResource = 84136)
		breakShift3,
		@ConfigValueKey(type = Integer.class, path = "Andon.State", name = "Green", descriptionResource = 84134)
		stateGreen,
		@ConfigValueKey(type = Integer.class, path = "Andon.State", name = "Red", descriptionResource = 84135)
		stateRed,		
		@ConfigValueKey(type = DashboardStationConfigObject.class, path = "Andon", name = "Stations")
		andonStations,
		@ConfigValueKey(type = Font.class, path = "Andon.Font", name = "LabelFont")
		labelFont,
		@ConfigValueKey(type = Font.class, path = "Andon.Font", name = "TextFont")
		textFont,
		@ConfigValueKey(type = Boolean.class, path = "Andon", name = "Show OEE")
		showOee,
		@ConfigValueKey(type = Boolean.class, path = "Andon", name = "Invisible")
		invisible
	}

	/**
	 * Creates the correct scope of this configuration.
	 * 
	 * @return The correct scope of this configuration.
	 */
	public static DimensionValue getSCOPE() {
		return new DimensionValue(ConfigDimension.APPTYPE, DashboardAndonConfig.PREFIX);
	}

	// --------------------------------------------------------------------------
	// Value initializations
	// --------------------------------------------------------------------------
	
	/**
	 * Initializes the show Andon flag.
	 */
	private void initViews() {
		// The cast throws ClassCastException if a value of another type is stored under this key.
		Boolean showAndon = (Boolean)getValue(Keys.showAndon);
		if (showAndon == null) {
			showAndon=false;
			setValue(Keys.showAndon, showAndon);
		}
	}

	/**
	 * Initializes the Title.
	 */
	private void initTitle() {
		String title = (String)getValue(Keys.title);
		if (title == null) {
			// The resource text is the stored default. The literal fallback in getTitle() applies
			// only if no value was ever set.
			title = ResourcePool.getInstance().getString(84119);
			setValue(Keys.title, title);
		}
	}

	/**
	 * Initializes the OEE Station
	 */
	private void initOeeStation() {
		String oeeStation = (String)getValue(Keys.oeeStation);
		if (oeeStation == null) {
			// Keep this default equal to the fallback in getOeeStation().
			oeeStation = "01010010";
			setValue(Keys.oeeStation, oeeStation);
		}
	}

	/**
	 * Initialize OEE calculation with or without all workstps
	 */
	private void initOeeAllWorksteps() {
		Boolean oeeAllWorksteps = (Boolean)getValue(Keys.oeeAllWorksteps);
		if (oeeAllWorksteps == null) {
			oeeAllWorksteps = true;
			setValue(Keys.oeeAllWorksteps, oeeAllWorksteps);
		}
	}
	
	/**
	 * Initialize the show oee charts flag.
	 */
	private void initShowOee() {
		Boolean showOee = (Boolean)getValue(Keys.showOee);
		if (showOee == null) {
			showOee = true;
			setValue(Keys.showOee, showOee);
		}
	}	
	
	/**
	 * Initializes the first break of the shift 
	 */
	private void initShiftBreak1() {
		Integer breakShift1 = (Integer)getValue(Keys.breakShift1);
		if (breakShift1 == null) {
			// A break default of 5 is also the fallback in getShiftBreak1(). Change both together.
			breakShift1 = 5;
			setValue(Keys.breakShift1, breakShift1);
		}
	}

	/**
	 * Initializes the second break of the shift 
	 */
	private void initShiftBreak2() {
		Integer breakShift2 = (Integer)getValue(Keys.breakShift2);
		if (breakShift2 == null) {
			breakShift2 = 5;
			setValue(Keys.breakShift2, breakShift2);
		}
	}
	
	/**
	 * Initializes the third break of the shift 
	 */
	private void initShiftBreak3() {
		Integer breakShift3 = (Integer)getValue(Keys.breakShift3);
		if (breakShift3 == null) {
			breakShift3 = 5;
			setValue(Keys.breakShift3, breakShift3);
		}
	}

	/**
	 * Initializes the state green in percent 
	 */
	private void initStateGreen() {
		Integer stateGreen = (Integer)getValue(Keys.stateGreen);
		if (stateGreen == null) {
			// Green defaults to 95 and red to 85. Keep these in line with the fallbacks in
			// getStateGreen() and getStateRed().
			stateGreen = 95;
			setValue(Keys.stateGreen, stateGreen);
		}
	}
	
	/**
	 * Initializes the state red in percent 
	 */
	private void initStateRed() {
		Integer stateRed = (Integer)getValue(Keys.stateRed);
		if (stateRed == null) {
			stateRed = 85;
			setValue(Keys.stateRed, stateRed);
		}
	}

	// --------------------------------------------------------------------------
	// Accessors
	// --------------------------------------------------------------------------


	/**
	 * Returns if the core panel is visible.
	 * 
	 * @return if the core panel is visible.
	 */
	public boolean isShowAndon() {
		// This uses the getValue overload that takes a default, so an absent value yields false
		// instead of a null unboxing.
		boolean isShowAndon = getValue(Keys.showAndon, false);
		return isShowAndon;
	}
	
	/**
	 * Returns if this panel is invisible.
	 * 
	 * @return true if the panel is invisible.
	 */
	public boolean isInvisible() {
		boolean isInvisible = getValue(Keys.invisible, false);
		return isInvisible;
	}

	/**
	 * Returns the first break of the shift
	 * 
	 * @return first Shift Break
	 */
	public int getShiftBreak1() {
		// The fallback matches the default written by initShiftBreak1().
		Integer shiftBreak1 = (Integer) getValue(Keys.breakShift1);
		if (shiftBreak1 != null) {
			return shiftBreak1;
		}
		return 5;
	}

	/**
	 * Returns the second break of the shift
	 * 
	 * @return second Shift Break
	 */
	public int getShiftBreak2() {
		Integer shiftBreak2 = (Integer) getValue(Keys.breakShift2);
		if (shiftBreak2 != null) {
			return shiftBreak2;
		}
		return 5;
	}		
	
	/**
	 * Returns the third break of the shift
	 * 
	 * @return third Shift Break
	 */
	public int getShiftBreak3() {
		Integer shiftBreak3 = (Integer) getValue(Keys.breakShift3);
		if (shiftBreak3 != null) {
			return shiftBreak3;
		}
		return 5;
	}		
	
	/**
	 * Returns the state green in percent.
	 * 
	 * @return state green in percent.
	 */
	public int getStateGreen() {
		Integer stateGreen = (Integer) getValue(Keys.stateGreen);
		if (stateGreen != null) {
			return stateGreen;
		}
		return 95;
	}
	
	/**
	 * Returns the state red in percent.
	 * 
	 * @return the state red in percent.
	 */
	public int getStateRed() {
		Integer stateRed = (Integer) getValue(Keys.stateRed);
		if (stateRed != null) {
			return stateRed;
		}
		return 85;
	}

	/**
	 * Returns the title for the Andon core panel.
	 * 
	 * @return the title for the Andon core panel.
	 */
	public String getTitle() {
		String title = (String)getValue(Keys.title);
		if (title != null) {
			return title;
		}		
		return "Andon Monitor";
	}	
	
	/**
	 * Returns the station for OEE.
	 * 
	 * @return the station for OEE.
	 */
	public String getOeeStation() {
		String oeeStation = (String)getValue(Keys.oeeStation);
		if (oeeStation != null) {
			return oeeStation;
		}		
		return "01010010";
	}
	
	/**
	 * Determines wether to calculate OEE for all worksteps
	 * 
	 * @return true for all OEE for all worksteps, false for OEE for each workstep
	 */
	public boolean isOeeWithAllWorksteps() {
		Boolean oeeWithAllWorksteps = (Boolean)getValue(Keys.oeeAllWorksteps);
		if (oeeWithAllWorksteps != null) {
			return oeeWithAllWorksteps;
		}		
		return true;
	}	

	/**
	 * Returns the show oee flag.
	 * 
	 * @return the show oee flag
	 */
	public boolean isShowOee() {
		Boolean showOee = (Boolean)getValue(Keys.showOee);
		if (showOee != null) {
			return showOee;
		}		
		return true;
	}		
	
	/**
	 * Returns the label font.
	 * 
	 * @return the label font.
	 */
	public Font getLabelFont() {
		Font labelFont = null;
		Object fontObject = getValue(Keys.labelFont);
		// instanceof is already false for null. Any value that is not a Font gives null, so
		// callers must handle null.
		if (fontObject != null && fontObject instanceof Font) {
			labelFont = (Font)fontObject;
		}
		return labelFont;
	}	
	
	/**
	 * Returns the text font.
	 * 
	 * @return the text font.
	 */
	public Font getTextFont() {
		Font textFont = null;
		Object fontObject = getValue(Keys.textFont);
		if (fontObject != null && fontObject instanceof Font) {
			textFont = (Font)fontObject;
		}
		return textFont;
	}
	
	/**
	 * Returns the list of all these approle - station No pairs.
	 * 
	 * @return the list of all these approle - station No pairs.
	 */
	@Override
	public DashboardStationConfigObject getMultiStations() {		
		// This is null when no station list was ever saved.
		DashboardStationConfigObject stations = (DashboardStationConfigObject) getValue(Keys.andonStations);
		return stations; 
	}	
		
	/**
	 * Saves the multiple station Objects to the configuration.
	 * 
	 * @param stationConfigObject Container with all Station Objects.
	 */
	@Override
	public void saveMultiStations(DashboardStationConfigObject stationConfigObject) {
		// A failed set or save is rethrown as an unchecked exception, so the caller sees that it
		// failed.
		try {
			setValue(Keys.andonStations, stationConfigObject);
			saveValues();
		} catch (ItacConfigException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/* 
	 * @see com.peldato.config.domain.AbstractConfiguration#createDimensionPath(java.lang.Enum, com.peldato.config.domain.ConfigValueKey)
	 */
	protected DimensionPath createDimensionPath(Enum key,
			ConfigValueKey configValueKey) {
		// Every key gets the same dimension path, whatever the key or its annotation.
		return DashboardHeadConfig.DIM_PATH;
	}
}
