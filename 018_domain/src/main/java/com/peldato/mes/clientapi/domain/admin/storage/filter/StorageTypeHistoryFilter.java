/*
 * Names the storage type whose history is requested. storageTypeId comes from the URL path, and
 * the remaining history criteria come from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement	
public class StorageTypeHistoryFilter extends HistoryFilter<StorageTypeHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	@PathParam("storageTypeId")
	@ApiParam("Id of the storageType")
	@NotNull
	private Long storageTypeId;

	public Long getStorageTypeId() {
		return storageTypeId;
	}

    public StorageTypeHistoryFilter setStorageTypeId(@NotNull Long aStorageTypeId) {
		this.storageTypeId = aStorageTypeId;
		return this;
	}
	
	@Override
	public String toString() {
		// The id is followed immediately by the superclass text, inside the same braces.
		return "StorageTypeHistoryFilter{"
				+ "storageTypeId=" + storageTypeId 
				+ super.toString() 
				+ '}';
	}
}
