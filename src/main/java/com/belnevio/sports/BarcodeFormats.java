/*
 * Fills shared lists of ZXing barcode formats once, in a static initializer: product codes, a
 * wider one-dimensional set, QR Code and Data Matrix.
 */
package com.belnevio.sports;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

public class BarcodeFormats {
   private static final Pattern COMMA = Pattern.compile(",");

   /**
    * These are shared static Vectors; final fixes only the reference, so an add or remove by one
    * caller is seen by every other user.
    */
   public static final Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<>(5);
   public static final Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<>(1);
   public static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<>(1);
   public static final Vector<BarcodeFormat> ONE_D_FORMATS;

   static {
      // 一维码
      PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
      PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
      PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
      PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
      // Copied after the four product formats are added, then four more follow, giving eight
      // entries to match the capacity.
      ONE_D_FORMATS = new Vector<>(PRODUCT_FORMATS.size() + 4);
      ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
      ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
      ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
      ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
      ONE_D_FORMATS.add(BarcodeFormat.ITF);
      // 二维码
      QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
      // DataMatrix（二维条码）
      DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
   }
}
