package com.tv.drama.common.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.pay.c83;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0012\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0004\u00a8\u0006\t"},
   d2 = {"Lcom/tv/drama/common/utils/EncryptionUtils;", "", "()V", "byteArrayToHex", "", "data", "", "md5", "s", "common_release"},
   k = 1,
   mv = {1, 9, 0},
   xi = 48
)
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
         String hex = Integer.toHexString(c83.d(data[i], 255));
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
