/*
 * Stores, per user pool, the warnings a user chose not to see again, as one string list per
 * module. deactivateWarning reads the module's list, appends the message, writes it back and
 * persists it. showWarning reads the same list and reports whether the message is absent. Every
 * key shares one dimension path, so both methods act on the same stored values.
 */
package com.peldato.mes.gui.config;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.resource.Module;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Klasse der Konfiguration für nicht mehr anzuzeigende Warnungen
 *
 */

public class MesSuiteSurpressWarnings extends MesSuiteConfiguration {
	protected static final String PREFIX_BIGDATEA="MesSuite.SurpressWarnings";
	/**
	 * Returned by createDimensionPath for every key, so all four lists are stored along the user
	 * pool dimension.
	 */
	private final static DimensionPath DIM_PATH = new DimensionPath(POOL_USER);
	
	public static final String ML = "ML";
	public static final String QM = "QM";
	public static final String PM = "PM";
	public static final String TR = "TR";
	
	/**
	 * One list key per module; deactivateWarning and showWarning map each handled Module constant
	 * to its key.
	 */
	public enum Keys {
		@ConfigValueKey(meta=String.class, type=List.class, name=ML, descriptionResource=99298) mlWarnings,
		@ConfigValueKey(meta=String.class, type=List.class, name=QM, descriptionResource=99298) qmWarnings,
		@ConfigValueKey(meta=String.class, type=List.class, name=PM, descriptionResource=99298) pmWarnings,
		@ConfigValueKey(meta=String.class, type=List.class, name=TR, descriptionResource=99298) trWarnings
	}
	
	@Override
	protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
		Parameter parameter = super.createParameter(key, definition, name, display, type);

		return parameter;
	}
	
	
	
	/**
	 * ist der Construktor der Konfiguration
	 * @throws ItacConfigException
	 */
	public MesSuiteSurpressWarnings() throws ItacConfigException {
		super.initializeParameters(PREFIX_BIGDATEA, Keys.values());
	}

	/**
	 * erstellt den Dimension Path
	 */
	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		return DIM_PATH;
	}

	
	/**
	 * fügt am Ende der Liste einen String hinzu
	 */
	private List<String> addMessage(List<String> list, String message) {
		// A key with no stored list yields null, so the first deactivated message starts a fresh
		// list.
		if (list == null){
			list = new ArrayList<String>();
		}
		// There is no duplicate check: deactivating the same message twice stores it twice, which
		// showWarning still treats as one suppressed message.
		list.add(message);
		return list;
	}
	

	/**
	 * Deaktiviert die ausgewählte Warnung
	 * 
	 * @param modul, Warn Modul
	 * @param message, den User Fragen
	 * @throws ItacConfigException
	 */
	public void deactivateWarning(Module modul, String message) throws ItacConfigException {
		List<String> noWarningList = new ArrayList<String>();
		switch(modul){
			case TR: 
				noWarningList = (List<String>) getValue(Keys.trWarnings);
				noWarningList = addMessage(noWarningList, message);
				setValue(Keys.trWarnings, noWarningList);
				break;
			case QM:
				noWarningList = (List<String>) getValue(Keys.qmWarnings);
				noWarningList = addMessage(noWarningList, message);
				setValue(Keys.qmWarnings, noWarningList);
				break;
			case PM:
				noWarningList = (List<String>) getValue(Keys.pmWarnings);
				noWarningList = addMessage(noWarningList, message);
				setValue(Keys.pmWarnings, noWarningList);
				break;
			case ML:
				noWarningList = (List<String>) getValue(Keys.mlWarnings);
				noWarningList = addMessage(noWarningList, message);
				setValue(Keys.mlWarnings, noWarningList);
				break;
		}
		// Runs even when the module matched no case, and then nothing was changed before saving.
		saveValues();
	}
	
	
	/**
	 * Prüft ob Warnung angezeigt werden soll
	 * 
	 * @param modul, Warn Modul
	 * @param warnMassage, Warn Message
	 */
	public boolean showWarning(Module modul, String warnMassage) {
		// The empty list only survives for a module without a case, and then the method returns
		// true.
		List<String> noWarningList = new ArrayList<String>();
		
		switch(modul){
			case TR: 
				noWarningList = (List<String>) getValue(Keys.trWarnings);
			break;
			case QM: 
				noWarningList = (List<String>) getValue(Keys.qmWarnings);
			break;
			case PM: 
				noWarningList = (List<String>) getValue(Keys.pmWarnings);
			break;
			case ML: 
				noWarningList = (List<String>) getValue(Keys.mlWarnings);
			break;
		}
		
		// A missing list means nothing is suppressed. For example, with the QM list holding "A",
		// showWarning(QM, "A") is false and showWarning(QM, "B") is true.
		return noWarningList == null || !noWarningList.contains(warnMassage);
	}
}
