/*
 * Names the storage group whose history is requested. storageGroupId comes from the URL path, and
 * the other history criteria are inherited from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.storage.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement	
public class StorageGroupHistoryFilter extends HistoryFilter<StorageGroupHistoryFilter> {

	private static final long serialVersionUID = 1412697830112040729L;

	@PathParam("storageGroupId")
	@ApiParam("Id of the storageGroup")
	@NotNull
	private Long storageGroupId;

	public Long getStorageGroupId() {
		return storageGroupId;
	}

	public StorageGroupHistoryFilter setStorageGroupId(@NotNull Long aStorageGroupId) {
		this.storageGroupId = aStorageGroupId;
		return this;
	}

	@Override
	public String toString() {
		// The superclass text follows the id directly, so the inherited criteria appear inside the
		// same braces.
		return "StorageGroupHistoryFilter{" + "storageGroupId=" + storageGroupId + super.toString() + '}';
	}
}
