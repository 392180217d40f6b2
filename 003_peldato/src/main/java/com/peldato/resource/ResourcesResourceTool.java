/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package com.peldato.resource;

public interface ResourcesResourceTool {
}
