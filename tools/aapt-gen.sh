#!/bin/bash
# exec-maven-plugin, generate-sources: aapt v1 -> R.java (app + AAR packages) + resources.ap_;
# AAR classes -> target/aar-classes and target/classes; Robolectric's test_config.properties.
# usage: aapt-gen.sh <basedir> <build dir> <app package> <build output dir>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; CLASSES=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$OUT/aars; GEN=$OUT/generated-sources/aapt; ASSETS=$BASE/src/main/assets
rm -rf "$AARS" "$GEN"; mkdir -p "$AARS" "$GEN" "$CLASSES" "$OUT/robolectric-config/com/android/tools"

for a in "$OUT"/aar/*.aar; do     # put there by maven-dependency-plugin:copy-dependencies
  n=$(basename "$a" .aar); mkdir -p "$AARS/$n"
  unzip -qqo "$a" -d "$AARS/$n" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 'assets/*' 2>/dev/null || true
done

# --- make AAR res digestible for aapt v1 + API 29 ---
# 1) API 31+ dirs reference framework resources API 29 lacks
find "$AARS" -path '*/res/*' -type d -regex '.*-v3[1-9]\(-.*\)?$' -prune -exec rm -rf {} +
# 2) aapt2-only syntax: <id name/>, format= on android: attrs, % in <dimen>
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# 3) forward id references
find "$AARS" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# 4) no <macro> in aapt v1: inline @macro/x
python3 - "$AARS" <<'PY'
import pathlib, re, sys
mac = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
files = list(pathlib.Path(sys.argv[1]).glob('*/res/**/*.xml'))
macros = {m.group(1): m.group(2).strip() for p in files if p.parent.name.startswith('values')
          for m in mac.finditer(p.read_text(encoding='utf-8'))}
def val(name, depth=0):
    v = macros[name]
    return val(v[7:], depth + 1) if v.startswith('@macro/') and depth < 10 else v
for p in files:
    t = p.read_text(encoding='utf-8')
    if '<macro' in t or '@macro/' in t:
        p.write_text(re.sub(r'@macro/([\w.]+)', lambda m: val(m.group(1)), mac.sub('', t)), encoding='utf-8')
PY
# 5) android:lStar (API 31; core >= 1.7): one-attr "android" shim with its real id, added with -I
SHIM=$OUT/android-shim; mkdir -p "$SHIM/res/values"
echo '<manifest package="android"/>' > "$SHIM/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$SHIM/res/values/attrs.xml"
aapt package -f -x -M "$SHIM/AndroidManifest.xml" -S "$SHIM/res" -F "$SHIM/shim.apk"

# --- app res first (leftmost -S wins), AAR res as overlays ---
res_args=(-S "$BASE/src/main/res"); pkgs=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=(); if [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
# (shim noise "For resource 0x01010647, entry index(1607) is beyond..." filtered)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$SHIM/shim.apk" \
  "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra" -J "$GEN" -F "$OUT/resources.ap_" \
  2> >(grep -vE 'ResourceType W .*(0x01010647|entry count inconsistent)' >&2)

# --- AAR classes onto the class path ---
mkdir -p "$OUT/aar-classes"
for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qqo "$j" -d "$OUT/aar-classes"; fi
done
cp -r "$OUT/aar-classes/." "$CLASSES/"

# --- Robolectric binary-resources config ---
mkdir -p "$OUT/empty-assets"
cat > "$OUT/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$(if [ -d "$ASSETS" ]; then echo "$ASSETS"; else echo "$OUT/empty-assets"; fi)
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt-gen: $(ls "$AARS" | wc -l) AARs, R classes for $PKG and $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
