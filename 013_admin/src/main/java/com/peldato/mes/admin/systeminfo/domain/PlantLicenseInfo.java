/*
 * Collects license usage for one plant: station license rows grouped under string keys, SMT line
 * rows, resource rows, and a set of additional service flags. Callers construct it with a plant
 * and a collection mode. They then chain setters or add rows to the live collections the getters
 * return. Both renderings read the same state. toString gives a flat field dump followed by the
 * three license sections, and toDetailedString lays the same rows out as aligned text tables plus
 * a services table.
 */
package com.peldato.mes.admin.systeminfo.domain;

import com.peldato.mes.core.domain.entity.BdeWerkDO;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

public class PlantLicenseInfo {
	/**
	 * Set only by the constructor; toDetailedString dereferences it at once, so it must not be
	 * null there.
	 */
	private BdeWerkDO plant;
	/**
	 * Fixed at construction with no setter; neither string rendering prints it.
	 */
	private StationLicenseCollectionMode stationLicenseCollectionMode;
	/**
	 * Keyed groups of station rows. As a HashMap, its key order in both renderings is not defined.
	 * It starts empty rather than null, so both renderings work before any setter is called.
	 */
	private Map<String, List<LicenseInfo>> stationLicenseInfos = new HashMap<>();
	/**
	 * Both lists start empty, and the getters hand out these same instances, so callers may add
	 * rows directly instead of calling the setters.
	 */
	private List<LicenseInfo> smtLineLicenseInfos = new LinkedList<>();
	private List<LicenseInfo> resourceLicenseInfos = new LinkedList<>();
	/**
	 * Each service flag is false until its setter is called, and each one maps to one row of the
	 * services table in toDetailedString.
	 */
	private boolean isClusteringAllowed;
	private boolean isEnterpriseConnectorsAllowed;
	private boolean isEclipseBIRTAllowed;
	private boolean isBIServiceAllowed;
	private boolean isRuleEngineAllowed;
	private boolean isArchivingAllowed;
	private boolean isMlAllowed;
	private boolean isAlertManagementAllowed;
	private boolean isSctServiceAllowed;
	private boolean isSmartFactoryAppStoreAllowed;
	private boolean isBiPortalAllowed;
	private boolean isEwMiiAllowed;
	private boolean isBigDataAllowed;
	private boolean isCleanupAllowed;

	public PlantLicenseInfo(BdeWerkDO plant, StationLicenseCollectionMode stationLicenseCollectionMode) {
		this.plant = plant;
		this.stationLicenseCollectionMode = stationLicenseCollectionMode;
	}

	public BdeWerkDO getPlant() {
		return plant;
	}

	public StationLicenseCollectionMode getStationLicenseCollectionMode() {
		return stationLicenseCollectionMode;
	}

	public Map<String, List<LicenseInfo>> getStationLicenseInfos() {
		return stationLicenseInfos;
	}

	/**
	 * Replaces the whole map rather than merging. Passing null makes both renderings throw a
	 * NullPointerException, because they stream the map.
	 */
	public PlantLicenseInfo setStationLicenseInfos(Map<String, List<LicenseInfo>> stationLicenseInfos) {
		this.stationLicenseInfos = stationLicenseInfos;
		return this;
	}

	public List<LicenseInfo> getSmtLineLicenseInfos() {
		return smtLineLicenseInfos;
	}

	/**
	 * Replaces the list; a null list breaks both renderings the same way a null map does.
	 */
	public PlantLicenseInfo setSmtLineLicenseInfos(List<LicenseInfo> smtLineLicenseInfos) {
		this.smtLineLicenseInfos = smtLineLicenseInfos;
		return this;
	}

	public List<LicenseInfo> getResourceLicenseInfos() {
		return resourceLicenseInfos;
	}

	public PlantLicenseInfo setResourceLicenseInfos(List<LicenseInfo> resourceLicenseInfos) {
		this.resourceLicenseInfos = resourceLicenseInfos;
		return this;
	}

	public boolean isClusteringAllowed() {
		return isClusteringAllowed;
	}

	public PlantLicenseInfo setClusteringAllowed(boolean isClusteringAllowed) {
		this.isClusteringAllowed = isClusteringAllowed;
		return this;
	}

	public boolean isEnterpriseConnectorsAllowed() {
		return isEnterpriseConnectorsAllowed;
	}

	public PlantLicenseInfo setEnterpriseConnectorsAllowed(boolean isEnterpriseConnectorsAllowed) {
		this.isEnterpriseConnectorsAllowed = isEnterpriseConnectorsAllowed;
		return this;
	}

	public boolean isEclipseBIRTAllowed() {
		return isEclipseBIRTAllowed;
	}

	public PlantLicenseInfo setEclipseBIRTAllowed(boolean isEclipseBIRTAllowed) {
		this.isEclipseBIRTAllowed = isEclipseBIRTAllowed;
		return this;
	}

	public boolean isBIServiceAllowed() {
		return isBIServiceAllowed;
	}

	public PlantLicenseInfo setBIServiceAllowed(boolean isBIServiceAllowed) {
		this.isBIServiceAllowed = isBIServiceAllowed;
		return this;
	}

	public boolean isRuleEngineAllowed() {
		return isRuleEngineAllowed;
	}

	public PlantLicenseInfo setRuleEngineAllowed(boolean isRuleEngineAllowed) {
		this.isRuleEngineAllowed = isRuleEngineAllowed;
		return this;
	}

	public boolean isArchivingAllowed() {
		return isArchivingAllowed;
	}

	public PlantLicenseInfo setArchivingAllowed(boolean isArchivingAllowed) {
		this.isArchivingAllowed = isArchivingAllowed;
		return this;
	}

	public boolean isMlAllowed() {
		return isMlAllowed;
	}

	public PlantLicenseInfo setMlAllowed(boolean isMlAllowed) {
		this.isMlAllowed = isMlAllowed;
		return this;
	}

	public boolean isAlertManagementAllowed() {
		return isAlertManagementAllowed;
	}

	public PlantLicenseInfo setAlertManagementAllowed(boolean isAlertManagementAllowed) {
		this.isAlertManagementAllowed = isAlertManagementAllowed;
		return this;
	}

	public boolean isSctServiceAllowed() {
		return isSctServiceAllowed;
	}

	public PlantLicenseInfo setSctServiceAllowed(boolean isSCTServiceAllowed) {
		this.isSctServiceAllowed = isSCTServiceAllowed;
		return this;
	}

	public boolean isSmartFactoryAppStoreAllowed() {
		return isSmartFactoryAppStoreAllowed;
	}

	public PlantLicenseInfo setSmartFactoryAppStoreAllowed(boolean isSmartFactoryAppStoreAllowed) {
		this.isSmartFactoryAppStoreAllowed = isSmartFactoryAppStoreAllowed;
		return this;
	}

	public boolean isBiPortalAllowed() {
		return isBiPortalAllowed;
	}

	public PlantLicenseInfo setBiPortalAllowed(boolean isBiPortalAllowed) {
		this.isBiPortalAllowed = isBiPortalAllowed;
		return this;
	}

	public boolean isEwMiiAllowed() {
		return isEwMiiAllowed;
	}

	public PlantLicenseInfo setEwMiiAllowed(boolean isEwMiiAllowed) {
		this.isEwMiiAllowed = isEwMiiAllowed;
		return this;
	}

	public boolean isBigDataAllowed() {
		return isBigDataAllowed;
	}

	public PlantLicenseInfo setBigDataAllowed(boolean isBigDataAllowed) {
		this.isBigDataAllowed = isBigDataAllowed;
		return this;
	}

	public boolean isCleanupAllowed() {
		return isCleanupAllowed;
	}

	public PlantLicenseInfo setCleanupAllowed(boolean isCleanupAllowed) {
		this.isCleanupAllowed = isCleanupAllowed;
		return this;
	}

	@Override
	public String toString() {
		// Each key becomes one line of the form key -> [...] built from the list's own toString.
		// An empty map still yields the section header and a trailing newline.
		String stationLicences = "\n[station licenses]\n" + stationLicenseInfos.entrySet().stream()
				.map(entry -> entry.getKey() + " -> " + entry.getValue())
				.collect(Collectors.joining("\n")) + "\n";

		// One LicenseInfo per line, joined by newlines; an empty list leaves just the header and
		// the trailing newline.
		String lineLicences = "\n[line licenses]\n" + smtLineLicenseInfos.stream()
				.map(LicenseInfo::toString)
				.collect(Collectors.joining("\n")) + "\n";

		String resourceLicences = "\n[resource licenses]\n" + resourceLicenseInfos.stream()
				.map(LicenseInfo::toString)
				.collect(Collectors.joining("\n")) + "\n";

		// The plant is printed through its own toString. The flags follow in field order, and the
		// three license sections come after the closing bracket, each starting on a new line.
		return "PlantLicenseInfo [plant=" + plant +
			", isClusteringAllowed=" + isClusteringAllowed +
			", isEnterpriseConnectorsAllowed=" + isEnterpriseConnectorsAllowed +
			", isEclipseBIRTAllowed=" + isEclipseBIRTAllowed +
			", isBIServiceAllowed=" + isBIServiceAllowed +
			", isRuleEngineAllowed=" + isRuleEngineAllowed +
			", isArchivingAllowed=" + isArchivingAllowed +
			", isMlAllowed=" + isMlAllowed +
			", isAlertManagementAllowed=" + isAlertManagementAllowed +
			", isSCTServiceAllowed=" + isSctServiceAllowed +
			", isSmartFactoryAppStoreAllowed=" + isSmartFactoryAppStoreAllowed +
			", isBiPortalAllowed=" + isBiPortalAllowed +
			", isEwMiiAllowed=" + isEwMiiAllowed +
			", isBigDataAllowed=" + isBigDataAllowed +
			", isCleanupAllowed=" + isCleanupAllowed +
			"]" +
			stationLicences +
			lineLicences +
			resourceLicences;
	}

	/**
	 * Builds a multi-line report: a title naming the plant, three license tables sharing one
	 * header and row format, then the services table. For example, with getWerkNr "100" and
	 * getWerkBez "A", the title reads " === Licenses for plant '100 - A' ===".
	 */
	public String toDetailedString() {
		String plantDescription = plant.getWerkNr();
		// The " - " suffix is added only when getWerkBez is non-null and non-empty; otherwise the
		// title shows getWerkNr alone.
		if (plant.getWerkBez() != null && !plant.getWerkBez().isEmpty()) {
			plantDescription += " - " + plant.getWerkBez();
		}
		StringBuilder stringRepresentation = new StringBuilder(" === Licenses for plant '" + plantDescription + "' ===\n");
		// Uses %n, so it has to pass through String.format to turn into line separators. That is
		// why it is formatted below with no arguments.
		String licenseInformationHeader = "+---------------------------+--------+-----------+%n" +
				"| License                   |  Used  |    Max    |%n" +
				"+---------------------------+--------+-----------+%n";
		// The name is left-aligned in 25 columns, the used count right-aligned in 6 and the max
		// right-aligned in 9. For example, name "X", used 3 and max Integer.MAX_VALUE give "| X"
		// padded to 25, then "|      3 | unlimited |", where "unlimited" exactly fills its 9
		// columns. Longer names are not cut and push the row wider.
		String licenseInformationFormat = "| %-25s | %6d | %9s |%n";
		// Shared by all three tables. It appends to the single StringBuilder, so rows land in the
		// order each stream is consumed, right after the header written just before.
		Consumer<LicenseInfo> licenseInformationAppender = licenseInfo -> stringRepresentation.append(String.format(licenseInformationFormat,
			licenseInfo.getLicense(),
			licenseInfo.getUsed(),
			licenseInfo.getMaxAsString()));
		stringRepresentation.append("[Station licenses]\n");
		stringRepresentation.append(String.format(licenseInformationHeader));
		// Flattens every key's list into one table. Unlike toString, the map keys are dropped
		// here, and the rows follow HashMap iteration order.
		getStationLicenseInfos().values().stream().flatMap(List::stream).forEach(licenseInformationAppender);
		stringRepresentation.append("[Line licenses]\n");
		stringRepresentation.append(String.format(licenseInformationHeader));
		getSmtLineLicenseInfos().stream().forEach(licenseInformationAppender);
		stringRepresentation.append("[Resource licenses]\n");
		stringRepresentation.append(String.format(licenseInformationHeader));
		getResourceLicenseInfos().stream().forEach(licenseInformationAppender);

		// Each service row prints its label padded to 25 columns, followed by one status symbol
		// from enabledDescriptor.
		String additionalServicesFormat = "| %-25s |    %s           |%n";
		// Maps true and false to two distinct symbols. The boolean from each getter is boxed to
		// fit the Function.
		Function<Boolean, String> enabledDescriptor = enabled -> enabled ? "\u2713" : "\u274c";
		// Unlike the license header, these lines use \n directly, so they end the same way on
		// every platform.
		stringRepresentation.append(" === Additional services ===\n");
		stringRepresentation.append("+---------------------------+---------+\n");
		stringRepresentation.append("| Service                   | Enabled |\n");
		stringRepresentation.append("+---------------------------+---------+\n");
		stringRepresentation.append(String.format(additionalServicesFormat, "Clustering", enabledDescriptor.apply(isClusteringAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Enterprise connectors", enabledDescriptor.apply(isEnterpriseConnectorsAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Eclipse BIRT", enabledDescriptor.apply(isEclipseBIRTAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "BI service", enabledDescriptor.apply(isBIServiceAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Rule engine", enabledDescriptor.apply(isRuleEngineAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Archiving", enabledDescriptor.apply(isArchivingAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "ML", enabledDescriptor.apply(isMlAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Alert management", enabledDescriptor.apply(isAlertManagementAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "SCT service", enabledDescriptor.apply(isSctServiceAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Smart factory appstore", enabledDescriptor.apply(isSmartFactoryAppStoreAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "BI portal", enabledDescriptor.apply(isBiPortalAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "EW MII", enabledDescriptor.apply(isEwMiiAllowed())));
		stringRepresentation.append(String.format(additionalServicesFormat, "Big data", enabledDescriptor.apply(isBigDataAllowed())));
		// The cleanup flag carries the big data cleanup label and is the last row; no closing
		// border line follows it.
		stringRepresentation.append(String.format(additionalServicesFormat, "Big data cleanup", enabledDescriptor.apply(isCleanupAllowed())));
		return stringRepresentation.toString();
	}
}
