package com.tv.drama.common.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EncryptionUtils {
   @NotNull
   public static final EncryptionUtils INSTANCE;

   private EncryptionUtils() {
   }

   @NotNull
   public final String byteArrayToHex(@NotNull byte[] data) {
      Intrinsics.checkNotNullParameter(data, "data");
      StringBuilder stringBuilder = new StringBuilder(data.length * 2);
      int i = 0;

      for(int length = data.length; i < length; ++i) {
         String hex = Integer.toHexString(data[i] & 255);
         if (hex.length() < 2) {
            stringBuilder.append("0");
         }

         stringBuilder.append(hex);
      }

      String result = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
      return result;
   }

   @NotNull
   public final String md5(@NotNull String s) {
      Intrinsics.checkNotNullParameter(s, "s");
      if (TextUtils.isEmpty((CharSequence)s)) {
         return "";
      } else {
         Charset UTF_8 = StandardCharsets.UTF_8;
         Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
         byte[] byteContent = s.getBytes(UTF_8);
         Intrinsics.checkNotNullExpressionValue(byteContent, "this as java.lang.String).getBytes(charset)");
         String result;
         try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteContent);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            result = this.byteArrayToHex(digest);
         } catch (NoSuchAlgorithmException e) {
            result = "";
            e.printStackTrace();
         }

         return result;
      }
   }

   static {
      EncryptionUtils instance = new EncryptionUtils();
      INSTANCE = instance;
   }
}
