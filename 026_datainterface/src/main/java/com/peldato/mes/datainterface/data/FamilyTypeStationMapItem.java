/*
 * Assigns a station and a product to a family and type pair, with a @Resource link to its editor
 * class; getUniqueIdentifier builds the lookup key for such a pair.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.FamilyTypeStationMapEditor;

import javax.annotation.Resource;

@Resource(type = FamilyTypeStationMapEditor.class)
public class FamilyTypeStationMapItem implements Comparable<FamilyTypeStationMapItem> {
  @Resource
  private String family = "";

  @Resource
  private String type = "";

  @Resource
  private String station;
  
  @Resource
  private String product;
  
  public FamilyTypeStationMapItem() {
  }
  
  public FamilyTypeStationMapItem(String family, String type, String station, String product) {
    this.family = family;
    this.type = type;
    this.station = station;
    this.product = product;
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

  @Override
  public String toString() {
	// Station must be set for the text form, but product is printed as it stands and shows "null"
	// when unset.
	if(family == null || type == null || station == null) {
      return "???";
    }
	return "use station " + station + " for family "  + family + " and type " + type + ", product is " + product;
  }

  public static String getUniqueIdentifier(String sFamily, String sType) {
    // The key ignores case: ("fam", "t1") gives "FAM#T1"; a null argument throws
    // NullPointerException.
    return sFamily.toUpperCase() + "#" + sType.toUpperCase();
  }
  
  @SuppressWarnings("null")
  public int compareTo(FamilyTypeStationMapItem o) {
    if (o == null) {
      return 1;
    }
    // The result is 0 only when family, type, station and product all match; otherwise it is 1.
    if (this.family.equals(o.family) && this.type.equals(o.type)
        && this.station.equals(o.station)&& this.product.equals(o.product)) {
      return 0;
    }
    return 1;
  }
}
