/*
 * Holds one SSO client's registration settings and answers checks against them: whether a
 * presented secret equals the stored one, whether a callback URI is allowed, and whether a logout
 * callback is configured. Setters return the instance so calls can be chained. The callback check
 * compiles the pattern text once into a cached list, and the callback setter clears that list so
 * the next check rebuilds it from the new text.
 */
package com.peldato.mes.sso.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

@ConfigObjectEditor(name="com.peldato.mes.sso.client.SsoClientConfigEditor")
public class SsoClientConfig
{
    @ConfigObjectValue
    private String clientId;

    @ConfigObjectValue
    private String clientSecret;

    @ConfigObjectValue
    private String applicationName;

    @ConfigObjectValue
    private String applicationDescription;

    @ConfigObjectValue
    private String callbackUrlPattern;
    /**
     * Compiled form of callbackUrlPattern, built on demand. Null means it has not been built yet,
     * and an empty list means no callback URI is allowed.
     */
    private List<Pattern> callbackUrlPatterns;

    @ConfigObjectValue
    private String logoutType;

    @ConfigObjectValue
    private String logoutUrl;

    public String getClientId()
    {
        return clientId;
    }

    public SsoClientConfig setClientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public String getClientSecret()
    {
        return clientSecret;
    }

    public SsoClientConfig setClientSecret(String clientSecret)
    {
        this.clientSecret = clientSecret;
        return this;
    }

    /**
     * Returns false for a null argument; otherwise the comparison is exact and case-sensitive.
     */
    public boolean checkSecret(String secret)
    {
        return (secret != null) && secret.equals(clientSecret);
    }

    public String getApplicationName()
    {
        return applicationName;
    }

    public SsoClientConfig setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
        return this;
    }

    public String getApplicationDescription()
    {
        return applicationDescription;
    }

    public SsoClientConfig setApplicationDescription(String applicationDescription)
    {
        this.applicationDescription = applicationDescription;
        return this;
    }

    public String getCallbackUrlPattern()
    {
        return callbackUrlPattern;
    }

    public SsoClientConfig setCallbackUrlPattern(String callbackUrlPattern)
    {
        this.callbackUrlPattern = callbackUrlPattern;
        // Dropping the cache makes matchesCallbackUri recompile from the new text on its next
        // call, so stale regexes are never used.
        this.callbackUrlPatterns = null;
        return this;
    }

    public boolean matchesCallbackUri(String callbackUri)
    {
        if (callbackUrlPatterns == null)
        {
            callbackUrlPatterns = new ArrayList<>();
            if ((callbackUrlPattern != null) && !callbackUrlPattern.isEmpty())
            {
                // Runs of separators count as one, so no empty regex is produced.
                StringTokenizer callbackUrlPatternTokenizer = new StringTokenizer(callbackUrlPattern, "\n\r\t ");
                while (callbackUrlPatternTokenizer.hasMoreTokens())
                {
                    callbackUrlPatterns.add(Pattern.compile(callbackUrlPatternTokenizer.nextToken()));
                }
            }
        }
        return callbackUrlPatterns.stream().anyMatch(pattern -> pattern.matcher(callbackUri).matches());
    }

    public String getLogoutType()
    {
        return logoutType;
    }

    public SsoClientConfig setLogoutType(String logoutType)
    {
        this.logoutType = logoutType;
        return this;
    }

    public String getLogoutUrl()
    {
        return logoutUrl;
    }

    /**
     * True only when both the type and the URL are non-null and non-empty.
     */
    public boolean hasLogoutCallback()
    {
        return (logoutType != null) && !logoutType.isEmpty() && (logoutUrl != null) && !logoutUrl.isEmpty();
    }

    public SsoClientConfig setLogoutUrl(String logoutUrl)
    {
        this.logoutUrl = logoutUrl;
        return this;
    }

    @Override
    public String toString()
    {
        return applicationName + " (" + clientId + ")";
    }
}
