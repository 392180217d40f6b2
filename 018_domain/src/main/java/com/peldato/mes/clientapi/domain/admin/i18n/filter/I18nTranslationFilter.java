/*
 * Holds the query parameters for a paged lookup of translations: a set of locales, a key map and a
 * list of id maps. JAX-RS fills locales, jsonKeys and jsonIds from the query string. keys and ids
 * carry no query annotation and are filled through the add methods. Each collection getter creates
 * an empty collection on first use, so add calls can be chained on a new filter.
 */
package com.peldato.mes.clientapi.domain.admin.i18n.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "A filter to translations of a resource in the MES")
public class I18nTranslationFilter
         extends PagingFilter<I18nTranslationFilter>
         implements Serializable
{
   public static final String SITE_ID_KEY = "siteId";
   public static final String UNTRANSLATED_LOCALE = "iT_AC";

   @QueryParam(value = "locale")
   @ApiParam("locales, to be returned. if not given or empty all locales will be returned. Since MES Release 9.01.00.")
   Set<String> locales;

   @ApiModelProperty(dataType = "JsonObject", value = "keys to filter resource. Since MES Release 9.01.00.")
   @QueryParam(value = "keys")
   String jsonKeys;

   /**
    * A map created by getKeys is a TreeMap, so entries iterate in key-name order.
    */
   Map<String, Object> keys;

   @ApiModelProperty(dataType = "List<JsonObject>", value = "ids to filter resource. Since MES Release 9.01.00.")
   @QueryParam(value = "ids")
   List<String> jsonIds;

   /**
    * Each element is one id map. addId writes only into the last element, so call createIds before
    * adding the ids of a further entry.
    */
   List<Map<String, Object>> ids;

   public I18nTranslationFilter()
   {
      super();
   }

   public I18nTranslationFilter(int pageStart, int pageSize)
   {
      setPageStart(pageStart);
      setPageSize(pageSize);
   }

   /**
    * A set created here is a TreeSet, so adding "de" twice leaves one sorted entry.
    */
   public Set<String> getLocales()
   {
      if (locales == null)
      {
         locales = new TreeSet<String>();
      }
      return locales;
   }

   public I18nTranslationFilter addLocale(final String locale)
   {
      getLocales().add(locale);
      return this;
   }


   public Map<String, Object> getKeys()
   {
      if (this.keys == null)
      {
         this.keys = new TreeMap<String, Object>();
      }
      return keys;
   }

   public String getJsonKeys()
   {
      return jsonKeys;
   }

   public I18nTranslationFilter addKey(final String name, final Object value)
   {
      getKeys().put(name, value);
      return this;
   }

   public List<Map<String, Object>> getIds()
   {
      if (this.ids == null)
      {
         this.ids = new ArrayList<Map<String, Object>>();
      }
      return ids;
   }

   public List<String> getJsonIds()
   {
      return jsonIds;
   }

   public I18nTranslationFilter addIds(final Map<String, Object> idMap)
   {
      getIds().add(idMap);
      return this;
   }

   public I18nTranslationFilter createIds()
   {
      getIds().add(new TreeMap<String, Object>());
      return this;
   }

   /**
    * Puts the pair into the newest id map and creates the first map when the list is empty. For
    * example, addId("a",1).createIds().addId("b",2) yields [{a=1},{b=2}], while two addId calls
    * with no createIds between them put both pairs into one map.
    */
   public I18nTranslationFilter addId(final String name, final Object id)
   {
      if (getIds().isEmpty())
      {
         createIds();
      }
      // ids is non-null here because getIds above has created it.
      ids.get(ids.size() - 1).put(name, id);
      return this;
   }
}
