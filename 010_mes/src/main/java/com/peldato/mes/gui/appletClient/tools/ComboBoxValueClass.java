package com.peldato.mes.gui.appletClient.tools;

import java.util.Vector;

/**
 * A list of items with the chosen entry, kept both as its position and as the object itself.
 */
public class ComboBoxValueClass {
  public Vector vItemList;
  public int iSelectPos;
  public Object orgObject;


  /**
   * Konstruktor
   * @param itemList Vector
   * @param selectPos int
   * unsicher, da vergeich nach der Position in der Liste durchgefuehrt wird.
   */
  public ComboBoxValueClass(Vector itemList, int selectPos) {
    vItemList = new Vector(itemList);
    // An out-of-range position gives -1 and an empty string as the selected object.
    if (selectPos >= 0 && selectPos < vItemList.size() ){
      iSelectPos = selectPos;
      orgObject = itemList.get(iSelectPos);
    }else{
      iSelectPos = -1;
      orgObject = "";
    }
  }

  /**
    * Konstruktor
    * @param itemList Vector
    * @param oSelectedObject Object
    */
   public ComboBoxValueClass(Vector itemList, Object oSelectedObject) {
     vItemList = new Vector(itemList);
     orgObject = oSelectedObject;
     iSelectPos = -1;
     // The first entry that is equal wins; if none is equal the position stays -1 and the object
     // is kept anyway.
     for(int i = 0; i < vItemList.size(); i++){
       if(vItemList.get(i).equals(orgObject)){
         // markierte Position
         iSelectPos = i;
         break;
       }
     }
   }
}
