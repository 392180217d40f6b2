/*
 * Carries the query criteria for listing storage cells. JAX-RS fills the number field from the
 * request's query string, and PagingFilter supplies the paging state. The setter returns the same
 * instance, so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StorageCellFilter extends PagingFilter<StorageCellFilter> implements Serializable {
	
	private static final long serialVersionUID = -2165254922079456297L;

	/**
	 * When the parameter is omitted, number arrives as "*", so an unfiltered request still carries
	 * a non-null pattern that matches every cell.
	 */
	@QueryParam("number")
	@DefaultValue("*")
	@ApiParam("Number of the storageCell. May contain wildcard '*'")
	private String number;

	public String getNumber() {
		return number;
	}

	public StorageCellFilter setNumber(String aNumber) {
		this.number = aNumber;
		return this;
	}
	
	@Override
	public String toString() {
		return "StorageFilter{"
				+ "number=" + number
				+ '}';
	}
}
