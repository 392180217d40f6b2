/*
 * Paged filter for sites by number and name patterns. Both default to the wildcard when they are
 * missing from the query string.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SiteFilter
   extends PagingFilter<SiteFilter>
   implements Serializable
{
   private static final long serialVersionUID = -2904260144705087001L;

   @QueryParam(value = "siteNumber")
   @DefaultValue("*")
   @ApiParam("Number of the Site. May contain wildcard '*'")
   private String siteNumber;

   /**
    * Same default rule as siteNumber: absent means "*" when bound from a request, and null
    * otherwise.
    */
   @QueryParam(value = "siteName")
   @DefaultValue("*")
   @ApiParam("Name of the Site. May contain wildcard '*'")
   private String siteName;

   public String getSiteNumber()
   {
      return siteNumber;
   }

   public SiteFilter setSiteNumber(String aSiteNumber)
   {
      this.siteNumber = aSiteNumber;
      return this;
   }

   public String getSiteName()
   {
      return siteName;
   }

   public SiteFilter setSiteName(String aSiteName)
   {
      this.siteName = aSiteName;
      return this;
   }


   @Override
   public String toString()
   {
      // Only the two site criteria are printed; super.toString() is not appended here.
      return "SiteFilter"
          + "{siteNumber=" + siteNumber
          + ", siteName=" + siteName
          + '}';
   }
}
