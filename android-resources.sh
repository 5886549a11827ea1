#!/usr/bin/env bash
# Unpacks the AAR libraries and compiles the app's resources with theirs (Debian's aapt),
# writing R classes for the app and every library package and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-$PWD/target}
mkdir -p $T/aar-unpacked $T/generated-sources/r $T/classes/com/android/tools
RES=(-S src/main/res)
PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d.tmp"
    if [ -f "$d.tmp/classes.jar" ]; then unzip -qo "$d.tmp/classes.jar" -d $T/classes; fi
    mv "$d.tmp" "$d"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Test-only libraries (Robolectric's androidx.test pieces) go beside the tests.
for aar in $T/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  mkdir -p $T/test-classes
  unzip -qo "$aar" classes.jar -d $T/aar-test/tmp && unzip -qo $T/aar-test/tmp/classes.jar -d $T/test-classes
  rm -rf $T/aar-test/tmp $T/test-classes/META-INF
done
rm -rf $T/classes/META-INF
chmod -R u+rwX,go+rX $T/classes
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$EXTRA" -F $T/app.ap_
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=speed.test.speedcheck.speedtest
PROPS
