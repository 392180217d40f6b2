package com.peldato.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 *  <code>LocaleDescription</code> is a wrapper for a Java Locale 
 *  with a more readable toString() method.
 */

public class LocaleDescription {
   
   private static LocaleDescription[] availableLocales = null;
   
    /**
     * Returns the available locales.
     * @return available locals
     */
   public static LocaleDescription[] getAvailableLocales() {
      // Until initAvailableLocales has run, each call builds a fresh two-element array of Germany
      // and US.
      if (availableLocales == null)
         return new LocaleDescription[]{new LocaleDescription(Locale.GERMANY),
                                        new LocaleDescription(Locale.US)};
      else
         return availableLocales;
   }
   
   /**
    * Init available Locals with a String in format.
    * e.g. : "en_EN;de_DE"
    * @param supportedLocales the locales, formate like in e.g. "en_EN;de_DE"
    */
   public static void initAvailableLocales(String supportedLocales) {
      // Every call replaces the whole list; an empty string yields an empty array, not the default
      // pair.
      List <LocaleDescription> descs = new ArrayList <LocaleDescription>();
      StringTokenizer st1 = new StringTokenizer(supportedLocales, ";");
      while(st1.hasMoreTokens()){
         // A token without "_" gives an empty country, so "de" becomes a locale with language
         // only.
         StringTokenizer st2 = new StringTokenizer(st1.nextToken(), "_");
         String language = st2.hasMoreTokens() ? st2.nextToken() : "";
         String country = st2.hasMoreTokens() ? st2.nextToken() : "";
         descs.add(new LocaleDescription(new Locale(language, country)));
      }
      // The stored array is returned directly by getAvailableLocales, so callers share it.
      availableLocales = descs.toArray(new LocaleDescription[0]);
   }
   
   /**
    * The wrapped locale.
    */
   Locale wrappedLocale;
   
   /**
    * The description.
    */
   String description;
   
   /**
    * The constructor.
    * @param aLocale a locale
    */
   LocaleDescription(Locale aLocale) {
      wrappedLocale = aLocale;
      // Names are shown in the locale's own language, e.g. German for Locale.GERMANY.
      String language = wrappedLocale.getDisplayLanguage(wrappedLocale);
      String country = wrappedLocale.getDisplayCountry(wrappedLocale);
      String variant = wrappedLocale.getDisplayVariant(wrappedLocale);
      // Only a non-empty variant is added, as "language (country - variant)".
      if (variant.equals(""))
         description = language + " (" + country + ")";
      else
         description = language + " (" + country + " - " + variant + ")";
   }
      
   /**
    * Returns a string with readable language and country.
    * @return a string describing this locale
    */
   public String toString() {
      return description;
   }
   
   /**
    * Returns if the language and country named by strings match
    * the locale language and country.
    * @param language the language
    * @param country the country
    * @return true if both match otherwise false
    */
   public boolean equals(String language, String country) {
      // Both arguments must be non-null; a null language or country throws NullPointerException.
      return language.equals(wrappedLocale.getLanguage()) &&
             country.equals(wrappedLocale.getCountry());
   }
   
   
   /**
    * Returns the language.
    * @return the language
    */
   public String getLanguage() {
      return wrappedLocale.getLanguage();
   }
   
   /**
    * Returns the country.
    * @return the country
    */
   public String getCountry() {
      return wrappedLocale.getCountry();
   }
}
