/*
 * Stand-in for the maker's commons library, which can't be had: only the member this project calls.
 */
package ch.dradador.commons.utils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class IOUtil {

    /**
     * Writes the image as PNG into a new stream.
     */
    public static ByteArrayOutputStream toBAOS(final BufferedImage image) throws IOException {

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ImageIO.write(image, "png", outputStream);
        return outputStream;
    }
}
