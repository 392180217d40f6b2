/*
 * Fixed set of release-workflow states, usable as an XML root element, with UNDEF as the
 * EnumDefault constant.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The state of the release-workflow.
 */
@XmlRootElement
public enum ReleaseWorkflowState
{
    IN_PROCESS,

    RELEASED,

    RELEASE_CANCELED,

    UNUSED,

    @EnumDefault
    UNDEF;
}
