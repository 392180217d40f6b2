package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_assignSerialNumberForProductOrWorkorder implements Serializable {


	/**
	 * The fields are declared after the constructor, but their initialisers still run before its
	 * body.
	 */
	public Result_assignSerialNumberForProductOrWorkorder() {
	}

   public int return_value;
   
   public String errorString = "";

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // Only return_value is rendered.
      return Integer.toString(return_value);
   }

}
