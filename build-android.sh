#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in phase initialize, after
# maven-dependency-plugin copied every AAR to target/aars):
#   1. stage the sources: src/main/java and each stubs/<lib> into target/src-main, less build-excluded.txt;
#      the files of src/main/java that build-excluded.txt matches into target/src-hilt (compiled after kapt)
#   2. unpack each AAR; put its classes.jar (and libs/*.jar) classes into target/classes
#   3. copy each AAR's res/ to target/aar-res/<aar>/, dropping what aapt v1 + API 29 cannot link
#   4. aapt v1: app res + all library res -> R.java for the app and every library package,
#      target/resources.ap_ (binary resources + compiled manifest) for Robolectric
#   5. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
APP_PACKAGE=${3:?app package}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AARS=$TARGET/aars
UNPACKED=$TARGET/aar
LIBRES=$TARGET/aar-res
CLASSES=$TARGET/classes
RGEN=$TARGET/generated-sources/r
STAGED=$TARGET/src-main
mkdir -p "$UNPACKED" "$LIBRES" "$CLASSES" "$RGEN"

# 1. sources: build-excluded.txt holds tar exclude patterns (one a line, # comments) of what is not built
rm -rf "$STAGED" && mkdir -p "$STAGED"
EXCL=$TARGET/build-excluded.patterns
grep -v -e '^\s*#' -e '^\s*$' "$BASEDIR/build-excluded.txt" > "$EXCL" || true
for root in "$BASEDIR/src/main/java" "$BASEDIR"/stubs/*/; do
  [ -d "$root" ] || continue
  tar -C "$root" --exclude-from="$EXCL" --exclude='*.md' -cf - . | tar -C "$STAGED" -xf -
done
# the first commit's copies of Hilt's generated files: kapt runs without them, then they replace its copies (pom.xml)
HILT=$TARGET/src-hilt
rm -rf "$HILT" && mkdir -p "$HILT"
(cd "$BASEDIR/src/main/java" && comm -23 <(find . -type f ! -name '*.md' | sort) \
  <(tar --exclude-from="$EXCL" -cvf /dev/null . | grep -v '/$' | sort) | tar -cf - -T -) | tar -C "$HILT" -xf -

PRIORITY="material appcompat appcompat-resources constraintlayout"

packages=()
resdirs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    rm -rf "${LIBRES:?}/$name"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$LIBRES/$name"
      # resource dirs for API 30+ may use framework attrs/colours API 29 lacks
      find "$LIBRES/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
      # android:lStar (API 31): an app attr android_lStar in styleables, dropped from colour state lists
      { grep -rl 'android:lStar' "$LIBRES/$name" || true; } | xargs -r sed -i -E \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar"/>#g' \
        -e 's#\s+android:lStar="[^"]*"##g'
      # aapt v1 cannot resolve a forward @id/x: make every id reference @+id
      { grep -rl --include='*.xml' --exclude-dir='values*' '"@id/' "$LIBRES/$name" || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
      for v in "$LIBRES/$name"/values*/*.xml; do
        [ -f "$v" ] || continue
        sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$v"
        # <macro> (aapt2 only, Material >= 1.8): expand @macro/x references, drop the definitions
        if grep -q '<macro ' "$v"; then
          sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' "$v" > "$TARGET/macros-$name.sed"
          { grep -rl --include='*.xml' '@macro/' "$LIBRES/$name" || true; } | xargs -r sed -i -f "$TARGET/macros-$name.sed"
          sed -i -E '/<macro name=/d' "$v"
        fi
      done
    fi
  fi
done

# 2. AAR classes go straight into the main output dir, rebuilt from scratch on every build
# (stale Hilt root markers there would make kapt skip the Hilt component)
rm -rf "$CLASSES" && mkdir -p "$CLASSES"
for jar in "$UNPACKED"/*/classes.jar "$UNPACKED"/*/libs/*.jar; do
  # unzip exits 1 on a warning (e.g. an empty classes.jar)
  if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES" || [ $? -eq 1 ]; fi
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"

ordered=()
for p in $PRIORITY; do
  for d in "$LIBRES"/$p-[0-9]*; do [ -d "$d" ] && ordered+=("$d"); done
done
for d in $(ls -d "$LIBRES"/*/ | sort); do
  d=${d%/}; skip=0
  for o in "${ordered[@]}"; do [ "$o" = "$d" ] && skip=1; done
  [ $skip = 0 ] && ordered+=("$d")
done
for d in "${ordered[@]}"; do resdirs+=(-S "$d"); done

# aapt v1 has no "navigation" resource type: link graphs as res/xml; R.navigation is added afterwards
APPRES=$TARGET/app-res
rm -rf "$APPRES" && mkdir -p "$APPRES" && cp -r "$BASEDIR/src/main/res/." "$APPRES/"
navs=()
for d in "$APPRES"/navigation*; do
  [ -d "$d" ] || continue
  q=${d#"$APPRES"/navigation}
  mkdir -p "$APPRES/xml$q"
  for f in "$d"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml$q/"; done
  rmdir "$d"
done
cat > "$APPRES/values/aapt1-compat.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <!-- stands in for android:lStar (API 31) in library declare-styleables; see build-android.sh -->
    <attr name="android_lStar" format="float"/>
</resources>
XML
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
{ grep -rl --include='*.xml' --exclude-dir='values*' '"@id/' "$APPRES" || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'

rm -rf "$RGEN" && mkdir -p "$RGEN"
"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 34 \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$APPRES" \
  "${resdirs[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"

if [ ${#navs[@]} -gt 0 ]; then
  RJAVA=$RGEN/${APP_PACKAGE//.//}/R.java
  navclass="    public static final class navigation {"
  for n in $(printf '%s\n' "${navs[@]}" | sort -u); do
    navclass+=$'\n'$(awk '/public static final class xml \{/{f=1} f&&/^    \}/{f=0} f' "$RJAVA" | grep -E "int $n=")
  done
  navclass+=$'\n    }'
  head -n -1 "$RJAVA" > "$RJAVA.tmp" && printf '%s\n}\n' "$navclass" >> "$RJAVA.tmp" && mv "$RJAVA.tmp" "$RJAVA"
fi

# R for each library package: only the symbols in that package's AARs' R.txt, ids from the app's R.txt
declare -A libr
for d in "$UNPACKED"/*/; do
  name=$(basename "$d")
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && libr[$pkg]="${libr[$pkg]:-} $d/R.txt"
done
for pkg in "${!libr[@]}"; do
  mkdir -p "$RGEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASEDIR/gen-lib-r.awk" "$TARGET/R.txt" ${libr[$pkg]} > "$RGEN/${pkg//.//}/R.java" 2>>"$TARGET/gen-lib-r.log"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
echo "build-android.sh: $(ls "$AARS" | wc -l) AARs, ${#ordered[@]} res dirs, $(find "$STAGED" -name '*.kt' -o -name '*.java' | wc -l) sources staged, $(find "$HILT" -name '*.java' | wc -l) after kapt"
