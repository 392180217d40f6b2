/*
 * Groups the serial numbers booked at one station into five separate DwhSerialnumber1 lists,
 * mapped as QmStationSerialNumber. Unlike the station-material types, it extends no base class. It
 * declares its lists as ArrayList, so getters return and setters take that concrete type. Each
 * setter assigns its field and returns this, so a caller can set the station and all five lists in
 * one chain.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;

@MappedClass(
	name = "QmStationSerialNumber",
	since = "9.50.00",
	direction = MappedClass.Direction.OUT
)
public class DwhStationSerialNumber implements Serializable {

	private static final long serialVersionUID = 7896772063362691019L;

	/**
	 * Starts as a fresh DwhStation rather than null, so getStation returns an object even when
	 * setStation is never called. Passing null to setStation removes that guarantee.
	 */
	@MappedField (
		since = "9.50.00",
		name = "station",
		description = "The station on which the status was booked"
	)
	private DwhStation station = new DwhStation();
	/**
	 * This and the four lists below all start empty and are independent of each other. Nothing in
	 * this class checks whether a serial number appears in more than one of them.
	 */
	@MappedField (
		since = "9.50.00",
		name = "initFaultSubRepaireds"
	)
	private ArrayList<DwhSerialnumber1> initFaultSubRepaireds = new ArrayList<>();
	@MappedField (
		since = "9.50.00",
		name = "initialPassSubseFaults"
	)
	private ArrayList<DwhSerialnumber1> initialPassSubseFaults = new ArrayList<>();
	@MappedField (
		since = "9.50.00",
		name = "faultAfterOutputs"
	)
	private ArrayList<DwhSerialnumber1> faultAfterOutputs = new ArrayList<>();
	@MappedField (
		since = "9.50.00",
		name = "initialPassSubseFaultsSubseRepaireds"
	)
	private ArrayList<DwhSerialnumber1> initialPassSubseFaultsSubseRepaireds = new ArrayList<>();
	@MappedField (
		since = "9.50.00",
		name = "bookedFaultlessSerialNumbers"
	)
	private ArrayList<DwhSerialnumber1> bookedFaultlessSerialNumbers = new ArrayList<>();

	public DwhStationSerialNumber() {
	}

	public DwhStation getStation() {
		return station;
	}

	public DwhStationSerialNumber setStation(DwhStation station) {
		this.station = station;
		return this;
	}

	public ArrayList<DwhSerialnumber1> getInitFaultSubRepaireds() {
		return initFaultSubRepaireds;
	}

	/**
	 * Stores the passed ArrayList itself, and so do the other four list setters. Passing the same
	 * list to two setters makes both fields one object, so adding to one adds to the other.
	 */
	public DwhStationSerialNumber setInitFaultSubRepaireds(ArrayList<DwhSerialnumber1> initFaultSubRepaired) {
		this.initFaultSubRepaireds = initFaultSubRepaired;
		return this;
	}

	public ArrayList<DwhSerialnumber1> getInitialPassSubseFaults() {
		return initialPassSubseFaults;
	}

	public DwhStationSerialNumber setInitialPassSubseFaults(ArrayList<DwhSerialnumber1> initialPassSubseFault) {
		this.initialPassSubseFaults = initialPassSubseFault;
		return this;
	}

	public ArrayList<DwhSerialnumber1> getFaultAfterOutputs() {
		return faultAfterOutputs;
	}

	public DwhStationSerialNumber setFaultAfterOutputs(ArrayList<DwhSerialnumber1> faultAfterOutput) {
		this.faultAfterOutputs = faultAfterOutput;
		return this;
	}

	public ArrayList<DwhSerialnumber1> getInitialPassSubseFaultsSubseRepaireds() {
		return initialPassSubseFaultsSubseRepaireds;
	}

	public DwhStationSerialNumber setInitialPassSubseFaultsSubseRepaireds(ArrayList<DwhSerialnumber1> initialPassFaultySubseFaultsSubseRepaireds) {
		this.initialPassSubseFaultsSubseRepaireds = initialPassFaultySubseFaultsSubseRepaireds;
		return this;
	}

	public ArrayList<DwhSerialnumber1> getBookedFaultlessSerialNumbers() {
		return bookedFaultlessSerialNumbers;
	}

	public DwhStationSerialNumber setBookedFaultlessSerialNumbers(ArrayList<DwhSerialnumber1> bookedFaultlessSerialNumbers) {
		this.bookedFaultlessSerialNumbers = bookedFaultlessSerialNumbers;
		return this;
	}

}
