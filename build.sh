#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes on the class path, and makes R and the resource apk with aapt for Robolectric.
set -e
cd "$(dirname "$0")"
T=$PWD/target
unpack() { # $1: folder of .aar files, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        d=$T/aar/x/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ -d "$d/res" ] && [ "$1" = "$T/aar/main" ]; then
            RES+=(-S "$d/res")
            PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
}
RES=(); PKGS=()
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -0 "" \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.TelvaNix.FaceFilterSelfieEditor
EOF
