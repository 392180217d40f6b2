/*
 * uploadMaterialBookings result with a materialBinBookings array that starts at length zero, so
 * loops over an unset result do nothing. toString reports just return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MaterialBinBookings;

import java.io.Serializable;

/**
 * Result for uploadMaterialBookings
 */
public class Result_uploadMaterialBookings implements Serializable
{

    					   
    public int 			return_value;
    public MaterialBinBookings[] materialBinBookings = new MaterialBinBookings[] {};
    public String               errorString    = "";

    @Override
    public String toString() {
    	return Integer.toString(return_value); 
    }

}
