/*
 * Holds recipe-data listing criteria, the recipe data name and the recipe name, each bound from
 * the query parameter of the same name. Paging is inherited from PagingFilter. Setters store the
 * text unchanged and return this for chaining.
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
 *   tal como recipeDataName, recipeName
 *
 */


public class QmTestplanDataFilter extends PagingFilter<QmTestplanDataFilter> implements Serializable {

	private static final long serialVersionUID = 0;

	@QueryParam("recipeDataName")
	@ApiParam(value="Name of the recipe data. May contain wildcard '*'")
	private String recipeDataName;

	@QueryParam("recipeName")
	@ApiParam(value="Name of the recipe. May contain wildcard '*'")
	private String recipeName;

	public String getRecipeDataName() {
		return recipeDataName;
	}

	public QmTestplanDataFilter setRecipeDataName(String recipeDataName) {
		this.recipeDataName = recipeDataName;
		return this;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public QmTestplanDataFilter setRecipeName(String recipeName) {
		this.recipeName = recipeName;
		return this;
	}

	@Override
	public String toString() {
		// Prints both names, then appends the PagingFilter string straight after recipeName and
		// before the closing brace.
		return "TestplanDataFilter{"
				+ "recipeDataName=" + recipeDataName
				+ ", recipeName=" + recipeName
				+ super.toString()
				+ '}';
	}

}
