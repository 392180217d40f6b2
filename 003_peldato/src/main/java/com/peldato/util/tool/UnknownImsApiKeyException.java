package com.peldato.util.tool;

/**
 * Diese Exception zeigt an, dass ein IMS-Api-Key nicht bekannt ist.
 */
public class UnknownImsApiKeyException extends Exception {

}
