#!/bin/sh
# Makes R for the app, for each other R package that the code imports and for each AAR with
# resources, and the resource package (resources.ap_) that Robolectric loads, with Debian's aapt.
# Usage: aapt.sh <unpacked-aar-dir> <R-source-dir> <build-dir> <framework-res.apk>
set -e
aars=$1; rdir=$2; framework=$4
mkdir -p "$3"; out=$(cd "$3" && pwd)
res="-S src/main/res"
extra="com.tencent.melonteam.ui.chatui:com.tencent.melonteam.richmedia:com.parse"
for d in "$aars"/*/; do
    [ -d "$d/res" ] || continue
    [ -s "$d/R.txt" ] || continue
    res="$res -S $d/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    extra="$extra:$pkg"
done
rm -rf "$rdir" && mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml $res -A src/main/assets \
    -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$out/resources.ap_"
# Where Robolectric finds the app's manifest and resources.
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.tencent.videocall
PROPS
