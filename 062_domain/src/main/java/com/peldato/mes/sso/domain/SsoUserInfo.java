/*
 * Carries the identity data returned for one signed-in user: subject, display name, email, first
 * and last name, role and permission lists, and an error text. Setters return the instance for
 * chaining. Some accessor names differ from the field names, so getFirstName and getLastName read
 * given_name and family_name.
 */
package com.peldato.mes.sso.domain;

import java.util.List;

public class SsoUserInfo
{
    private String sub;
    private String name;
    private String email;
    private String given_name;
    private String family_name;
    private List<String> roles;
    private List<String> permissions;
    private String error;

    public String getSub()
    {
        return sub;
    }

    public SsoUserInfo setSub(String sub)
    {
        this.sub = sub;
        return this;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Writes the name field, which getName reads back.
     */
    public SsoUserInfo setUserName(String userName)
    {
        this.name = userName;
        return this;
    }

    public String getFirstName()
    {
        return given_name;
    }

    public SsoUserInfo setFirstName(String firstName)
    {
        this.given_name = firstName;
        return this;
    }

    public String getLastName()
    {
        return family_name;
    }

    public SsoUserInfo setLastName(String lastName)
    {
        this.family_name = lastName;
        return this;
    }

    public String getEmail()
    {
        return email;
    }

    public SsoUserInfo setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public List<String> getRoles()
    {
        return roles;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show through
     * getRoles; setPermissions does the same.
     */
    public SsoUserInfo setRoles(List<String> roles)
    {
        this.roles = roles;
        return this;
    }

    public List<String> getPermissions()
    {
        return permissions;
    }

    public SsoUserInfo setPermissions(List<String> permissions)
    {
        this.permissions = permissions;
        return this;
    }

    public String getError()
    {
        return error;
    }

    public SsoUserInfo setError(String error)
    {
        this.error = error;
        return this;
    }
}
