/*
 * Holds the application-server settings that control shift model refresh for three areas: machine,
 * equipment and person. Each area has a days-past and days-future window, on/off flags per level,
 * and a no-overlapping flag. The constructor registers the Keys and loads stored values for the
 * ApplicationServer application type. initDefaults then writes a default for every key that has no
 * value yet and saves. Values are read and written through the AbstractConfiguration base, using
 * the Keys constants as keys.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

public class ShiftConfiguration extends AbstractConfiguration
{
	/**
	 * Appended to "ApplicationServer" in the constructor, which gives the parameter group name
	 * "ApplicationServer.Shift".
	 */
	public final static String PREFIX = ".Shift";

	/**
	 * Each constant is one setting, and its ConfigValueKey gives the stored value type, the group
	 * path, a display name and a description. The three groups repeat the same shape. Adding an
	 * area therefore means adding Past and Future Integer keys, its level flags, a NoOverlapping
	 * flag, and matching defaults in initDefaults.
	 */
	public enum Keys {
		/**
		 * These are Integer day counts. The defaults in initDefaults give machines 0 days back and
		 * 365 forward, compared with 0 and 30 for equipment and persons.
		 */
		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Machine", name = "Days past", description = "Amount of days in the past for refreshing the model") shiftModelRefreshMachinePast,
		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Machine", name = "Days future", description = "Amount of days in the future for refreshing the model") shiftModelRefreshMachineFuture,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "Level Plant", description = "Level Plant will be refreshed") shiftModelRefreshMachineLevelPlant,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "Level Cell", description = "Level Cell will be refreshed") shiftModelRefreshMachineLevelCell,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "Level Line", description = "Level Line will be refreshed") shiftModelRefreshMachineLevelLine,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "Level Machinegroup", description = "Level Machinegroup will be refreshed") shiftModelRefreshMachineLevelMachinegroup,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "Level Station", description = "Level Station will be refreshed") shiftModelRefreshMachineLevelStation,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Machine", name = "no overlapping", description = " No overlapping: If this parameter is activated, all time events are written in an exact, chronological sequence. If this parameter is not active, identical time  events are combined (consolidated). ") shiftModelRefreshMachineNoOverlapping,

		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Equipment", name = "Days past", description = "Amount of days in the past for refreshing the model") shiftModelRefreshEquipmentPast,
		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Equipment", name = "Days future", description = "Amount of days in the future for refreshing the model") shiftModelRefreshEquipmentFuture,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Equipment", name = "Level Plant", description = "Level Plant will be refreshed") shiftModelRefreshEquipmentLevelPlant,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Equipment", name = "Level Equipmentgroup", description = "Level Equipmentgroup will be refreshed") shiftModelRefreshEquipmentLevelEquimentGroup,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Equipment", name = "Level Equipment", description = "Level Equipment will be refreshed") shiftModelRefreshEquipmentLevelEquiment,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Equipment", name = "no overlapping", description = " No overlapping: If this parameter is activated, all time events are written in an exact, chronological sequence. If this parameter is not active, identical time  events are combined (consolidated). ") shiftModelRefreshEquipmentNoOverlapping,

		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Person", name = "Days past", description = "Amount of days in the past for refreshing the model") shiftModelRefreshPersonPast,
		@ConfigValueKey(type = Integer.class, path = "Modelrefresh Person", name = "Days future", description = "Amount of days in the future for refreshing the model") shiftModelRefreshPersonFuture,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Person", name = "Level Team", description = "Level Team will be refreshed") shiftModelRefreshPersonLevelTeam,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Person", name = "Level Persongroup", description = "Level Persongroup will be refreshed") shiftModelRefreshPersonLevelPersongroup,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Person", name = "Level Person", description = "Level Person will be refreshed") shiftModelRefreshPersonLevelPerson,
		@ConfigValueKey(type = Boolean.class, path = "Modelrefresh Person", name = " no overlapping", description = " No overlapping: If this parameter is activated, all time events are written in an exact, chronological sequence. If this parameter is not active, identical time  events are combined (consolidated). ") shiftModelRefreshPersonNoOverlapping
	};

    /**
     * Order matters here. Keys.values() are registered under the group name first, and loadValues
     * runs only after that registration.
     */
    public ShiftConfiguration( ConfigFramework configFramework ) throws ItacConfigException
    {
    	// Fixes the APPTYPE dimension of this configuration to "ApplicationServer".
    	super( configFramework, new DimensionValue( ConfigDimension.APPTYPE, "ApplicationServer" ) );

    	initializeParameters("ApplicationServer" + PREFIX, Keys.values());
        loadValues();
    };
    
    /**
     * Ignores both the key and its definition. Every setting gets the same path, built from the
     * single POOL dimension set, so no key gets a path of its own.
     */
    @Override
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition)
    {
    	return new DimensionPath(new DimensionSet[]{POOL});
    }

	@Override
	public void initDefaults( ) throws ItacConfigException
	{
		// Pushes a context over the POOL, APPTYPE and APPID dimensions, so the load, the
		// containsValue checks and the save below all run inside it. The popContext call at the
		// end removes it again.
		pushContext(new ConfigContext(new ConfigDimension[]{ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID}));
		try {

		// Reloads before checking, so values that are already stored are seen and left alone. Only
		// keys with no value receive a default.
		loadValues();

		// For example, if the machine days-past key already holds 7, containsValue returns true
		// and 7 is kept. If the key was never set, 0 is written.
		if (!super.containsValue(Keys.shiftModelRefreshMachinePast))
			setValue(Keys.shiftModelRefreshMachinePast, 0);
		if (!super.containsValue(Keys.shiftModelRefreshMachineFuture))
			setValue(Keys.shiftModelRefreshMachineFuture, 365);
		
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentPast))
			setValue(Keys.shiftModelRefreshEquipmentPast, 0);
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentFuture))
			setValue(Keys.shiftModelRefreshEquipmentFuture, 30);
		
		if (!super.containsValue(Keys.shiftModelRefreshPersonPast))
			setValue(Keys.shiftModelRefreshPersonPast, 0);
		if (!super.containsValue(Keys.shiftModelRefreshPersonFuture))
			setValue(Keys.shiftModelRefreshPersonFuture, 30);
		
		// Every level flag in all three areas defaults to false, so each level starts switched
		// off.
		if (!super.containsValue(Keys.shiftModelRefreshMachineLevelPlant))
			setValue(Keys.shiftModelRefreshMachineLevelPlant, false);
		if (!super.containsValue(Keys.shiftModelRefreshMachineLevelCell))
			setValue(Keys.shiftModelRefreshMachineLevelCell, false);
		if (!super.containsValue(Keys.shiftModelRefreshMachineLevelLine))
			setValue(Keys.shiftModelRefreshMachineLevelLine, false);
		if (!super.containsValue(Keys.shiftModelRefreshMachineLevelMachinegroup))
			setValue(Keys.shiftModelRefreshMachineLevelMachinegroup, false);
		if (!super.containsValue(Keys.shiftModelRefreshMachineLevelStation))
			setValue(Keys.shiftModelRefreshMachineLevelStation, false);
		
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentLevelPlant))
			setValue(Keys.shiftModelRefreshEquipmentLevelPlant, false);
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentLevelEquimentGroup))
			setValue(Keys.shiftModelRefreshEquipmentLevelEquimentGroup, false);
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentLevelEquiment))
			setValue(Keys.shiftModelRefreshEquipmentLevelEquiment, false);
		
		if (!super.containsValue(Keys.shiftModelRefreshPersonLevelPerson))
			setValue(Keys.shiftModelRefreshPersonLevelPerson, false);
		if (!super.containsValue(Keys.shiftModelRefreshPersonLevelPersongroup))
			setValue(Keys.shiftModelRefreshPersonLevelPersongroup, false);
		if (!super.containsValue(Keys.shiftModelRefreshPersonLevelTeam))
			setValue(Keys.shiftModelRefreshPersonLevelTeam, false);
		
		// The no-overlapping flag also defaults to false for machine, equipment and person.
		if (!super.containsValue(Keys.shiftModelRefreshMachineNoOverlapping))
			setValue(Keys.shiftModelRefreshMachineNoOverlapping, false);
		if (!super.containsValue(Keys.shiftModelRefreshEquipmentNoOverlapping))
			setValue(Keys.shiftModelRefreshEquipmentNoOverlapping, false);
		if (!super.containsValue(Keys.shiftModelRefreshPersonNoOverlapping))
			setValue(Keys.shiftModelRefreshPersonNoOverlapping, false);
		
		// Persists the whole value set, including the defaults just filled in, while the pushed
		// context is still active.
		saveValues();
		} finally {
			popContext();
		}
	}
}
