/*
 * Holds the criteria for listing storage groups. It binds number and barcode from the query string
 * on top of PagingFilter's paging state. Setters return the same instance for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StorageGroupFilter extends PagingFilter<StorageGroupFilter> implements Serializable {

	private static final long serialVersionUID = -2165254922079456297L;

	/**
	 * When number is omitted it becomes "*". A value such as G-1* is passed on as typed, with '*'
	 * acting as the wildcard.
	 */
	@QueryParam("number")
	@DefaultValue("*")
	@ApiParam("Number of the storageGroup. May contain wildcard '*'")
	private String number;

	@QueryParam("barcode")
	@DefaultValue("*")
	@ApiParam("barcode of the storageGroup. May contain wildcard '*'")
	private String barcode;

	public String getNumber() {
		return number;
	}

	public StorageGroupFilter setNumber(String aNumber) {
		this.number = aNumber;
		return this;
	}

	public String getBarcode() {
		return barcode;
	}

	public StorageGroupFilter setBarcode(String aBarcode) {
		this.barcode = aBarcode;
		return this;
	}

	@Override
	public String toString() {
		// Prints both criteria. A request with neither parameter prints number=* and barcode=*,
		// because the defaults have already been applied.
		return "StorageGroupFilter{" + "number=" + number + ", barcode=" + barcode + '}';
	}
}
