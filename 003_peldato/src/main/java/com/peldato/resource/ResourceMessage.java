package com.peldato.resource;

import java.text.MessageFormat;

/**
 * The <code>ResourceMessage</code> is formatted resource with parameter substitution.
 * 
 */

public class ResourceMessage extends ResourceString {
   
	protected Object[] parameters;
	
	/**
	 * Creates a message and formats it if parameters are provided (optional).
	 * 
	 * @param res
	 *            The resource id of the message within the message format.
	 * @param parameters
	 *            (Optional) Parameter(s) to be entered to the message.
	 */
   public ResourceMessage(int res, Object... parameters) {
		// The superclass constructor may call reload before parameters is set.
		super(res);
		format(parameters);
   }
   
   @Override
   public void reload() {
		super.reload();
		// The parameters are put into the text already loaded by super.reload.
		resourceStr = MessageFormat.format(resourceStr, parameters);
	}

   /**
    * Use this to enter parameters to the object. It will this way be possible to prefill parts of the message
    * in the code and use it later on easily.
    * @param parameters (Optional) parameters to be entered into the message. They will be
    *                   placed as per the message format.
    * @return This message instance.
    */
   public ResourceMessage format(Object... parameters) {
      // The parameters are stored before reload, so a language reload later formats them again.
      this.parameters = parameters;
      reload();
      return this;
   }
}
