/*
 * Resolves colors, color state lists, drawables, strings and HTML text for callers that hold no
 * context of their own, sending each resource lookup through the context returned by
 * CommonApp.getAppContext().
 */
package com.tv.drama.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.tv.drama.common.CommonApp;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResUtils {
   @NotNull
   public static final ResUtils INSTANCE = new ResUtils();

   private ResUtils() {
   }

   @Nullable
   public final ColorStateList getColorStateList(@ColorRes int id) {
      return ContextCompat.getColorStateList(CommonApp.getAppContext(), id);
   }

   @NotNull
   public final Drawable getDrawable(int id) {
      Drawable drawable = ContextCompat.getDrawable(CommonApp.getAppContext(), id);
      // Turns a null lookup into an immediate NullPointerException, so the method can keep its
      // non-null return type.
      return Objects.requireNonNull(drawable);
   }

   public final int getResColor(@ColorRes int id) {
      return ContextCompat.getColor(CommonApp.getAppContext(), id);
   }

   @NotNull
   public final Spanned getSpannable(@NotNull String html) {
      // Flag 0 is HtmlCompat's legacy mode, which separates block-level elements with blank lines.
      return HtmlCompat.fromHtml(html, 0);
   }

   @NotNull
   public final String getString(int id) {
      return CommonApp.getAppContext().getString(id);
   }
}
