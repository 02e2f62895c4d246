#!/bin/bash
# Puts the classes of the unpacked AARs on the class paths and compiles the Android resources
# with Debian's aapt (package aapt, version 10) against Debian's framework-res.apk (API 29).
# Usage: android-res.sh BASEDIR BUILDDIR APP_PACKAGE
# Expects the AAR files copied by maven-dependency-plugin (copy-dependencies, includeTypes aar) into
# BUILDDIR/aar-files/main/ (compile and runtime scope) and BUILDDIR/aar-files/test/ (test scope only).
set -euo pipefail
BASE=$1
OUT=$2
APP_PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# 0. Unpack each AAR that maven-dependency-plugin copied to BUILDDIR/aar-files/{main,test}/.
for scope in main test; do
  [ -d "$OUT/aar-files/$scope" ] || continue
  for f in "$OUT/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d="$OUT/aars/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; fi
  done
done

# 1. The classes of each AAR (classes.jar and any libs/*.jar) go to target/classes or
#    target/test-classes, which Maven puts on the compile and test class paths.
extract() { # dir-of-unpacked-aars destination
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  return 0
}
extract "$OUT/aars/main" "$OUT/classes"
extract "$OUT/aars/test" "$OUT/test-classes"

# 2. The R classes: one for the app and one for each package whose R the AARs' code refers to.
pkgs=$(for d in "$OUT"/aars/main/*/; do
         [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' | grep -aoE '[a-z][A-Za-z0-9_]*(/[A-Za-z0-9_]+)*/R\$' || true
       done | sed 's|/R\$$||' | grep -v '^android$' | tr / . | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
resdirs=()
for d in "$OUT"/aars/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "${d%/}/res"); fi
done
# Skip aapt when nothing it reads has changed since the last run (keeps R.java untouched, so
# maven-compiler-plugin need not recompile).
stamp=$( { echo "$pkgs"; echo "${resdirs[*]}"; find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -type f -printf '%P %s %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$OUT/app-resources.ap_" ] && [ -d "$OUT/generated-sources/r" ] && [ "$(cat "$OUT/android-res.stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "android-res: resources unchanged, aapt skipped"
  exit 0
fi
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${resdirs[@]}" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$pkgs" \
  -F "$OUT/app-resources.ap_"
{ set +x; } 2>/dev/null
echo "$stamp" > "$OUT/android-res.stamp"
