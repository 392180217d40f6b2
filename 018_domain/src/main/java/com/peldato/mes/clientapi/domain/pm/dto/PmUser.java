/*
 * Holds a user's id, login name and first and last name as a serializable, XML-mappable object.
 * The only getter is the one for userId.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmUser implements Serializable {

	private static final long serialVersionUID = -2515038010810450115L;


	@ApiModelProperty(value = "Id of the user")
	private Long userId;

	@ApiModelProperty(value = "The name of the user")
	private String username;

	@ApiModelProperty(value = "User first name")
	private String firstName;

	@ApiModelProperty(value = "User last name")
	private String lastName;


	/**
	 * Returning this lets the setters be chained, for example new
	 * PmUser().setUserId(5L).setUsername(name).setFirstName(first).setLastName(last).
	 */
	public PmUser setUserId(final Long userId) {
		this.userId = userId;
		return this;
	}

	public PmUser setUsername(final String username) {
		this.username = username;
		return this;
	}

	public PmUser setFirstName(final String firstName) {
		this.firstName = firstName;
		return this;
	}

	public PmUser setLastName(final String lastName) {
		this.lastName = lastName;
		return this;
	}


	public Long getUserId() {
		return userId;
	}


	@Override
	public String toString() {
		return "PmUser{" +
			   "userId=" + userId +
			   ", username='" + username + '\'' +
			   ", firstName='" + firstName + '\'' +
			   ", lastName='" + lastName + '\'' +
			   '}';
	}
}
