/*
 * Serializable transfer object for one translated resource instance. ids and keys map attribute
 * names to their values, and i18ns maps a locale to a map from attribute name to translated text
 * that may also hold a stamp entry. There are no setters, so the maps are filled in place through
 * the getters.
 */
package com.peldato.mes.clientapi.domain.admin.i18n.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "A translation of an object in the MES")
public class I18nTranslation implements Serializable {

    public static final String STAMP_NAME = "stamp";
    @ApiModelProperty(value = "map of parts of the key of the resource, to be translated. Since MES Release 9.01.00.")
    @NotNull
    Map<String, Object> ids = new TreeMap<>();
    @ApiModelProperty(value = "map of parts of the key of the resource, to be translated. Since MES Release 9.01.00.")
    @NotNull
    Map<String, Object> keys = new TreeMap<>();
    /**
     * For example, i18ns.get("de_DE").get("stamp") holds the stamp text that getI18nStamp reads
     * for that locale.
     */
    @ApiModelProperty(value = "map with the translations of the resource, to be translated. The key is the locale. The value is map of the field to the translated text and might contain a 'stamp' mapping. Since MES Release 9.01.00.")
    @NotNull
    Map<String, Map<String, String>> i18ns = new TreeMap<>();

    public Map<String, Object> getIds() {
        return ids;
    }

    public Map<String, Object> getKeys() {
        return keys;
    }

    public Object getKey(String name) {
        return keys.get(name);
    }

    public Map<String, Map<String, String>> getI18ns() {
        return i18ns;
    }

    public Map<String, String> getTranslation(String locale) {
        // Returns null for a locale without translations.
        return i18ns.get(locale);
    }

    public ClientApiDateTime getI18nStamp(String locale) {
        // Returns null when the locale is absent or its map has no stamp entry; otherwise the
        // stamp text goes to the String constructor of ClientApiDateTime.
        String stamp = i18ns.containsKey(locale) ? getTranslation(locale).getOrDefault(STAMP_NAME, null) : null;
        return stamp == null ? null : new ClientApiDateTime(stamp);
    }
}
