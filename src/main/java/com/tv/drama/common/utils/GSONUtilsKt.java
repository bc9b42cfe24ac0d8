package com.tv.drama.common.utils;

import com.google.gson.Gson;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
   d1 = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"},
   d2 = {"GSON", "Lcom/google/gson/Gson;", "getGSON", "()Lcom/google/gson/Gson;", "common_release"},
   k = 2,
   mv = {1, 9, 0},
   xi = 48
)
public final class GSONUtilsKt {
   @NotNull
   private static final Gson GSON = new Gson();

   @NotNull
   public static final Gson getGSON() {
      return GSON;
   }
}
