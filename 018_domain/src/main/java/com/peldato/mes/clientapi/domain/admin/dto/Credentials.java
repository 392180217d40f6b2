/*
 * Carries the login request: username, password or user token, tenant and a locale. The locale is
 * kept internally as a BCP 47 language-tag string and is converted to and from java.util.Locale
 * only in its getter and setter. Setters return this so a request can be built in one chain.
 */
package com.peldato.mes.clientapi.domain.admin.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Locale;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class with credentials for authentication.
 *
 */
@XmlRootElement
@ApiModel( description = "Credentials for login" )
public class Credentials
    implements Serializable
{

    /** Serial-ID */
    private static final long serialVersionUID = -4441251716643889717L;

    @ApiModelProperty( value = "locale - languageTag", dataType = "String" )
    @DefaultValue( "en" )
    private String locale = "en";
    @ApiModelProperty( "username" )
    private String username;
    @ApiModelProperty( "password" )
    private String password;
    @ApiModelProperty( "userToken" )
    private String userToken;
    /**
     * The field has no initializer, so an instance created with new has a null tenant until
     * setTenant runs; the "01" appears only in the annotation.
     */
    @ApiModelProperty( "tenant" )
    @NotNull
    @DefaultValue( "01" )
    private String tenant;

    /**
     *
     * @return locale
     */
    public Locale getLocale()
    {
        // Parses the stored tag on every call. For example "de-DE" gives language de and country
        // DE, and the default "en" gives English with no country.
        return Locale.forLanguageTag( locale );
    }

    /**
     *
     * @param aLocale locale
     */
    public Credentials setLocale( final Locale aLocale )
    {
        // Calls toLanguageTag on the argument, so null throws NullPointerException. Locale.GERMANY
        // is stored as "de-DE" and comes back equal from getLocale.
        locale = aLocale.toLanguageTag();
        return this;
    }

    /**
     *
     * @return username
     */
    public String getUsername()
    {
        return username;
    }

    /**
     *
     * @param aUsername username
     */
    public Credentials setUsername( final String aUsername )
    {
        username = aUsername;
        return this;
    }

    /**
     *
     * @return password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     *
     * @param aPassword password
     */
    public Credentials setPassword( final String aPassword )
    {
        password = aPassword;
        return this;
    }

    /**
     *
     * @return userToken
     */
    public String getUserToken()
    {
        return userToken;
    }

    /**
     *
     * @param aUserToken userToken
     */
    public Credentials setUserToken( final String aUserToken )
    {
        userToken = aUserToken;
        return this;
    }

    /**
     *
     * @return tenant
     */
    public String getTenant()
    {
        return tenant;
    }

    /**
     *
     * @param aTenant tenant
     */
    public Credentials setTenant( final String aTenant )
    {
        tenant = aTenant;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints username, locale and tenant, and only whether a userToken is set. The password
        // field is not part of the output.
        return "Credentials{"
               + "username=" + username
               + ", locale=" + locale
               + ", userToken=" + ( userToken == null ? null : "****" )
               + ", tenant=" + tenant
               + '}';
    }

}
