/*
 * Marks a JWT string as an access token by subclassing ItacMesJWT with no added state, so the type
 * alone tells access tokens apart from RefreshJWT.
 */
package com.peldato.mes.clientapi.domain.admin.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Nur ein JWT, das ausschließlich zum Zugriff auf APIs ausser Refresh verwendet werden kann!
 *
 */
@XmlRootElement
@ApiModel( description = "JWT Token for acces to all APIs" )
public class AccessJWT
    extends ItacMesJWT
    implements Serializable
{

    /** Serial-ID */
    private static final long serialVersionUID = 8992820752636322877L;

    /**
     *
     * no-arg constructor
     *
     */
    public AccessJWT()
    {
    }

    /**
     *
     * constructor of AccessJWT
     *
     * @param aToken Token string
     */
    public AccessJWT( @NotNull final String aToken )
    {
        // Hands the token string to the ItacMesJWT constructor. @NotNull is a Bean Validation
        // marker and only takes effect where a validator checks constructor parameters.
        super( aToken );
    }

}
