/*
 * Converts bytes to lowercase hex text and builds MD5 hex digests of strings, all through one
 * shared INSTANCE with a private constructor; md5 hashes the string's UTF-8 bytes and passes the
 * 16-byte digest to byteArrayToHex, giving 32 characters.
 */
package com.tv.drama.common.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;

public final class EncryptionUtils {
   @NotNull
   public static final EncryptionUtils INSTANCE = new EncryptionUtils();

   private EncryptionUtils() {
   }

   @NotNull
   public final String byteArrayToHex(@NotNull byte[] data) {
      StringBuilder stringBuilder = new StringBuilder(data.length * 2);
      int i = 0;

      for(int length = data.length; i < length; ++i) {
         // Masking with 255 maps the signed byte to 0..255, so byte -1 becomes "ff" rather than a
         // sign-extended value; byte 10 gives "a", which the check below pads to "0a" to keep two
         // characters per byte.
         String hex = Integer.toHexString(data[i] & 255);
         if (hex.length() < 2) {
            stringBuilder.append("0");
         }

         stringBuilder.append(hex);
      }

      return stringBuilder.toString();
   }

   @NotNull
   public final String md5(@NotNull String s) {
      if (TextUtils.isEmpty(s)) {
         return "";
      } else {
         byte[] byteContent = s.getBytes(StandardCharsets.UTF_8);
         String result;
         try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteContent);
            byte[] digest = messageDigest.digest();
            result = this.byteArrayToHex(digest);
         } catch (NoSuchAlgorithmException e) {
            result = "";
            e.printStackTrace();
         }

         return result;
      }
   }
}
