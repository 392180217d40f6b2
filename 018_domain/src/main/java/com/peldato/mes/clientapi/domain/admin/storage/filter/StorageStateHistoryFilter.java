/*
 * Names the storage state whose history is requested. storageStateId is bound from the URL path,
 * and HistoryFilter supplies the remaining history criteria. toString appends the superclass text
 * after the id.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement	
public class StorageStateHistoryFilter extends HistoryFilter<StorageStateHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	@PathParam("storageStateId")
	@ApiParam("Id of the storageState")
	@NotNull
	private Long storageStateId;

	public Long getStorageStateId() {
		return storageStateId;
	}

    /**
     * Returns this, so the id can be chained with the inherited history setters.
     */
    public StorageStateHistoryFilter setStorageStateId(@NotNull Long aStorageStateId) {
		this.storageStateId = aStorageStateId;
		return this;
	}
	
	@Override
	public String toString() {
		return "StorageStateHistoryFilter{"
				+ "storageStateId=" + storageStateId 
				+ super.toString() 
				+ '}';
	}
}
