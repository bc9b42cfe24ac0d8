package com.tv.drama.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.pay.w5;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006J\u0010\u0010\t\u001a\u00020\u00062\b\b\u0001\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\u000e\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u000f"},
   d2 = {"Lcom/tv/drama/common/utils/ResUtils;", "", "()V", "getColorStateList", "Landroid/content/res/ColorStateList;", "id", "", "getDrawable", "Landroid/graphics/drawable/Drawable;", "getResColor", "getSpannable", "Landroid/text/Spanned;", "html", "", "getString", "common_release"},
   k = 1,
   mv = {1, 9, 0},
   xi = 48
)
public final class ResUtils {
   @NotNull
   public static final ResUtils INSTANCE;

   private ResUtils() {
   }

   @Nullable
   public final ColorStateList getColorStateList(@ColorRes int id) {
      return ContextCompat.getColorStateList(w5.a.a(), id);
   }

   @NotNull
   public final Drawable getDrawable(int id) {
      Drawable drawable = ContextCompat.getDrawable(w5.a.a(), id);
      Intrinsics.checkNotNull(drawable);
      return drawable;
   }

   public final int getResColor(@ColorRes int id) {
      return ContextCompat.getColor(w5.a.a(), id);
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
      String string = w5.a.a().getString(id);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   static {
      ResUtils instance = new ResUtils();
      INSTANCE = instance;
   }
}
