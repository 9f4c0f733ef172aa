#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml), in place of the Android Gradle plugin:
#  1. unpacks the classes (classes.jar, libs/*.jar) of every AAR that Maven copied to target/aar onto
#     the class path (target/classes);
#  2. packages src/main/res with every AAR's res/ through Debian's aapt against framework-res.apk,
#     writing R for the app's packages and each library's package, and the resource table that
#     Robolectric reads;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.mg.yurao
app_extra=com.mg.translation:com.mg.base

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$target/aapt"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aapt/lib" "$target/generated-sources/r"

packages=$app_extra
res_args=(-S src/main/res)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aapt/lib/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages=$packages:$package
  if [ -d "$dir/res" ]; then
    # aapt2 syntax that aapt 1 does not read.
    grep -rlZ '<id name=' "$dir/res" | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    # material's time-picker and clock layouts name constraintlayout 2 attributes and forward ids
    # that aapt 1 does not read; nothing here shows them.
    rm -f "$dir"/res/layout*/material_*clock*.xml "$dir"/res/layout*/material_*time*.xml
    res_args+=(-S "$dir/res")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" --custom-package "$app_package" --extra-packages "$packages" \
  -F "$target/aapt/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$app_package
EOF
