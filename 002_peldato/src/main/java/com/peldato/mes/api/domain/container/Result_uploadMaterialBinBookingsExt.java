/*
 * uploadMaterialBinBookingsExt result holding a materialBinData array, empty by default rather
 * than null, plus return_value and errorString. toString gives return_value only.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinBookingsExt;

import java.io.Serializable;

/**
 * Result for uploadMaterialBinBookingsExt
 */
public class Result_uploadMaterialBinBookingsExt implements Serializable
{

    public int 			return_value;
    public MaterialBinBookingsExt[] materialBinData =new MaterialBinBookingsExt[] {};
  	public String               errorString    = "";

    @Override
    public String toString() {
    	return Integer.toString(return_value); 
    }

}
