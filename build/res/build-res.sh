#!/usr/bin/env bash
# Android resource build for the app module; run by exec-maven-plugin in phase generate-sources.
# Tools: Debian's aapt2 (apt package "aapt"; aapt v1 cannot keep the fixed ids)
#        and API-29 framework-res (apt package "android-framework-res").
#
# usage: build-res.sh <AndroidManifest.xml> <app res dir> <build dir> <unpacked-AAR dir>...
# output: <build dir>/resources.ap_                  binary resources + compiled manifest + the app's assets (for Robolectric)
#         <build dir>/generated-sources/aapt/...     R.java of the library packages whose code uses R (compiled in this module)
#         <build dir>/aapt/app-R/...                 aapt's own R for the hand-kept packages (NOT compiled; for diffing)
# env:    EXTRA_R_PACKAGES="a.b:c.d"  also generate R for these library packages (if app code uses them)
#         com.tv.drama.base gets its R here: the app's own resources under that package name
#         ALL_R=1                     generate R for every library package
set -euo pipefail
MANIFEST=$1; APP_RES=$2; BUILD=$3; shift 3
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
HANDKEPT_R_PKGS="com.tv.drama.play com.tv.drama.common"  # their R.java lives in src/main/java
MAX_API=29                                              # framework-res level: drop AAR res dirs qualified -v30 and up

W=$BUILD/aapt; GEN=$BUILD/generated-sources/aapt
rm -rf "$W" "$GEN"; mkdir -p "$W/flat" "$W/lib-res" "$W/app-R" "$GEN"
overlays=(); pkgs=()
for aardir in "$@"; do
  [ -d "$aardir" ] || continue
  for lib in "$aardir"/*/; do
    lib=${lib%/}; name=$(basename "$lib")
    [ -f "$lib/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
    # R only for libraries whose classes use it (marker written by tools/AarBundle.java)
    if [ -n "$pkg" ] && { [ -f "$lib/.uses-R" ] || [ "${ALL_R:-0}" = 1 ]; }; then pkgs+=("$pkg"); fi
    [ -d "$lib/res" ] || continue
    dst=$W/lib-res/$name; mkdir -p "$dst"
    for d in "$lib"/res/*/; do
      d=${d%/}; q=$(basename "$d")
      if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAX_API )); then continue; fi
      cp -r "$d" "$dst/"
    done
    [ -n "$(ls -A "$dst")" ] || continue
    "$AAPT2" compile --dir "$dst" -o "$W/flat/$name.zip"
    overlays+=(-R "$W/flat/$name.zip")
  done
done
"$AAPT2" compile --dir "$APP_RES" -o "$W/flat/app.zip"

pkgs+=(com.tv.drama.base ${EXTRA_R_PACKAGES:+${EXTRA_R_PACKAGES//:/ }})
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -e ${HANDKEPT_R_PKGS// / -e } | paste -sd: -)
# libraries first, app last: with -R the last definition wins
"$AAPT2" link -o "$BUILD/resources.ap_" \
  --manifest "$MANIFEST" \
  -I "$FRAMEWORK" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$W/flat/app.zip" \
  -A "$(dirname "$APP_RES")/assets" \
  --java "$GEN" --extra-packages "$extra"

# the hand-kept R classes are the ones compiled: move aapt's versions out of the source root
for p in $HANDKEPT_R_PKGS; do
  f=$GEN/${p//.//}/R.java
  if [ -f "$f" ]; then mkdir -p "$W/app-R/${p//.//}"; mv "$f" "$W/app-R/${p//.//}/R.java"; fi
done
echo "[build-res] $(ls "$W/flat" | wc -l) resource sets linked -> $BUILD/resources.ap_"
