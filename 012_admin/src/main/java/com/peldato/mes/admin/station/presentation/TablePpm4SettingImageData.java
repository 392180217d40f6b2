/*
 * Holds one table row as a vector of cell values, copied from the given vector with each String
 * exactly equal to "NULL" replaced by an empty string. The two constructors differ only in whether
 * a ColorData is built from a Color. Any throwable during the copy goes to MesExceptionHandler,
 * and the object is still created with vData empty or partly filled.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.tool.presentation.gui.ColorData;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Color;
import java.util.Vector;

class TablePpm4SettingImageData {

  public Vector<Object> vData;
  public ColorData      colorDat;

//===============================================================================================================================
  public TablePpm4SettingImageData(Vector<Object> va, Color co) {
    try {
      vData = new Vector<>();
      colorDat = new ColorData(co);
      for (int i = 0; i < va.size(); i++) {
        Object o = va.get(i);
        if (o instanceof String) {
          String s = (String) va.get(i);
          // The match is case-sensitive: "null" or " NULL " is kept as it is. Non-String values,
          // including null elements, are copied unchanged.
          if (s.equals("NULL"))
            s = "";
          vData.addElement(s);
        } else {
          vData.addElement(o);
        }
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

//===============================================================================================================================
  public TablePpm4SettingImageData(Vector<Object> va) {
    try {
      vData = new Vector<>();
      for (int i = 0; i < va.size(); i++) {
        Object o = va.get(i);
        if (o instanceof String) {
          String s = (String) va.get(i);
          if (s.equals("NULL"))
            s = "";
          vData.addElement(s);
        } else {
          vData.addElement(o);
        }
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

}
