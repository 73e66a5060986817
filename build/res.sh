#!/bin/bash
# Unpacks the AARs into target/aars, puts their classes into target/classes and links the app's
# and the AARs' resources with Debian's aapt (R for the app and every library package).
set -e
cd "$(dirname "$0")/.."
S=() pk=""
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
for a in target/aars/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    # aapt 1 refuses a framework attribute that a library declares again with a format
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
  fi
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar")
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pk="$pk:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "${pk#:}"
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalroria.uo1.guv
android_merged_assets=$PWD/src/main/assets
P
