/*
 * Holds one Gson with default settings that every caller of getGSON shares.
 */
package com.tv.drama.common.utils;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class GSONUtils {
   @NotNull
   private static final Gson GSON = new Gson();

   @NotNull
   public static final Gson getGSON() {
      return GSON;
   }
}
