package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Section of {@link OperationDetails} with the operation's station; no caller in this client reads
 * or fills a member of it.
 */
@XmlRootElement
public class OperationDetailsStation {
}
