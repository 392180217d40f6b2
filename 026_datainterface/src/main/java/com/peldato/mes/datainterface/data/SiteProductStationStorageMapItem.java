/*
 * Assigns a station and a storage to a site and product pair, with a @Resource link to its editor
 * class; getUniqueIdentifier builds the lookup key for the pair.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.SiteProductStationStorageMapEditor;

import javax.annotation.Resource;

@Resource(type = SiteProductStationStorageMapEditor.class)
public class SiteProductStationStorageMapItem implements Comparable<SiteProductStationStorageMapItem> {
  @Resource
  private String site = ""; 

  @Resource
  private String product = "";
  
  @Resource
  private String station;

  @Resource
  private String storage;
  
  public SiteProductStationStorageMapItem() {
  }

  public SiteProductStationStorageMapItem(String site,String product, String station, String storage) {
    this.site = site;
    this.product = product;
    this.station = station;
    this.storage = storage;
  }

  public String getStation() {
    return station;
  }

  public String getProduct() {
    return product;
  }

  public String getStorage() {
    return storage;
  }

  public String getSite() {
	  return site;
	}

  @Override
  public String toString() {
    // Storage may be null here and then prints as "null".
    if(site == null||product == null || station == null ) {
      return "???";
    }
    return "use station " + station + " for site "  + site + " and product " + product + ", storage is " + storage;
  }

  public static String getUniqueIdentifier(String sSite, String sProduct) {
    // The key ignores case: ("s1", "pA") gives "S1#PA".
    return sSite.toUpperCase() + "#" + sProduct.toUpperCase();
  }

  @SuppressWarnings("null")
  public int compareTo(SiteProductStationStorageMapItem o) {
    // Any null among the eight values gives 1, so two items with an unset field never compare as
    // equal; the result is 0 only when all four pairs are set and match.
    if (site != null && o.site != null && product != null && o.product != null
    	&& station != null && o.station != null && storage!= null && o.storage != null) 
    {
    	if ((this.site.equals(o.site) && this.product.equals(o.product)
    	    && this.station.equals(o.station) && this.storage.equals(o.storage))) {
    	  return 0;
    	}
    	return 1;
    }
    return 1;
  }
}
