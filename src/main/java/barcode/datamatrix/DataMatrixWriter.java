/*
 * Encodes a string as a Data Matrix symbol and renders it as a BitMatrix. encode checks its
 * arguments and reads the shape and size hints. It then turns the text into codewords, picks a
 * symbol size that can hold them, appends error correction and places the codeword bits in the
 * data area. buildMatrix wraps each data region in its pattern rows and columns to form the whole
 * symbol, and scaleMatrix enlarges that symbol to the requested output size.
 */
package barcode.datamatrix;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 *
 */
public final class DataMatrixWriter implements Writer {
  public DataMatrixWriter() {
  }


  // Scales every module up to the requested size, centred; if the request is
  // smaller than the symbol, one pixel per module is used instead.
  private static BitMatrix scaleMatrix(ByteMatrix input,
                                       int outputWidth,
                                       int outputHeight) {
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // Each side is at least the symbol's own size, so scale is the largest whole factor that fits
    // both ways. For a 12x12 symbol and a 100x100 request, scale is min(100/12, 100/12) = 8 and
    // each padding is (100 - 96) / 2 = 2.
    int multiple = Math.max(outputWidth, inputWidth);
    int multiple2 = Math.max(outputHeight, inputHeight);
    int scale = Math.min(multiple / inputWidth, multiple2 / inputHeight);
    int leftPadding = (multiple - inputWidth * scale) / 2;
    int topPadding = (multiple2 - inputHeight * scale) / 2;
    BitMatrix scaled= null;
    // When a requested side is too small, multiple equals the input side on that axis, so scale is
    // already 1. The output becomes exactly the symbol size with no padding; a 10x50 request for a
    // 12x12 symbol gives a 12x12 result.
    if (outputHeight < inputHeight || outputWidth < inputWidth) {
      outputWidth = inputWidth;
      outputHeight = inputHeight;
      leftPadding = 0;
      topPadding = 0;
          scaled = new BitMatrix(outputWidth, outputHeight);
    } else {
          scaled = new BitMatrix(outputWidth, outputHeight);
    }

    scaled.clear();
    // outputX and outputY step by scale, so input module (x, y) fills the scale-by-scale square
    // starting at (leftPadding + x*scale, topPadding + y*scale).
    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += scale) {
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += scale) {
        if (input.get(inputX, inputY) == 1) {
             scaled.setRegion(outputX, outputY, scale, scale);
        }
      }
    }
    return scaled;
  }

  private static BitMatrix buildMatrix(DefaultPlacement placement,
                                       SymbolInfo symbolInfo,
                                       int width,
                                       int height) {

    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());


    // matrixY and matrixX run ahead of y and x because pattern rows and columns are inserted
    // between the data. With one 8x8 region in a 10x10 symbol, data row 0 lands on matrix row 1
    // below the top pattern row, and data column 7 lands on matrix column 8, followed by the right
    // pattern column 9.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    // The finished symbol still has one cell per module; scaling to the requested size happens
    // last.
    return scaleMatrix(matrix, width, height);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // With no hints the shape is unrestricted and no size limits apply.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    // A missing key keeps the matching default: any shape, and no minimum or maximum size.
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (minSize == null) {
        minSize = null;
      }
      maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (maxSize == null) {
        maxSize = null;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // encoded holds one character per data codeword, so its length is the codeword count. With the
    // final true, lookup throws instead of returning null when no symbol within the shape and size
    // limits can hold the codewords.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // place must run before buildMatrix reads bits through getBit.
    placement.place();

    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);
  }

}
