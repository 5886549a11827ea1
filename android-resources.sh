#!/usr/bin/env bash
# Unpacks the AAR libraries and compiles the app's resources with theirs (Debian's aapt),
# writing R classes for the app and every library package and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar-unpacked $T/generated-sources/r $T/classes/com/android/tools
RES=(-S src/main/res)
PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d.tmp"
    if [ -f "$d.tmp/classes.jar" ]; then unzip -qqo "$d.tmp/classes.jar" -x 'META-INF/*' -d $T/classes; fi
    mv "$d.tmp" "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
chmod -R u+rwX,go+rX $T/classes
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$EXTRA" -F $T/app.ap_
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=speed.test.speedcheck.speedtest
PROPS
