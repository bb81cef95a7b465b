#!/usr/bin/env bash
# Resource build, run by Maven in generate-sources: unpacks the AARs' classes onto the class paths,
# has Debian's aapt write R (for the app and the AARs' packages) and the resource APK that
# Robolectric reads, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=()
for scope in main test; do
    dest=$T/classes
    [ "$scope" = test ] && dest=$T/test-classes
    mkdir -p "$dest"
    for aar in "$T"/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        x=$T/aars/unpacked/$(basename "$aar" .aar)
        rm -rf "$x" && mkdir -p "$x"
        unzip -q -o "$aar" -d "$x"
        for jar in "$x"/classes.jar "$x"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
        done
        [ "$scope" = main ] && [ -d "$x/res" ] && RES_ARGS+=(-S "$x/res")
    done
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
    -I "$FRAMEWORK" \
    --extra-packages com.melranor8267.app:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview \
    -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melranor.reference
PROPS
