#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin has copied the AARs to target/aar (main) and target/aar-test (test scope).
#  1. unzips every AAR to target/aar-x/<name>/ and puts the classes of its classes.jar and libs/*.jar
#     into target/classes (test AARs: target/test-classes), so kotlinc, javac and surefire all see them;
#  2. copies the app's and the AARs' res/ and patches them for Debian's aapt (Android 10 / API 29 era,
#     older than the aapt2-only syntax that AGP-built AARs use);
#  3. runs aapt: R.java for the app package and every library package that has resources
#     (target/generated-sources/r) and the resources APK target/resources.ap_ that Robolectric loads.
# Needs Debian packages: aapt android-framework-res unzip.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APK=$T/resources.ap_
GEN=$T/generated-sources/r

# 0. Sources: every .java/.kt file of src/main/java and stubs/ but those that left-out.txt names (one path a
#    line, from the project root; '#' starts a comment), as links under target/src-build, which both
#    compilers read. Runs every time; the links point at the real files, so edit those.
rm -rf "$T/src-build"; mkdir -p "$T/src-build"
sed 's/#.*//; s/[[:space:]]*$//; /^$/d' left-out.txt > "$T/left-out.list" 2>/dev/null || : > "$T/left-out.list"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort | { grep -vxFf "$T/left-out.list" || true; } | while read -r f; do
    mkdir -p "$T/src-build/$(dirname "${f#"$root"/}")"
    ln -s "$PWD/$f" "$T/src-build/${f#"$root"/}"
  done
done
echo "android-prepare: $(find "$T/src-build" -type l | wc -l) source files in the build, $(wc -l < "$T/left-out.list") left out"

# Nothing changed since the last run: keep everything.
if [ -f "$APK" ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res src/main/assets \
      -newer "$APK" 2>/dev/null | head -1)" ]; then
  echo "android-prepare: up to date"; exit 0
fi

# 1. AARs -> classes on the class path, res/ + manifest kept per library
rm -rf "$T/aar-x" "$T/res-app" "$GEN"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$GEN"
cp -r src/main/res "$T/res-app"
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  dest=$T/classes; case $aar in "$T"/aar-test/*) dest=$T/test-classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
done
rm -rf "$T"/classes/module-info.class "$T"/classes/META-INF/versions "$T"/classes/META-INF/MANIFEST.MF

# 2. res/ fixes for Debian's aapt (all are aapt2-era syntax or API > 29):
#    - drop qualifier dirs for API 30+ (-v31: they use @android:color/system_* that API 29 lacks)
#    - <macro> (aapt2 only): inline every @macro/name reference, then delete the definitions
#    - <id name="x"/> -> <item type="id" name="x"/>
#    - <attr format=".." name="android:x"/> inside declare-styleable -> no format (aapt: "already defined")
#    - <dimen>30%</dimen> -> fraction-format item ("Fraction types not allowed")
#    - "@id/x" -> "@+id/x" (aapt needs the id declared before a forward reference)
RES=(); PKGS=(); ASSETS=()
[ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
for d in "$T"/aar-x/*/; do
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  RES+=(-S "${d}res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
find "$T/res-app" "$T"/aar-x/*/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' \
  -exec rm -rf {} +
cat "$T"/aar-x/*/res/values/*.xml 2>/dev/null \
  | sed -nE 's|.*<macro name="([^"]+)">([^<]*)</macro>.*|s#@macro/\1\\b#\2#g|p' > "$T/macros.sed"
find "$T/res-app" "$T"/aar-x/*/res -name '*.xml' -exec sed -i -E -f "$T/macros.sed" \
  -e '/<macro /d' \
  -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
  -e 's|<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
  -e 's|"@id/|"@+id/|g' {} +

#    - android:lStar (API 31, used by androidx.core's ColorStateListItem styleable) is missing from the
#      API 29 framework: a tiny extra include package "android" declares it with its real id 0x01010647,
#      so R.styleable.ColorStateListItem_android_lStar exists and matches the SDK 35 framework at run time.
mkdir -p "$T/fwext/res/values"
echo '<manifest package="android"/>' > "$T/fwext/AndroidManifest.xml"
cat > "$T/fwext/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$T/fwext/AndroidManifest.xml" -S "$T/fwext/res" -F "$T/fwext/fwext.apk"

# 3. aapt: app res first (the leftmost -S wins, as in AGP the app overrides libraries), then every
#    library res as an overlay (--auto-add-overlay adds what only they define).
#    aapt writes the app's R.java (all ids, libraries' too); each library package gets a tiny R whose
#    nested classes extend the app's, so library bytecode (getstatic androidx/appcompat/R$attr.x) resolves
#    the inherited static fields. (aapt --extra-packages would instead write a full 2.4 MB copy per package.)
rm -f "$APK"
set +e
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -I "$T/fwext/fwext.apk" \
  -S "$T/res-app" "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$APK.tmp" 2>&1 | grep -v -e 'entry index(1607)' -e 'entry count inconsistent' -e '^$'
rc=${PIPESTATUS[0]}
set -e
[ "$rc" = 0 ] || { echo "android-prepare: aapt failed ($rc)" >&2; exit "$rc"; }
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
APP_R=$GEN/${PKG//.//}/R.java
sed -i -e '/^ *\/\*\*/,/\*\//d' -e 's/public static final class /public static class /' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in "${PKGS[@]}"; do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
mv "$APK.tmp" "$APK"
echo "android-prepare: R for $PKG + ${#PKGS[@]} library packages, $APK"
