/*
 * Holds the criteria for listing storage types: wildcard patterns for code and description, plus
 * three optional flags for whether a type may be assigned to storages, storage cells or storage
 * groups. JAX-RS binds each field from a query parameter of the same name, and PagingFilter
 * contributes paging. Setters return this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StorageTypeFilter extends PagingFilter<StorageTypeFilter> implements Serializable {
	
	private static final long serialVersionUID = -2165254922079456297L;

	/**
	 * Absent text parameters become "*". A request with only code=RACK* therefore matches any
	 * description.
	 */
	@QueryParam("code")
	@DefaultValue("*")
	@ApiParam("Code of the storageType. May contain wildcard '*'")
	private String code;
	@QueryParam("description")
	@DefaultValue("*")
	@ApiParam("Description of the storageType. May contain wildcard '*'")
	private String description;
	/**
	 * No default is given, so an omitted flag remains null, meaning no restriction, while
	 * storageAssignable=false gives FALSE. Boxed Booleans are what keep these three cases apart.
	 */
	@QueryParam("storageAssignable")
	@ApiParam("storageType assignable storages.")
	private Boolean storageAssignable;
	@QueryParam("storageCellAssignable")
	@ApiParam("storageType assignable storageCells.")
	private Boolean storageCellAssignable;
	@QueryParam("storageGroupAssignable")
	@ApiParam("storageType assignable storageGroups.")
	private Boolean storageGroupAssignable;

	public String getCode() {
		return code;
	}

	public StorageTypeFilter setCode(String aCode) {
		this.code = aCode;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public StorageTypeFilter setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	/**
	 * May return null. Unboxing it directly into a boolean throws NullPointerException when the
	 * flag was not sent.
	 */
	public Boolean isStorageAssignable() {
		return storageAssignable;
	}

	public StorageTypeFilter setStorageAssignable(Boolean aStorageAssignable) {
		this.storageAssignable = aStorageAssignable;
		return this;
	}

	public Boolean isStorageCellAssignable() {
		return storageCellAssignable;
	}

	public StorageTypeFilter setStorageCellAssignable(Boolean aStorageCellAssignable) {
		this.storageCellAssignable = aStorageCellAssignable;
		return this;
	}

	public Boolean isStorageGroupAssignable() {
		return storageGroupAssignable;
	}

	public StorageTypeFilter setStorageGroupAssignable(Boolean aStorageGroupAssignable) {
		this.storageGroupAssignable = aStorageGroupAssignable;
		return this;
	}

	@Override
	public String toString() {
		// Lists every criterion, with omitted flags printed as null.
		return "StorageTypeFilter{" + "code=" + code + ", description=" + description
				+ ", storageAssignable=" + storageAssignable + ", storageCellAssignable=" + storageCellAssignable
				+ ", storageGroupAssignable=" + storageGroupAssignable + '}';
	}
	
}
