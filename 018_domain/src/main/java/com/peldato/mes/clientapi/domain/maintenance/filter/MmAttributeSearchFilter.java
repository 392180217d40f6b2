/*
 * Wraps a single list of MmPNSInfo entries, bound from repeated pnsInfos query parameters, as the
 * input for an attribute search. Unlike the other filters here it does not extend PagingFilter, so
 * it carries no paging state.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.mes.clientapi.domain.dto.MmPNSInfo;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MmAttributeSearchFilter {

    @QueryParam("pnsInfos")
    @ApiParam("parameter for attribute search")
    private List<MmPNSInfo> pnsInfos;

    public MmAttributeSearchFilter() {
    }

    public List<MmPNSInfo> getPnsInfos() {
        return pnsInfos;
    }

    public MmAttributeSearchFilter setPnsInfos(List<MmPNSInfo> pns) {
        this.pnsInfos = pns;
        return this;
    }
}
