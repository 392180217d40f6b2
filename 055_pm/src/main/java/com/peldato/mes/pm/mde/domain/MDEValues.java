/*
 * Holds the configuration switches, raw time and amount records, aggregated totals and computed
 * key figures of one evaluation for the BdeKastDO and date range given to the constructor,
 * optionally tied to a grouping bucket. A caller first copies switches from another instance with
 * setConfigurationValues. It then feeds records through the add methods, which create their set,
 * list or map on first use, and stores totals and ratios through setters. Ratio setters turn NaN
 * into 0 and log it, and the static convertToPercent and trim round results for display. Only
 * getPpm and getProductionTimeInSeconds derive anything here; toString summarises the result
 * figures.
 */
package com.peldato.mes.pm.mde.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Every collection field stays null until its first add call, so each collection getter returns
 * null for an instance that received no records, and callers must check for that.
 */
public class MDEValues implements Serializable {
	
	//Configuration values
	private boolean upTimeByStationCondition;
	/**
	 * Stored as a plain int and copied by setConfigurationValues; nothing in this class reads its
	 * value.
	 */
	private int upTimeBySerialBookMode;
	private boolean oeeByFPY;
	private boolean neeByFPY;
	private boolean placePerformanceForBG;
	private boolean mdePerfCalcMode;
	private boolean mdeMtbfWithUpTime;
	/**
	 * Both indexes are kept as plain ints; this class never converts them to the OEEAVAILABILITY
	 * or CYCLETIME constants declared below.
	 */
	private int oeeAvailabilityIndex;
	private int cycleTimeIndex;
	/**
	 * Null until set or copied, in which case toString prints "null" for it.
	 */
	private TOTAL_AVAILABILITY_DENOMINATOR totalAvailabilityDenominator;	
	
	//Up-/downtime-values
	private long upTime;
	private long downTime;
	private long repairTime;
	private long downTimeExt;
	//linked values for all values
	private Set<MDETimeValue> upTimeValues;
	private Set<MDETimeValue> downTimeValues;
	private Set<MDETimeValue> repairTimeValues;
	private Set<MDETimeValue> downTimeExtValues;
	
	private Set<MDEShiftTimeValue> shiftTimeValues;
	
	//linked values for upTime and downTime-Values per charge
	private Map<String, List<MDETimeValue>> upTimeValuesChargeNoIdentifier;
	private Map<String, List<MDETimeValue>> downTimeValuesChargeNoIdentifier;
	private Map<String, List<MDETimeValue>> repairTimeValuesChargeNoIdentifier;
	private Map<String, List<MDETimeValue>> downTimeExtValuesChargeNoIdentifier;
	
	//Production-time and Performance
	private Map<String, List<MDEProductionTimeValue>> productionTimeMap;
	/**
	 * Declared as the concrete HashSet, which getProductiveTimeValues exposes directly;
	 * getProductionTimeInSeconds sums these records.
	 */
	private HashSet<MDETimeValue> productiveTimeValues; 
	private Map<String, List<MDEPerformanceValue>> performanceValueMap;
	
	//Amount values
	private double goodAmount;
	private double totalAmount;
	//linked values
	private Set<MDEAmountValues> amountValues;
	
	//for cycleTime
	private long cycleTimeElapsedTime;
	private long cycleTimeTotalRunAmount;
	private double firstPassUnitAmount;
	
	//for productive time 
	private long operativeTime;
	private long repairAmountOfTime;
	
	//for rework amount
	private double rework;
	//for scrap amount
	private double scrap;
	
	//grouping
	private GROUPING grouping;
	private Date groupDate;
	private String shiftName;

	/**
	 * Fixed so that serialized instances keep the same stream identifier when the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -4379370980775592932L;
	
	//information for the UI
	//here MTTR and MTBF could be used with 2 different calculations:
	//1. using productiveTime and repairAmountOfTime and
	//2. using upTime and repairTime

	private double oEE;
	private double targetOEE;
	private double nEE;
	private double utilization;
	private double productivity1;
	private double productivity2;
	private double placingPerformance;
	private double yield;
	private double FPY;
	private double MTTR;
	private double MTBF;
	private double targetPerHour;
	private double targetFirstPassYield;
	private double targetYield;
	private double targetCycleTime;
	/**
	 * Kept as an ArrayList, so equal target values are all retained in the order they were added.
	 */
	private List<MDETargetCycleTimeValue> targetCycleTimeValues;
	
	//the calculation result of the cycle time
	private double cycleTime;
	private double availability;
	private double performance;
	private double quality;
	
	public enum OEEAVAILABILITY{
		TOTAL,
		ORGANISATION,
		TECHNIC,
		SYSTEMIC;
	}	
	
	public enum CYCLETIME{
		TIME_RANGE,
		PRODUCTIVE_TIME_SHIFT;
	}
	
	/**
	 * getFlag returns the integer passed to each constant (0 or 1), independent of declaration
	 * order, which is what FlaggedEnum users receive.
	 */
	public enum TOTAL_AVAILABILITY_DENOMINATOR implements FlaggedEnum<TOTAL_AVAILABILITY_DENOMINATOR, Integer>{
		UPTIME_PLUS_DOWNTIME(0), OPERATIVE_TIME(1);
		private int flag;
		private TOTAL_AVAILABILITY_DENOMINATOR(int flag){ this.flag = flag;}
		@Override
		public Integer getFlag(){ return flag; }
	}
	
	public boolean isUpTimeByStationCondition() {
		return upTimeByStationCondition;
	}
	public void setUpTimeByStationCondition(boolean upTimeByStationCondition) {
		this.upTimeByStationCondition = upTimeByStationCondition;
	}

	public boolean isOeeByFPY() {
		return oeeByFPY;
	}
	public void setOeeByFPY(boolean oeeByFPY) {
		this.oeeByFPY = oeeByFPY;
	}
	
	public boolean isNeeByFPY() {
		return neeByFPY;
	}
	public void setNeeByFPY(boolean neeByFPY) {
		this.neeByFPY = neeByFPY;
	}	
	
	public boolean isPlacePerformanceForBG() {
		return placePerformanceForBG;
	}
	public void setPlacePerformanceForBG(boolean placePerformanceForBG) {
		this.placePerformanceForBG = placePerformanceForBG;
	}
	
	public boolean isMdePerfCalcMode() {
		return mdePerfCalcMode;
	}
	public void setMdePerfCalcMode(boolean mdePerfCalcMode) {
		this.mdePerfCalcMode = mdePerfCalcMode;
	}
	
	public boolean isMdeMtbfWithUpTime() {
		return mdeMtbfWithUpTime;
	}
	public void setMdeMtbfWithUpTime(boolean mdeMtbfWithUpTime) {
		this.mdeMtbfWithUpTime = mdeMtbfWithUpTime;
	}	
	
	public int getOeeAvailabilityIndex() {
		return oeeAvailabilityIndex;
	}
	public void setOeeAvailabilityIndex(int oeeAvailabilityIndex) {
		this.oeeAvailabilityIndex = oeeAvailabilityIndex;
	}
	
	public int getCycleTimeIndex() {
		return cycleTimeIndex;
	}
	public void setCycleTimeIndex(int cycleTimeIndex) {
		this.cycleTimeIndex = cycleTimeIndex;
	}
	
	public int getUpTimeBySerialBookMode() {
		return upTimeBySerialBookMode;
	}
	public void setUpTimeBySerialBookMode(int upTimeBySerialBookMode) {
		this.upTimeBySerialBookMode = upTimeBySerialBookMode;
	}
	
	/**
	 * Copies only the ten configuration fields; times, amounts, results, grouping, kast and dates
	 * of this instance stay as they are. A null argument throws NullPointerException on the first
	 * getter call.
	 */
	public void setConfigurationValues(MDEValues aMdeValues){
		upTimeByStationCondition = aMdeValues.isUpTimeByStationCondition();
		upTimeBySerialBookMode = aMdeValues.getUpTimeBySerialBookMode();
		oeeByFPY = aMdeValues.isOeeByFPY();
		neeByFPY = aMdeValues.isNeeByFPY();
		placePerformanceForBG = aMdeValues.isPlacePerformanceForBG();
		mdePerfCalcMode = aMdeValues.isMdePerfCalcMode();
		mdeMtbfWithUpTime = aMdeValues.isMdeMtbfWithUpTime();
		oeeAvailabilityIndex = aMdeValues.getOeeAvailabilityIndex();
		cycleTimeIndex = aMdeValues.getCycleTimeIndex();
		totalAvailabilityDenominator = aMdeValues.getTotalAvailabilityDenominator();
	}

	
	public long getUpTime() {
		return upTime;
	}
	public void setUpTime(long upTime) {		
		this.upTime = upTime;
	}
	
	public long getDownTime() {
		return downTime;
	}
	public void setDownTime(long downTime) {		
		this.downTime = downTime;
	}	
	
	public long getRepairTime() {
		return repairTime;
	}

	public void setRepairTime(long repairTime) {		
		this.repairTime = repairTime;
	}
	public long getDownTimeExt() {
		return downTimeExt;
	}
	public void setDownTimeExt(long downTimeExt) {
		this.downTimeExt = downTimeExt;
	}
	
	/**
	 * Creates the set lazily on the first call, so the getter's null result means no up-time
	 * record was ever added.
	 */
	public void addUpTimeValue(MDETimeValue aMDETimeValue){
		if(upTimeValues == null){
			upTimeValues = new HashSet<MDETimeValue>();
		}
		upTimeValues.add(aMDETimeValue);
	}
	
	public Set<MDETimeValue> getUpTimeValues(){
		return upTimeValues;
	}
	
	public void addDownTimeValue(MDETimeValue aMDETimeValue){
		if(downTimeValues == null){
			downTimeValues = new HashSet<MDETimeValue>();
		}
		downTimeValues.add(aMDETimeValue);
	}
	
	public Set<MDETimeValue> getDownTimeValues(){
		return downTimeValues;
	}
	
	public void addRepairTimeValue(MDETimeValue aMDETimeValue){
		if(repairTimeValues == null){
			repairTimeValues = new HashSet<MDETimeValue>();
		}
		repairTimeValues.add(aMDETimeValue);
	}
		
	public Set<MDETimeValue> getRepairTimeValues(){
		return repairTimeValues;
	}
	
	
	public void addDownTimeExtValue(MDETimeValue aMDETimeValue){
		if(downTimeExtValues == null){
			downTimeExtValues = new HashSet<MDETimeValue>();
		}
		downTimeExtValues.add(aMDETimeValue);
	}

	public Set<MDETimeValue> getDownTimeExtValues(){
		return downTimeExtValues;
	}
	
	public void addShiftTimeValue(MDEShiftTimeValue aMDEShiftTimeValue){
		if(shiftTimeValues == null){
			shiftTimeValues = new HashSet<MDEShiftTimeValue>();
		}
		shiftTimeValues.add(aMDEShiftTimeValue);
	}
	
	public Set<MDEShiftTimeValue> getShiftTimeValues(){
		return shiftTimeValues;
	}
	
	/**
	 * On the first record for an identifier, the list is built as new ArrayList over Arrays.asList
	 * because the fixed-size Arrays.asList view alone would reject later adds. Example: calls with
	 * "A"/v1 then "A"/v2 give "A" -> [v1, v2].
	 */
	public void addDownTimeValueForChargeNoIdentifier(String aChargeNoIdentifier, MDETimeValue mtv){
		if(downTimeValuesChargeNoIdentifier == null){
			downTimeValuesChargeNoIdentifier = new HashMap<String, List<MDETimeValue>>();
		}
		if(downTimeValuesChargeNoIdentifier.containsKey(aChargeNoIdentifier)){
			downTimeValuesChargeNoIdentifier.get(aChargeNoIdentifier).add(mtv);
		}
		else{
			downTimeValuesChargeNoIdentifier.put(aChargeNoIdentifier, new ArrayList<MDETimeValue>(Arrays.asList(mtv)));
		}
	}
	
	/**
	 * Same lookup-then-append pattern as the down-time variant, applied to the up-time map.
	 */
	public void addUpTimeValueForChargeNoIdentifier(String aChargeNoIdentifier, MDETimeValue mtv){
		if(upTimeValuesChargeNoIdentifier == null){
			upTimeValuesChargeNoIdentifier = new HashMap<String, List<MDETimeValue>>();
		}
		if(upTimeValuesChargeNoIdentifier.containsKey(aChargeNoIdentifier)){
			upTimeValuesChargeNoIdentifier.get(aChargeNoIdentifier).add(mtv);
		}
		else{
			upTimeValuesChargeNoIdentifier.put(aChargeNoIdentifier, new ArrayList<MDETimeValue>(Arrays.asList(mtv)));
		}
	}

	/**
	 * Same pattern for repair-time records per identifier.
	 */
	public void addRepairTimeValueForChargeNoIdentifier(String aChargeNoIdentifier, MDETimeValue mtv){
		if(repairTimeValuesChargeNoIdentifier == null){
			repairTimeValuesChargeNoIdentifier = new HashMap<String, List<MDETimeValue>>();
		}
		if(repairTimeValuesChargeNoIdentifier.containsKey(aChargeNoIdentifier)){
			repairTimeValuesChargeNoIdentifier.get(aChargeNoIdentifier).add(mtv);
		}
		else{
			repairTimeValuesChargeNoIdentifier.put(aChargeNoIdentifier, new ArrayList<MDETimeValue>(Arrays.asList(mtv)));
		}
	}
	

	
	/**
	 * Same pattern for the extended down-time map.
	 */
	public void addDownTimeExtValueForChargeNoIdentifier(String aChargeNoIdentifier, MDETimeValue mtv){
		if(downTimeExtValuesChargeNoIdentifier == null){
			downTimeExtValuesChargeNoIdentifier = new HashMap<String, List<MDETimeValue>>();
		}
		if(downTimeExtValuesChargeNoIdentifier.containsKey(aChargeNoIdentifier)){
			downTimeExtValuesChargeNoIdentifier.get(aChargeNoIdentifier).add(mtv);
		}
		else{
			downTimeExtValuesChargeNoIdentifier.put(aChargeNoIdentifier, new ArrayList<MDETimeValue>(Arrays.asList(mtv)));
		}
	}	
	
	/**
	 * These getters return the live maps, not copies, so changes made by a caller are seen by this
	 * instance.
	 */
	public Map<String, List<MDETimeValue>> getUpTimeValuesChargeNoIdentifier() {
		return upTimeValuesChargeNoIdentifier;
	}
	public Map<String, List<MDETimeValue>> getDownTimeValuesChargeNoIdentifier() {
		return downTimeValuesChargeNoIdentifier;
	}
	public Map<String, List<MDETimeValue>> getRepairTimeValuesChargeNoIdentifier(){
		return repairTimeValuesChargeNoIdentifier;
	}
	
	public Map<String, List<MDETimeValue>> getDownTimeExtValuesChargeNoIdentifier(){
		return downTimeExtValuesChargeNoIdentifier;
	}


	/**
	 * Groups production-time records per identifier with the same create-or-append logic as the
	 * time-value maps.
	 */
	public void addProductionTimeValue(String aChargeNoIdentifier, MDEProductionTimeValue aMDEProductionTimeValue){
		if(productionTimeMap == null){
			productionTimeMap = new HashMap<String, List<MDEProductionTimeValue>>();
		}
		if(productionTimeMap.containsKey(aChargeNoIdentifier)){
			productionTimeMap.get(aChargeNoIdentifier).add(aMDEProductionTimeValue);
		}
		else{
			productionTimeMap.put(aChargeNoIdentifier, new ArrayList<MDEProductionTimeValue>(
					Arrays.asList(aMDEProductionTimeValue)));
		}
	}
	
	public Map<String, List<MDEProductionTimeValue>> getProductionTimeMap(){
		return productionTimeMap;
	} 
	
	/**
	 * Lazily creates the set; null records can be added, and getProductionTimeInSeconds filters
	 * them out.
	 */
	public void addProductiveTimeValues(MDETimeValue mtv) {
		if(productiveTimeValues == null) {
			this.productiveTimeValues = new HashSet<>();			
		} 
		productiveTimeValues.add(mtv);
	}
	
	public HashSet<MDETimeValue> getProductiveTimeValues(){
		return productiveTimeValues;
	}
	
	/**
	 * Same create-or-append grouping, for performance records per identifier.
	 */
	public void addPerformanceForChargeNoIdentifier(String aChargeNoIdentifier, MDEPerformanceValue mpv){
		if(performanceValueMap == null){
			performanceValueMap = new HashMap<>();
		}
		if(performanceValueMap.containsKey(aChargeNoIdentifier)){
			performanceValueMap.get(aChargeNoIdentifier).add(mpv);
		}
		else{
			performanceValueMap.put(aChargeNoIdentifier, new ArrayList<MDEPerformanceValue>(
					Arrays.asList(mpv)));
		}
	}
	
	public Map<String, List<MDEPerformanceValue>> getPerformanceValueMap() {
		return performanceValueMap;
	}

	
	public void setGoodAmount(double _good){
		goodAmount = _good;
	}
	
	public double getGoodAmount(){
		return goodAmount;
	}
	
	
	public void setTotalAmount(double _total){
		totalAmount = _total;
	}
	
	public double getTotalAmount() {
		return totalAmount;
	}
	
	/**
	 * HashSet semantics apply: an amount record equal to one already present is not added a second
	 * time.
	 */
	public void addAmountValue(MDEAmountValues mav){
		if(amountValues == null){
			amountValues = new HashSet<MDEAmountValues>();
		}
		amountValues.add(mav);
	}
	
	public Set<MDEAmountValues> getAmountValues(){
		return amountValues;
	}
	
	
	public void setCycleTimeElapsedTime(long elapsedTime){
		cycleTimeElapsedTime = elapsedTime;
	}
	
	public long getCycleTimeElapsedTime(){
		return cycleTimeElapsedTime;
	}
	
	public void setCycleTimeTotalRunAmount(long amount){
		cycleTimeTotalRunAmount = amount;
	}	
	
	public long getCycleTimeTotalRunAmount() {
		return cycleTimeTotalRunAmount;
	}
	public void setFirstPassUnitAmount(double fp){
		firstPassUnitAmount = fp;
	}
	
	public double getFirstPassUnitAmount(){
		return firstPassUnitAmount;
	}
	
	
	/**
	 * The parameter is unboxed into the primitive field, so null is not an allowed value here.
	 */
	public void setOperativeTime(Long aProductiveTime) {
		this.operativeTime = aProductiveTime;
	}
	
	public long getOperativeTime() {
		return operativeTime;
	}

	
	public void setRepairAmountOfTime(long repairTime){
		repairAmountOfTime = repairTime;
	}
	
	public long getRepairAmountOfTime(){
		return repairAmountOfTime;
	}
	
	public void setRework(double _rework){
		rework = _rework;
	}
	
	public double getRework(){
		return rework;
	}
	
	public void setScrap(double _scrap) {
		scrap = _scrap;
	}
	
	public double getScrap(){
		return scrap;
	}
	

	public enum GROUPING{
		NONE,
		HOUR,
		DAY,
		WEEK, 
		MONTH,
		SHIFT;
	}

	/**
	 * Appends without any duplicate check; the list is created on the first call.
	 */
	public void addTargetCycleTimeValue(MDETargetCycleTimeValue aMDETargetCycleTimeValue){
		if(targetCycleTimeValues == null){
			targetCycleTimeValues = new ArrayList<MDETargetCycleTimeValue>();
		}
		targetCycleTimeValues.add(aMDETargetCycleTimeValue);
	}
	public List<MDETargetCycleTimeValue> getMDETargetCycleTimeValues(){
		return targetCycleTimeValues;
	}
	
	
	/**
	 * The kast and the date range are final and fixed by the constructor; setConfigurationValues
	 * never replaces them.
	 */
	@I18nTranslatable
	private final BdeKastDO kast;
	private final Date dateFrom;
	private final Date dateTo;
	
	/**
	 * totalUnitAmount is a whole-number long, while totalAmount above is a double.
	 */
	private long totalUnitAmount;
	private double placingTime;
	
	/**
	 * Grouping starts as NONE, so toString can call grouping.equals without a null check unless
	 * setGrouping(null) is used later. The kast must be non-null for toString to work.
	 */
	public MDEValues(BdeKastDO kast, Date aDateFrom, Date aDateTo){
		this.kast = kast;
		this.grouping = GROUPING.NONE;
		this.dateFrom = aDateFrom;
		this.dateTo = aDateTo;
	}
	
	public Date getDateFrom(){
		return dateFrom;
	}
	
	public Date getDateTo(){
		return dateTo;
	}


	/**
	 * Treats yield as a fraction of 1: a yield of 0.998 gives (1 - 0.998) * 1000000 = 2000. The
	 * default yield of 0, which is also what setYield stores for NaN, gives 1000000.
	 */
	public double getPpm(){
		return ((1 - yield) * 1000000);
	}
	
	public double getAvailability() {
		return availability;
	}

	/**
	 * NaN is stored first and then replaced by 0 with a log entry; infinite values are kept as
	 * given.
	 */
	public void setAvailability(double availability) {
		this.availability = availability;
		if(Double.isNaN(this.availability)) {
			LogHandler.info("MdeValues.setAvailability: Given value is Nan! Setting to 0D.");
			this.availability = 0D;
		}
	}

	public double getPerformance() {
		return performance;
	}

	public void setPerformance(double performance) {
		this.performance = performance;
		if(Double.isNaN(this.performance)) {
			LogHandler.info("MdeValues.setPerformance: Given value is Nan! Setting to 0D.");
			this.performance = 0D;
		}
	}

	public double getQuality() {
		return quality;
	}

	/**
	 * Same NaN-to-zero rule as setAvailability.
	 */
	public void setQuality(double quality) {
		this.quality = quality;
		if(Double.isNaN(this.quality)) {
			LogHandler.info("MdeValues.setQuality: Given value is Nan! Setting to 0D.");
			this.quality = 0D;
		}
	}
	
	
	public double getFPY() {
		return FPY;
	}
	
	/**
	 * FPY is a field named in capitals; the setter applies the same NaN-to-zero replacement.
	 */
	public void setFPY(double fpy){
		FPY = fpy;
		if(Double.isNaN(FPY)) {
			LogHandler.info("MdeValues.setFPY: Given value is Nan! Setting to 0D.");
			FPY = 0D;
		}
	}

	public double getMTBF() {
		return MTBF;
	}

	/**
	 * Stores the value as given apart from the NaN-to-zero replacement; the MTBF and MTTR setters
	 * calculate nothing themselves.
	 */
	public void setMTBF(double mtbf) {
		MTBF = mtbf;
		if(Double.isNaN(MTBF)) {
			LogHandler.info("MdeValues.setMTBF: Given value is Nan! Setting to 0D.");
			MTBF = 0D;
		}
	}

	public double getMTTR() {
		return MTTR;
	}

	public void setMTTR(double mttr) {
		MTTR = mttr;
		if(Double.isNaN(MTTR)) {
			LogHandler.info("MdeValues.setMTTR: Given value is Nan! Setting to 0D.");
			MTTR = 0D;
		}
	}
	
	public double getOEE() {
		return oEE;
	}

	/**
	 * Stores the value after the NaN check; the oeeByFPY switch is not consulted here.
	 */
	public void setOEE(double oee) {
		oEE = oee;
		if(Double.isNaN(oEE)) {
			LogHandler.info("MdeValues.setOEE: Given value is Nan! Setting to 0D.");
			oEE = 0D;
		}
	}
	
	public double getPlacingPerformance() {
		return placingPerformance;
	}

	public void setPlacingPerformance(double placingPerformance) {
		this.placingPerformance = placingPerformance;
		if(Double.isNaN(this.placingPerformance)) {
			LogHandler.info("MdeValues.setPlacingPerformance: Given value is Nan! Setting to 0D.");
			this.placingPerformance = 0D;
		}
	}

	public double getProductivity1() {
		return productivity1;
	}

	public void setProductivity1(double productivity1) {
		this.productivity1 = productivity1;
		if(Double.isNaN(this.productivity1)) {
			LogHandler.info("MdeValues.setProductivity1: Given value is Nan! Setting to 0D.");
			this.productivity1 = 0D;
		}
	}

	public double getUtilization() {
		return utilization;
	}

	public void setUtilization(double utilization) {
		this.utilization = utilization;
		if(Double.isNaN(this.utilization)) {
			LogHandler.info("MdeValues.setUtilization: Given value is Nan! Setting to 0D.");
			this.utilization = 0D;
		}
	}

	public double getYield() {
		return yield;
	}

	/**
	 * Whatever is stored here drives getPpm, including the 0 substituted for NaN.
	 */
	public void setYield(double yield) {
		this.yield = yield;
		if(Double.isNaN(this.yield)) {
			LogHandler.info("MdeValues.setYield: Given value is Nan! Setting to 0D.");
			this.yield = 0D;
		}
	}

	public double getNEE() {
		return nEE;
	}

	public void setNEE(double nee) {
		nEE = nee;
		if(Double.isNaN(nEE)) {
			LogHandler.info("MdeValues.setNEE: Given value is Nan! Setting to 0D.");
			nEE = 0D;
		}
	}

	public BdeKastDO getKast() {
		return kast;
	}

	public double getProductivity2() {
		return productivity2;
	}

	public void setProductivity2(double productivity2) {
		this.productivity2 = productivity2;
		if(Double.isNaN(this.productivity2)) {
			LogHandler.info("MdeValues.setProductivity2: Given value is Nan! Setting to 0D.");
			this.productivity2 = 0D;
		}
	}

	
	
	//grouping
	public Date getGroupDate() {
		return groupDate;
	}
	
	public GROUPING getGrouping() {
		return grouping;
	}

	/**
	 * groupDate is only printed by toString when the grouping is not NONE.
	 */
	public void setGroupDate(Date groupDate) {
		this.groupDate = groupDate;
	}

	/**
	 * Passing null here makes toString throw, because toString calls grouping.equals.
	 */
	public void setGrouping(GROUPING grouping) {
		this.grouping = grouping;
	}

	
	/**
	 * Scales a fraction to percent with two decimals. Example: 0.123456 becomes 12.3456,
	 * Math.round(1234.56) = 1235, and 1235 / 100.0 = 12.35. NaN or infinite input returns 0 with a
	 * log entry, and any negative result is clamped to 0.
	 */
	public static double convertToPercent(double value) {
	    if(Double.isInfinite(value) || Double.isNaN(value)) {
	        LogHandler.info("MDEValues.convertToPercent: given value is "+ value+ "! Returning 0D.");
	        return 0D;
	        
	    }
	    // Math.round returns a long, and dividing by the double accuracy turns the result back
	    // into a double with at most two decimals.
	    value = value *100D;
	    double accuracy = 100.0;
	    double returnDouble = Math.round(value * accuracy) / accuracy;
	    if(returnDouble < 0D) {
	    	return 0D;
	    }
	    return returnDouble;
	}

	/**
	 * Rounds value to a grid of 1/trimTo. Example: 3.14159 with trimTo 100 gives
	 * Math.round(314.159) = 314, then 3.14. NaN or infinite value or trimTo returns 0. Negatives
	 * are not clamped, and trimTo 0 gives 0 / 0.0, which is NaN.
	 */
	public static double trim(double value, double trimTo) {
	    if(Double.isInfinite(value) || Double.isNaN(value)) {
	        LogHandler.info("MDEValues.trim: given value is "+ value+ "! Returning 0D.");
	        return 0D;
	        
	    }
	    if(Double.isInfinite(trimTo) || Double.isNaN(trimTo)) {
	        LogHandler.info("MDEValues.trim: given trimTo is "+ trimTo+ "! Returning 0D.");
	        return 0D;
	        
	    }	    
	    return Math.round(value * trimTo) / trimTo;
	}

	public String getShiftName() {
		return shiftName;
	}

	/**
	 * The shift name appears in toString only when the grouping is SHIFT.
	 */
	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}
	
	
	public double getTargetPerHour() {
		return targetPerHour;
	}
	/**
	 * All target setters below follow the same NaN-to-zero rule as the result setters.
	 */
	public void setTargetPerHour(double targetPerHour) {
		this.targetPerHour = targetPerHour;
		if(Double.isNaN(this.targetPerHour)) {
			LogHandler.info("MdeValues.setTargetPerHour: Given value is Nan! Setting to 0D.");
			this.targetPerHour = 0D;
		}
	}
	public double getTargetYield() {
		return targetYield;
	}
	public void setTargetYield(double targetYield) {
		this.targetYield = targetYield;
		if(Double.isNaN(this.targetYield)) {
			LogHandler.info("MdeValues.setTargetYield: Given value is Nan! Setting to 0D.");
			this.targetYield = 0D;
		}
	}
	public double getTargetFirstPassYield() {
		return targetFirstPassYield;
	}
	public void setTargetFirstPassYield(double targetFirstPassYield) {
		this.targetFirstPassYield = targetFirstPassYield;
		if(Double.isNaN(this.targetFirstPassYield)) {
			LogHandler.info("MdeValues.setTargetFirstPassYield: Given value is Nan! Setting to 0D.");
			this.targetFirstPassYield = 0D;
		}
	}
	public double getTargetCycleTime() {
		return targetCycleTime;
	}
	public void setTargetCycleTime(double targetCycleTime) {
		this.targetCycleTime = targetCycleTime;
		if(Double.isNaN(this.targetCycleTime)) {
			LogHandler.info("MdeValues.setTargetCycleTime: Given value is Nan! Setting to 0D.");
			this.targetCycleTime = 0D;
		}
	}
	public double getCycleTime() {
		return cycleTime;
	}
	public void setCycleTime(double cycleTime) {
		this.cycleTime = cycleTime;
		if(Double.isNaN(this.cycleTime)) {
			LogHandler.info("MdeValues.setCycleTime: Given value is Nan! Setting to 0D.");
			this.cycleTime = 0D;
		}
	}
	
	public double getTargetOEE() {
		return targetOEE;
	}
	public void setTargetOEE(double targetOEE) {
		this.targetOEE = targetOEE;
		if(Double.isNaN(this.targetOEE)) {
			LogHandler.info("MdeValues.setTargetOEE: Given value is Nan! Setting to 0D.");
			this.targetOEE = 0D;
		}
	}	
	
	public void setTotalUnitAmount(long totalUnitAmount) {
		this.totalUnitAmount = totalUnitAmount;
	}

	public long getTotalUnitAmount() {
		return totalUnitAmount;
	}
	
	/**
	 * Guarded against NaN like the ratio fields, unlike totalUnitAmount above.
	 */
	public void setPlacingTime(double aPlacingTime) {
		this.placingTime = aPlacingTime;
		if(Double.isNaN(placingTime)) {
			LogHandler.info("MdeValues.setPlacingTime: Given value is Nan! Setting to 0D.");
			placingTime = 0D;
		}
	}

	public double getPlacingTime() {
		return placingTime;
	}

	public TOTAL_AVAILABILITY_DENOMINATOR getTotalAvailabilityDenominator() {
		return totalAvailabilityDenominator;
	}

	/**
	 * Stored as given; setConfigurationValues also overwrites it from the source instance.
	 */
	public void setTotalAvailabilityDenominator(TOTAL_AVAILABILITY_DENOMINATOR totalAvailabilityDenominator) {
		this.totalAvailabilityDenominator = totalAvailabilityDenominator;
	}

	/**
	 * A null set is treated as empty, and null records are skipped. It sums getEffectiveTime of
	 * each record and divides by 1000 without rounding: records of 1500 and 2500 give 4000 / 1000
	 * = 4.0.
	 */
	public double getProductionTimeInSeconds() {
		return Optional.ofNullable(productiveTimeValues).orElseGet(HashSet::new)
				.stream()
				.filter(Objects::nonNull)
				.mapToDouble(MDETimeValue::getEffectiveTime).sum()/1000;
	}
	
	/**
	 * Requires a non-null kast and grouping. The group date is added only for a grouping other
	 * than NONE, and the shift name only for SHIFT. Figures are printed unrounded; availability,
	 * performance, quality and the targets are not included.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("MDE-Values for station ");
		sb.append(kast.getKapId()).append(" (").append(kast.getKapNr()).append(");");		
		if(!grouping.equals(GROUPING.NONE)) {
			sb.append("\nGROUPING: ").append(grouping).append(", groupDate: ").append(groupDate);
			if(grouping.equals(GROUPING.SHIFT)) {
				sb.append(", ShiftName: ").append(shiftName);
			}
		}
		sb.append("\nOEE: ").append(oEE);
		sb.append("\nNEE: ").append(nEE);
		sb.append("\nutilization: ").append(utilization);
		sb.append("\nproductivity1: ").append(productivity1);
		sb.append("\nproductivity2: ").append(productivity2);
		sb.append("\nplacingPerformance: ").append(placingPerformance);
		sb.append("\nplacingTime: ").append(placingTime);
		sb.append("\nyield: ").append(yield);
		sb.append("\nFPY: ").append(FPY);
		sb.append("\nMTTR: ").append(MTTR);
		sb.append("\nMTBF: ").append(MTBF);
		sb.append("\nTotal availability denominator: ").append(totalAvailabilityDenominator);
		
		
		return sb.toString();
	}

}
