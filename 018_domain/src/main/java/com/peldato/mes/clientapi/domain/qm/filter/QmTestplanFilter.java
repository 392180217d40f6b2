/*
 * Holds recipe listing criteria: the recipe name, the recipe version and the QM workorder number,
 * each bound from the query parameter of the same name. Paging is inherited from PagingFilter.
 * Setters store the value unchanged and return this for chaining.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * Filter para filtrar Recetas.
 * Utilizar esta clase para campos relevantes que serán utilizados 
 *   para filtrar Recetas,
 *   tal como recipeName, recipeVersion, qmWorkorderNumber
 *
 */


public class QmTestplanFilter extends PagingFilter<QmTestplanFilter> implements Serializable {

	private static final long serialVersionUID = 0;

	@QueryParam("recipeName")
	@ApiParam(value="Name of the recipe. May contain wildcard '*'")
	private String recipeName;

	/**
	 * As a boxed Double, the query value must parse as a number such as "2.1", or parameter
	 * binding fails. Null means no version was given.
	 */
	@QueryParam("recipeVersion")
	@ApiParam(value="Version of the recipe.")
	private Double recipeVersion;

	@QueryParam("qmWorkorderNumber")
	@ApiParam(value="Id of the workorder in QM. May contain wildcard '*'")
	private String qmWorkorderNumber;

	public String getRecipeName() {
		return recipeName;
	}

	public QmTestplanFilter setRecipeName(String recipeName) {
		this.recipeName = recipeName;
		return this;
	}

	public Double getRecipeVersion() {
		return recipeVersion;
	}

	public QmTestplanFilter setRecipeVersion(Double recipeVersion) {
		this.recipeVersion = recipeVersion;
		return this;
	}

	public String getQmWorkorderNumber() {
		return qmWorkorderNumber;
	}

	public QmTestplanFilter setQmWorkorderNumber(String qmWorkorderNumber) {
		this.qmWorkorderNumber = qmWorkorderNumber;
		return this;
	}

	@Override
	public String toString() {
		// Prints the three criteria, then appends the PagingFilter string directly after
		// qmWorkorderNumber and before the closing brace.
		return "TestplanFilter{"
				+ "recipeName=" + recipeName
				+ ", recipeVersion=" + recipeVersion
				+ ", qmWorkorderNumber=" + qmWorkorderNumber
				+ super.toString()
				+ '}';
	}

}
