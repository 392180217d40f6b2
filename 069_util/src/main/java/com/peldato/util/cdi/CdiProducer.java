package com.peldato.util.cdi;

/***************************************************************************
 * Implements a producer for CDI beans.
 *
 * Classes implementing this interface are called by CdiContainer whenever an
 * instance of the requested class has to be created.
 **************************************************************************/
public interface CdiProducer
{
}
