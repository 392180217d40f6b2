/*
 * Outbound root result of a serial-number drilldown: a time range bounded by startDate and endDate
 * plus a list of per-station entries, readable by JAXB and described for Swagger.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Serialnumber Drilldown")
@MappedClass(name="QmSerialnumberDrilldownResult", since="9.50.00", direction=MappedClass.Direction.OUT)
public class DwhSerialnumberDrilldownResult implements Serializable {

	private static final long serialVersionUID = 8179640920475883201L;
	
	/**
	 * Both bounds have no default and stay null until set; they are mapped with type
	 * ClientApiDateTime, and nothing here checks that the start precedes the end.
	 */
	@MappedField(since="9.50.00", name="startDate", type=ClientApiDateTime.class, description="lower boundary")
	private Date startDate;
	
	@MappedField(since="9.50.00", name="endDate", type=ClientApiDateTime.class, description="upper boundary.")
	private Date endDate;
	
	@MappedField(since="9.50.00", name="stations")
	private ArrayList<DwhStationSerialNumber> stations = new ArrayList<DwhStationSerialNumber>();
	
	
	
	public Date getStartDate()
	{
		return this.startDate;
	}

	
	public DwhSerialnumberDrilldownResult setStartDate(Date startDate)
	{
		this.startDate =  startDate;
		return this;
	}

	
	public Date getEndDate()
	{
		return this.endDate;
	}

	
	public DwhSerialnumberDrilldownResult setEndDate(Date endDate)
	{
		this.endDate =  endDate;
		return this;
	}
	
	public ArrayList<DwhStationSerialNumber> getStations(){
		return stations;
	}

	public DwhSerialnumberDrilldownResult setStations(ArrayList<DwhStationSerialNumber> stations) {
		this.stations = stations;
		return this;
	}

}
