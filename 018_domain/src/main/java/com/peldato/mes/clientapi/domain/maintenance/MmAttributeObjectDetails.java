/*
 * Carries the detail values found for objects that attributes refer to, as a mutable, serializable
 * bean: single-valued fields for station, equipment, workorder, workplan, part and storage place,
 * plus lists and maps for results that hold several matches. Callers fill it through setters that
 * return the same instance, so calls can be chained, and read it back through getters; no method
 * derives or checks a value. The fields have package visibility, so code in the same package can
 * read and write them without going through the accessors.
 */
package com.peldato.mes.clientapi.domain.maintenance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MmAttributeObjectDetails object holds object details resulting from search for all object 
 * referenced by attributes
 *
 */
public class MmAttributeObjectDetails implements Serializable {

	/**
	 * An explicit serial version keeps instances readable across class changes; without it the JVM
	 * computes one from the class shape, and any member change would make earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -436254523550666154L;

	Long	waNr;
	Long	stationId;
	String	stationNumber;
	String	workplanNumber;
	String	equipmentNumber;
	Long	equipmentId;
	String	equipmentIndex;
	Long	workorderId;
	String	workorderNumber;
	Long	workstepNumber;
	Long	workplanId;
	String	partNumber;
	String	partDescription;
	Long	storagePlaceId;
	String	objectDetail;

	/**
	 * The collection fields start empty rather than null, so on a fresh object the getters return
	 * a list or map that can be iterated or appended to at once; a setter called with null undoes
	 * this.
	 */
	List<Long> workstepNumbers = new ArrayList<>();
	List<Long> workplanIds = new ArrayList<>();
	List<Long> partIds = new ArrayList<>();
	List<String> stationNumbers = new ArrayList<>();
	List<String> workorderNumbers = new ArrayList<>();
	List<Long> stationIds = new ArrayList<>();
	List<Long> equipmentIds = new ArrayList<>();
	
	String kapTyp;

	/**
	 * Each map entry groups a list of workstep numbers under one key, a String key here and a Long
	 * key in workplanWorksteps; putting an existing key again replaces its list rather than
	 * merging.
	 */
	Map<String, List<Long>> workorderWorksteps = new HashMap<>();
	Map<Long, List<Long>> workplanWorksteps = new HashMap<>();
	

	public Long getStationId() {
		return stationId;
	}

	/**
	 * Setters only assign: they accept null and check nothing, so passing null simply clears the
	 * field.
	 */
	public MmAttributeObjectDetails setStationId(Long stationId) {
		this.stationId = stationId;
		return this;
	}
	
	public String getStationNumber() {
		return stationNumber;
	}

	public MmAttributeObjectDetails setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		return this;
	}
	
	public String getEquipmentNumber() {
		return equipmentNumber;
	}
	
	public MmAttributeObjectDetails setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
		return this;
	}

	public Long getEquipmentId() {
		return equipmentId;
	}

	public MmAttributeObjectDetails setEquipmentId(Long equipmentId) {
		this.equipmentId = equipmentId;
		return this;
	}

	
	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	public MmAttributeObjectDetails setEquipmentIndex(String equipmentIndex) {
		this.equipmentIndex = equipmentIndex;
		return this;
	}

	public Long getWorkorderId() {
		return workorderId;
	}

	public MmAttributeObjectDetails setWorkorderId(Long workorderId) {
		this.workorderId = workorderId;
		return this;
	}

	public String getWorkorderNumber() {
		return workorderNumber;
	}

	public MmAttributeObjectDetails setWorkorderNumber(String workorderNumber) {
		this.workorderNumber = workorderNumber;
		return this;
	}

	public Long getWorkstepNumber() {
		return workstepNumber;
	}

	public MmAttributeObjectDetails setWorkstepNumber(Long workstepNumber) {
		this.workstepNumber = workstepNumber;
		return this;
	}

	public Long getWorkplanId() {
		return workplanId;
	}

	public MmAttributeObjectDetails setWorkplanId(Long workplanId) {
		this.workplanId = workplanId;
		return this;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public MmAttributeObjectDetails setPartNumber(String partNumber) {
		this.partNumber = partNumber;
		return this;
	}

	public Long getStoragePlaceId() {
		return storagePlaceId;
	}

	public MmAttributeObjectDetails setStoragePlaceId(Long storagePlaceId) {
		this.storagePlaceId = storagePlaceId;
		return this;
	}

	public String getObjectDetail() {
		return objectDetail;
	}

	public MmAttributeObjectDetails setObjectDetail(String objectDetail) {
		this.objectDetail = objectDetail;
		return this;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this object; every list
	 * and map getter in this class behaves the same way.
	 */
	public List<Long> getWorkstepNumbers() {
		return workstepNumbers;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * show up here, and passing null makes getWorkstepNumbers return null.
	 */
	public MmAttributeObjectDetails setWorkstepNumbers(List<Long> workstepNumbers) {
		this.workstepNumbers = workstepNumbers;
		return this;
	}

	public List<String> getStationNumbers() {
		return stationNumbers;
	}

	public MmAttributeObjectDetails setStationNumbers(List<String> stationNumbers) {
		this.stationNumbers = stationNumbers;
		return this;
	}

	public List<String> getWorkorderNumbers() {
		return workorderNumbers;
	}

	public MmAttributeObjectDetails setWorkorderNumbers(List<String> workorderNumbers) {
		this.workorderNumbers = workorderNumbers;
		return this;
	}

	public List<Long> getStationIds() {
		return stationIds;
	}

	public MmAttributeObjectDetails setStationIds(List<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}

	public String getKapTyp() {
		return kapTyp;
	}
	
	/**
	 * Unlike the other setters this one returns void, so it cannot sit inside a call chain and
	 * must be called as a separate statement.
	 */
	public void setKapTyp(String kapTyp) {
		this.kapTyp = kapTyp;
	}
	
	public List<Long> getWorkplanIds() {
		return workplanIds;
	}

	public MmAttributeObjectDetails setWorkplanIds(List<Long> workplanIds) {
		this.workplanIds = workplanIds;
		return this;
	}

	public List<Long> getPartIds() {
		return partIds;
	}

	public MmAttributeObjectDetails setPartIds(List<Long> partIds) {
		this.partIds = partIds;
		return this;
	}

	public Map<Long, List<Long>> getWorkplanWorksteps() {
		return workplanWorksteps;
	}

	public MmAttributeObjectDetails setWorkplanWorksteps(Map<Long, List<Long>> workplanWorksteps) {
		this.workplanWorksteps = workplanWorksteps;
		return this;
	}

	public Map<String, List<Long>> getWorkorderWorksteps() {
		return workorderWorksteps;
	}

	public MmAttributeObjectDetails setWorkorderWorksteps(Map<String, List<Long>> workorderWorksteps) {
		this.workorderWorksteps = workorderWorksteps;
		return this;
	}

	public String getWorkplanNumber() {
		return workplanNumber;
	}

	public MmAttributeObjectDetails setWorkplanNumber(String workplanNumber) {
		this.workplanNumber = workplanNumber;
		return this;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public MmAttributeObjectDetails setPartDescription(String partDescription) {
		this.partDescription = partDescription;
		return this;
	}

	public Long getWaNr() {
		return waNr;
	}

	public MmAttributeObjectDetails setWaNr(Long waNr) {
		this.waNr = waNr;
		return this;
	}

	public List<Long> getEquipmentIds() {
		return equipmentIds;
	}

	public MmAttributeObjectDetails setEquipmentIds(List<Long> equipmentIds) {
		this.equipmentIds = equipmentIds;
		return this;
	}
}
