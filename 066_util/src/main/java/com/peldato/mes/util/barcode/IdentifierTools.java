/*
 * Increments an identifier like a counter, over digits only or over digits followed by capital
 * letters. When the last character overflows, it carries into the prefix.
 */
package com.peldato.mes.util.barcode;

public class IdentifierTools {

  
  public static String incrementAlphaIdentifier(String sOrg, boolean onlyNumeric)  throws Exception{
    try {
      String sRet = sOrg;
      char c = sRet.charAt(sRet.length()-1);
      int iC = (int)c;
      if(c < '9') {
        iC++;
        sRet = sOrg.substring(0,sOrg.length()-1) + String.valueOf((char)iC);
      }
      else if(c < 'A' && !onlyNumeric){
          iC='A';
          sRet = sOrg.substring(0,sOrg.length()-1) + String.valueOf((char)iC);
      }
      else if(c < 'Z' && !onlyNumeric){
         iC++;
         sRet = sOrg.substring(0,sOrg.length()-1) + String.valueOf((char)iC);
       }
      else  {
      // last character overflows: carry into the prefix and restart at '0'
      String sVor="1";
      // The carry recurses on the prefix, e.g. alphanumeric "A9Z" gives "AA0" and numeric "199"
      // gives "200". A single character that overflows becomes "10".
      if( sOrg.length() > 1) {
        sVor = incrementAlphaIdentifier(  sOrg.substring(0,sOrg.length()-1),onlyNumeric);
      }
      sRet = sVor + "0";
    }
      return sRet;
  }catch (Exception e) {
        e.printStackTrace(System.out);
        throw new Exception("Error while incrementing Identifier. Identifier:["+sOrg+"] OnlyNumeric:"+onlyNumeric+" Reason:"+e.getMessage());
 }
  }
}
