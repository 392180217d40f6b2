/*
 * Identifies one production area through the productionAreaId path segment while keeping the
 * paging parameters inherited from PagingFilter. A resource can use it to page through data that
 * belongs to that area, and the setter returns this so calls can be chained.
 */
package com.peldato.mes.clientapi.domain.admin.productionarea.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;

public class ProductionAreaIdFilter extends PagingFilter<ProductionAreaIdFilter> implements Serializable {

	private static final long serialVersionUID = 1L;

	@PathParam("productionAreaId")
	@ApiParam("refers to production area")
	private Long productionAreaId;

	public Long getProductionAreaId() {
		return productionAreaId;
	}

	public ProductionAreaIdFilter setProductionAreaId(Long productionAreaId) {
		this.productionAreaId = productionAreaId;
		return this;
	}

	@Override
	public String toString() {
		// getClass().getSimpleName() reports the subclass's name if this class is extended, and
		// the superclass's paging text is appended.
		return this.getClass().getSimpleName() + " [productionAreaId=" + productionAreaId + ", "
				+ super.toString() + "]";
	}


}
