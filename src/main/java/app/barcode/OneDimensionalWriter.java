package app.barcode;

import com.google.zxing.common.BitMatrix;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

public abstract class OneDimensionalWriter implements Writer {

    /**
     * Encode the contents following specified format.
     * {@code width} and {@code height} are required size. This method may return bigger size
     * {@code BitMatrix} when specified size is too small. The user can set both {@code width} and
     * {@code height} to zero to get minimum size barcode. If negative value is set to {@code width}
     * or {@code height}, {@code IllegalArgumentException} is thrown.
     */
    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: "
                    + width + 'x' + height);
        }

        int     sideMargin = getDefaultMargin();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint value may be any object. Its string form must be a decimal integer, or
            // parseInt throws NumberFormatException. When the hint is present it replaces the
            // default margin.
            sideMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }

        boolean[] code = encodePattern(contents);
        return renderBitMatrix(code, width, height, sideMargin);
    }

    /**
     * Encode the contents to boolean array expression of one-dimensional barcode.
     */
    public abstract boolean[] encodePattern(String contents);

    /**
     * Get default margin
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Writes runs of alternating color into {@code result}, starting at {@code pos},
     * and returns the total number of modules written.
     */
    protected static int fillRuns(boolean[] result,
                                  int pos,
                                  int[] widths,
                                  boolean startColor) {

        // Returns the sum of widths. result must have that much room from pos on, or an
        // ArrayIndexOutOfBoundsException is thrown.
        int     patternWidth = 0;
        boolean color = startColor;

        for (int len : widths) {
            for (int j = 0; j < len; j++) {
                result[pos++] = color;
            }
            patternWidth += len;
            color = !color;
        }
        return patternWidth;
    }

    // Scales the pattern to the output width, centers it and fills a column for every set module.
    private static BitMatrix renderBitMatrix(boolean[] code,
                                             int width,
                                             int height,
                                             int sideMargin) {

        int     inputWidth = code.length;
        // sideMargin is the total quiet zone, shared between both sides by the centering below.
        int     fullWidth = inputWidth + sideMargin;
        int     outputWidth = Math.max(width, fullWidth);

        // A requested height of zero still yields one row.
        int     outHeight = Math.max(1, height);
        // This is an integer scale factor, at least 1 because outputWidth is never below
        // fullWidth. Example: 95 modules, margin 10 and width 300 give fullWidth 105, multiple 2
        // and leftPadding (300 - 190) / 2 = 55.
        int     multiple = outputWidth / fullWidth;
        int     leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outHeight);
        int     inputX = 0;
        int     outx = leftPadding;

        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outx, 0, multiple, outHeight);
            }
            outx += multiple;
            inputX += 1;
        }
        return output;
    }
}
