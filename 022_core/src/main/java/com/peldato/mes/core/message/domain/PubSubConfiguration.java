/*
 * Declares the Boolean switches that decide which events the application server publishes: work
 * order changes for each order kind, station condition and measurement, custom entities, shift
 * model changes, recipe version checks and advice changes. The constructor registers every Keys
 * constant under PREFIX for the ApplicationServer app type. createDimensionPath gives each key the
 * same POOL-only dimension path. initDefaults loads the stored values, sets every key that has no
 * value to false, and saves the result, all inside a pushed context that is popped again in a
 * finally block.
 */
package com.peldato.mes.core.message.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

import java.util.Arrays;

/**
 * Application Server properties group.
 *
 */
public class PubSubConfiguration extends AbstractConfiguration {

	/**
	 * Shared prefix handed to initializeParameters together with every key, so changing it changes
	 * where all of these switches are initialized, not just one of them.
	 */
	public static final String PREFIX = "ApplicationServer.PubSub";

	/**
	 * Every constant is one Boolean setting, and the annotation's path groups related settings.
	 * The constructor and initDefaults both work from Keys.values(), so a newly added constant is
	 * registered there and defaults to false when nothing is stored for it.
	 */
	public enum Keys {

		/**
		 * Creation group, one key for each of the eight order kinds: change, external, incoming,
		 * maintainance, materialtest, production, repair and sct. Constants here follow the
		 * pattern publish, then the kind, then OrderCreation, which differs from the later groups
		 * that put the event first.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of change-orders", description="Publish creation of changeorders") publishChangeOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of external-orders", description="Publish creation of external-orders") publishExternalOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of incoming-orders", description="Publish creation of incoming-orders") publishIncomingOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of maintainance-orders", description="Publish creation of maintainance-orders") publishMaintainanceOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of materialtest-orders", description="Publish creation of materialtest-orders") publishMaterialTestOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of production-orders", description="Publish creation of production-orders") publishProductionOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of repair-orders", description="Publish creation of repair-orders") publishRepairOrderCreation,
		@ConfigValueKey(type = Boolean.class, path="WorkorderCreation", name="Publish creation of sct-orders", description="Publish creation of sct-orders") publishSCTOrderCreation,
		
		/**
		 * Station condition and station measurement each have a path of their own rather than
		 * sharing a group path.
		 */
		@ConfigValueKey(type = Boolean.class, path="StationCondition", name="Publish station condition", description="Publish station condition") publishStationCondition,
		@ConfigValueKey(type = Boolean.class, path="StationMeasurement", name="Publish station measurement", description="Publish station measurement") publishStationMeasurement,

		/**
		 * State change group for the same eight order kinds, named publishStateChange followed by
		 * the kind and Order. Each description holds a double space before "of", which the name
		 * does not have.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of change-orders", description="Publish state change  of change-orders") publishStateChangeChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of external-orders", description="Publish state change  of external-orders") publishStateChangeExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of incoming-orders", description="Publish state change  of incoming-orders") publishStateChangeIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of maintainance-orders", description="Publish state change  of maintainance-orders") publishStateChangeMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of materialtest-orders", description="Publish state change  of materialtest-orders") publishStateChangeMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of production-orders", description="Publish state change  of production-orders") publishStateChangeProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of repair-orders", description="Publish state change  of repair-orders") publishStateChangeRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish state change of sct-orders", description="Publish state change  of sct-orders") publishStateChangeSCTOrder,

		/**
		 * Priority change group, built the same way as the state change group: eight keys under
		 * one path, named publishPriorityChange followed by the kind and Order.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of change-orders", description="Publish priority change  of change-orders") publishPriorityChangeChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of external-orders", description="Publish priority change  of external-orders") publishPriorityChangeExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of incoming-orders", description="Publish priority change  of incoming-orders") publishPriorityChangeIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of maintainance-orders", description="Publish priority change  of maintainance-orders") publishPriorityChangeMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of materialtest-orders", description="Publish priority change  of materialtest-orders") publishPriorityChangeMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of production-orders", description="Publish priority change  of production-orders") publishPriorityChangeProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of repair-orders", description="Publish priority change  of repair-orders") publishPriorityChangeRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPriorityChange", name="Publish priority change of sct-orders", description="Publish priority change  of sct-orders") publishPriorityChangeSCTOrder,

		/**
		 * Planned delivery date group for the eight order kinds. Its names and descriptions write
		 * plannedDeliveryDate as one camel-case word, unlike the planned start date group further
		 * down.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of change-orders", description="Publish plannedDeliveryDate change  of change-orders") publishPlannedDeliveryDateChangeChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of external-orders", description="Publish plannedDeliveryDate change  of external-orders") publishPlannedDeliveryDateChangeExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of incoming-orders", description="Publish plannedDeliveryDate change  of incoming-orders") publishPlannedDeliveryDateChangeIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of maintainance-orders", description="Publish plannedDeliveryDate change  of maintainance-orders") publishPlannedDeliveryDateChangeMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of materialtest-orders", description="Publish plannedDeliveryDate change  of materialtest-orders") publishPlannedDeliveryDateChangeMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of production-orders", description="Publish plannedDeliveryDate change  of production-orders") publishPlannedDeliveryDateChangeProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of repair-orders", description="Publish plannedDeliveryDate change  of repair-orders") publishPlannedDeliveryDateChangeRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedDeliveryDateChange", name="Publish plannedDeliveryDate change of sct-orders", description="Publish plannedDeliveryDate change  of sct-orders") publishPlannedDeliveryDateChangeSCTOrder,

		/**
		 * Cancelation keys use the WorkorderStateChange path, the same one as the state change
		 * group above, rather than a path of their own. Within that path, the constant name
		 * (publishCancel versus publishStateChange) is what tells the two sets apart.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of change-orders", description="Publish cancelation of change-orders") publishCancelChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of external-orders", description="Publish cancelation of external-orders") publishCancelExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of incoming-orders", description="Publish cancelation of incoming-orders") publishCancelIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of maintainance-orders", description="Publish cancelation of maintainance-orders") publishCancelMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of materialtest-orders", description="Publish cancelation of materialtest-orders") publishCancelMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of production-orders", description="Publish cancelation of production-orders") publishCancelProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of repair-orders", description="Publish cancelation of repair-orders") publishCancelRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderStateChange", name="Publish cancelation of sct-orders", description="Publish cancelation of sct-orders") publishCancelSCTOrder,
		
		/**
		 * Quantity change group. Its constants begin with publishWorkorderQuantityChange, so a
		 * search for publishQuantityChange will not find them.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of change-orders", description="Publish quantity change of change-orders") publishWorkorderQuantityChangeChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of external-orders", description="Publish quantity change of external-orders") publishWorkorderQuantityChangeExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of incoming-orders", description="Publish quantity change of incoming-orders") publishWorkorderQuantityChangeIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of maintainance-orders", description="Publish quantity change of maintainance-orders") publishWorkorderQuantityChangeMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of materialtest-orders", description="Publish quantity change of materialtest-orders") publishWorkorderQuantityChangeMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of production-orders", description="Publish quantity change of production-orders") publishWorkorderQuantityChangeProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of repair-orders", description="Publish quantity change of repair-orders") publishWorkorderQuantityChangeRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderQuantityChange", name="Publish quantity change of sct-orders", description="Publish quantity change of sct-orders") publishWorkorderQuantityChangeSCTOrder,

		/**
		 * Single key under CustomEntityCreation; no order kind applies to it.
		 */
		@ConfigValueKey(type = Boolean.class, path="CustomEntityCreation", name="Publish custom entity creation", description="Publish custom entity creation") publishCustomEntityCreation,

		/**
		 * Shift model group with five keys, one per affected item: time event, week schedule,
		 * shift model, special time and assignment. These are not split by order kind.
		 */
		@ConfigValueKey(type = Boolean.class, path="ShiftModelChange", name="Publish shift model change of time event", description="Publish shift model change of time event") publishShiftModelChangeTimeEvent,
		@ConfigValueKey(type = Boolean.class, path="ShiftModelChange", name="Publish shift model change of week schedule", description="Publish shift model change of week schedule") publishShiftModelChangeWeekSchedule,
		@ConfigValueKey(type = Boolean.class, path="ShiftModelChange", name="Publish shift model change of shift model", description="Publish shift model change of shift model") publishShiftModelChangeShiftModel,
		@ConfigValueKey(type = Boolean.class, path="ShiftModelChange", name="Publish shift model change of special time", description="Publish shift model change of special time") publishShiftModelChangeSpecialTime,
		@ConfigValueKey(type = Boolean.class, path="ShiftModelChange", name="Publish shift model change of	assignment", description="Publish shift model change of assignment") publishShiftModelChangeAssignment,

		/**
		 * Single key under RecipeVersionCheck, governing publication when a recipe gets too many
		 * versions, as its own text states.
		 */
		@ConfigValueKey(type = Boolean.class, path="RecipeVersionCheck", name="Publish when to many versions are created", description="Publish when to many versions are created") publishRecipeVersionCheck,
		
		/**
		 * Planned start date group. Like the creation group, its names put the order kind first
		 * (publish, kind, OrderPlannedStartDateChange), while the path still starts with
		 * Workorder.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of change-orders", description="Publish change of planned start date of changeorders") publishChangeOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of external-orders", description="Publish change of planned start date of external-orders") publishExternalOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of incoming-orders", description="Publish change of planned start date of incoming-orders") publishIncomingOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of maintainance-orders", description="Publish change of planned start date of maintainance-orders") publishMaintainanceOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of materialtest-orders", description="Publish change of planned start date of materialtest-orders") publishMaterialTestOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of production-orders", description="Publish change of planned start date of production-orders") publishProductionOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of repair-orders", description="Publish change of planned start date of repair-orders") publishRepairOrderPlannedStartDateChange,
		@ConfigValueKey(type = Boolean.class, path="WorkorderPlannedStartDateChange", name="Publish change of planned start date of sct-orders", description="Publish change of planned start date of sct-orders") publishSCTOrderPlannedStartDateChange,
		
		/**
		 * Sequence change group, named like the quantity group with the
		 * publishWorkorderSequenceChange prefix, followed by the kind and Order, for the same
		 * eight order kinds.
		 */
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of change-orders", description="Publish sequence change of change-orders") publishWorkorderSequenceChangeChangeOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of external-orders", description="Publish sequence change of external-orders") publishWorkorderSequenceChangeExternalOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of incoming-orders", description="Publish sequence change of incoming-orders") publishWorkorderSequenceChangeIncomingOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of maintainance-orders", description="Publish sequence change of maintainance-orders") publishWorkorderSequenceChangeMaintainanceOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of materialtest-orders", description="Publish sequence change of materialtest-orders") publishWorkorderSequenceChangeMaterialTestOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of production-orders", description="Publish sequence change of production-orders") publishWorkorderSequenceChangeProductionOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of repair-orders", description="Publish sequence change of repair-orders") publishWorkorderSequenceChangeRepairOrder,
		@ConfigValueKey(type = Boolean.class, path="WorkorderSequenceChange", name="Publish sequence change of sct-orders", description="Publish sequence change of sct-orders") publishWorkorderSequenceChangeSCTOrder,
		
		/**
		 * Each of the three advice keys has its own path: activation, text change and mda version
		 * change. Only here does the description differ in wording from the name.
		 */
		@ConfigValueKey(type = Boolean.class, path="AdviceActivated", name= "Publish advice activation" , description = "Publish state change of advice to activated") publishAdviceActivation,
		@ConfigValueKey(type = Boolean.class, path="AdviceTextChanged", name= "Publish text change of advice" , description = "Publish text change of advice") publishAdviceTextChange,
		@ConfigValueKey(type = Boolean.class, path="AdviceMdaActivated", name= "Publish change of mda version of advice" , description = "Publish change of mda version of advice") publishAdviceMdaActivation,
	}

	/**
	 * Builds the configuration for the ApplicationServer app type and registers all keys. Any
	 * ItacConfigException from the base constructor or from initializeParameters propagates to the
	 * caller, so no partly built instance is returned.
	 */
	public PubSubConfiguration(ConfigFramework configFramework) throws ItacConfigException {
		// Fixes the APPTYPE dimension to the value ApplicationServer for this configuration; the
		// other dimensions are left to the context and path logic below.
		super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer"));
		// Passes the whole enum, in declaration order, so no key can be left unregistered. This
		// runs after the base constructor, because Java requires super to be called first.
		initializeParameters(PREFIX, Keys.values());
	}
	
	/**
	 * Returns the same path for every key: one dimension set consisting of POOL only, whatever key
	 * or definition is passed in. A key that should resolve along another dimension would need a
	 * branch here on key or definition.
	 */
	@Override
	protected DimensionPath createDimensionPath(@SuppressWarnings("rawtypes") Enum key, ConfigValueKey definition) {
		return new DimensionPath(new DimensionSet[] {POOL});
	};

	/**
	 * Fills defaults for keys that have no stored value and persists them. Keys that already have
	 * a value keep it. Running it again saves the same values, because keys set to false on the
	 * first run then count as having a value.
	 */
	@Override
	public void initDefaults() throws ItacConfigException {
		// Sets up a context over the POOL, APPTYPE and APPID dimensions, so loading, defaulting
		// and saving all happen while this context is on top of the stack.
		pushContext(new ConfigContext(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID));
		// The try starts only after the push succeeds, so a failed pushContext never leads to a
		// popContext for a context that was never pushed.
		try {
		// Loading has to come before the defaulting stream, because that stream sets false only on
		// keys that super.containsValue reports as empty at that point. If nothing were loaded
		// first, stored values could not be told apart from missing ones.
		loadValues();
		
		// For convention do: false
		Arrays.stream(Keys.values()).filter(e -> !super.containsValue(e)).forEach(e -> this.setValue(e, false));
		
		// Writes back the loaded values together with the new false defaults. Example: if
		// publishStationCondition is stored as true and publishStationMeasurement has no value,
		// then after this call the first is still true and the second is saved as false. If
		// loadValues throws, neither the defaulting nor the save runs, and the finally block still
		// pops the context.
		saveValues();
		} finally {
			// Balances the pushContext at the start of the method, also when a step above throws.
			popContext();
		}
	}
}
