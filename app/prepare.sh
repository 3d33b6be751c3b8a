#!/bin/bash
# generate-sources step of the app module:
#  1. copies ../src/main/java and ../stubs into target/src-included and target/stubs-included, less the
#     files named in ../build-excluded.txt;
#  2. links ../src/main/res with every library's res through Debian's aapt (v1) into target/resources.ap_
#     and the R classes (the app's and each library package's) into target/generated-sources/r;
#  3. writes com/android/tools/test_config.properties, through which Robolectric finds the manifest
#     and the resource apk.
set -e
ROOT="$1"; T="$2"; AARS="$3"
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-included" "$T/stubs-included"; mkdir -p "$T/src-included" "$T/stubs-included"
cp -r "$ROOT/src/main/java/." "$T/src-included/"
cp -r "$ROOT/stubs/." "$T/stubs-included/"
if [ -f "$ROOT/build-excluded.txt" ]; then
  grep -v '^\s*\(#\|$\)' "$ROOT/build-excluded.txt" | while read -r f; do
    case "$f" in stubs/*) rm -f "$T/stubs-included/${f#stubs/}" ;; *) rm -f "$T/src-included/$f" ;; esac
  done
fi

mkdir -p "$T/aapt"
aapt package -x -f -M "$(dirname "$0")/android-extra/AndroidManifest.xml" -S "$(dirname "$0")/android-extra/res" \
  -F "$T/aapt/android-extra.apk"

RES=(-S "$ROOT/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # The support-library resources clash with androidx's; their R classes still come from the merged table.
  if [ -d "$d/res" ] && [[ "$pkg" != android.support.* ]]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$pkg=$d/R.txt"); fi
done
# aapt v1 rejects forward @id references: every @+id/x is declared up front in a lowest-priority res dir.
mkdir -p "$T/aapt/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES[@]/#-S/}" 2>/dev/null | sed 's/@+id\///' | sort -u \
    | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$T/aapt/ids/values/ids.xml"
RES+=(-S "$T/aapt/ids")

rm -rf "$T/generated-sources/r" "$T/resources.ap_"; mkdir -p "$T/generated-sources/r" "$T/assets"
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$T/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FW" -I "$T/aapt/android-extra.apk" \
  "${RES[@]}" -A "$T/assets" \
  --custom-package com.ralvevex.barbershop \
  -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" -F "$T/resources.ap_" 2>&1 \
  | grep -v -e 'nothing matches overlay' -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2 || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
python3 "$(dirname "$0")/gen-lib-r.py" "$T/aapt/R.txt" "$T/generated-sources/r" \
  life.knowledge4.videotrimmer=ALL "${PKGS[@]}"

mkdir -p "$T/robolectric-config/com/android/tools"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ralvevex.barbershop
PROPS
