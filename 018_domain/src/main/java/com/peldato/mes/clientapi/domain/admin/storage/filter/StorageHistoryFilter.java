/*
 * Names the storage whose history is requested. It takes storageId from the URL path and inherits
 * the other history criteria from HistoryFilter. The setter returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement	
public class StorageHistoryFilter extends HistoryFilter<StorageHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	@PathParam("storageId")
	@ApiParam("Id of the storage")
	@NotNull
	private Long storageId;

	public Long getStorageId() {
		return storageId;
	}

	public StorageHistoryFilter setStorageId(@NotNull Long aStorageId) {
		this.storageId = aStorageId;
		return this;
	}
	
	@Override
	public String toString() {
		return "StorageHistoryFilter{"
				+ "storageId=" + storageId 
				+ super.toString() 
				+ '}';
	}
}
