/*
 * A paged, serializable filter that names a list of asset ids and the asset type they belong to.
 * The type field starts as AssetType.UNDEF when the object is built through its constructor.
 * Setters return this so calls chain.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.mes.clientapi.domain.dto.AssetType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PnsMappingAssetIdsFilter extends PagingFilter<PnsMappingAssetIdsFilter> implements Serializable {
    private static final long serialVersionUID = 1259001376620481057L;

    @QueryParam("assetIds")
    @ApiParam("List of asset ids")
    private List<Long> assetIds;
    @QueryParam("assetType")
    @ApiParam("The Type of Asset - PM or STATION")
    private AssetType assetType = AssetType.UNDEF;

    public PnsMappingAssetIdsFilter() {
        super();
    }

    public List<Long> getAssetIds() {
        return assetIds;
    }

    public PnsMappingAssetIdsFilter setAssetIds(List<Long> assetIds) {
        this.assetIds = assetIds;
        return this;
    }

    @Override
    public String toString() {
        // The text shows only assetIds; assetType and the paging state are left out.
        return "PnsMappingAssetsIdsFilter{" +
                "assetIds=" + assetIds +
                '}';
    }

    public PnsMappingAssetIdsFilter setAssetType(AssetType type) {
        this.assetType = type;
        return this;
    }

    public AssetType getAssetType() {
        return assetType;
    }
}
