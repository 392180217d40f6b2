/*
 * Identifies the storage cell whose history is requested. The id is bound from the storageCellId
 * path segment, and HistoryFilter holds the remaining history criteria. toString appends the
 * superclass text after the id.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement	
public class StorageCellHistoryFilter extends HistoryFilter<StorageCellHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	@PathParam("storageCellId")
	@ApiParam("Id of the storageCell")
	@NotNull
	private Long storageCellId;

	public Long getStorageCellId() {
		return storageCellId;
	}

	public StorageCellHistoryFilter setStorageCellId(@NotNull Long aStorageCellId) {
		this.storageCellId = aStorageCellId;
		return this;
	}
	
	@Override
	public String toString() {
		return "StorageCellHistoryFilter{"
				+ "storageCellId=" + storageCellId 
				+ super.toString() 
				+ '}';
	}
}
