/*
 * XML-rootable concrete subclass that adds nothing to the inherited name and paging criteria.
 */
package com.peldato.mes.clientapi.domain.admin.failuredefinition.filter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class FailureImageFilter extends FailureFilter {
}
