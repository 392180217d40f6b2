/*
 * Holds the criteria for listing storage states: two text patterns, code and description, plus
 * three optional flags. The flags say whether a state may be assigned to storages, storage cells
 * or storage groups. JAX-RS fills every field from the query string, PagingFilter adds paging, and
 * each setter returns this so criteria can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StorageStateFilter extends PagingFilter<StorageStateFilter> implements Serializable {
	
	private static final long serialVersionUID = -2165254922079456297L;

	/**
	 * Code and description default to "*" when omitted, so leaving both out matches any code and
	 * any description.
	 */
	@QueryParam("code")
	@DefaultValue("*")
	@ApiParam("Code of the storageState. May contain wildcard '*'")
	private String code;
	@QueryParam("description")
	@DefaultValue("*")
	@ApiParam("Description of the storageState. May contain wildcard '*'")
	private String description;
	/**
	 * The flags are boxed Booleans with no default, so an omitted parameter stays null rather than
	 * false. storageAssignable=true yields TRUE, and leaving it out yields null, which lets "no
	 * restriction" be told apart from "not assignable".
	 */
	@QueryParam("storageAssignable")
	@ApiParam("storageState assignable storages.")
	private Boolean storageAssignable;
	@QueryParam("storageCellAssignable")
	@ApiParam("storageState assignable storageCells.")
	private Boolean storageCellAssignable;
	@QueryParam("storageGroupAssignable")
	@ApiParam("storageState assignable storageGroups.")
	private Boolean storageGroupAssignable;

	public String getCode() {
		return code;
	}

	public StorageStateFilter setCode(String aCode) {
		this.code = aCode;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public StorageStateFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	/**
	 * Returns the boxed value. Unboxing it into a boolean throws NullPointerException when the
	 * parameter was not sent, so callers check for null first.
	 */
	public Boolean isStorageAssignable() {
		return storageAssignable;
	}

	public StorageStateFilter setStorageAssignable(Boolean aStorageAssignable) {
		this.storageAssignable = aStorageAssignable;
		return this;
	}

	public Boolean isStorageCellAssignable() {
		return storageCellAssignable;
	}

	public StorageStateFilter setStorageCellAssignable(Boolean aStorageCellAssignable) {
		this.storageCellAssignable = aStorageCellAssignable;
		return this;
	}

	public Boolean isStorageGroupAssignable() {
		return storageGroupAssignable;
	}

	public StorageStateFilter setStorageGroupAssignable(Boolean aStorageGroupAssignable) {
		this.storageGroupAssignable = aStorageGroupAssignable;
		return this;
	}

	@Override
	public String toString() {
		// All five criteria are printed, with omitted flags shown as null.
		return "StorageStateFilter{" + "code=" + code + ", description=" + description
				+ ", storageAssignable=" + storageAssignable + ", storageCellAssignable=" + storageCellAssignable
				+ ", storageGroupAssignable=" + storageGroupAssignable + '}';
	}
	
}
