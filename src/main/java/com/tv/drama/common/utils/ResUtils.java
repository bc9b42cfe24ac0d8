package com.tv.drama.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.tv.drama.common.CommonApp;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResUtils {
   @NotNull
   public static final ResUtils INSTANCE;

   private ResUtils() {
   }

   @Nullable
   public final ColorStateList getColorStateList(@ColorRes int id) {
      return ContextCompat.getColorStateList(CommonApp.getAppContext(), id);
   }

   @NotNull
   public final Drawable getDrawable(int id) {
      Drawable drawable = ContextCompat.getDrawable(CommonApp.getAppContext(), id);
      Intrinsics.checkNotNull(drawable);
      return drawable;
   }

   public final int getResColor(@ColorRes int id) {
      return ContextCompat.getColor(CommonApp.getAppContext(), id);
   }

   @NotNull
   public final Spanned getSpannable(@NotNull String html) {
      Intrinsics.checkNotNullParameter(html, "html");
      Spanned spanned = HtmlCompat.fromHtml(html, 0);
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
      return spanned;
   }

   @NotNull
   public final String getString(int id) {
      String string = CommonApp.getAppContext().getString(id);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   static {
      ResUtils instance = new ResUtils();
      INSTANCE = instance;
   }
}
