/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.peldato.mes.core.presentation.view;

public class ExceptionHandler {

	
}
