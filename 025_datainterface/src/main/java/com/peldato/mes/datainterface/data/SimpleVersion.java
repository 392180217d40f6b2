package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;

/**
 * simple version class. does not include build and letter.<br>
 * the version MUST be in the following format<br>
 * <b>xx.xx.xx</b><br>
 * where xx is a number 0-255<br>
 */
public class SimpleVersion implements Comparable<SimpleVersion> {

  /** 
   * to avoid always creating a new simple version because we have
   * no version value for a compare, this variable by default stands for
   * a lower-priority version in any case, so it's 0
   */
  public static String MIN = "0.0.0";
  /**
   * to avoid always creating a new simple version because we have
   * no version value for a compare, this variable by default stands for
   * a higher-priority version in any case, so it's 255
   */
  public static String MAX = "255.255.255";
  
  /**
   * the srp to extract the version base part... 
   */
  protected static SearchReplacePattern srp;
  
  /**
   * the internal list of values ...
   */
  int[] versionIdentifier = { 0, 0, 0 };

  /**
   * creates a simple version object ...
   * 
   * @param versionText
   */
  public SimpleVersion(String versionText) {
    if ((versionText == null) || versionText.isEmpty()) {
      throw new IllegalArgumentException("versionText is null or empty");
    }
    
    try {
      // The shared pattern is created lazily on first use and kept for all later instances.
      if (srp == null) {
        // Keeps only the digits and dots after any leading letters, e.g. "V2.10b" gives "2.10".
        srp = new SearchReplacePattern("versionMatcher", true, "(^[a-zA-Z]*)([0-9\\.]*).*", "$2");
      }
      // If applying the pattern fails, the raw text is parsed as given.
      versionText = srp.applyPattern(versionText);
    } catch (Exception e) {
      // do nothing here ...
    }

    
    String[] x = versionText.split("\\.");
    if (x.length > 3) {
      throw new IllegalArgumentException("too many version identifier");
    }
    for (int i = 0; i < x.length; i++) {
      try {
        versionIdentifier[i] = Integer.parseInt(x[i]);
        // Each part must fit one byte so getAsLong can pack two parts with base 256.
        if (versionIdentifier[i] > 255) {
          throw new IllegalArgumentException("version identifier too big");
        }
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException("invalid version identifier");
      }
    }
    
  }
  
  /**
   * creates a long value from the first two version identifiers.<br>
   * the third identifier is not taken into account,<br>
   * so for the versionText "0.0.1", the value is 0 just like for "0.0.0".
   * so be careful ... 
   * 
   * @return
   */
  public long getAsLong() {
    long v = 0;
    
    // Only the first two parts count, e.g. "2.10.7" gives 2*256+10 = 522.
    for (int i=0; i < 2; i++) {
      v *= 256;
      v += versionIdentifier[i];
    }
    return v;
  }
  
  
  /**
   * compares the first two internal identifiers.<br>
   * returns "1" if <b>THIS</b> object has the higher compare value<br>
   * returns "-1" if <b>THIS</b> object has the lower compare value<br>
   * returns "0" if <b>THIS</b> is equal to the compare object<br>
   * 
   * @param o the compare object
   */
  public int compareTo(SimpleVersion o) {
    // Versions differing only in the third part compare as equal.
    if (this.getAsLong() < o.getAsLong()) {
      return -1;
    } 
    if (this.getAsLong() > o.getAsLong()) {
      return 1;
    } 
      return 0;
  }
  
  /** 
   * returns the normalized String (i.e "xx.xx")
   */
  public String toString() {
    // Shows only the two compared parts, so "1.2.3" prints as "1.2".
    return ""+versionIdentifier[0]+"."+versionIdentifier[1];
  }
  
}
