/*
 * Groups StkProzessData records so they can be edited as one unit. Each typed setter passes a type
 * code to one private dispatcher, which writes the same value into every held record. Records are
 * appended through addData, which also refreshes the cached row count. Equality and hashing look
 * only at the first record of each group.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkProzessData;
import com.peldato.mes.util.constants.core.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StkProzessInnerData
{
  /**
   * Set to the list size only by addData, so changes made through the list returned by getData
   * leave it unchanged.
   */
  private long anzSkslRows;

  private List<StkProzessData> datas = new ArrayList<StkProzessData>();
  /**
   * Type codes that tell setzeValueByTyp which field to write; each public setter passes exactly
   * one, and switch labels need them to stay distinct.
   */
  private final int TYP_UPDATE_STATE 		= 0;
  private final int TYP_RUEST_FLAG   		= 1;
  private final int TYP_MANU_FLAG    		= 2;
  private final int TYP_VER_ART      		= 3;
  private final int TYP_KOMP_ART     		= 4;
  private final int TYP_MANU_PRUEF   		= 5;
  private final int TYP_MASCH_PRUEF  		= 6;
  private final int TYP_LAGE_BG      		= 7;
  private final int TYP_MAGRP      			= 8;

  public StkProzessInnerData( StkProzessData value )
  {
    // A null argument leaves the group empty, so getfirst then returns a new, blank
    // StkProzessData.
    if ( value != null )
    {
      addData( value );
    }
  }

  /**
  *
  *  The empty Constructor
  */
  @SuppressWarnings("unused")
private StkProzessInnerData()
  {

  }

  public long getAnzSkslRows()
  {
    return anzSkslRows;
  }

  public void addData( StkProzessData value )
  {
    datas.add( value );
    anzSkslRows = datas.size();
  }

  /**
  *  returns the Datas as List of StkProzessData
  *
  *  @return List<StkProzessData>
  */
  public List<StkProzessData> getData()
  {
    return datas;
  }

  public void setUpdateState( Object value )
  {
    setzeValueByTyp( value, TYP_UPDATE_STATE );
  }

  public void setRuestFlag( Object value )
  {
    setzeValueByTyp( value, TYP_RUEST_FLAG );
  }

  public void setManuFlag( Object value )
  {
    setzeValueByTyp( value, TYP_MANU_FLAG );
  }

  public void setVerArt( Object value )
  {
    setzeValueByTyp( value, TYP_VER_ART );
  }

  public void setKompArt( Object value )
  {
    setzeValueByTyp( value, TYP_KOMP_ART );
  }

  public void setManuPruef( Object value )
  {
    setzeValueByTyp( value, TYP_MANU_PRUEF );
  }

  public void setMaschPruef( Object value )
  {
    setzeValueByTyp( value, TYP_MASCH_PRUEF );
  }

  public void setLageBg( Object value )
  {
    setzeValueByTyp( value, TYP_LAGE_BG );
  }

 public void setMaGrp( Object value )
 {
   setzeValueByTyp( value, TYP_MAGRP );
 }

  /**
  *  Sets the given value on all contained data elements, the field is chosen by the type
  *
  *  @param value
  *  @param typ
  */
  private void setzeValueByTyp( Object value, int typ )
  {
    StkProzessData element;

    // Every record receives the value, so a group of three gets three identical writes.
    for(Iterator iter = datas.iterator(); iter.hasNext(); )
    {
      element = (StkProzessData)iter.next();
      switch ( typ )
      {
        case TYP_UPDATE_STATE:
          // The new update state is merged with the record's current code by
          // Constants.getNewUpdateState rather than overwriting it; value must be an Integer.
          element.updateInfo.updateCode = Constants.getNewUpdateState( element.updateInfo.updateCode, (Integer) value );
        break;
        case TYP_RUEST_FLAG:
          // A Boolean value maps true to 'J' and false to 'N'; a null value fails on unboxing.
          element.RUEST_FLAG = ( ( Boolean )value ).booleanValue() ? 'J':'N';
        break;
        case TYP_MANU_FLAG:
          element.MANU_FLAG = ( ( Boolean )value ).booleanValue() ? 'J':'N';
        break;
        case TYP_VER_ART:
          // Long values are narrowed with intValue, so anything outside the int range wraps.
          element.VER_CODE = ( (Long)value ).intValue();
        break;
        case TYP_KOMP_ART:
          element.KOMP_ART = ( ( Long )value ).intValue();
        break;
        case TYP_MANU_PRUEF:
          element.MANU_PRUEF = ((Long) value).intValue();
        break;
        case TYP_MASCH_PRUEF:
          element.MASCH_PRUEF = ((Long) value).intValue();
        break;
        case TYP_LAGE_BG:
          element.LAGE_BG = ((Long) value).intValue();
        break;
        case TYP_MAGRP:
          // The Long is assigned without narrowing, unlike the other numeric setters.
          element.MA_GRP_ID = (Long) value;
        break;
      }
    }
  }

  public StkProzessData getfirst()
  {
    // Callers always get an object, never null, even when no record was added.
    if ( ( datas != null ) && ( datas.size() != 0 ) )
    {
      return datas.get( 0 );
    }
    else
    {
      return new StkProzessData();
    }
  }

  /**
  * @param toCompare The object to compare to
  * @return true, if objects are equal
  */
  @Override
  public boolean equals( Object toCompare )
  {
    boolean equals = true;

    // Gives false when the other object is null, is not a StkProzessInnerData, or when either
    // group is empty, so two empty groups are never equal.
    if ( ( toCompare != null ) && ( datas.size() > 0 ) && ( toCompare instanceof StkProzessInnerData ) && ( ( (StkProzessInnerData)toCompare ).datas.size() > 0 ) )
    {
      StkProzessData element = datas.get( 0 );
      StkProzessData element2 = ((StkProzessInnerData)toCompare).datas.get( 0 );

      // Compares eight fields of the two first records; the update state is not part of the
      // comparison.
      equals = equals && ( element.KOMP_ART == element2.KOMP_ART );
      equals = equals && ( element.LAGE_BG == element2.LAGE_BG );
      equals = equals && ( element.MA_GRP_ID == element2.MA_GRP_ID );
      equals = equals && ( element.RUEST_FLAG == element2.RUEST_FLAG );
      equals = equals && ( element.VER_CODE == element2.VER_CODE );
      equals = equals && ( element.MANU_FLAG == element2.MANU_FLAG );
      equals = equals && ( element.MANU_PRUEF == element2.MANU_PRUEF );
      equals = equals && ( element.MASCH_PRUEF == element2.MASCH_PRUEF );

      return equals;
    }
    else
    {
      return false;
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Uses the first record's hash; an empty group hashes a freshly created StkProzessData.
    return getfirst().hashCode();
  }
}
