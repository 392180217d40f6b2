package com.peldato.resource;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * <code>ResourceDecoratedImage</code> can be used to display various images. This class has typical
 * decorations e.g. 'check mark', 'warning icon' etc..
 */

public class ResourceDecoratedImage extends ResourceImage {

   /**
    * Creates a new instance of {@link ResourceDecoratedImage} for the given
    * parameters.
    * 
    * @param aSourceImage
    *           Image resource id in {@link ResourcePool}.
    */
   public ResourceDecoratedImage(int aSourceImage) {
      this(ResourcePool.getInstance().getImage(aSourceImage), null);
   }

   /**
    * Creates a new instance of {@link ResourceDecoratedImage} for the given
    * parameters.
    * 
    * Provides an easy way of mixing an icon with a decorated overlay icon. A
    * decoration can be an image representing an optional status information.
    * 
    * @param aSourceImage
    *           Image resource id in {@link ResourcePool}.
    * @param aDecorator
    *           Decoration to be added to the icon. Valid values are taken from
    *           the {@link ResourceImageDecoration} enum.
    */
   public ResourceDecoratedImage(int aSourceImage,
         ResourceImageDecoration aDecorator) {
      this(ResourcePool.getInstance().getImage(aSourceImage), aDecorator);
   }

   /**
    * Creates a new instance of {@link ResourceDecoratedImage} for the given
    * parameters.
    * 
    * @param sourceImage
    *           Image to be decorated.
    */
   public ResourceDecoratedImage(Image sourceImage) {
      this(sourceImage, null);
   }

   /**
    * Creates a new instance of {@link ResourceDecoratedImage} for the given
    * parameters.
    * 
    * Provides an easy way of mixing an icon with a decorated overlay icon. A
    * decoration can be an image representing an optional status information.
    * 
    * @param sourceImage
    *           Image to be decorated.
    * @param aDecorator
    *           Decoration to be added to the icon. Valid values are taken from
    *           the {@link ResourceImageDecoration} enum.
    */
   public ResourceDecoratedImage(Image sourceImage,
         ResourceImageDecoration aDecorator) {
      // The superclass already draws the source into this buffer; the field is kept so
      // setDecorator can repaint from it.
      super(sourceImage);
      this.sourceImage = sourceImage;
      setDecorator(aDecorator);
   }

   /**
    * Decorates the source image.
    * 
    * @param aDecorator
    *           Optional decorator image.

    * @return The same instance to allow for a fluent api.
    */
   public ResourceDecoratedImage setDecorator(ResourceImageDecoration aDecorator) {
      // decorate
      if (aDecorator != null) {
         // A null decorator leaves the image as it is rather than clearing an earlier decoration.
         Image decorationImage = ResourcePool.getInstance().getImage(
               aDecorator.getResourceId());
         setDecorator(decorationImage);
      }
      // leave
      return this;
   }

   /**
    * Decorates the image with a custom decoration image. Use this method if you
    * encounter problems with the default decoration images used by the
    * ResourcePool.
    * 
    * @param decoratorImage
    *           Decorator image.
    * 
    * @param scaleRatio
    *           A scale ratio to be used to scale the given decorator image.
    * 
    * @return The same instance to allow for a fluent api.
    */
   public ResourceDecoratedImage setDecorator(Image decoratorImage,
         double scaleRatio) {
      // The scaled size is truncated to int, e.g. a 16 by 16 image at ratio 0.5 gives 8 by 8; a
      // ratio small enough to give 0 will fail in getScaledInstance.
      int width = (int) (decoratorImage.getWidth(null) * scaleRatio);
      int height = (int) (decoratorImage.getHeight(null) * scaleRatio);
      Image scaledImage = decoratorImage.getScaledInstance(width, height,
            Image.SCALE_SMOOTH);
      return setDecorator(scaledImage);
   }

   /**
    * Decorates the image with a custom decoration image. Use this method if you
    * encounter problems with the default decoration images used by the
    * ResourcePool.
    * 
    * @param decoratorImage
    *           Optional decorator image.
    * 
    * @return The same instance to allow for a fluent api.
    */
   public ResourceDecoratedImage setDecorator(Image decoratorImage) {
      // decorate
      Graphics2D g = createGraphics();
      {
         // paint normal image
         g.setComposite(AlphaComposite.Src);
         // Src replaces every pixel, so any earlier decoration is wiped before the new one is
         // drawn.
         g.drawImage(sourceImage, 0, 0, null);
         // paint decorator image if any
         if (decoratorImage != null) {
            // SrcAtop draws the overlay only where the base image already has alpha, so it does
            // not show over transparent areas.
            g.setComposite(AlphaComposite.SrcAtop);
            // The overlay sits in the bottom-right corner, e.g. a 6 by 6 overlay on a 16 by 16
            // image is drawn at (10, 10).
            int x = getWidth(null) - decoratorImage.getWidth(null);
            int y = getHeight(null) - decoratorImage.getHeight(null);
            g.drawImage(decoratorImage, x, y, null);
         }
      }
      // The graphics context is released after every call, as each call creates a new one.
      g.dispose();

      // leave
      return this;
   }

   // =========================== Attributes
   // ============================================
   /**
    * The source image to work on.
    */
   Image sourceImage;

}
