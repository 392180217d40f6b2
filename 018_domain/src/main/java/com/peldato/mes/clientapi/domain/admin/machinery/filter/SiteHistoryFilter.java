/*
 * History filter for sites that adds no criteria of its own, so only the inherited HistoryFilter
 * criteria apply.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SiteHistoryFilter
   extends HistoryFilter<SiteHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;
}
