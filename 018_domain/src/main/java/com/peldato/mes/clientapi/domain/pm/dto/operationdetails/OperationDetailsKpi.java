package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Section of {@link OperationDetails} with the operation's key performance indicators; no caller in this client reads
 * or fills a member of it.
 */
@XmlRootElement
public class OperationDetailsKpi {
}
