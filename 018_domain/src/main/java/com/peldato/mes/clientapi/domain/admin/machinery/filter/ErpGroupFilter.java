/*
 * Paged filter for ERP groups by number and description patterns. Both are bound from query
 * parameters and set through chainable setters.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class ErpGroupFilter
	extends PagingFilter<ErpGroupFilter>
	implements Serializable
{

	@QueryParam("number")
	@ApiParam("Number of the ErpGroup. May contain wildcard '*'")
	private String number;


	/**
	 * Null when the description parameter is absent, because no default value is declared.
	 */
	@QueryParam("description")
	@ApiParam("Description of the ErpGroup. May contain wildcard '*'")
	private String description;

	public String getNumber()
	{
		return number;
	}

	public ErpGroupFilter setNumber(String number)
	{
		this.number = number;
		return this;
	}

	public String getDescription()
	{
		return description;
	}

	public ErpGroupFilter setDescription(String description)
	{
		this.description = description;
		return this;
	}



	@Override
	public String toString()
	{
		// The text returned by super.toString() goes after the description, before the closing
		// brace.
		return "ErpGroupFilter"
			+ "{number=" + number
			+ "description=" + description
			+ super.toString()
			+ '}';
	}
}
