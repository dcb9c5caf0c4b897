package ch.dradador.pdf_generator.qr_bill.helpers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Renders a QR code into a square RGB image whose side is a whole multiple of the module count,
 * plus margins.
 */
public class QrCodeHelper {

    /**
     * Width and height 0 make the writer return one bit per module, so the matrix side equals the
     * module count. The writer rejects empty content.
     */
    public static BitMatrix assembleQrCode(final String content) throws WriterException {
        Map<EncodeHintType, Object> qrCodeHints = new EnumMap<>(EncodeHintType.class);
        qrCodeHints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        // the margin is added later when drawing the image
        qrCodeHints.put(EncodeHintType.MARGIN, 0);
        // The highest level, which tolerates roughly 30% damaged modules. This leaves room for the
        // Swiss cross drawn over the centre.
        qrCodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        int dimension = 0;
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        return qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, dimension, dimension, qrCodeHints);
    }

    /**
     * Fills the {@link BufferedImage} of the graphics2D with the given
     * {@link Color}.
     *
     * @param canvas
     *         The {@link Graphics2D} that will be drawn on.
     * @param dimension
     *         The dimensions of the {@link BufferedImage} that will be drawn on.
     * @param background
     *         The {@link Color} that will be used to fill the background.
     */
    private static void fillBackground(Graphics2D canvas, int dimension, Color background) {
        canvas.setColor(background);
        // Fills a square, so it relies on the caller passing a side of a square image.
        canvas.fillRect(0, 0, dimension, dimension);
    }

    /**
     * Generates the QR-Code as a square image with the given dimensions and
     * margins.
     *
     * @param dimension The least absolute dimension of the requested {@link BufferedImage}.
     * @param margin The absolute margin of the requested {@link BufferedImage}. A
     *               margin of zero results in no margin.
     * @param content The content/address of the QR-code.
     *
     * @return An instance of {@link BufferedImage} representing the QR-Code.
     */
    public static BufferedImage generateQrCodeImage(int dimension, int margin, String content) {
        // Rejected here because a negative margin would shrink the image below the code size.
        if (margin < 0) {
            throw new IllegalArgumentException("Margin must be zero or greater.");
        }
        BitMatrix qrCode;
        try {
            qrCode = assembleQrCode(content);
        } catch (WriterException e) {
            // Only WriterException is wrapped; unchecked exceptions from the writer pass through
            // as they are.
            throw new RuntimeException("Could not assemble QR-code.", e);
        }
        // Later code uses the height for both axes, so a non-square matrix would be drawn wrongly.
        if (qrCode.getHeight() != qrCode.getWidth()) {
            throw new IllegalStateException("The resulting QR-code is expected to be of equal height and width.");
        }
        // Example: 33 modules with margin 10 need a dimension of at least 53. Below that,
        // pixelPerBit would be zero or less.
        if (dimension - margin * 2 < qrCode.getHeight()) {
            throw new IllegalArgumentException("Dimension must be at least " + (qrCode.getHeight() + margin * 2) + ".");
        }

        // Rounds up, so the image is never smaller than requested. Example: dimension 200, margin
        // 10, 33 modules gives 180/33 = 5.45, so 6 pixels per module. The side is then 33*6+20 =
        // 218.
        int pixelPerBit = (int) Math.ceil((float) (dimension - margin * 2) / qrCode.getHeight());
        int width = qrCode.getHeight() * pixelPerBit + margin * 2;
        int height = qrCode.getHeight() * pixelPerBit + margin * 2;

        // A new image starts with every pixel black, hence the white fill before drawing.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = image.createGraphics();
        fillBackground(canvas, width, Color.white);
        // width minus both margins is an exact multiple of the module count, which
        // transferBitMatrix depends on.
        transferBitMatrix(qrCode, canvas, width, margin);
        return image;
    }

    /**
     * Draws the given {@link BitMatrix} on the given {@link Graphics2D}.
     *
     * @param bitMatrix The content of the QR-Code in form of a {@link BitMatrix}.
     * @param canvas The {@link Graphics2D} to draw the QR-code on.
     * @param dimension The absolute dimension of the requested {@link BufferedImage} assuming a square shape.
     * @param margin The absolute margin of the requested {@link BufferedImage}. A margin of zero results in no margin.
     */
    private static void transferBitMatrix(BitMatrix bitMatrix, Graphics2D canvas, int dimension, int margin) {
        canvas.setColor(Color.BLACK);
        int qrCodeDimension = dimension - 2 * margin;
        // Integer division is exact only because the caller built the dimension as a multiple.
        // Otherwise a blank strip would remain at the right and bottom edge.
        int width = qrCodeDimension / bitMatrix.getHeight();
        int height = qrCodeDimension / bitMatrix.getHeight();

        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                // x is the column and y the row. Each set bit becomes one filled square, shifted
                // by the margin.
                if (bitMatrix.get(x, y)) {
                    canvas.fillRect(x * width + margin, y * height + margin, width, height);
                }
            }
        }
    }

}
