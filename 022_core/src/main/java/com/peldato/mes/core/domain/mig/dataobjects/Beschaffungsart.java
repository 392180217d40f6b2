/*
 * Wraps one of two int codes, supplies its display text, and offers a shared list holding one
 * instance per code.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

public class Beschaffungsart implements DataObject {
  static final long serialVersionUID = 8535202856733489355L;
  public final static int FREMDBESCHAFFUNG = 0;
  public final static int EIGENFERTIGUNG = 1;

  static final ResourceString TXT_EIGENFERTIGUNG = new ResourceString( 74771 );
  static final ResourceString TXT_FREMDBESCHAFFUNG = new ResourceString( 74772 );

  int beschaffungsart;
  String bezeichnung;

  /**
   * Any int is accepted without a check; a code other than 0 or 1 only shows up later as null from
   * getBezeichung and toString.
   */
  public Beschaffungsart( int type ) {
    setBeschaffungsart( type );
  }

  public int getBeschaffungsart() {
    return beschaffungsart;
  }

  public void setBeschaffungsart( int i ) {
    beschaffungsart = i;
  }

  public String getBezeichung() {
    switch ( beschaffungsart ) {
      // Concatenating with an empty string turns the ResourceString into a String through its
      // toString.
      case FREMDBESCHAFFUNG: return TXT_FREMDBESCHAFFUNG + "";
      case EIGENFERTIGUNG:   return TXT_EIGENFERTIGUNG + "";
    }
    return null;
  }

  private static final List beschaffungsartList = new ArrayList();

  /**
   * Filled on the first call while the list is empty. After that the same list object is returned
   * every time, so entries a caller adds or removes persist for all later callers.
   */
  public static List getBeschaffungsartList() {
    if( beschaffungsartList.size() == 0 ) {
      beschaffungsartList.add( new Beschaffungsart( FREMDBESCHAFFUNG ));
      beschaffungsartList.add( new Beschaffungsart( EIGENFERTIGUNG ));
    }
    return beschaffungsartList;
  }

  public String toString() {
    return getBezeichung();
  }
}
