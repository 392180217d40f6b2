/*
 * Lists the states a user can have, with UNDEF marked by @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * User State Enumeration.
 */
@XmlRootElement
public enum UserState {

	ACTIVE, 
	INACTIVE, 
	LOCKED, 
	@EnumDefault 
	UNDEF
}
