/*
 * Assigns a station, a product, a secondary station and a storage to a site, family and type, with
 * a @Resource link to its editor class. getUniqueIdentifier builds the key for a site, family and
 * type triple, and compareTo reports equality over all seven fields.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.FamilyTypeStationMapEditor2;

import javax.annotation.Resource;

@Resource(type = FamilyTypeStationMapEditor2.class)
public class FamilyTypeStationMapItem2 implements Comparable<FamilyTypeStationMapItem2> {
  @Resource
  private String family = "";

  @Resource
  private String type = "";

  @Resource
  private String station;
  
  @Resource
  private String product;
  
  @Resource
  private String secondaryStation;

  @Resource
  private String storage;
  
  @Resource
  private String site;
  
  public FamilyTypeStationMapItem2() {
  }
  
  public FamilyTypeStationMapItem2(String family,String type, String station, String product, String site, String secondaryStation, String storage) {
    this.family = family;
    this.type = type;
    this.station = station;
    this.product = product;
    this.site = site;
    this.secondaryStation = secondaryStation;
    this.storage = storage;
  }

  public String getStation() {
    return station;
  }

  public String getProduct() {
	  return product;
  }

  public String getType() {
    return type;
  }

  public String getFamily() {
    return family;
  }

  
  public String getSite() {
	  return site;
	  }

  public String getSecondaryStation() {
	  return secondaryStation;
	  }

  public String getStorage() {
	  return storage;
	  }

  @Override
  public String toString() {
	if(family == null || type == null || station == null) {
      return "???";
    }
	// Secondary station and storage do not appear in this text; site and product print as "null"
	// when unset.
	return "use station " + station + " for family "  + family + " and type " + type + " at site " + site + ", product is " + product;
  }

  public static String getUniqueIdentifier(String sSite, String sFamily, String sType) {
    // Example: ("s1", "fam", "t1") gives "S1#FAM#T1", so case differences in the input do not
    // change the key.
    return sSite.toUpperCase() + "#" + sFamily.toUpperCase() + "#" + sType.toUpperCase();
  }

  @SuppressWarnings("null")
  public int compareTo(FamilyTypeStationMapItem2 o) {
    if (o == null) {
      return 1;
    }
    // The result is 0 only when all seven fields match, otherwise 1; every field on this object
    // must be non-null here, or equals throws NullPointerException.
    if (this.family.equals(o.family) && this.type.equals(o.type)
        && this.station.equals(o.station)&& this.product.equals(o.product)
        && this.secondaryStation.equals(o.secondaryStation)&& this.storage.equals(o.storage)
        && this.site.equals(o.site)) {
      return 0;
    }
    return 1;
  }
  
}
