/*
 * Serializable bean holding a locale string such as de_DE, with the language and country derived
 * by splitting at the first underscore. Equality and hashing depend only on that string.
 */
package com.peldato.mes.clientapi.domain.admin.i18n.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Definition of a locale")
public class I18nLocale implements Serializable {

    private static final long serialVersionUID = -1;
    
    @ApiModelProperty(value = "locale. Since MES Release 9.01.00.")
    private String locale;

    public String getLocale() {
        return locale;
    }

    public I18nLocale setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public String getLanguage() {
        // "de_DE" gives "de" and "en" gives "en"; because the split is at the first underscore,
        // "zh_Hant_TW" gives "zh"; the locale must be set, or this throws NullPointerException.
        return locale.contains("_") ? locale.substring(0, locale.indexOf("_")) : locale;
    }

    public String getCountry() {
        // "de_DE" gives "DE", "en" gives an empty string, and "zh_Hant_TW" gives "Hant_TW".
        return locale.contains("_") ? locale.substring(locale.indexOf("_") + 1) : "";
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.locale);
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
        final I18nLocale other = (I18nLocale) obj;
        return Objects.equals(this.locale, other.locale);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("I18nLocale{");
        s.append("locale=" + locale);
        s.append("}");
        return s.toString();
    }
}
