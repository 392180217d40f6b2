package com.peldato.mes.datainterface;

/**
 * Base class for configuration update specific exceptions
 * 
 */
public class ConfigurationUpdateException extends Exception {
}
