#!/bin/bash
# Unpacks every AAR copied to target/aars: classes.jar and libs/*.jar into target/classes (so the
# classes reach kotlinc, javac and surefire through this module), res/, AndroidManifest.xml and R.txt
# into target/aar/<artifact>/ for the app's aapt link. aapt2-only syntax is rewritten for Debian's aapt.
set -e
T="$1"
mkdir -p "$T/classes" "$T/aar"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  rm -f "$d/classes.jar"; rm -rf "$d/libs" "$d/jni"
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">\s*</id>#<item type="id" name="\1"/>#g'
  fi
  touch "$d/.done"
done
