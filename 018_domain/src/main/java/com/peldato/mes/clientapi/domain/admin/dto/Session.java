/*
 * Holds the result of a login: the access and refresh JWTs with their expiry times, the session,
 * site and user ids, the user's permission names for the site, and the user's first and last name.
 * There are no setters, so only the full constructor, or deserialization through the no-arg
 * constructor, fills the fields. Expiry times are wrapped in ClientApiDateTime on the way in and
 * unwrapped to Date by the getters. equals and hashCode cover the same ten fields, so two equal
 * sessions always hash alike and can serve as set or map keys.
 */
package com.peldato.mes.clientapi.domain.admin.dto;

import com.peldato.artes.ihap.AuthToken;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Holds access and refresh-token.
 *
 */
@XmlRootElement
@ApiModel( description = "Session DTO holding JWT-Tokens needed for access to APIs" )
@AuthToken
public class Session
    implements Serializable
{

    /** Serial-ID */
    private static final long serialVersionUID = 4098356664702632829L;

    @ApiModelProperty( "JWT-Access-Token" )
    @NotNull
    @AuthToken
    private AccessJWT accessToken;

    @ApiModelProperty( "JWT-Refresh-Token" )
    @NotNull
    private RefreshJWT refreshToken;

    @ApiModelProperty( "Globale unique Id of the session in iTAC-MES" )
    private long sessionId;

    @ApiModelProperty( "Globale unique Id of the site in iTAC-MES" )
    private long siteId;

    @ApiModelProperty( "Globale unique Id of the user in iTAC-MES" )
    private long userId;

    /**
     * Stored as ClientApiDateTime rather than Date; the getter converts it back with getDate().
     */
    @ApiModelProperty( "Expiration-Date of the Access-Token" )
    private ClientApiDateTime accessTokenExpirationDate;

    @ApiModelProperty( "Expiration-Date of the Refresh-Token" )
    private ClientApiDateTime refreshTokenExpirationDate;

    @ApiModelProperty( "Permitted actions for the user at this site" )
    private Set<String> permissions;

    @ApiModelProperty( "first name of the user. Since 9.20.00." )
    private String firstName;

    @ApiModelProperty( "last name of the user. Since 9.20.00." )
    private String lastName;

    /**
     *
     * constructor of Session
     *
     * @param aAccessToken AccessToken
     * @param aAccessTokenExpirationDate expiration date of AccessToken
     * @param aRefreshToken RefreshToken
     * @param aRefreshTokenExpirationDate expiration date of RefreshToken
     * @param aSessionId Id of the session
     * @param aUserId Id of the user
     * @param aSiteId Id of the site
     * @param aPermissions Set with permissions the user has in that site
     * @param aFirstName first name of the user
     * @param aLastName last name of the user
     *
     */
    public Session( @NotNull final AccessJWT aAccessToken, @NotNull final Date aAccessTokenExpirationDate, @NotNull final RefreshJWT aRefreshToken, @NotNull final Date aRefreshTokenExpirationDate, final long aSessionId, final long aUserId, final long aSiteId, final Set<String> aPermissions, final String aFirstName, final String aLastName )
    {
        this.accessToken = aAccessToken;
        // Wraps the Date in ClientApiDateTime; the refresh expiry at the next step is handled the
        // same way.
        this.accessTokenExpirationDate = new ClientApiDateTime( aAccessTokenExpirationDate );
        this.refreshToken = aRefreshToken;
        this.refreshTokenExpirationDate = new ClientApiDateTime( aRefreshTokenExpirationDate );
        this.sessionId = aSessionId;
        this.userId = aUserId;
        this.siteId = aSiteId;
        // The set is stored by reference, so later changes the caller makes to it show through
        // getPermissions and change equals and hashCode results.
        this.permissions = aPermissions;
        this.firstName = aFirstName;
        this.lastName = aLastName;
    }

    /**
     *
     * no-arg constructor
     *
     */
    public Session()
    {
    }

    /**
     *
     * @return AccessToken
     */
    public AccessJWT getAccessToken()
    {
        return this.accessToken;
    }

    /**
     *
     * @return RefreshToken
     */
    public RefreshJWT getRefreshToken()
    {
        return this.refreshToken;
    }

    /**
     *
     * @return Id of the session
     */
    public long getSessionId()
    {
        return this.sessionId;
    }

    /**
     *
     * @return Id of the site
     */
    public long getSiteId()
    {
        return this.siteId;
    }

    /**
     *
     * @return Id of the user
     */
    public long getUserId()
    {
        return this.userId;
    }

    /**
     *
     * @return AccessTokenExpirationDate
     */
    public Date getAccessTokenExpirationDate()
    {
        // Calls getDate() on the wrapper, so it throws NullPointerException if the field is still
        // null, as it is after the no-arg constructor when deserialization did not set it. The
        // refresh-expiry getter below has the same rule.
        return this.accessTokenExpirationDate.getDate();
    }

    /**
     *
     * @return RefreshTokenExpirationDate
     */
    public Date getRefreshTokenExpirationDate()
    {
        return this.refreshTokenExpirationDate.getDate();
    }

    /**
     *
     * @return user's permissions of that site
     */
    public Set<String> getPermissions()
    {
        return this.permissions;
    }

    /**
     *
     * Getter
     * @return first name of the user. since 9.20.00.
     */
    public String getFirstName()
    {
        return this.firstName;
    }

    /**
     *
     * Getter
     * @return last name of the user. since 9.20.00.
     */
    public String getLastName()
    {
        return this.lastName;
    }

    @Override
    public int hashCode()
    {
        // Combines the fields in the usual seed-and-multiply form, starting at 7 and multiplying
        // by 89 before each field is added. Objects.hashCode gives 0 for a null field.
        int hash = 7;
        hash = 89 * hash + Objects.hashCode( this.accessToken );
        hash = 89 * hash + Objects.hashCode( this.refreshToken );
        // Folds the 64-bit long into 32 bits by XOR-ing its high half into its low half. For
        // example, sessionId 4294967301 has high half 1 and low half 5, giving 5 XOR 1 = 4.
        hash = 89 * hash + (int) ( this.sessionId ^ (this.sessionId >>> 32) );
        hash = 89 * hash + (int) ( this.siteId ^ (this.siteId >>> 32) );
        hash = 89 * hash + (int) ( this.userId ^ (this.userId >>> 32) );
        hash = 89 * hash + Objects.hashCode( this.accessTokenExpirationDate );
        hash = 89 * hash + Objects.hashCode( this.refreshTokenExpirationDate );
        hash = 89 * hash + Objects.hashCode( this.permissions );
        hash = 89 * hash + Objects.hashCode( this.firstName );
        hash = 89 * hash + Objects.hashCode( this.lastName );
        return hash;
    }

    @Override
    public boolean equals( final Object obj )
    {
        // The identity check returns quickly for the same instance before any field is compared.
        if ( this == obj )
        {
            return true;
        }

        if ( obj == null )
        {
            return false;
        }

        // Uses exact class comparison, so an instance of any subclass is never equal to a plain
        // Session.
        if ( getClass() != obj.getClass() )
        {
            return false;
        }

        final Session other = (Session) obj;

        // The cheap primitive ids are compared first, before the string, token, date and set
        // comparisons.
        if ( this.sessionId != other.sessionId )
        {
            return false;
        }

        if ( this.siteId != other.siteId )
        {
            return false;
        }

        if ( this.userId != other.userId )
        {
            return false;
        }

        if ( !Objects.equals( this.firstName, other.firstName ) )
        {
            return false;
        }

        if ( !Objects.equals( this.lastName, other.lastName ) )
        {
            return false;
        }

        if ( !Objects.equals( this.accessToken, other.accessToken ) )
        {
            return false;
        }

        if ( !Objects.equals( this.refreshToken, other.refreshToken ) )
        {
            return false;
        }

        if ( !Objects.equals( this.accessTokenExpirationDate, other.accessTokenExpirationDate ) )
        {
            return false;
        }

        if ( !Objects.equals( this.refreshTokenExpirationDate, other.refreshTokenExpirationDate ) )
        {
            return false;
        }

        // Objects.equals treats two null sets as equal. Non-null sets are compared by element,
        // ignoring order.
        if ( !Objects.equals( this.permissions, other.permissions ) )
        {
            return false;
        }

        // All ten fields matched, the same ten that hashCode uses.
        return true;
    }

    @Override
    public String toString()
    {
        // Prints every field, including the two token objects through their own toString, and both
        // expiry wrappers.
        return "Session{" + "accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", sessionId=" + sessionId + ", siteId=" + siteId + ", userId=" + userId + ", accessTokenExpirationDate=" + accessTokenExpirationDate + ", refreshTokenExpirationDate=" + refreshTokenExpirationDate + ", permissions=" + permissions + ", firstName=" + firstName + ", lastName=" + lastName + '}';
    }

}
