#!/usr/bin/env bash
# Android "prebuild" for a plain-Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in the generate-sources phase:
#   bash tools/android-prebuild.sh <basedir> <build-dir>
# Inputs : <build-dir>/aars/main/*.aar  (compile+runtime scope AARs, copied by maven-dependency-plugin)
#          <build-dir>/aars/all/*.aar   (same plus test-scope AARs)
#          <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, <basedir>/src/main/assets,
#          <basedir>/stubs/res
# Outputs: <build-dir>/classes/...                      classes.jar (+ libs/*.jar) of every main AAR
#          <build-dir>/test-classes/...                 classes.jar of every test-only AAR (androidx.test:monitor, ...)
#          <build-dir>/generated-sources/r/**/R.java    R for the app package + every AAR package (+ EXTRA_R_PACKAGES)
#          <build-dir>/android/app.ap_                  compiled resources (resources.arsc + binary XML + manifest)
#          <build-dir>/test-classes/com/android/tools/test_config.properties   (read by Robolectric)
# Tools  : Debian packages aapt (v1) and android-framework-res (API 29 framework-res.apk), plus unzip,
#          bash, sed, awk (mawk or gawk), find.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
APP_PACKAGE=${APP_PACKAGE:-com.alrolix.mfrlb}
# Extra packages that get an R class with the app's ids (colon separated).
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-com.hhjz.adlib:com.svkj.lib_trackz}
# Nested R classes to drop from the app's own R (e.g. "drawable" when a checked-in top-level
# R$drawable.java must be compiled by javac instead). Space separated. Default: none.
STRIP_APP_R_TYPES=${STRIP_APP_R_TYPES:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
STUB_RES="$BASEDIR/stubs/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AARS_MAIN="$TARGET/aars/main"
AARS_ALL="$TARGET/aars/all"
EXPLODED="$TARGET/aars/exploded"
GEN="$TARGET/generated-sources/r"
OUT="$TARGET/android"
CLASSES="$TARGET/classes"
TEST_CLASSES="$TARGET/test-classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN" "$OUT"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES"

res_dirs=()
lib_r=()   # "package=path/to/R.txt"

# Rewrites constructs that aapt v1 does not accept in (AGP-merged) AAR value files.
sanitize_values() {
  local f=$1
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "$f"
}

for aar in "$AARS_ALL"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$EXPLODED/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$AARS_MAIN/$name.aar" ]; then dest="$CLASSES"; main=1; else dest="$TEST_CLASSES"; main=0; fi
  # classes (+ bundled libs) onto the class path
  # (META-INF/*.kotlin_module must come along: kotlinc needs them to see top-level
  #  functions/properties such as viewModelScope in a class directory)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  # resources: only for main AARs (test AARs have none that the app needs)
  if [ $main = 1 ] && [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do sanitize_values "$f"; done
    res_dirs+=("$dir/res")
  fi
  # library R classes are needed for every main AAR whose R.txt is non-empty
  if [ $main = 1 ] && [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && lib_r+=("$pkg=$dir/R.txt")
  fi
done

rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

args=(package -f -m --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  -J "$GEN"
  -F "$OUT/app.ap_"
  --custom-package "$APP_PACKAGE")
# full extra R classes (same ids) for other package names used by the app's own code
[ -n "$EXTRA_R_PACKAGES" ] && args+=(--extra-packages "$EXTRA_R_PACKAGES")
[ -d "$APP_RES" ] && args+=(-S "$APP_RES")
# resources that the stand-ins in stubs/ read (com.hhjz.adlib.R ...)
[ -d "$STUB_RES" ] && args+=(-S "$STUB_RES")
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done

echo "[android-prebuild] aapt: ${#res_dirs[@]} AAR res dirs, extra R packages: ${EXTRA_R_PACKAGES:-none}"
"$AAPT" "${args[@]}"

# Strip aapt's javadoc from the full R classes, then derive each library's R from the app R,
# restricted to the symbols in the library's R.txt (what AGP does; 1 small file instead of a
# full 1.4 MB copy per library).
APP_R="$GEN/${APP_PACKAGE//.//}/R.java"
[ -f "$APP_R" ] || { echo "aapt did not produce $APP_R" >&2; exit 1; }
while IFS= read -r -d '' f; do
  p=$(sed -n -E 's/^package ([^;]+);/\1/p' "$f" | head -1)
  awk -v pkg="$p" -v all=1 -f "$BASEDIR/tools/r-filter.awk" /dev/null "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done < <(find "$GEN" -name R.java -print0)
for entry in "${lib_r[@]}"; do
  p=${entry%%=*}; rtxt=${entry#*=}
  out="$GEN/${p//.//}/R.java"
  [ -f "$out" ] && continue   # already produced (e.g. listed in EXTRA_R_PACKAGES)
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -f "$BASEDIR/tools/r-filter.awk" "$rtxt" "$APP_R" > "$out"
done

# A checked-in top-level R$<type>.java in the app package (e.g. R$drawable.java) carries literal
# ids; they are only right if public.xml pins them. Compare with what aapt assigned.
for src in "$BASEDIR"/src/main/java/"${APP_PACKAGE//.//}"/R\$*.java; do
  [ -f "$src" ] || continue
  t=$(basename "$src" .java); t=${t#R\$}
  bad=0; n=0
  while read -r name val; do
    n=$((n+1))
    aval=$(awk -v t="$t" -v name="$name" '$0 ~ "^    public static final class " t " \\{" {in_t=1; next} in_t && /^    }/ {in_t=0} in_t && $5 ~ "^" name "=" {v=$5; sub(/^[^=]*=/, "", v); sub(/;.*/, "", v); print v; exit}' "$APP_R")
    if [ -z "$aval" ] || [ $((val)) -ne $((aval)) ]; then
      bad=$((bad+1)); [ $bad -le 10 ] && echo "[android-prebuild] WARNING: R\$$t.$name = $val in $(basename "$src"), aapt: ${aval:-missing}" >&2
    fi
  done < <(sed -n -E 's/.*static final int ([A-Za-z0-9_]+) *= *((0x)?[0-9a-fA-F]+) *;.*/\1 \2/p' "$src")
  echo "[android-prebuild] $(basename "$src"): $n ids, $bad differ from aapt's R.$t"
  [ $bad -gt 0 ] && [ "${STRICT_CHECKED_IN_R:-0}" = 1 ] && { echo "checked-in $(basename "$src") disagrees with aapt (pin the ids in res/values/public.xml)" >&2; exit 1; }
done

# (after the library R classes were derived from the full app R)
for t in $STRIP_APP_R_TYPES; do
  awk -v t="$t" '$0 ~ "^    public static final class " t " \\{" {skip=1; next} skip && /^    }/ {skip=0; next} !skip' "$APP_R" > "$APP_R.tmp" && mv "$APP_R.tmp" "$APP_R"
done

# Robolectric (binary resources mode) reads this from the test class path.
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/app.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "[android-prebuild] done: $(find "$GEN" -name R.java | wc -l) R.java files"
