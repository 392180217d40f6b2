/*
 * Carries an int return_value, an errorString and a MasterDataBom array initialised empty rather
 * than null; toString returns return_value as text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MasterDataBom;

import java.io.Serializable;

public class Result_mdataGetBomData implements Serializable
{
public int return_value;
public MasterDataBom[] masterDataBom = new MasterDataBom[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
