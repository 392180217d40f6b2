/*
 * Wraps a single access JWT in a serializable DTO, marked for XML binding, Swagger documentation
 * and the AuthToken annotation on both the class and its field. Equality, hashing and the text
 * form all depend only on that token.
 */
package com.peldato.mes.clientapi.domain.maintenance.dto;

import com.peldato.artes.ihap.AuthToken;
import com.peldato.mes.clientapi.domain.admin.dto.AccessJWT;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The DxqToken-DTO that contains DXQ token
 *
 */
@XmlRootElement
@ApiModel(description = "MmDxqToken DTO holding JWT-Token needed for access to APIs")
@AuthToken
public class MmDxqToken implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "DXQ-Access-Token")
    @NotNull
    @AuthToken
    private AccessJWT accessTokenDXQ;

	public MmDxqToken(@NotNull AccessJWT accessToken) {
        this.accessTokenDXQ = accessToken;
    }

    /**
     * Leaves the token null; XML binding creates objects through a no-argument constructor.
     */
    public MmDxqToken() {
    }

    public AccessJWT getAccessTokenDXQ() {
        return accessTokenDXQ;
    }

    @Override
    public int hashCode() {
        // Starts from 7 and adds the token's hash to 89 times that; Objects.hashCode gives 0 for a
        // null token, so an empty DTO hashes to 89 * 7 = 623.
        int hash = 7;
        hash = 89 * hash + Objects.hashCode(this.accessTokenDXQ);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmDxqToken other = (MmDxqToken) obj;
        if (!Objects.equals(this.accessTokenDXQ, other.accessTokenDXQ)) {
            return false;
        }
        return true;
    }

    @Override
	public String toString() {
		return "MmDxqToken{" + "accessTokenDXQ=" + accessTokenDXQ + '}';
	}
}
