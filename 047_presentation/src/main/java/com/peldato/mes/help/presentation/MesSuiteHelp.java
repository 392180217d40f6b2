/*
 * Opens a help page in the user's browser. It asks a lookup service for the help server's base
 * address and queries that server for the locales the suite offers. It then picks the JVM default
 * locale, or the configured default if that one is not offered, and caches a locale-specific base
 * URL in the two instance fields. Each topic request appends the topic to that base, fetches JSON
 * naming the final page, and launches it in a way that depends on the platform. The base is
 * rebuilt only when the default locale changes or no URL is held.
 */
package com.peldato.mes.help.presentation;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.help.domain.HelpLookupService;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MesSuiteHelp
{
    /**
     * Locale that helpEarUrl was built for; showTopic compares it with Locale.getDefault() on
     * every call to decide whether the cached URL can be reused.
     */
    Locale currentLocale ;
    /**
     * Server base address while showTopic resolves it; after success it becomes the
     * locale-specific base that topics are appended to.
     */
    String  helpEarUrl   ;

    /** Determines Help URL for the configured suite and locale and then opens the browser on the given topic
     *
     * If the suite doesn't provide help for the current locale then the configured default locale is used instead
     * and the user is informed about it.  If the suite provides no locales at all then this merely informs
     * the user that help is unavailable for the suite.
     */
    public void showTopic( String topic )
    {
        Locale defaultLocale = Locale.getDefault() ;
        // Rebuild when nothing is cached, when the default locale has changed since the last
        // build, or when no URL is held.
        if (  (this.currentLocale == null) || !this.currentLocale.equals( defaultLocale ) || (this.helpEarUrl == null) )
        {
            this.currentLocale = defaultLocale;
            // A locale with no country yields a string such as "en_", which patchLocale still
            // turns into "en_US"; "de_DE" passes through unchanged.
            String         locale = patchLocale( this.currentLocale.getLanguage() + "_" + this.currentLocale.getCountry() );

            try
            {
                // Get the MES server help EAR and test whether to determine if topics are available for the current locale
                this.helpEarUrl = ServiceLocator.getService(HelpLookupService.class).getHelpUrl( MesContext.instance().getSessionContext() );
                if ( (this.helpEarUrl == null) || this.helpEarUrl.isEmpty() )
                {
                    MesOptionPane.showInfoDialog( null, 103497 );
                    this.helpEarUrl = null;
                }
                else
                {
                    // Then test whether the suite provides topics for this locale
                    Map<String,Object>  commands    = parseUrl( this.helpEarUrl + "help/api/locales/mes/Workplace" ) ;
                    // The locales response must be a JSON object whose "locales" entry is a list
                    // of strings in the same language_COUNTRY form built above.
                    List<String>        suiteLocales = (List<String>) commands.get( "locales" );

                    if ( (suiteLocales == null) || suiteLocales.isEmpty() )
                    {
                        MesOptionPane.showInfoDialog( null, 103497 ) ;
                        this.helpEarUrl = null;
                    }
                    else
                    {
                        // For example, if the suite lists ["de_DE","en_US"] and the user locale is
                        // "fr_FR", the else branch falls back to the configured default.
                        if ( suiteLocales.contains( locale ) )
                            this.helpEarUrl += "help/api/urls/mes/Workplace/" + locale;
                        else
                        {
                            // Doesn't provide this lang so fall back to the configured default locale and inform the user
                            ResourceConfiguration config        = MesContext.instance().getConfiguration( ResourceConfiguration.class, true );
                            Locale                defaultLoc    = config.getDefaultLocale() ;
                            String                defaultLocStr = defaultLoc.getLanguage() + "_" + defaultLoc.getCountry(  );

                            // The configured default is patched too, so a default of en_GB
                            // requests "en_US" pages.
                            locale        = patchLocale( defaultLocStr ) ;
                            this.helpEarUrl += "help/api/urls/mes/Workplace/" + locale;
                            // The message receives the user's language name and the fallback
                            // language name, in that order.
                            MesOptionPane.showInfoDialog( null, 0, new ResourceMessage( 103496, new Object[] { defaultLocale.getDisplayLanguage(), defaultLoc.getDisplayLanguage() } ) );
                        }
                    }
                }
            }
            catch ( Exception exc )
            {
                MesOptionPane.showException( exc );
                this.helpEarUrl = null;
            }
        }

        // Now invoke the help system; if resolving the URL above failed, no URL is held and nothing is opened.
        if ( this.helpEarUrl != null )
        {
            String fullTopic = this.helpEarUrl ;
            // A null or empty topic opens the locale's base entry; otherwise the URL gets "/" plus
            // the topic, for example ".../de_DE/topicX".
            if ( topic != null && !topic.isEmpty())
                fullTopic += "/" + topic ;

            try
            {
                Map<String,Object>  commands    = parseUrl( fullTopic ) ;
                // The topic response is JSON whose "url" entry names the page to open; if that
                // entry is absent, nothing is launched and no message appears.
                String              url         = (String) commands.get( "url" ) ;

                if ( url != null )
                {
                    // Only the two handled OS types open anything; any other type falls through
                    // silently.
                    switch ( new SysParameter().getJavaOSMainType() )
                    {
                        case (2):
                            // Desktop browser
                            Desktop.getDesktop().browse( new URI( url ) ) ;
                            break ;

                        case (1):
                            // Spawn xdg-open to load url, after checking that it is available.
                            if ( Runtime.getRuntime().exec( new String[] { "which", "xdg-open" } ).getInputStream().read() != -1 )
                                Runtime.getRuntime().exec( new String[] { "xdg-open", url } );
                            break ;

                        // Unsupported OS
                        default:
                    }
                }
            }
            catch ( URISyntaxException | IOException exc )
            {
                // URI and I/O failures are only logged, so the user sees no dialog for them.
                LogHandler.warn( "MesSuiteHelp.showTopic({0}) failed calling Desktop.getDesktop().browse({1})", exc, new Object[] { topic, fullTopic } );
            }
            catch ( Exception exc )
            {
                MesOptionPane.showException( exc ) ;
            }

        }
    }

    Map<String,Object> parseUrl( String helpQuery ) throws IOException
    {
        // Opens a stream on the URL and parses the whole body as a JSON object; network errors or
        // a body that is not an object surface as exceptions to the caller.
        return  new ObjectMapper().readValue( new URL( helpQuery ).openStream(), new TypeReference<Map<String,Object>>(){} );
    }

    /** Maps every English locale ("en_...") to "en_US"; other locales are returned unchanged.
     */
    String patchLocale( String locale )
    {
        if ( locale.startsWith( "en_" ) )
            locale = "en_US" ;

        return  locale ;
    }


    /** Returns the shared instance, creating it on first use.
     */
    static public MesSuiteHelp instance()
    {
        if ( singleton == null )
            singleton = new MesSuiteHelp() ;

        return  singleton ;
    }

    /**
     * The one shared instance keeps the cached locale and URL between help requests.
     */
    static MesSuiteHelp        singleton             = null;
}
