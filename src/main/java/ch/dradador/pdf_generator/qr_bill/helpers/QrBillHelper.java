package ch.dradador.pdf_generator.qr_bill.helpers;

import ch.dradador.commons.utils.IOUtil;
import ch.dradador.pdf_generator.InvoicePdfGenerator;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.imageio.ImageIO;

/**
 * Turns QR payload text into image bytes, with or without the centred Swiss cross.
 */
public class QrBillHelper {

    /**
     * Draws the Swiss cross into the provided image.
     *
     * @param image
     *         The {@link Image} that gets drawn on.
     * @param height
     *         The height of the given {@link Image}.
     * @param width
     *         The width of the given {@link Image}.
     */
    private static void drawSwissCross(Image image, int height, int width) {
        final BufferedImage swissCross;
        try (InputStream inputStream = Objects.requireNonNull(InvoicePdfGenerator.class.getResourceAsStream("/templates/assets/Swiss_Cross_7mm.png"))) {
            // The image is read again on every call, and its stream closed. A missing resource
            // fails above with NullPointerException rather than reaching ImageIO.
            swissCross = ImageIO.read(inputStream);
        } catch (IOException e) {
            // Wrapped unchecked so this private helper declares no IOException.
            throw new RuntimeException("Could not read the Swiss cross.", e);
        }

        Graphics2D canvas = (Graphics2D) image.getGraphics();
        // Centres with integer division: a 218 px image and a 40 px cross give offset (218-40)/2 =
        // 89. If the cross is larger than the image, the offset goes negative and the cross is
        // clipped.
        canvas.drawImage(swissCross, (width - swissCross.getWidth()) / 2, (height - swissCross.getHeight()) / 2, null);
    }

    /**
     * Generates the QR-Code with placed Swiss cross {@link Image}.
     *
     * @param sizeInPixel The size in pixel of the requested {@link Image}.
     * @param margin The margin in pixel of the requested {@link Image}. A margin
     *               of zero results in no margin.
     * @param content The content of the QR-Code.
     *
     * @return A {@link ByteArrayOutputStream} holding the QR-Code image.
     * @throws IOException When the generation of the QR-Code fails.
     */
    public static ByteArrayOutputStream generateQrBillCode(int sizeInPixel, int margin, String content) throws IOException {
        final BufferedImage image = QrCodeHelper.generateQrCodeImage(sizeInPixel, margin, content);
        // the image may be larger than requested, so center on its actual size
        drawSwissCross(image, image.getHeight(), image.getWidth());
        return IOUtil.toBAOS(image);
    }

    /**
     * Generates the QR-Code <b>without</b> placed Swiss cross {@link Image}.
     *
     * @param sizeInPixel The size in pixel of the requested {@link Image}.
     * @param margin The margin in pixel of the requested {@link Image}. A margin
     *               of zero results in no margin.
     * @param content The content of the QR-Code.
     *
     * @return A {@link ByteArrayOutputStream} holding the QR-Code image.
     * @throws IOException When the generation of the QR-Code fails.
     */
    public static ByteArrayOutputStream generateQrBillCodeWithoutSwisscross(int sizeInPixel, int margin, String content) throws IOException {
        // Same sizing rules as generateQrBillCode; the result may be larger than sizeInPixel.
        BufferedImage image = QrCodeHelper.generateQrCodeImage(sizeInPixel, margin, content);
        return IOUtil.toBAOS(image);
    }

}
