/*
 * Marks a JWT string as a refresh token by subclassing ItacMesJWT with no added state, so the type
 * alone tells it apart from AccessJWT.
 */
package com.peldato.mes.clientapi.domain.admin.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Nur ein JWT, das ausschließlich zum Zugriff auf Refresh-APIs verwendet werden darf, wenn der Access-Token
 * abgelaufen ist!
 *
 */
@XmlRootElement
@ApiModel( description = "Refresh JWT - use to access refresh-API" )
public class RefreshJWT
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
    public RefreshJWT()
    {
    }

    /**
     *
     * constructor of RefreshJWT
     *
     * @param aToken Token string
     */
    public RefreshJWT( @NotNull final String aToken )
    {
        // Hands the token string to the ItacMesJWT constructor; @NotNull here only has effect
        // where a validator checks constructor parameters.
        super( aToken );
    }

}
