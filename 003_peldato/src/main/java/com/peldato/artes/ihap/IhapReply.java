package com.peldato.artes.ihap;

/**
 * Marker interface for reply objects
 */
public interface IhapReply {
}
