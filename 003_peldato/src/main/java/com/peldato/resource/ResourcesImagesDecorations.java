package com.peldato.resource;

/**
 * Resource ids of the icon decorations (overlays).
 */
public interface ResourcesImagesDecorations
{
}
