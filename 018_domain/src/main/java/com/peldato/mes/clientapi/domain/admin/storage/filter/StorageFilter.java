/*
 * Holds the criteria for listing storages. Number and barcode are bound from query parameters and
 * combined with the paging state of PagingFilter. Each setter returns this, so a filter can be
 * built in one chained expression.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StorageFilter extends PagingFilter<StorageFilter> implements Serializable {
	
	private static final long serialVersionUID = -2165254922079456297L;

	/**
	 * Both text criteria default to "*" when omitted. A request giving only barcode=AB* therefore
	 * still matches every number and narrows by barcode alone.
	 */
	@QueryParam("number")
	@DefaultValue("*")
	@ApiParam("Number of the storage. May contain wildcard '*'")
	private String number;
	@QueryParam("barcode")
	@DefaultValue("*")
	@ApiParam("barcode of the storage. May contain wildcard '*'")
	private String barcode;

	public String getNumber() {
		return number;
	}

	public StorageFilter setNumber(String aNumber) {
		this.number = aNumber;
		return this;
	}

	public String getBarcode() {
		return barcode;
	}

	public StorageFilter setBarcode(String aBarcode) {
		this.barcode = aBarcode;
		return this;
	}
	
	@Override
	public String toString() {
		return "StorageFilter{"
				+ "number=" + number
				+ ", barcode=" + barcode
				+ '}';
	}
}
